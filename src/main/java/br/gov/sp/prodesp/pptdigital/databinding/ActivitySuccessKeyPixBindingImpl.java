/*
 * Connects the key confirmation screen's layout to one click handler. The constructor finds the
 * views through mapBindings, and setFinish stores the listener and marks it dirty. executeBindings
 * later applies it to btnAvance. mDirtyFlags is shared state guarded by synchronized(this): the
 * setter and invalidateAll set bits, and executeBindings reads and clears them in one locked step,
 * so a change made between the read and the reset is not lost.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivitySuccessKeyPixBindingImpl extends ActivitySuccessKeyPixBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array that mapBindings fills. Slot 0 is the
        // root, and slot 1 holds btnAvance, which has no entry here and is found by its binding
        // tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_logo, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.txtPageTitle, 6);
        sViewsWithIds.put(R.id.imgSuccess, 7);
        sViewsWithIds.put(R.id.txtPageDesc, 8);
        sViewsWithIds.put(R.id.btv_rodape, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySuccessKeyPixBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 through 9, the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySuccessKeyPixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // The tag was needed only to find this view while mapping, so it is cleared once the view
        // is held in a field.
        this.btnAvance.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The initial all-ones value of mDirtyFlags is replaced here by just the 0x2 bit. The
        // first binding pass therefore sets the click listener even if setFinish is never called,
        // and in that case it sets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 50 is recognised. Any other id returns false, so the caller can tell
        // that the value was not taken.
        if (50 == variableId) {
            setFinish((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFinish(@Nullable android.view.View.OnClickListener Finish) {
        this.mFinish = Finish;
        synchronized(this) {
            // The lock matters because executeBindings may clear mDirtyFlags at the same time.
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 50 are notified before the rebind is scheduled.
        notifyPropertyChanged(50);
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
            dirtyFlags = mDirtyFlags;
            // The bits are copied and reset together, so any setter call after this point
            // schedules a new pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener finish = mFinish;
        // Mask 0x3 covers both the finish bit and the full-invalidate bit. For example, after only
        // setFinish the flags are 0x1, 0x1 & 0x3 is 1, and the listener is applied again.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnAvance.setOnClickListener(finish);
        }
    }
    /**
     * Starts with every bit set, until the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): finish
        flag 1 (0x2L): null
    flag mapping end*/
}
