/*
 * Connects the views of an inflated screen to the typed fields of its abstract binding parent. A
 * static table gives 28 view ids the slots 1 to 28, mapBindings fills an array from the view tree,
 * and the private constructor casts each slot to its widget type and hands it to the parent,
 * keeping slot 0 as the root ConstraintLayout. No variables or observable fields are bound, so the
 * dirty flag only records whether a rebind is pending: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reports it. Every read and write of the flag happens while
 * holding this instance's lock.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityEsperaTransplanteBindingImpl extends ActivityEsperaTransplanteBinding {

    /**
     * Null means mapBindings looks for no included sub-layouts in this tree.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view resource ids and values are slots in the bindings array; slot 0 is kept
        // for the root, so the slots run from 1 to 28.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.nsv_content, 4);
        sViewsWithIds.put(R.id.tv_title_organ, 5);
        sViewsWithIds.put(R.id.cl_info_card, 6);
        sViewsWithIds.put(R.id.cl_card_waiting_list, 7);
        sViewsWithIds.put(R.id.tv_waiting_list_position, 8);
        sViewsWithIds.put(R.id.ll_waiting_list_info, 9);
        sViewsWithIds.put(R.id.tv_active_list_title, 10);
        sViewsWithIds.put(R.id.tv_active_list, 11);
        sViewsWithIds.put(R.id.tv_tecnical_register_title, 12);
        sViewsWithIds.put(R.id.tv_tecnical_register, 13);
        sViewsWithIds.put(R.id.cl_info, 14);
        sViewsWithIds.put(R.id.iv_info, 15);
        sViewsWithIds.put(R.id.cl_organ_info, 16);
        sViewsWithIds.put(R.id.cl_cpf_not_found, 17);
        sViewsWithIds.put(R.id.iv_cpf_not_found, 18);
        sViewsWithIds.put(R.id.tv_cpf_not_found_title, 19);
        sViewsWithIds.put(R.id.tv_cpf_not_found_description, 20);
        sViewsWithIds.put(R.id.tv_back, 21);
        sViewsWithIds.put(R.id.cl_service_error, 22);
        sViewsWithIds.put(R.id.iv_service_error, 23);
        sViewsWithIds.put(R.id.tv_service_error_title, 24);
        sViewsWithIds.put(R.id.tv_service_error_description, 25);
        sViewsWithIds.put(R.id.bt_return, 26);
        sViewsWithIds.put(R.id.btv_rodape, 27);
        sViewsWithIds.put(R.id.loading, 28);
    }
    /**
     * Root container taken from slot 0, which has no entry in sViewsWithIds.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEsperaTransplanteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 29 because there are 28 id-tagged views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityEsperaTransplanteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so a wrong
        // index would put a view in the wrong field; for example, the button is taken from slot 26
        // (bt_return) right after the app bar from slot 1. The 0 declares that no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[26]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once the view has been read into its slot, and setRootTag then
        // links this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns and before this line, so the all-ones
        // starting flag is replaced here by 0x1 and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; 0x1 is the only bit this layout uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that ends in executeBindings.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, a change notification never triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so the pass only clears the flag, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
