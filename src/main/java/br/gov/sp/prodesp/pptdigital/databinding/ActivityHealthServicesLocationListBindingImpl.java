/*
 * Concrete binding for the health-services location list screen. At construction it walks the
 * inflated tree once and gathers its views into an array by slot index. It hands those views to
 * the parent's final fields and registers the included alert binding as a child. Invalidation,
 * pending-binding checks, the lifecycle owner and execution are all forwarded to that child. The
 * screen binds no variables of its own, so mDirtyFlags tracks only a change bit for the include
 * and an invalidate-all bit, and executeBindings clears them and then runs the child's bindings.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.BR;
import br.gov.sp.prodesp.pptdigital.R;

public class ActivityHealthServicesLocationListBindingImpl extends ActivityHealthServicesLocationListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots, matching the array size given to mapBindings; slot 1 is the container
        // that holds the include, and the included binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"item_hepatites_ret_bc_alert"},
            new int[] {2},
            new int[] {br.gov.sp.prodesp.pptdigital.R.layout.item_hepatites_ret_bc_alert});
        // Maps each view id to its slot in the bindings array; slots 0 and 1 are the two
        // ConstraintLayout containers read separately below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.iv_logo, 5);
        sViewsWithIds.put(R.id.tv_ola, 6);
        sViewsWithIds.put(R.id.tv_descricao, 7);
        sViewsWithIds.put(R.id.rv_busca, 8);
        sViewsWithIds.put(R.id.btn_voltar, 9);
        sViewsWithIds.put(R.id.img_voltar, 10);
        sViewsWithIds.put(R.id.tv_voltar, 11);
        sViewsWithIds.put(R.id.txtNoItens, 12);
        sViewsWithIds.put(R.id.btv_rodape, 13);
        sViewsWithIds.put(R.id.loading, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityHealthServicesLocationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-element array in one pass over root, using sIncludes and
        // sViewsWithIds to decide the slot for each view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityHealthServicesLocationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched local fields: only slot 0, the included binding, is
        // routed through onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (br.gov.sp.prodesp.pptdigital.databinding.ItemHepatitesRetBcAlertBinding) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Makes this binding the include's parent, so a change in the alert reports back here as
        // local field 0.
        this.setContainedBinding(this.includeHepatiteRetBcAlert);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag drops the marker that was used to find this container while the tree
        // was mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns it
        // instead of mapping the tree again.
        setRootTag(root);
        // Marks everything dirty so that the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x2, the invalidate-all bit; the include is then
                // invalidated too, so a full rebind here also refreshes the alert.
                mDirtyFlags = 0x2L;
        }
        includeHepatiteRetBcAlert.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock so that a flag set on another thread is seen; even when this
            // binding has no bits set, the include may still have pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHepatiteRetBcAlert.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is accepted and ignored, and true is
        // returned for all of them.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeHepatiteRetBcAlert.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the include, is watched; any other slot returns false, which tells the base
        // that nothing needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeHepatiteRetBcAlert((br.gov.sp.prodesp.pptdigital.databinding.ItemHepatitesRetBcAlertBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeHepatiteRetBcAlert(br.gov.sp.prodesp.pptdigital.databinding.ItemHepatitesRetBcAlertBinding IncludeHepatiteRetBcAlert, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1 and returns true to request a rebind;
        // a change to a single property of the include returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the work starts, so a change that arrives while the
            // include executes sets new bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // This layout sets no values of its own, so executing means running the alert's pending
        // bindings.
        executeBindingsOn(includeHepatiteRetBcAlert);
    }
    /**
     * Starts with every bit set, so a new binding counts as pending until its first execution; the
     * constructor's invalidateAll then narrows the flags to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeHepatiteRetBcAlert
        flag 1 (0x2L): null
    flag mapping end*/
}
