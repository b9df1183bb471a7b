/*
 * Concrete binding for item_resume_consent that shows the description of a ConsentsConfirm in two
 * TextViews. Its constructor maps seven views, hands six to the parent's fields, keeps the root
 * ConstraintLayout privately, and calls invalidateAll to force a first pass. setConsent and
 * invalidateAll mark bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings takes and clears those bits and rewrites both texts when either bit is set.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ItemResumeConsentBindingImpl extends ItemResumeConsentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 6 hold views found by id. Slots 0 to 2 hold the root and the two TextViews
        // written by executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintSystem, 3);
        sViewsWithIds.put(R.id.imgOpenClose, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.txtResumePartners, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemResumeConsentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemResumeConsentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and the two written TextViews after mapping.
        this.mboundView0.setTag(null);
        this.txtSecretary.setTag(null);
        this.txtSystem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 overwrites the all-ones start value. Together with 0x1 from setConsent, the
                // pending mask is 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 28, the same id that notifyPropertyChanged receives in
        // setConsent. Other ids return false, and a value of another type for 28 fails the cast.
        if (28 == variableId) {
            setConsent((br.gov.sp.prodesp.pptdigital.model.valedados.ConsentsConfirm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConsent(@Nullable br.gov.sp.prodesp.pptdigital.model.valedados.ConsentsConfirm Consent) {
        this.mConsent = Consent;
        synchronized(this) {
            // Marking under the lock means a set made after executeBindings has cleared the flags
            // still triggers a later pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags under the lock, so nothing set concurrently is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String consentDescricao = null;
        br.gov.sp.prodesp.pptdigital.model.valedados.ConsentsConfirm consent = mConsent;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null consent leaves consentDescricao null, so both views receive null.
                if (consent != null) {
                    // read consent.descricao
                    consentDescricao = consent.getDescricao();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // txtSecretary and txtSystem both receive the same description string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSecretary, consentDescricao);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSystem, consentDescricao);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
