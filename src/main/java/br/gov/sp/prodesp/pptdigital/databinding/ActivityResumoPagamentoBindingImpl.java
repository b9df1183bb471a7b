/*
 * Implements the payment-summary binding. It maps the inflated layout into seven view slots,
 * tracks in a bit mask which inputs changed, and on each binding pass pushes only the changed
 * inputs into the views. setEndProcess and setPayment store their value, set their bit and request
 * a rebind. executeBindings then snapshots and clears the mask under the object's lock, and either
 * attaches the listener to the button or writes the payment's id and formatted date into two
 * TextViews. invalidateAll sets a separate bit that both masks test, so the first pass after
 * construction writes every view.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityResumoPagamentoBindingImpl extends ActivityResumoPagamentoBinding {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 6 come from these ids. Slots 0 to 3 hold the root, two TextViews and the
        // button, which the private constructor reads by fixed index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btv_rodape, 4);
        sViewsWithIds.put(R.id.loading, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityResumoPagamentoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array of seven entries. The
        // count must cover the highest slot index used below, which is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityResumoPagamentoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        // Records this binding on the root view so that a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x4. That bit falls in both masks tested by executeBindings
     * (0x5 and 0x6), so the next pass rewrites the listener and both texts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction, or from any setter, until executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * An unknown id returns false and changes nothing. A value of the wrong type fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            setEndProcess((android.view.View.OnClickListener) variable);
        }
        else if (88 == variableId) {
            setPayment((br.gov.sp.prodesp.pptdigital.model.transf.QrCodePixCheck) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before bit 0x1 is set, so any pass that reads the mask after this point
     * also reads the new listener. The id passed to notifyPropertyChanged is the same one
     * setVariable matches.
     */
    @Override
    public void setEndProcess(@Nullable android.view.View.OnClickListener EndProcess) {
        this.mEndProcess = EndProcess;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which only the 0x6 mask tests. A payment change therefore rewrites the two
     * texts but leaves the button listener alone.
     */
    @Override
    public void setPayment(@Nullable br.gov.sp.prodesp.pptdigital.model.transf.QrCodePixCheck Payment) {
        this.mPayment = Payment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so nothing here ever reports a change or triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask inside one lock means a setter that runs during this pass
        // sets its bit again for the following pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once into locals, so the two texts in one pass come from the same
        // payment object.
        android.view.View.OnClickListener endProcess = mEndProcess;
        br.gov.sp.prodesp.pptdigital.model.transf.QrCodePixCheck payment = mPayment;
        // Example: after only setEndProcess the mask is 0x1. Since 0x1 & 0x5 is nonzero, the
        // listener is set. Since 0x1 & 0x6 is zero, the texts are left alone.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView3.setOnClickListener(endProcess);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null payment gives null for both texts instead of throwing a NullPointerException.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, payment != null ? payment.getIdPagamentoQRCode() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, payment != null ? payment.formatDataPagamento() : null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): endProcess
        flag 1 (0x2L): payment
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
