/*
 * Shows one Categories object in item_category_list. setCategory, or setVariable with id 20,
 * stores the object, sets dirty bit 0x1 and asks for a rebind. executeBindings later copies
 * getCategoria() into txtCategory. Bit 0x2 marks a full invalidation, and either bit causes the
 * text to be updated. The mapped array holds the root in slot 0, txtCategory in slot 1 and
 * imageView in slot 2.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;
import br.gov.sp.prodesp.pptdigital.model.cartasp.Categories;

public class ItemCategoryListBindingImpl extends ItemCategoryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only imageView is found by id. The root and txtCategory fill slots 0 and 1 through their
        // layout tags.
        sViewsWithIds.put(R.id.imageView, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCategoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 slots are the root, txtCategory and imageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCategoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the tags used to find these views during mapping.
        this.txtCategory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. It is enough on its own to make
                // executeBindings rewrite the label.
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
        // 20 is the variable id this binding accepts, and the same id is sent in
        // notifyPropertyChanged. Any other id returns false, so the caller can tell the value was
        // not used.
        if (20 == variableId) {
            setCategory((Categories) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable Categories Category) {
        // The field is assigned before the dirty bit is set, so the scheduled pass reads the new
        // object.
        this.mCategory = Category;
        synchronized(this) {
            // OR keeps any pending 0x2 bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        // requestRebind schedules executeBindings instead of running it now, so several sets in a
        // row are applied in one pass.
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
            // The flags are copied and cleared under the lock. A set that arrives during the pass
            // therefore raises a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String catCamelCase = null;
        br.gov.sp.prodesp.pptdigital.model.cartasp.Categories category = mCategory;

        // 0x3 tests both bits. Example: after only setCategory, dirtyFlags is 0x1, and 0x1 & 0x3 =
        // 0x1, so the label updates. After only invalidateAll it is 0x2, and it updates too.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null category leaves catCamelCase null, so the label is set to no text.
                if (category != null) {
                    // read Category.Categoria
                    catCamelCase = category.getCategoria();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs only when a bit was set, so a pass with nothing changed does not touch the
            // TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCategory, catCamelCase);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Category
        flag 1 (0x2L): null
    flag mapping end*/
}
