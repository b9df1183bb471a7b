/*
 * Fills the home screen binding's 29 view references from the inflated hierarchy and keeps the
 * data binding life cycle running, with nothing to bind. The public constructor runs mapBindings
 * once over a 30-slot array indexed by the static id table. The private constructor passes the
 * typed slots to the superclass in its parameter order. The single dirty bit only records that a
 * pass is pending, and executeBindings clears it without touching any view.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class FragmentHomeNativeBindingImpl extends FragmentHomeNativeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the array that mapBindings fills. Slot 0 is kept for the root, which
        // is located by its tag rather than by an id.
        sViewsWithIds.put(R.id.mainlyConstraint, 1);
        sViewsWithIds.put(R.id.tv_ola, 2);
        sViewsWithIds.put(R.id.cl_row_serv_pub_item, 3);
        sViewsWithIds.put(R.id.vp_cart, 4);
        sViewsWithIds.put(R.id.indicatorsContainer, 5);
        sViewsWithIds.put(R.id.lnlRecomendados, 6);
        sViewsWithIds.put(R.id.txtTitleRecomendados, 7);
        sViewsWithIds.put(R.id.cl_row_recomendados_pub_item, 8);
        sViewsWithIds.put(R.id.vp_recomendados, 9);
        sViewsWithIds.put(R.id.indicatorRecomendados, 10);
        sViewsWithIds.put(R.id.cl_most_viewed_services, 11);
        sViewsWithIds.put(R.id.iv_most_viewed_services_bar, 12);
        sViewsWithIds.put(R.id.tv_title_most_viewed_services, 13);
        sViewsWithIds.put(R.id.rv_most_viewed_services, 14);
        sViewsWithIds.put(R.id.cl_featured_services, 15);
        sViewsWithIds.put(R.id.iv_featured_services_bar, 16);
        sViewsWithIds.put(R.id.tv_title_featured_services, 17);
        sViewsWithIds.put(R.id.rv_featured_services, 18);
        sViewsWithIds.put(R.id.constraintLastRequests, 19);
        sViewsWithIds.put(R.id.view, 20);
        sViewsWithIds.put(R.id.txtTitleLastRequests, 21);
        sViewsWithIds.put(R.id.txtShowAll, 22);
        sViewsWithIds.put(R.id.recyclerLastRequests, 23);
        sViewsWithIds.put(R.id.lnlCategoria, 24);
        sViewsWithIds.put(R.id.txtTitleCategorias, 25);
        sViewsWithIds.put(R.id.txtEmptyCategories, 26);
        sViewsWithIds.put(R.id.lnlRecycle, 27);
        sViewsWithIds.put(R.id.recyclerCategories, 28);
        sViewsWithIds.put(R.id.progress, 29);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHomeNativeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 30: the root in slot 0 plus the 29 id-mapped views in slots 1 to 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentHomeNativeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the superclass parameter at the same position. For example, slot 15
        // is cl_featured_services, and it comes first because clFeaturedServices is the first view
        // parameter.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[20]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout used to locate the root, so the tag is free again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Puts the binding in the pending state so the first pass runs and then clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, so a pending pass is the same whatever caused it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so nothing is stored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // no bound expressions; only clear the dirty state
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
