/*
 * Shows one Taxes entry in a row of nine TextViews, all found by id and handed to the base class.
 * Only txtTitleTax receives data, the showTitle() of the current tax. setTax stores the value,
 * sets dirty bit 0x1, notifies property 117 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings copies and clears the bits under the lock and, if either is set, rewrites the
 * title; the other eight texts are not written here.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class ItemTaxesServiceBindingImpl extends ItemTaxesServiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The nine ids fill slots 1 to 9 in put order. The private constructor passes them to the
        // base class in that same order, so txtTitleTax is slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtFreeCases, 1);
        sViewsWithIds.put(R.id.txtFreeCasesLabel, 2);
        sViewsWithIds.put(R.id.txtHowToPay, 3);
        sViewsWithIds.put(R.id.txtHowToPayLabel, 4);
        sViewsWithIds.put(R.id.txtObservation, 5);
        sViewsWithIds.put(R.id.txtObservationLabel, 6);
        sViewsWithIds.put(R.id.txtTitleTax, 7);
        sViewsWithIds.put(R.id.txtValor, 8);
        sViewsWithIds.put(R.id.txtValorLabel, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemTaxesServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root ConstraintLayout at 0 and the nine id-mapped texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemTaxesServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable fields. The cast order must match the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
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
                // Sets refresh bit 0x2 alone. The 0x3 mask in executeBindings matches it, so the
                // title is redrawn without a new tax.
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
        // 117 is the tax variable id, used again in notifyPropertyChanged. Other ids return false.
        if (117 == variableId) {
            setTax((br.gov.sp.prodesp.pptdigital.model.cartasp.Taxes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTax(@Nullable br.gov.sp.prodesp.pptdigital.model.cartasp.Taxes Tax) {
        this.mTax = Tax;
        synchronized(this) {
            // OR keeps a pending refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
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
            // Taking and zeroing the bits under one lock means a setTax during the pass re-dirties
            // the binding and schedules another pass.
            mDirtyFlags = 0;
        }
        br.gov.sp.prodesp.pptdigital.model.cartasp.Taxes tax = mTax;
        // After setTax the flags are 0x1, and 0x1 & 0x3 = 0x1, which is nonzero, so the title is
        // set.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null tax sets the title to null, which clears it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitleTax, tax != null ? tax.showTitle() : null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tax
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
