/*
 * Concrete binding for the activity_erro_enotariado layout that only maps views. The constructor
 * fills a twelve-slot array from the id table and hands the views to the parent. Because there are
 * no bindable variables, the rebind pass only clears its single dirty bit. The mask starts with
 * every bit set, is replaced by 0x1 in invalidateAll, and drops to zero once executeBindings runs,
 * which is the state hasPendingBindings reports.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityErroEnotariadoBindingImpl extends ActivityErroEnotariadoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are used.
        sIncludes = null;
        // Every view except the root is found by id, in slots 1 to 11; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.abl_toolbar, 1);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.toolbar, 2);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.img_icone, 3);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.tv_titulo_erro, 4);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.tv_desc, 5);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.tv_titulo_pendencia, 6);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.tv_desc_pendencia, 7);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.cl_button, 8);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.btn_voltar, 9);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.btv_rodape, 10);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.loading, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Twelve slots hold indexes 0 to 11.
     */
    public ActivityErroEnotariadoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order differs from parameter order; for example, slot 9 is btnVoltar and slot 11 is the
     * progress bar, so each cast must match its position in the parent constructor.
     */
    private ActivityErroEnotariadoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The other views were mapped by id, so only the root's tag is cleared.
        this.mboundView0.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // Requests a first rebind, which clears the bit that invalidateAll sets.
        invalidateAll();
    }

    /**
     * Only one flag exists, 0x1, and it stands for a full refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings pass clears the mask.
     */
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

    /**
     * No observable fields are watched, so a field change never marks anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to write to the views, so clearing the mask under the lock is the whole
     * pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
