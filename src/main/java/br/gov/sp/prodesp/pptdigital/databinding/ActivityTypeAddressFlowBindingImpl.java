/*
 * Implements the address-entry binding: it locates 13 views and passes them to the base
 * constructor. Its three listener setters store their values in the inherited fields, where the
 * getters read them back. setVariable routes ids 27, 106 and 14 to those setters. executeBindings
 * only resets the dirty flags and writes nothing to any view.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTypeAddressFlowBindingImpl extends ActivityTypeAddressFlowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 12 map the named views. Slot 0 is the root layout, so every non-root view is
        // located by id.
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.abl_toolbar, 1);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.toolbar, 2);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.fl_content, 3);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.cityHeaderView, 4);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.txtTypeAddress, 5);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.txtImagesProveReport, 6);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.tilPlace, 7);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.editPlace, 8);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.recyclerAddress, 9);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.txtNoResults, 10);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.progress, 11);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.btv_rodape, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTypeAddressFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering slot 0 plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTypeAddressFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, which is why the slot numbers
        // appear out of sequence.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[12]
            , (br.gov.sp.prodesp.pptdigital.util.CityHeaderView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 3, so hasPendingBindings reports true until the first executeBindings call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 27, 106 or 14 returns false and changes nothing. A value that is not
        // an OnClickListener fails at the cast.
        if (27 == variableId) {
            setConfirm((android.view.View.OnClickListener) variable);
        }
        else if (106 == variableId) {
            setSearchAddress((android.view.View.OnClickListener) variable);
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
        // Stores the listener only: no dirty bit is set and no rebind is requested.
        this.mConfirm = Confirm;
    }
    public void setSearchAddress(@Nullable android.view.View.OnClickListener SearchAddress) {
        this.mSearchAddress = SearchAddress;
    }
    public void setBack(@Nullable android.view.View.OnClickListener Back) {
        this.mBack = Back;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags under the lock is what turns hasPendingBindings back to false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): confirm
        flag 1 (0x2L): searchAddress
        flag 2 (0x4L): back
        flag 3 (0x8L): null
    flag mapping end*/
}
