/*
 * Concrete binding for item_consents that shows a Consents object's description in a TextView and
 * its active flag on a switch. setConsent stores the object, sets bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings clears the flags and, when either bit was set,
 * pushes both values into the views. Only the switch and the description text receive values; the
 * other three views are exposed as fields and left as inflated.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;
import br.gov.sp.prodesp.pptdigital.model.valedados.Consents;

public class ItemConsentsBindingImpl extends ItemConsentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Tells mapBindings which array slot each id-found view takes: txtConsentNew goes to 3,
        // imgRight to 4 and divider to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtConsentNew, 3);
        sViewsWithIds.put(R.id.imgRight, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemConsentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 6-slot array: slot 0 is the root ConstraintLayout, 1 is txtConsent, 2 is the
        // switch and 3 to 5 are the id-mapped views. The private constructor hands these to super
        // in field order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemConsentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the views that receive bound values, plus the root.
        this.switchConsent.setTag(null);
        this.txtConsent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full refresh. It replaces the -1 starting value so the first pass
                // still writes both views.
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
        // Only id 28 belongs to this layout; any other id returns false. A non-Consents value
        // fails at the cast.
        if (28 == variableId) {
            setConsent((Consents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConsent(@Nullable Consents Consent) {
        // Bit 0x1 marks a new consent. The object itself is not observed, so later changes to its
        // fields need another setConsent or invalidateAll to show.
        this.mConsent = Consent;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.gov.sp.prodesp.pptdigital.model.valedados.Consents consent = mConsent;
        java.lang.String consentDescricao = null;
        boolean consentAtivo = false;

        // 0x3 means a new consent or a full refresh. With a null consent the description stays
        // null and ativo stays false, so the switch is unchecked.
        if ((dirtyFlags & 0x3L) != 0) {



                if (consent != null) {
                    // read consent.descricao
                    consentDescricao = consent.getDescricao();
                    // read consent.ativo
                    consentAtivo = consent.getAtivo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views come from the same object, so they are always written together in one
            // pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchConsent, consentAtivo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtConsent, consentDescricao);
        }
    }
}
