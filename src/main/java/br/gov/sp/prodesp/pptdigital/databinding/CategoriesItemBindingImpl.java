/*
 * Fills in the views for CategoriesItemBinding and keeps the description text in step with the
 * bound Categories. setCategories stores the value and marks bit 0 of mDirtyFlags, invalidateAll
 * marks bit 1, and both then request a rebind. executeBindings later takes the flags and clears
 * them under the object's lock. If either bit was set, it copies getCategoria() into tvDescricao.
 * The lock guards mDirtyFlags, which setters and the rebind pass share.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;
import br.gov.sp.prodesp.pptdigital.model.cartasp.Categories;

@SuppressWarnings("unchecked")
public class CategoriesItemBindingImpl extends CategoriesItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids found by lookup take slots 2 to 8. Slots 0 and 1, the root and the description, are
        // not listed here; mapBindings locates them through their tags while filling 9 slots in
        // all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_view, 2);
        sViewsWithIds.put(R.id.cl_row_serv_pub_item, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.iv_favorito, 5);
        sViewsWithIds.put(R.id.txtBadgeNovo, 6);
        sViewsWithIds.put(R.id.mView, 7);
        sViewsWithIds.put(R.id.txtSoon, 8);
    }

    public CategoriesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CategoriesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // The tags on the two tag-located views are cleared once mapping is done.
        this.lnCategoria.setTag(null);
        this.tvDescricao.setTag(null);
        setRootTag(root);
        // This runs after every view field is assigned, because the rebind it schedules writes to
        // tvDescricao.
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
        // Variable id 19 is routed to setCategories; any other id leaves state untouched and
        // returns false.
        if (19 == variableId) {
            setCategories((Categories) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategories(@Nullable Categories Categories) {
        this.mCategories = Categories;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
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
            mDirtyFlags = 0;
        }
        br.gov.sp.prodesp.pptdigital.model.cartasp.Categories categories = mCategories;
        java.lang.String categoriesCategoria = null;

        // The mask 0x3 covers both bits. After setCategories the flags hold 0x1, and 0x1 & 0x3 is
        // 1, so the text is refreshed. After invalidateAll they hold 0x2, and the text is
        // refreshed the same way. A null categories leaves categoriesCategoria null, so the
        // description is cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                if (categories != null) {
                    // read categories.categoria
                    categoriesCategoria = categories.getCategoria();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescricao, categoriesCategoria);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categories
        flag 1 (0x2L): null
    flag mapping end*/
}
