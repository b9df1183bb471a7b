/*
 * Concrete binding for activity_type_email_to_pix: it locates the views, keeps them, and pushes
 * the two click listeners onto the confirm and back buttons. A setter stores a listener, sets that
 * listener's bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the object lock and touches only the button whose bit, or the full-refresh bit,
 * is set. invalidateAll sets the full-refresh bit, so the first pass after construction installs
 * both listeners, even null ones.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityTypeEmailToPixBindingImpl extends ActivityTypeEmailToPixBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 2 are absent because the root and
     * the two buttons are found by their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.iv_logo, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.txtTypeEmail, 7);
        sViewsWithIds.put(R.id.txtTypeEmailDesc, 8);
        sViewsWithIds.put(R.id.txtEmail, 9);
        sViewsWithIds.put(R.id.tilEmail, 10);
        sViewsWithIds.put(R.id.editEmail, 11);
        sViewsWithIds.put(R.id.cl_button, 12);
        sViewsWithIds.put(R.id.progress, 13);
        sViewsWithIds.put(R.id.btv_rodape, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTypeEmailToPixBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover indexes 0 to 14: the root, the two tagged buttons and the twelve
        // views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityTypeEmailToPixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[13]
            , (br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags read during mapping; setRootTag then marks the root as belonging
        // to this binding.
        this.btnConfirmar.setTag(null);
        this.btnVoltar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in, because bit 0x4 alone is enough:
                // executeBindings tests it together with each listener bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones start value, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27: confirm, 14: back
        if (27 == variableId) {
            setConfirm((android.view.View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setBack((android.view.View.OnClickListener) variable);
        }
        else {
            // An unknown id leaves the binding unchanged and returns false, so the caller can tell
            // that the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfirm(@Nullable android.view.View.OnClickListener Confirm) {
        // The field is written before the bit is set, so the pass that consumes the bit reads the
        // new listener.
        this.mConfirm = Confirm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setBack(@Nullable android.view.View.OnClickListener Back) {
        this.mBack = Back;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a setter that runs during this pass sets
        // a fresh bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener confirm = mConfirm;
        android.view.View.OnClickListener back = mBack;
        // 0x5 is the confirm bit plus the full-refresh bit. After only setBack the flags are 0x2,
        // so 0x2 & 0x5 is 0 and this button is left alone, while 0x2 & 0x6 is 2 and the back
        // listener is applied.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnConfirmar.setOnClickListener(confirm);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnVoltar.setOnClickListener(back);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): confirm
        flag 1 (0x2L): back
        flag 2 (0x4L): null
    flag mapping end*/
}
