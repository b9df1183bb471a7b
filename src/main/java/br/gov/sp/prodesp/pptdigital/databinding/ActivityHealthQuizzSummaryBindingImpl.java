/*
 * Gives the quiz summary screen typed access to 37 views found by ID, plus the root
 * ConstraintLayout. mapBindings walks the inflated tree once and fills a 38-element array.
 * sViewsWithIds fixes the slot of each ID, and the private constructor casts slots 1 to 37 in the
 * superclass parameter order. Nothing is bound from variables: invalidateAll sets the single dirty
 * bit and queues a rebind, and executeBindings just consumes the flags.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityHealthQuizzSummaryBindingImpl extends ActivityHealthQuizzSummaryBinding {

    /**
     * Null because no included layouts are mapped into the array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 belongs to the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 1);
        // baseLayout at slot 2 becomes the NestedScrollView argument, so its layout type and this
        // cast must agree.
        sViewsWithIds.put(R.id.baseLayout, 2);
        sViewsWithIds.put(R.id.btv_rodape, 3);
        sViewsWithIds.put(R.id.cl_btn_voltar, 4);
        sViewsWithIds.put(R.id.cl_find_location, 5);
        sViewsWithIds.put(R.id.cl_get_info, 6);
        sViewsWithIds.put(R.id.cl_info, 7);
        sViewsWithIds.put(R.id.cl_result_sent, 8);
        sViewsWithIds.put(R.id.cl_send_result, 9);
        sViewsWithIds.put(R.id.imageView2, 10);
        sViewsWithIds.put(R.id.img_voltar, 11);
        sViewsWithIds.put(R.id.iv_find_location, 12);
        sViewsWithIds.put(R.id.iv_find_location_button, 13);
        sViewsWithIds.put(R.id.iv_get_info, 14);
        sViewsWithIds.put(R.id.iv_get_info_button, 15);
        sViewsWithIds.put(R.id.iv_logo, 16);
        sViewsWithIds.put(R.id.iv_result_sent, 17);
        sViewsWithIds.put(R.id.iv_send_result, 18);
        sViewsWithIds.put(R.id.iv_send_result_button, 19);
        // Slot 20 is cast to ProgressBar. If the view at this ID has another type, the cast throws
        // ClassCastException while the binding is built.
        sViewsWithIds.put(R.id.loading, 20);
        sViewsWithIds.put(R.id.rvStep, 21);
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.tv_description, 23);
        sViewsWithIds.put(R.id.tv_find_location_description, 24);
        sViewsWithIds.put(R.id.tv_find_location_title, 25);
        sViewsWithIds.put(R.id.tv_get_info_description, 26);
        sViewsWithIds.put(R.id.tv_get_info_title, 27);
        sViewsWithIds.put(R.id.tv_result_sent_description, 28);
        sViewsWithIds.put(R.id.tv_result_sent_title, 29);
        sViewsWithIds.put(R.id.tv_resumo, 30);
        sViewsWithIds.put(R.id.tv_resumo_descricao, 31);
        sViewsWithIds.put(R.id.tv_send_result_description, 32);
        sViewsWithIds.put(R.id.tv_send_result_subdescription, 33);
        sViewsWithIds.put(R.id.tv_send_result_title, 34);
        sViewsWithIds.put(R.id.tv_title, 35);
        sViewsWithIds.put(R.id.tv_voltar, 36);
        // 37 is the highest slot, which is why the array size passed below is 38.
        sViewsWithIds.put(R.id.txtInfoSchedule1, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityHealthQuizzSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array first, then hands it to the private constructor. 38 must be the
        // largest slot plus one, or writing slot 37 would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityHealthQuizzSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of observable local fields, which matches the empty onFieldChange switch.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            );
        // Slot 0 is the root. It is kept in a private field because the superclass exposes no
        // field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the same instance can be found from that view
        // later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With only bit 0x1 defined, a full invalidation and any change look identical.
                mDirtyFlags = 0x1L;
        }
        // Several requests made before the pending pass runs lead to one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. The lock keeps this read consistent with
            // invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ID is checked; every ID returns true and no value is stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every notification falls through to false and starts no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets the flags under the lock that hasPendingBindings uses. That
            // method then returns false until a bit is set again.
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
