/*
 * Concrete binding for activity_authorization that locates the layout's views once and passes them
 * to the parent constructor; the layout has no variables or expressions to apply. A static table
 * maps each view id to a slot in the array that mapBindings fills. The private constructor then
 * casts each slot to the type of its matching parent field. A dirty-flag word records whether a
 * rebind is pending: invalidateAll sets its single bit and schedules a rebind, and executeBindings
 * only clears it, because no view property depends on data.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityAuthorizationBindingImpl extends ActivityAuthorizationBinding  {

    /**
     * Stays null because the layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed because the
     * constructor reads the root directly from bindings[0]. Slots 1 to 29 are listed, which is why
     * mapBindings is asked for 30 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: abl_toolbar maps to slot 1, so bindings[1] is cast to AppBarLayout and becomes
        // the parent's ablToolbar field.
        sViewsWithIds.put(R.id.abl_toolbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.nsv_content, 4);
        sViewsWithIds.put(R.id.lt_itens, 5);
        sViewsWithIds.put(R.id.tv_title_authorization, 6);
        sViewsWithIds.put(R.id.tv_subtitle_authorization, 7);
        sViewsWithIds.put(R.id.tv_description_authorization, 8);
        sViewsWithIds.put(R.id.tv_subdescription_authorization, 9);
        sViewsWithIds.put(R.id.tv_authorization_name, 10);
        sViewsWithIds.put(R.id.tv_authorization_cpf, 11);
        sViewsWithIds.put(R.id.tv_authorization_email, 12);
        sViewsWithIds.put(R.id.tv_authorization_phone, 13);
        sViewsWithIds.put(R.id.tv_authorization_address, 14);
        sViewsWithIds.put(R.id.tv_authorization_mother_name, 15);
        sViewsWithIds.put(R.id.tv_authorization_date_of_birth, 16);
        sViewsWithIds.put(R.id.tv_authorization_marital_status, 17);
        sViewsWithIds.put(R.id.tv_authorization_gender, 18);
        sViewsWithIds.put(R.id.tv_gender, 19);
        sViewsWithIds.put(R.id.tv_cigar, 20);
        sViewsWithIds.put(R.id.tv_education, 21);
        sViewsWithIds.put(R.id.tv_monthly_income, 22);
        sViewsWithIds.put(R.id.tv_authorization_test_data, 23);
        sViewsWithIds.put(R.id.tv_authorization_share_data, 24);
        sViewsWithIds.put(R.id.cl_button, 25);
        sViewsWithIds.put(R.id.bt_return, 26);
        sViewsWithIds.put(R.id.bt_continue, 27);
        sViewsWithIds.put(R.id.btv_rodape, 28);
        sViewsWithIds.put(R.id.loading, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root's view tree once and fills an array of 30 entries; that count
     * must be at least the highest slot in sViewsWithIds plus one, here 29 + 1.
     */
    public ActivityAuthorizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings index must match the slot sViewsWithIds gives the intended view, for example
     * bt_continue at 27 becomes btContinue and bt_return at 26 becomes btReturn.
     */
    private ActivityAuthorizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            , (androidx.appcompat.widget.AppCompatButton) bindings[26]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[29]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag then records this binding on the root view so later
        // lookups for that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so a first pass is scheduled even though it has nothing
        // to apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use; it stands for a full refresh, since there are no
                // variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same monitor that invalidateAll and executeBindings use when
        // they write them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so both arguments are ignored and every id yields
        // true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; there are no listeners or values to push into the views.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
