/*
 * Fills the abstract binding's fields by walking the inflated activity_home_acordo_cdhu tree once.
 * mapBindings places each view whose id is listed in sViewsWithIds into the slot that id maps to,
 * and the root ConstraintLayout into slot 0; the private constructor then casts every slot and
 * hands them to the superclass. The layout binds no variables or expressions, so the rebind cycle
 * reduces to one dirty bit. invalidateAll sets it and requests a rebind, hasPendingBindings
 * reports it, and executeBindings clears it.
 */
package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.poupatempodigital.R;

public class ActivityHomeAcordoCdhuBindingImpl extends ActivityHomeAcordoCdhuBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view id resources and values are slot indexes; each index from 1 to 15 is used
        // once and stays below the 16 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ref_cl_container, 1);
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.cl_all, 3);
        sViewsWithIds.put(R.id.txtAviso, 4);
        sViewsWithIds.put(R.id.txtNumeroConta, 5);
        sViewsWithIds.put(R.id.edtNumeroConta, 6);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.txtCPF, 7);
        sViewsWithIds.put(R.id.edtCPF, 8);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.txtDataNascimento, 9);
        sViewsWithIds.put(R.id.edtDataNascimento, 10);
        sViewsWithIds.put(R.id.btn_avancar, 11);
        sViewsWithIds.put(R.id.guideline, 12);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.toolbar, 13);
        sViewsWithIds.put(R.id.progressBar, 14);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.btv_rodape, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHomeAcordoCdhuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: slot 0 for the root plus the 15 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityHomeAcordoCdhuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is _localFieldCount, so no observable field is watched. Slots follow
        // sViewsWithIds: R.id.appBarLayout maps to 2, so bindings[2] becomes appBarLayout, and
        // R.id.btn_avancar maps to 11, so bindings[11] becomes btnAvancar.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.Button) bindings[11]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // The root from slot 0 is kept privately and not exposed as a public field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so DataBindingUtil.getBinding(root) can
        // return it later.
        setRootTag(root);
        // Leaves the new binding with one pending rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this instance makes the flag written here visible to executeBindings, which
        // may run on another thread.
        synchronized(this) {
                // 0x1L is the only bit ever set, because the layout has nothing else to
                // invalidate.
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so the id and value are ignored and true is returned
        // for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With _localFieldCount at 0 nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expression updates a view, so a rebind only resets the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
