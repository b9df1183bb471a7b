/*
 * Concrete binding for the schedule-limit error layout. The public constructor has mapBindings
 * walk the root tree and fill a 14-slot array, putting each view that has an id into the slot
 * given by sViewsWithIds. The private constructor then casts those slots into the parent's typed
 * fields. The layout has no variables, so the dirty-flag state holds one bit that invalidateAll
 * sets and executeBindings clears, and no view changes on rebind.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityErrorScheduleLimitBindingImpl extends ActivityErrorScheduleLimitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is kept for the root ConstraintLayout, so the thirteen ids take slots 1 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.nsv_content, 4);
        sViewsWithIds.put(R.id.iv_error, 5);
        sViewsWithIds.put(R.id.tv_error_description, 6);
        sViewsWithIds.put(R.id.tv_error_topic, 7);
        sViewsWithIds.put(R.id.tv_error_reason, 8);
        sViewsWithIds.put(R.id.cl_buttons, 9);
        sViewsWithIds.put(R.id.bt_consult, 10);
        sViewsWithIds.put(R.id.bt_home, 11);
        sViewsWithIds.put(R.id.btv_rodape, 12);
        sViewsWithIds.put(R.id.loading, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityErrorScheduleLimitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one root slot plus 13 views with ids; a null sIncludes means no included layouts
        // are expanded.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityErrorScheduleLimitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // btConsult sits in slot 10 but is the second argument. The 0 means no observable fields
        // are watched.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[10]
                , (com.google.android.material.button.MaterialButton) bindings[11]
                , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ProgressBar) bindings[13]
                , (androidx.core.widget.NestedScrollView) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag the root carried so mapBindings could find it, now that the view is held
        // in a field.
        this.mboundView0.setTag(null);
        // Links this binding to the root view so that a later lookup from that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is this binding's only flag and stands for a full refresh, not for any variable.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings has reset the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply, so running the bindings only clears the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
