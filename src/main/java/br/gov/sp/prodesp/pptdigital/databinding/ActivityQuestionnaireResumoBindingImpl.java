/*
 * Concrete binding for activity_questionnaire_resumo that finds the layout's views once and hands
 * them to the abstract parent. A static table maps each view id to a slot. mapBindings walks the
 * inflated tree and fills a 41-entry array, with slot 0 for the root. The private constructor then
 * casts each slot into the parent's parameter order. The class holds no variables or observables,
 * so the dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings only sets and
 * clears a single bit and never writes to a view.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityQuestionnaireResumoBindingImpl extends ActivityQuestionnaireResumoBinding {

    /**
     * Null because no included layouts are mapped, so mapBindings resolves views only through
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Slots run from 1 to 40 and must be
        // unique and below the array size passed to mapBindings. A repeated slot would overwrite
        // another view, and a slot of 41 or more would fall outside the array.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, abl_toolbar goes to slot 1, which the private constructor reads back as
        // bindings[1] and casts to AppBarLayout for the first view parameter.
        sViewsWithIds.put(R.id.abl_toolbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.tv_ola, 4);
        sViewsWithIds.put(R.id.tv_descricao, 5);
        sViewsWithIds.put(R.id.cl_stepview, 6);
        sViewsWithIds.put(R.id.iv_first_degree, 7);
        sViewsWithIds.put(R.id.iv_second_degree, 8);
        sViewsWithIds.put(R.id.iv_third_degree, 9);
        sViewsWithIds.put(R.id.iv_fourth_degree, 10);
        sViewsWithIds.put(R.id.tv_resumo, 11);
        sViewsWithIds.put(R.id.tv_resumo_descricao, 12);
        sViewsWithIds.put(R.id.cl_info, 13);
        sViewsWithIds.put(R.id.imageView2, 14);
        sViewsWithIds.put(R.id.txtInfoSchedule1, 15);
        sViewsWithIds.put(R.id.cl_send_result, 16);
        sViewsWithIds.put(R.id.iv_send_result, 17);
        sViewsWithIds.put(R.id.tv_send_result_title, 18);
        sViewsWithIds.put(R.id.tv_send_result_description, 19);
        sViewsWithIds.put(R.id.tv_send_result_subdescription, 20);
        sViewsWithIds.put(R.id.iv_send_result_button, 21);
        sViewsWithIds.put(R.id.cl_result_sent, 22);
        sViewsWithIds.put(R.id.iv_result_sent, 23);
        sViewsWithIds.put(R.id.tv_result_sent_title, 24);
        sViewsWithIds.put(R.id.tv_result_sent_description, 25);
        sViewsWithIds.put(R.id.cl_find_location, 26);
        sViewsWithIds.put(R.id.iv_find_location, 27);
        sViewsWithIds.put(R.id.tv_find_location_title, 28);
        sViewsWithIds.put(R.id.tv_find_location_description, 29);
        sViewsWithIds.put(R.id.iv_find_location_button, 30);
        sViewsWithIds.put(R.id.cl_get_info, 31);
        sViewsWithIds.put(R.id.iv_get_info, 32);
        sViewsWithIds.put(R.id.tv_get_info_title, 33);
        sViewsWithIds.put(R.id.tv_get_info_description, 34);
        sViewsWithIds.put(R.id.iv_get_info_button, 35);
        sViewsWithIds.put(R.id.cl_btn_voltar, 36);
        sViewsWithIds.put(R.id.img_voltar, 37);
        sViewsWithIds.put(R.id.tv_voltar, 38);
        sViewsWithIds.put(R.id.btv_rodape, 39);
        // The highest slot is 40, which is why the constructor below asks mapBindings for 41
        // entries: slots 1 to 40 plus the root at slot 0.
        sViewsWithIds.put(R.id.loading, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Entry point the library uses when it creates this binding for an inflated root. The array is
     * filled first, then distributed by the private constructor.
     */
    public ActivityQuestionnaireResumoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, the view with id loading is found while walking the tree, looked up as slot
        // 40, and stored in bindings[40] for the ProgressBar parameter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionnaireResumoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable listeners are set up. The casts follow the parent's
        // alphabetical parameter order, not slot order: the second argument is bindings[39]
        // (btv_rodape), even though its slot is near the end of the table.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[40]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 holds the root ConstraintLayout, which has no public field in the parent class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that the library reads during mapping to recognise the layout root, so
        // the root's tag is no longer occupied by it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // Runs last, after every field is assigned, because the rebind it schedules may call
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against a rebind on another thread. 0x1 is the only bit,
        // because there are no variables whose changes need to be tracked separately.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling the rebind does not hold this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true between invalidateAll and the next executeBindings. After construction the
        // flags are 0x1, so this reports pending work until the scheduled rebind resets them to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The class holds no variable fields, so the value is discarded and true is returned for
        // every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the local field count is 0), so no change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flag. There are no binding expressions, so no view is written.
        // Clearing the flag makes hasPendingBindings false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
