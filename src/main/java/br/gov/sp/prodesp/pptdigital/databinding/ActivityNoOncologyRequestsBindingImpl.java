/*
 * Implements the no-oncology-requests binding: it finds the layout's views once, then keeps the
 * close button's click listener equal to the back variable. Setters and invalidateAll record bits
 * in mDirtyFlags under the object's lock and request a rebind. executeBindings takes and clears
 * the bits atomically and reapplies the listener when either is set. invalidateAll comes last in
 * the constructor so that every view field exists before any binding pass.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityNoOncologyRequestsBindingImpl extends ActivityNoOncologyRequestsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots in the bindings array. Slot 0 is the root and slot 1 is btnClose, which
        // is located by its binding tag and is therefore not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_logo, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.imgCPFNotFound, 6);
        sViewsWithIds.put(R.id.txtCPFNotFoundTitle, 7);
        sViewsWithIds.put(R.id.txtCPFNotFoundMoreInfo, 8);
        sViewsWithIds.put(R.id.btv_rodape, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNoOncologyRequestsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityNoOncologyRequestsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the super constructor's parameter order, not numeric order. Slot 8
        // (txtCPFNotFoundMoreInfo) goes before slot 7 (txtCPFNotFoundTitle), matching the ids
        // registered above.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.btnClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with bit 1 alone. This is enough to satisfy the 0x3 mask, so
                // the next pass reapplies the listener even if setBack was never called.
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
        // 14 is the BR id of back
        if (14 == variableId) {
            setBack((android.view.View.OnClickListener) variable);
        }
        else {
            // Ids other than 14 are rejected without side effects, and false tells the caller that
            // the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setBack(@Nullable android.view.View.OnClickListener Back) {
        this.mBack = Back;
        synchronized(this) {
            // Example: the flags are 0 after a pass, and setBack makes them 0x1. Since 0x1 & 0x3 =
            // 0x1, the next pass calls setOnClickListener with the new value.
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener back = mBack;

        // Runs whenever either flag was set. A null back therefore clears the click handler on
        // btnClose.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnClose.setOnClickListener(back);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): back
        flag 1 (0x2L): null
    flag mapping end*/
}
