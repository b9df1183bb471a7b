/*
 * Binds the activity_pix_pagamento screen, locating thirteen views by id and wiring one click
 * listener. setCopyCode stores the listener, sets bit 0x1 and requests a rebind. executeBindings
 * later snapshots the bits and, if the listener bit or the full-rebind bit 0x2 is set, attaches
 * the listener to btnRealPag, the MaterialButton in slot 2. setVariable lets generic code reach
 * the same setter by numeric id.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityPixPagamentoBindingImpl extends ActivityPixPagamentoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 13 follow the order in which the constructor casts them; the button that
        // receives the listener is slot 2.
        sViewsWithIds.put(R.id.abl_toolbar, 1);
        sViewsWithIds.put(R.id.btn_real_pag, 2);
        sViewsWithIds.put(R.id.btv_rodape, 3);
        sViewsWithIds.put(R.id.cl_tempo, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.expirationTimeText, 6);
        sViewsWithIds.put(R.id.imgQrcode, 7);
        sViewsWithIds.put(R.id.iv_logo, 8);
        sViewsWithIds.put(R.id.loading, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.tv_desc, 11);
        sViewsWithIds.put(R.id.tv_ola, 12);
        sViewsWithIds.put(R.id.tvTempo, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityPixPagamentoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root at 0 plus thirteen views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPixPagamentoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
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
                // Full-rebind bit only; it falls inside the 0x3 mask, so the first pass sets the
                // button's listener to whatever mCopyCode holds, null if setCopyCode has not been
                // called.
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
        // 30 matches the id setCopyCode passes to notifyPropertyChanged; an object that is not a
        // View.OnClickListener throws ClassCastException here, and any other id returns false.
        if (30 == variableId) {
            setCopyCode((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCopyCode(@Nullable View.OnClickListener CopyCode) {
        // The field is written before the lock is taken; only the dirty bit is guarded.
        this.mCopyCode = CopyCode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding that the value behind id 30
        // changed.
        notifyPropertyChanged(30);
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
            // Clearing inside the lock means a setCopyCode call racing with this pass is either
            // seen now or leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        View.OnClickListener copyCode = mCopyCode;
        // Example: after setCopyCode alone the flags are 0x1, 0x1 & 0x3 = 1, so the listener is
        // reapplied; with flags 0 the button is not touched.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnRealPag.setOnClickListener(copyCode);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): copyCode
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
