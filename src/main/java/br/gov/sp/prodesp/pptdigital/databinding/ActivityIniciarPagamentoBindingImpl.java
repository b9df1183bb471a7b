/*
 * Concrete binding for the payment start screen: it owns the dirty bits and copies the back and
 * pix listeners onto their buttons. setVariable routes variable ids to the two setters; each
 * setter stores its listener, sets its bit, notifies observers and requests a rebind.
 * executeBindings then snapshots and clears the bits under the lock and updates only the buttons
 * whose own bit, or the full-invalidate bit, is set.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityIniciarPagamentoBindingImpl extends ActivityIniciarPagamentoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views without bound values are mapped by id; the two buttons in slots 1 and 2 are
        // found through their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.iv_logo, 5);
        sViewsWithIds.put(R.id.tv_desc, 6);
        sViewsWithIds.put(R.id.tv_desc_nome, 7);
        sViewsWithIds.put(R.id.btv_rodape, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityIniciarPagamentoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityIniciarPagamentoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the buttons' layout tags once they are captured, as is done for the root below.
        this.btnBack.setTag(null);
        this.btnRealizarPagamento.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is a third bit beyond the two listener flags; both update masks include it,
                // so a full invalidate rebinds both buttons.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 and 75 are the variable ids for backInitial and openPix; any other id returns false
        // and leaves state unchanged.
        if (16 == variableId) {
            setBackInitial((android.view.View.OnClickListener) variable);
        }
        else if (75 == variableId) {
            setOpenPix((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBackInitial(@Nullable android.view.View.OnClickListener BackInitial) {
        this.mBackInitial = BackInitial;
        synchronized(this) {
            // Set under the same lock that executeBindings uses when it reads and clears the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setOpenPix(@Nullable android.view.View.OnClickListener OpenPix) {
        this.mOpenPix = OpenPix;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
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
            // Copy then zero inside the lock, so a setter running during this pass sets a fresh
            // bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener backInitial = mBackInitial;
        android.view.View.OnClickListener openPix = mOpenPix;
        // Example: after only setBackInitial the flags are 0x1; 0x1 & 0x5 is non-zero so btnBack
        // updates, while 0x1 & 0x6 is zero and btnRealizarPagamento is skipped. After
        // invalidateAll the flags are 0x4 and both masks match.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnBack.setOnClickListener(backInitial);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnRealizarPagamento.setOnClickListener(openPix);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backInitial
        flag 1 (0x2L): openPix
        flag mapping end*/
}
