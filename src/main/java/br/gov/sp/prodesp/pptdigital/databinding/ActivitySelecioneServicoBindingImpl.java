/*
 * Implements the service-selection binding. It maps the layout into nine slots and wires the two
 * listener variables to a View and an ImageView through a three-bit dirty mask. Each setter stores
 * its listener, sets its own bit and requests a rebind. executeBindings takes and clears the mask
 * under the lock, then calls setOnClickListener only on the views whose bit, or the invalidateAll
 * bit 0x4, is set. Because the constructor calls invalidateAll, the first pass attaches both
 * listeners, even if they are still null.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivitySelecioneServicoBindingImpl extends ActivitySelecioneServicoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 8 come from these ids. Slots 0 to 2 are the root, the View and the ImageView
        // read by index in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btv_rodape, 3);
        sViewsWithIds.put(R.id.edtBuscar, 4);
        sViewsWithIds.put(R.id.loading, 5);
        sViewsWithIds.put(R.id.main, 6);
        sViewsWithIds.put(R.id.recyclerServices, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1 View that receives goToSearch as its click listener.
     */
    @NonNull
    private final android.view.View mboundView1;
    /**
     * Slot 2 ImageView that receives searchClick as its click listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySelecioneServicoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the three unnamed slots plus the six id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySelecioneServicoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root so that bind on the same view can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x4, which lies in both tested masks (0x5 and 0x6), so the next pass
     * resets both listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from construction or any setter until executeBindings zeroes the mask.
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
     * 57 and 107 are the same ids the setters pass to notifyPropertyChanged. Any other id returns
     * false without changing state, and a value that is not an OnClickListener fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (57 == variableId) {
            setGoToSearch((android.view.View.OnClickListener) variable);
        }
        else if (107 == variableId) {
            setSearchClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener first, then sets bit 0x1 under the lock, so a pass that sees the bit
     * also sees the new value.
     */
    @Override
    public void setGoToSearch(@Nullable android.view.View.OnClickListener GoToSearch) {
        this.mGoToSearch = GoToSearch;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is tested only by the 0x6 mask, so this updates the ImageView alone.
     */
    @Override
    public void setSearchClick(@Nullable android.view.View.OnClickListener SearchClick) {
        this.mSearchClick = SearchClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so this never reports a change.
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
        // Copying and zeroing the mask in one lock keeps a setter that runs during the pass from
        // being lost: its bit is set again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener goToSearch = mGoToSearch;
        android.view.View.OnClickListener searchClick = mSearchClick;
        // Example: after only setSearchClick the mask is 0x2. Since 0x2 & 0x5 is 0, the View is
        // skipped. Since 0x2 & 0x6 is 2, the ImageView gets the new listener.
        if ((dirtyFlags & 0x5L) != 0) {

            // Passing null here removes any click listener the View had.
            this.mboundView1.setOnClickListener(goToSearch);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setOnClickListener(searchClick);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goToSearch
        flag 1 (0x2L): searchClick
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
