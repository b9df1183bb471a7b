/*
 * Binds one debt parcel row. setParcel stores a DebitsParcel, raises bit 0x1 under the lock and
 * requests a rebind, and executeBindings later writes the parcel's name and formatted value into
 * two text views. The constructor resolves four id-marked views and ends with invalidateAll, so
 * the first pass runs even before any parcel is set and fills both views with null.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class ItemDebitParcelBindingImpl extends ItemDebitParcelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.txtParcel, 2);
        sViewsWithIds.put(R.id.txtParcelValue, 3);
        // Slots 1 to 4 follow this order, matching the four casts in the private constructor.
        sViewsWithIds.put(R.id.txtTitleParcel, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemDebitParcelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDebitParcelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. executeBindings tests 0x3, so this bit alone still
                // rewrites both text views.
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
        // 86 is the id that setParcel also passes to notifyPropertyChanged. Other ids return false
        // and leave mParcel unchanged.
        if (86 == variableId) {
            setParcel((br.gov.sp.prodesp.pptdigital.model.licenciamento.DebitsParcel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParcel(@Nullable br.gov.sp.prodesp.pptdigital.model.licenciamento.DebitsParcel Parcel) {
        // The parcel is stored before the dirty bit is set, so the pass that sees bit 0x1 reads
        // this parcel.
        this.mParcel = Parcel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.gov.sp.prodesp.pptdigital.model.licenciamento.DebitsParcel parcel = mParcel;
        // Example: after setParcel alone, dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero. After
        // invalidateAll it is 0x2, which is also non-zero against 0x3, so both texts update either
        // way.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null parcel passes null to both views instead of calling the getters, which avoids
            // a NullPointerException.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtParcel, parcel != null ? parcel.getParcelName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtParcelValue, parcel != null ? parcel.parcelValueFormatted() : null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parcel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
