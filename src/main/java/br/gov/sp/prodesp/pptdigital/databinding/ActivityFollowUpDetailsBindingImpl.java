/*
 * Implements the follow-up details binding: it puts the inflated views into slots, passes them to
 * the base constructor and keeps the back click listener applied to btnVoltar. setBack stores the
 * listener, sets bit 0x1 and asks for a rebind. executeBindings reads and clears the bits under
 * the object lock and applies the listener when bit 0x1 or the full-refresh bit 0x2 is set.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityFollowUpDetailsBindingImpl extends ActivityFollowUpDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Fills slots 2 to 10 by view id; slot 0, the root, and slot 1, btnVoltar, are found by
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.abl_toolbar, 2);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.toolbar, 3);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.fl_content, 4);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.cityHeaderView, 5);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.tab_layout, 6);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.pager, 7);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.constraintBack, 8);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.progress, 9);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.btv_rodape, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFollowUpDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indexes 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFollowUpDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[10]
            , (br.gov.sp.prodesp.pptdigital.util.CityHeaderView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Clears the tags used only to locate the bound views, then registers this binding on the
        // root.
        this.btnVoltar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts from the full-refresh state, so the first pass sets the listener, which is null
        // if setBack was not called.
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
        // Id 14 is the only variable this layout accepts; any other id returns false.
        if (14 == variableId) {
            setBack((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBack(@Nullable android.view.View.OnClickListener Back) {
        this.mBack = Back;
        synchronized(this) {
            // Written after the field, under the same lock executeBindings reads through, so
            // seeing 0x1 means seeing the new listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is nothing observable to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step keeps a bit set during the pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener back = mBack;

        // Mask 0x3: flags 0x1, 0x2 or 0x3 all rebind, and only 0, after a pass with no new set,
        // skips.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnVoltar.setOnClickListener(back);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): back
        flag 1 (0x2L): null
    flag mapping end*/
}
