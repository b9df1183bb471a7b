/*
 * Shows one DependentsOptions value in item_cin_dependents. setDependents, or setVariable with id
 * 35, stores it, sets dirty bit 0x1 and asks for a rebind. executeBindings then copies getItem()
 * into txtItem. Bit 0x2 marks a full invalidation. The mapped array holds the root in slot 0,
 * txtItem in slot 1, imgChevron in slot 2 and imgIcon in slot 3, and the constructor hands these
 * to the base class.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;
import br.gov.sp.prodesp.pptdigital.model.cin.DependentsOptions;

public class ItemCinDependentsBindingImpl extends ItemCinDependentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgChevron, 2);
        // Only the two images are found by id. The root and txtItem fill slots 0 and 1 through
        // their layout tags.
        sViewsWithIds.put(R.id.imgIcon, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCinDependentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, txtItem and the two images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCinDependentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the tags that located the root and the text view during mapping.
        this.txtItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidation bit is enough on its own to make the next pass rewrite
                // txtItem.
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
        // 35 is the only variable id accepted here, and the same id is sent in
        // notifyPropertyChanged. Other ids return false and change nothing.
        if (35 == variableId) {
            setDependents((DependentsOptions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDependents(@Nullable DependentsOptions Dependents) {
        // The value is stored before the bit is raised, so the pending pass reads it.
        this.mDependents = Dependents;
        synchronized(this) {
            // OR keeps a pending 0x2 instead of replacing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        // The rebind is scheduled, not run now, so repeated sets are merged into one
        // executeBindings call.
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
            // Copying and clearing under the lock means a set made during the pass raises a new
            // bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String catCamelCase = null;
        br.gov.sp.prodesp.pptdigital.model.cin.DependentsOptions dependents = mDependents;

        // Example: after only setDependents, dirtyFlags is 0x1. 0x1 & 0x3 is not 0, so the text is
        // read and written. After the constructor's invalidateAll it is 0x2, with the same result.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null dependents, catCamelCase stays null and the text view is set to no
                // text.
                if (dependents != null) {
                    // read Dependents.Item
                    catCamelCase = dependents.getItem();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Skipped when neither bit is set, so a pass with nothing changed leaves the view as
            // it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtItem, catCamelCase);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Dependents
        flag 1 (0x2L): null
    flag mapping end*/
}
