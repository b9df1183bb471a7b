/*
 * Concrete binding for the subcategories screen, with a single variable: the search click
 * listener. The constructor maps sixteen view slots into the parent fields, clears the tags on
 * ivLupa and the root, and calls invalidateAll so the first rebind attaches the listener.
 * setSearch sets bit 0x1 and requests a rebind. executeBindings takes and clears the flags under a
 * lock. It calls setOnClickListener on ivLupa when bit 0x1 or the full-refresh bit 0x2 is set.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivitySubCategoriesBindingImpl extends ActivitySubCategoriesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Stays null because the layout includes no other layouts.
        sIncludes = null;

        // Slots 2 to 15 come from view ids; slot 1, ivLupa, is absent because it is found by its
        // tag, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_logo, 4);
        sViewsWithIds.put(R.id.fl_content, 5);
        sViewsWithIds.put(R.id.tv_ola, 6);
        sViewsWithIds.put(R.id.lnlBusca, 7);
        sViewsWithIds.put(R.id.edtBuscar, 8);
        sViewsWithIds.put(R.id.constraintCategoryParent, 9);
        sViewsWithIds.put(R.id.imgCategory, 10);
        sViewsWithIds.put(R.id.txtCategoryParent, 11);
        sViewsWithIds.put(R.id.txtCategoryChild, 12);
        sViewsWithIds.put(R.id.recyclerCategories, 13);
        sViewsWithIds.put(R.id.btv_rodape, 14);
        sViewsWithIds.put(R.id.progress, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 is search and 0x2 is full refresh; the constructor's invalidateAll replaces the
     * starting -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivitySubCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, indexes 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySubCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // ivLupa and the root were found through their tags, which are cleared once the references
        // are held.
        this.ivLupa.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes sure ivLupa gets its listener, even a null one, on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces executeBindings to rebind whether or not search was set.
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
        // 105 is the id setSearch passes to notifyPropertyChanged; any other id returns false.
        if (105 == variableId) {
            setSearch((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearch(@Nullable android.view.View.OnClickListener Search) {
        this.mSearch = Search;
        synchronized(this) {
            // Set under the lock so the bit cannot be lost between executeBindings reading the
            // flags and clearing them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear: a setSearch that runs after this point marks the flag again and
            // requests a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener search = mSearch;

        // 0x3 covers both bits. After only setSearch, 0x1 & 0x3 gives 1; after invalidateAll, 0x2
        // & 0x3 gives 2. Either way ivLupa gets the current listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivLupa.setOnClickListener(search);
        }
    }
    /* flag mapping
        flag 0 (0x1L): search
        flag 1 (0x2L): null
    flag mapping end*/
}
