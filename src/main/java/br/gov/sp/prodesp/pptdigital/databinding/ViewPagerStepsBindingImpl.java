/*
 * Concrete binding for R.layout.view_pager_steps. The public constructor scans the inflated tree
 * once with mapBindings, placing the root at slot 0 and each ivpStep view at the slot given in
 * sViewsWithIds, then passes slots 1 to 10 to the base constructor. The binding holds no variables
 * or observed fields, so the dirty-flag cycle of invalidateAll, requestRebind and executeBindings
 * only sets and clears one bit and applies nothing to the views.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class ViewPagerStepsBindingImpl extends ViewPagerStepsBinding {

    /**
     * Null because the layout has no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.ivpStep10 gets
        // slot 2, so bindings[2] becomes the second constructor argument, matching the base
        // class's text-sorted order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivpStep1, 1);
        sViewsWithIds.put(R.id.ivpStep10, 2);
        sViewsWithIds.put(R.id.ivpStep2, 3);
        sViewsWithIds.put(R.id.ivpStep3, 4);
        sViewsWithIds.put(R.id.ivpStep4, 5);
        sViewsWithIds.put(R.id.ivpStep5, 6);
        sViewsWithIds.put(R.id.ivpStep6, 7);
        sViewsWithIds.put(R.id.ivpStep7, 8);
        sViewsWithIds.put(R.id.ivpStep8, 9);
        sViewsWithIds.put(R.id.ivpStep9, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewPagerStepsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 covers slot 0 for the root plus the ten id slots, 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewPagerStepsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing in this layout is observed for changes.
        super(bindingComponent, root, 0
            , (br.gov.sp.prodesp.pptdigital.ui.adapter.saude.vida_sem_alcool.ItemViewPager) bindings[1]
            , (br.gov.sp.prodesp.pptdigital.ui.adapter.saude.vida_sem_alcool.ItemViewPager) bindings[2]
            , (br.gov.sp.prodesp.pptdigital.ui.adapter.saude.vida_sem_alcool.ItemViewPager) bindings[3]
            , (br.gov.sp.prodesp.pptdigital.ui.adapter.saude.vida_sem_alcool.ItemViewPager) bindings[4]
            , (br.gov.sp.prodesp.pptdigital.ui.adapter.saude.vida_sem_alcool.ItemViewPager) bindings[5]
            , (br.gov.sp.prodesp.pptdigital.ui.adapter.saude.vida_sem_alcool.ItemViewPager) bindings[6]
            , (br.gov.sp.prodesp.pptdigital.ui.adapter.saude.vida_sem_alcool.ItemViewPager) bindings[7]
            , (br.gov.sp.prodesp.pptdigital.ui.adapter.saude.vida_sem_alcool.ItemViewPager) bindings[8]
            , (br.gov.sp.prodesp.pptdigital.ui.adapter.saude.vida_sem_alcool.ItemViewPager) bindings[9]
            , (br.gov.sp.prodesp.pptdigital.ui.adapter.saude.vida_sem_alcool.ItemViewPager) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root. setRootTag then records this
        // binding on the root view, and invalidateAll marks it dirty so the first rebind runs.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists; setting it makes hasPendingBindings report true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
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
        // The binding holds no variables, so nothing is stored, and the method returns true for
        // any id.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields no id can match, so the method returns false and never
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the same lock as invalidateAll. There are no
        // expressions to evaluate, so the snapshot goes unused.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
