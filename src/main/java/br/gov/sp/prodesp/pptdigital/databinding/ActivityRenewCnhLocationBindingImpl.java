/*
 * Binds three optional click listeners onto two clinic containers and a tooltip image, using views
 * located through a resource-id-to-slot table. Each setter stores its listener, sets one dirty
 * bit, notifies property callbacks and requests a rebind. executeBindings later takes and clears
 * the flags under the lock, then reapplies only the listeners whose bit, or the full-refresh bit
 * 0x8, is set. The constructor sets 0x8 so that the first pass applies all three listeners, even
 * null ones.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityRenewCnhLocationBindingImpl extends ActivityRenewCnhLocationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot indices for views found by resource id start at 4 because slots 0 to 3 hold the
        // root, the tooltip and the two clinic containers, which are found by layout tag instead.
        sViewsWithIds.put(R.id.abl_toolbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.iv_logo, 6);
        sViewsWithIds.put(R.id.nsv_content, 7);
        sViewsWithIds.put(R.id.tv_renew_cnh_location_title, 8);
        sViewsWithIds.put(R.id.tv_renew_cnh_location_description, 9);
        sViewsWithIds.put(R.id.iv_internal_clinic, 10);
        sViewsWithIds.put(R.id.tv_internal_clinic, 11);
        sViewsWithIds.put(R.id.iv_external_clinic, 12);
        sViewsWithIds.put(R.id.tv_external_clinic, 13);
        sViewsWithIds.put(R.id.btv_rodape, 14);
        sViewsWithIds.put(R.id.loading, 15);
    }
    // views
    @NonNull
    private final android.widget.ImageView ivTooltip;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityRenewCnhLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 16 must exceed the highest slot index, 15 (loading). Adding a view
        // with a new slot means raising this number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityRenewCnhLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing here is observed for changes, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // These views are not in sViewsWithIds and were located by their layout tags, so the tag
        // is cleared once the lookup is done.
        this.clExternalClinic.setTag(null);
        this.clInternalClinic.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivTooltip = (android.widget.ImageView) bindings[1];
        this.ivTooltip.setTag(null);
        // Tags the root with this binding so that later lookups from the root view return this
        // instance.
        setRootTag(root);
        // Marks every listener dirty so that the first executeBindings call assigns all three,
        // including nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask in executeBindings includes 0x8,
                // so any earlier single bits are covered by this full refresh.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings for a later pass rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit remains, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged in each setter. An unknown id leaves
        // the binding untouched and returns false, so callers can tell the layout has no such
        // variable.
        if (22 == variableId) {
            // A value that is not an OnClickListener fails this cast with ClassCastException.
            setChooseExternalClinic((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setChooseInternalClinic((android.view.View.OnClickListener) variable);
        }
        else if (111 == variableId) {
            setShowTooltip((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChooseExternalClinic(@Nullable android.view.View.OnClickListener ChooseExternalClinic) {
        // Only the flag update is locked. The field is written before the lock, and
        // executeBindings reads it after releasing the lock.
        this.mChooseExternalClinic = ChooseExternalClinic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks with the same id that setVariable accepts for this listener.
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setChooseInternalClinic(@Nullable android.view.View.OnClickListener ChooseInternalClinic) {
        this.mChooseInternalClinic = ChooseInternalClinic;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setShowTooltip(@Nullable android.view.View.OnClickListener ShowTooltip) {
        this.mShowTooltip = ShowTooltip;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter running during this pass
        // sets a bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener ChooseExternalClinic = mChooseExternalClinic;
        android.view.View.OnClickListener ChooseInternalClinic = mChooseInternalClinic;
        android.view.View.OnClickListener ShowTooltip = mShowTooltip;

        // 0x9 is bit 0x1 (external clinic) or 0x8 (full refresh). For example, after only
        // setChooseInternalClinic the flags are 0x2, so only the 0xa check below matches.
        if ((dirtyFlags & 0x9L) != 0) {
            this.clExternalClinic.setOnClickListener(ChooseExternalClinic);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.clInternalClinic.setOnClickListener(ChooseInternalClinic);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.ivTooltip.setOnClickListener(ShowTooltip);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ChooseExternalClinic
        flag 1 (0x2L): ChooseInternalClinic
        flag 2 (0x4L): ShowTooltip
        flag 3 (0x8L): null
    flag mapping end*/
}
