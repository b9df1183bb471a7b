/*
 * Connects sixteen views of an inflated layout to the public fields declared by its abstract
 * binding superclass. The static sViewsWithIds table assigns each id a slot, mapBindings fills an
 * Object array from the view tree using that table, and the private constructor casts each slot to
 * its widget type in the superclass parameter order. No variables or observable fields exist, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear mDirtyFlags under
 * the instance lock.
 */
package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.poupatempodigital.R;

public class ActivityPesquisaCdhuBindingImpl extends ActivityPesquisaCdhuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is left for the root view. For example, R.id.btn_avancar gets slot 14, and the
        // constructor passes bindings[14] as the superclass's btnAvancar argument.
        sViewsWithIds.put(R.id.ref_cl_container, 1);
        // Ids come from two R classes; each is matched by numeric value in the inflated tree, and
        // an id not found there leaves its slot null, which reaches the superclass field
        // unchanged.
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.toolbar, 2);
        sViewsWithIds.put(R.id.cl_all, 3);
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.tv_titulo_numero, 5);
        sViewsWithIds.put(R.id.til_numero, 6);
        sViewsWithIds.put(R.id.edt_numero, 7);
        sViewsWithIds.put(R.id.tv_titulo_cpf, 8);
        sViewsWithIds.put(R.id.til_cpf, 9);
        sViewsWithIds.put(R.id.edt_cpf, 10);
        sViewsWithIds.put(R.id.tv_titulo_data, 11);
        sViewsWithIds.put(R.id.til_data, 12);
        sViewsWithIds.put(R.id.edt_data, 13);
        sViewsWithIds.put(R.id.btn_avancar, 14);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.pb_loading, 15);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.btv_rodape, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPesquisaCdhuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover the root at index 0 plus the sixteen mapped ids at 1 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPesquisaCdhuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local observed-field count. The casts follow the superclass parameter
        // order, not slot order: clAll, the third argument, is bindings[3], while refClContainer
        // is bindings[1]. A view of another type in a slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is only needed while mapBindings places it in slot 0, so it is
        // cleared before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones initial value with 1 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending. requestRebind schedules
                // executeBindings rather than running it inline, and the lock keeps this write
                // consistent with the reads in hasPendingBindings and executeBindings.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0 above), so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to these views, so completing a pass only means resetting the flag
            // to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
