/*
 * Concrete binding for the hepatitis treatment question screen. Its constructor walks the inflated
 * tree once and fills a 26-slot array: the root container in slot 0 and the id-bearing views in
 * slots 1 through 25. It passes those views to the parent's fields in constructor order. The
 * layout has no includes, no variables and no observed fields, so mDirtyFlags holds a single
 * invalidate bit, and executeBindings only clears it.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityHepatiteRetBcBindingImpl extends ActivityHepatiteRetBcBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null and treats every view as part of this
        // one tree.
        sIncludes = null;
        // Maps each view id to its slot; slot 0 is left out because it is the root container, read
        // separately below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.mainContent, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_description, 6);
        sViewsWithIds.put(R.id.lt_threatment_type, 7);
        sViewsWithIds.put(R.id.tv_threatment_type, 8);
        sViewsWithIds.put(R.id.spin_threatment_type, 9);
        sViewsWithIds.put(R.id.iv_sexual_orientation, 10);
        sViewsWithIds.put(R.id.lt_sus_threatment, 11);
        sViewsWithIds.put(R.id.tv_title_gender, 12);
        sViewsWithIds.put(R.id.rb_sus_threatment_yes, 13);
        sViewsWithIds.put(R.id.rb_sus_threatment_no, 14);
        sViewsWithIds.put(R.id.lt_not_sus_threatment_capital, 15);
        sViewsWithIds.put(R.id.tv_not_title_gender_capital, 16);
        sViewsWithIds.put(R.id.rb_not_sus_threatment_yes_capital, 17);
        sViewsWithIds.put(R.id.rb_not_sus_threatment_no_capital, 18);
        sViewsWithIds.put(R.id.lt_not_sus_threatment, 19);
        sViewsWithIds.put(R.id.tv_not_title_gender, 20);
        sViewsWithIds.put(R.id.rb_not_sus_threatment_yes, 21);
        sViewsWithIds.put(R.id.rb_not_sus_threatment_no, 22);
        sViewsWithIds.put(R.id.bt_return, 23);
        sViewsWithIds.put(R.id.bt_continue, 24);
        sViewsWithIds.put(R.id.btv_rodape, 25);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHepatiteRetBcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the root plus 25 id-bearing views; the array must be larger than the highest slot
        // used, which is 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityHepatiteRetBcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched local fields, so onFieldChange is never given anything to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[25]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.Spinner) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag drops the marker used to find the root container during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on that view returns this
        // instance.
        setRootTag(root);
        // Sets the single dirty bit so that the first rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; setting it and requesting a rebind schedules an
                // executeBindings pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock so that a bit set on another thread is seen; with no children,
            // this flag alone decides the result.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is ignored and true is returned for all of
        // them.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are watched, so every change falls through to false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so executing only resets the flag and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so the binding counts as pending until its first execution;
     * invalidateAll narrows the flags to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
