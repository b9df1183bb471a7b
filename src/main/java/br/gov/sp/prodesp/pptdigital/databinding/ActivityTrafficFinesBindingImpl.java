/*
 * Concrete binding for activity_traffic_fines that turns the three variables into view updates.
 * Each setter stores its value, sets its own dirty bit, notifies property observers and requests a
 * rebind. executeBindings then takes and clears the bits under the lock and updates only the views
 * whose inputs changed. Bit 3 stands for a full invalidation, and every mask in executeBindings
 * includes it, so invalidateAll refreshes all three targets.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityTrafficFinesBindingImpl extends ActivityTrafficFinesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 are not listed; the constructor reads them as the four views that receive
        // bound values: txtDebitValue, txtValueAmount, btnDetail and btnAnotherVehicle.
        sViewsWithIds.put(R.id.abl_toolbar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.iv_logo, 7);
        sViewsWithIds.put(R.id.fl_content, 8);
        sViewsWithIds.put(R.id.imgError, 9);
        sViewsWithIds.put(R.id.txtTitle, 10);
        sViewsWithIds.put(R.id.txtDescription, 11);
        sViewsWithIds.put(R.id.txtTitleDebit, 12);
        sViewsWithIds.put(R.id.txtDebitDetail, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.txtValueAmountLabel, 15);
        sViewsWithIds.put(R.id.txtNoVehicles, 16);
        sViewsWithIds.put(R.id.progress, 17);
        sViewsWithIds.put(R.id.btv_rodape, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTrafficFinesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root slot 0 plus 18 views, so slots run from 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityTrafficFinesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order. For example,
        // bindings[4] becomes btnAnotherVehicle and bindings[3] becomes btnDetail.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[18]
            , (android.view.View) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the marker tags on the four bound views and the root before the binding is
        // attached to the root.
        this.btnAnotherVehicle.setTag(null);
        this.btnDetail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDebitValue.setTag(null);
        this.txtValueAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8L alone is enough, because that bit is part of all three masks in
                // executeBindings.
                mDirtyFlags = 0x8L;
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
        // These ids match the ones the setters pass to notifyPropertyChanged. For example,
        // setVariable(14, listener) ends up in setBack. An unknown id stores nothing and returns
        // false.
        if (119 == variableId) {
            setTotal((String) variable);
        }
        else if (14 == variableId) {
            setBack((android.view.View.OnClickListener) variable);
        }
        else if (36 == variableId) {
            setDetail((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotal(@Nullable String Total) {
        this.mTotal = Total;
        synchronized(this) {
            // Bit 0 only triggers the two text updates, so the buttons keep their listeners
            // untouched.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified first, and the actual view change waits for the scheduled
        // executeBindings.
        notifyPropertyChanged(119);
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
    public void setDetail(@Nullable android.view.View.OnClickListener Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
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
            // Copying and clearing under the lock means a setter that runs during the pass sets
            // its bit again for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the current field values, so a setter that runs after the flags were taken is
        // still seen, and its bit triggers another pass.
        java.lang.String total = mTotal;
        android.view.View.OnClickListener back = mBack;
        android.view.View.OnClickListener detail = mDetail;

        // Traced example: after only setBack, dirtyFlags is 0x2. 0x2 & 0xa is nonzero, so the
        // listener is set, while 0x2 & 0xc and 0x2 & 0x9 are zero, so btnDetail and both texts are
        // skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            this.btnAnotherVehicle.setOnClickListener(back);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnDetail.setOnClickListener(detail);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The same total string is written into both text views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDebitValue, total);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtValueAmount, total);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): total
        flag 1 (0x2L): back
        flag 2 (0x4L): detail
        flag 3 (0x8L): null
        flag mapping end*/
}
