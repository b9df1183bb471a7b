/*
 * Binds the activity_pix_payment screen: seven views with ids are located once and passed up as
 * typed fields. A button without an id is kept privately to receive the copy-code click listener.
 * setCopyCode and setVariable both feed mCopyCode and mark it dirty. requestRebind later runs
 * executeBindings, which takes and clears the dirty bits under the object lock and attaches the
 * listener when needed.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.BR;
import br.gov.sp.prodesp.pptdigital.R;

public class ActivityPixPaymentBindingImpl extends ActivityPixPaymentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 1 to 7; slot 8 is left for the button, which has no id and is found by
        // its binding tag.
        sViewsWithIds.put(R.id.btv_rodape, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.expirationTimeText, 3);
        sViewsWithIds.put(R.id.imgQrcode, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.txtTimer, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView8;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityPixPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, seven views with ids, and the button without an id at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPixPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        // Clears the binding tags that mapBindings read to find the root and the button.
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2, covered by the 0x3 mask below, so construction alone causes the
                // button's listener to be set once, to null if no listener was supplied.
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
        // Routes the numeric-id path to the same setter; a non-listener object fails the cast, and
        // unknown ids return false without side effects.
        if (BR.copyCode == variableId) {
            setCopyCode((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCopyCode(@Nullable View.OnClickListener CopyCode) {
        this.mCopyCode = CopyCode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same BR.copyCode id that setVariable checks.
        notifyPropertyChanged(BR.copyCode);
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
        View.OnClickListener copyCode = mCopyCode;
        // Either a new listener (0x1) or a full rebind (0x2) reattaches it; example: flags 0x1 |
        // 0x2 = 0x3 still give one setOnClickListener call.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView8.setOnClickListener(copyCode);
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
