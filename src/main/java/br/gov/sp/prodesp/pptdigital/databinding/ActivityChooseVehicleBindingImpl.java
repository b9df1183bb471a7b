/*
 * Concrete binding for the choose-vehicle screen, which maps the layout's views into the
 * superclass fields and keeps one click listener in sync with a button. setAnotherVehicle stores
 * the listener, sets a dirty bit and requests a rebind. executeBindings reads and clears the bits,
 * then attaches the listener to btnAnotherVehicle when either its own bit or the invalidate-all
 * bit is set.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityChooseVehicleBindingImpl extends ActivityChooseVehicleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 12 are found by view id, while slot 0 (the root) and slot 1
        // (btnAnotherVehicle) are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_logo, 4);
        sViewsWithIds.put(R.id.fl_content, 5);
        sViewsWithIds.put(R.id.txtTitle, 6);
        sViewsWithIds.put(R.id.txtDescription, 7);
        sViewsWithIds.put(R.id.recyclerLicensing, 8);
        sViewsWithIds.put(R.id.txtNoVehicles, 9);
        sViewsWithIds.put(R.id.imgProduto, 10);
        sViewsWithIds.put(R.id.progress, 11);
        sViewsWithIds.put(R.id.btv_rodape, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChooseVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 13 slots, one more than the highest slot (12) used in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityChooseVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts follow the superclass constructor's parameter order, for example slot 1 goes
        // to btnAnotherVehicle and slot 12 goes to btvRodape.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags on the two views that mapBindings located by tag now that they are
        // mapped.
        this.btnAnotherVehicle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It is part of the 0x3 mask, so the next pass
                // re-attaches the listener.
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
        // Only variable id 11 is accepted, matching the id setAnotherVehicle notifies. Any other
        // id returns false, and a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (11 == variableId) {
            setAnotherVehicle((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnotherVehicle(@Nullable android.view.View.OnClickListener AnotherVehicle) {
        this.mAnotherVehicle = AnotherVehicle;
        synchronized(this) {
            // Bit 0x1 marks only this listener as changed, and the button is updated on the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a setter that runs concurrently from losing
        // its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener AnotherVehicle = mAnotherVehicle;
        // Example: after setAnotherVehicle, dirtyFlags is 0x1; after invalidateAll, it is 0x2.
        // Either value ANDed with 0x3 is nonzero, so in both cases the button is updated. A null
        // listener is also applied, which clears the button's listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnAnotherVehicle.setOnClickListener(AnotherVehicle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AnotherVehicle
        flag 1 (0x2L): null
    flag mapping end*/
}
