/*
 * Binds the wallet-extract screen's views to the base binding class and keeps three click
 * listeners applied to them, one each for the filter-dates, filter-types and rescue buttons. Each
 * setter stores its listener, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the bits under the object lock and reapplies only the listeners whose own
 * bit, or the full-refresh bit 0x8, is set. setVariable routes numeric variable ids to the same
 * setters.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityExtractWalletBindingImpl extends ActivityExtractWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 3, the root and the three buttons,
     * are absent because mapBindings finds those views through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.abl_toolbar, 4);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.toolbar, 5);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.iv_logo, 6);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.content, 7);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.txtValuesWallet, 8);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.txtAvailableBalance, 9);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.txtBalance, 10);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.view, 11);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.txtFilter, 12);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.recyclerExtract, 13);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.btv_rodape, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityExtractWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, one more than the highest slot index, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityExtractWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[11]
            );
        // Clears the tags mapBindings used to find the bound views; setRootTag then links this
        // binding to the root view.
        this.btnFilterDates.setTag(null);
        this.btnFilterTypes.setTag(null);
        this.btnRescue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x8 alone matches every mask in executeBindings, so the
                // first pass applies all three listeners, null ones included.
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
        if (48 == variableId) {
            setFilterTypes((android.view.View.OnClickListener) variable);
        }
        else if (93 == variableId) {
            setRescue((android.view.View.OnClickListener) variable);
        }
        else if (47 == variableId) {
            setFilterDates((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown ids return false, so the caller learns the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilterTypes(@Nullable android.view.View.OnClickListener FilterTypes) {
        this.mFilterTypes = FilterTypes;
        synchronized(this) {
            // Set after the field write and under the same lock executeBindings reads through, so
            // a pass that sees bit 0x1 also sees the new listener.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable maps to this setter.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setRescue(@Nullable android.view.View.OnClickListener Rescue) {
        this.mRescue = Rescue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    public void setFilterDates(@Nullable android.view.View.OnClickListener FilterDates) {
        this.mFilterDates = FilterDates;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked (the local field count is 0), so field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setter that runs mid-pass leaves its bit
        // for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener filterTypes = mFilterTypes;
        android.view.View.OnClickListener rescue = mRescue;
        android.view.View.OnClickListener filterDates = mFilterDates;

        // 0xc is filterDates (0x4) or full refresh (0x8). Example: after only setRescue the flags
        // are 0x2, so 0x2 & 0xc and 0x2 & 0x9 are both 0, and only btnRescue is updated, since 0x2
        // & 0xa is 0x2.
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnFilterDates.setOnClickListener(filterDates);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.btnFilterTypes.setOnClickListener(filterTypes);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnRescue.setOnClickListener(rescue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterTypes
        flag 1 (0x2L): rescue
        flag 2 (0x4L): filterDates
        flag 3 (0x8L): null
    flag mapping end*/
}
