/*
 * Implements the cellphone-for-Pix binding. Its two click listeners are pushed onto the confirm
 * and back buttons whenever they change. Each setter stores its listener, sets its own dirty bit,
 * notifies observers and requests a rebind. executeBindings takes and clears the bits, then calls
 * setOnClickListener only on buttons whose bit, or the full-invalidate bit, is set.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTypeCellphoneToPixBindingImpl extends ActivityTypeCellphoneToPixBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps ids to slots 3 through 13. Slots 1 and 2 hold the two buttons, which are found by
        // their layout tags instead; the constructor clears those tags.
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.abl_toolbar, 3);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.toolbar, 4);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.iv_logo, 5);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.content, 6);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.txtTypeCellphone, 7);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.txtTypeCellphoneDesc, 8);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.txtCellphone, 9);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.tilCellphone, 10);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.editCellphone, 11);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.cl_button, 12);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.btv_rodape, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTypeCellphoneToPixBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, covering slots 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTypeCellphoneToPixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Following the base parameter order, slot 2 becomes btnConfirmar and slot 1 becomes
        // btnVoltar.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The button tags were needed only to locate the views, so they are cleared once the
        // buttons are stored.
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
                // 0x4 is part of both masks, 0x5 and 0x6, so a full invalidate re-attaches both
                // listeners.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 27 and 14 are handled. Any other id returns false with no state change.
        if (27 == variableId) {
            setConfirm((android.view.View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setBack((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfirm(@Nullable android.view.View.OnClickListener Confirm) {
        // The field is written before the dirty bit is set under the lock. executeBindings reads
        // the field only after it has taken the bits.
        this.mConfirm = Confirm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told about the change under the same variable id that setVariable uses.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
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
        synchronized(this) {
            // Copying and zeroing the flags in one lock leaves any bit set concurrently for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener confirm = mConfirm;
        android.view.View.OnClickListener back = mBack;
        // Worked example: after only setBack, dirtyFlags is 0x2. Then 0x2 & 0x5 is 0, so confirm
        // is skipped, while 0x2 & 0x6 is 2, so back is attached. A null listener is passed through
        // and clears the button's listener.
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
