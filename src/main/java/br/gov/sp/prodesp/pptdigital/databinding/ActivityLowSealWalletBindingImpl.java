/*
 * Implements the low-seal-wallet binding: it locates the layout's views once, then keeps the
 * advance button's click listener in step with goToGovBR. Changes are recorded as bits in
 * mDirtyFlags under the object's lock. requestRebind schedules executeBindings, which takes and
 * clears those bits in one locked step and reapplies the listener if either bit is set. Every view
 * must be assigned before invalidateAll runs, because that call can lead to executeBindings
 * touching btnAvance.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityLowSealWalletBindingImpl extends ActivityLowSealWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root and slot 1 is the
        // advance button, which is found through its binding tag rather than through this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_logo, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.txtPageTitle, 6);
        sViewsWithIds.put(R.id.imgError, 7);
        sViewsWithIds.put(R.id.txtValueRescueLabel, 8);
        sViewsWithIds.put(R.id.btv_rodape, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLowSealWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLowSealWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.btnAvance.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the flag tied to no variable. It still passes the 0x3 mask in
                // executeBindings, so it forces the listener to be reapplied.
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
        // 55 is the BR id of goToGovBR
        if (55 == variableId) {
            setGoToGovBR((android.view.View.OnClickListener) variable);
        }
        else {
            // Any id other than 55 is ignored and reported as not set, so a caller can tell that
            // this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoToGovBR(@Nullable android.view.View.OnClickListener GoToGovBR) {
        this.mGoToGovBR = GoToGovBR;
        synchronized(this) {
            // Marks bit 0. Example: after a pass has cleared the flags to 0, setting a listener
            // leaves 0x1. Since 0x1 & 0x3 is nonzero, the next pass calls setOnClickListener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, which matches the local field count of 0 given to the
        // super constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener goToGovBR = mGoToGovBR;

        // The listener is applied even when it is null, which removes any listener set on
        // btnAvance earlier.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnAvance.setOnClickListener(goToGovBR);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goToGovBR
        flag 1 (0x2L): null
    flag mapping end*/
}
