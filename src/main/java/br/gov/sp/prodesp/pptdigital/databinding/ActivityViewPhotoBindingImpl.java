/*
 * Builds the concrete binding for the activity_view_photo layout, which holds eight views with ids
 * under a root ConstraintLayout. Unlike the other bindings here, it has one variable, a
 * View.OnClickListener named delete. The variable arrives through setVariable with id 34 or
 * through setDelete, sets dirty bit 0x1 and queues a rebind. invalidateAll uses bit 0x2 instead.
 * executeBindings applies the stored listener to btnDelete whenever either bit is set, so the
 * button's click handler always follows the latest setDelete after the next pass.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityViewPhotoBindingImpl extends ActivityViewPhotoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to slots 1 to 8 for the parent's fields; btnDelete is slot 2, the button that
        // later receives the delete listener.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 1);
        sViewsWithIds.put(R.id.btnDelete, 2);
        sViewsWithIds.put(R.id.btv_rodape, 3);
        sViewsWithIds.put(R.id.cityHeaderView, 4);
        sViewsWithIds.put(R.id.fl_content, 5);
        sViewsWithIds.put(R.id.imgPhoto, 6);
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityViewPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityViewPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's argument order; cityHeaderView in slot 4 must be a
        // CityHeaderView in the layout.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
            , (br.gov.sp.prodesp.pptdigital.util.CityHeaderView) bindings[4]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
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
                // 0x2 is the full-invalidate bit, kept apart from 0x1 so setDelete can mark only
                // the listener as changed.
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
        // 34 is the variable id that setDelete also reports in notifyPropertyChanged; any other id
        // is refused and returns false.
        if (34 == variableId) {
            // The cast throws ClassCastException if a non-listener object is passed under id 34;
            // null is accepted.
            setDelete((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDelete(@Nullable View.OnClickListener Delete) {
        // Stores the listener in the parent's mDelete field, which executeBindings reads on the
        // next pass.
        this.mDelete = Delete;
        synchronized(this) {
            // ORs in the delete bit so a pending invalidate bit (0x2) is kept rather than
            // overwritten.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that variable 34 changed.
        notifyPropertyChanged(34);
        // The listener reaches btnDelete only when the scheduled pass runs, not during this call.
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
            // Reads and clears the flags in one locked step; a setDelete after this point sets 0x1
            // again and queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the field once so the check and the assignment below use the same listener even
        // if setDelete runs meanwhile.
        View.OnClickListener delete = mDelete;
        // 0x3 covers both bits. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so the
        // listener is reapplied; after setDelete alone the flags are 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null delete is passed through unchanged, so clearing the variable also removes the
            // button's listener.
            this.btnDelete.setOnClickListener(delete);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): delete
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
