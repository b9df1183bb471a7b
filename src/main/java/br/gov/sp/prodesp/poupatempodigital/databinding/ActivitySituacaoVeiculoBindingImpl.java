/*
 * Concrete binding for the situacao veiculo layout. A static table maps eleven view ids to slots 1
 * to 11, and mapBindings fills a twelve-slot array from the root, with slot 0 holding the root
 * ConstraintLayout. The private constructor casts each slot to the parent's field types in
 * alphabetical order. Because the layout has no variables or observed fields, the dirty flag only
 * signals a pending rebind, and executeBindings just clears it.
 */
package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySituacaoVeiculoBindingImpl extends ActivitySituacaoVeiculoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The numbers here are the array indexes the constructor reads; et_placa maps to 6 and
     * et_placa_numero to 7, and the constructor passes bindings[6] before bindings[7] to match
     * etPlaca then etPlacaNumero.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.toolbar, 1);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.cl_all, 2);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tv_titulo_placa, 3);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.cl_placa, 4);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.til_placa, 5);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.et_placa, 6);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.et_placa_numero, 7);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tv_titulo_renavam, 8);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.edt_renavam, 9);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.btn_concluir, 10);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.pb_loading, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySituacaoVeiculoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: index 0 for the root plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySituacaoVeiculoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order; btnConcluir is first in the parent's list but
        // sits in slot 10.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.ProgressBar) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root tag before setRootTag lets the root hold this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings stays true until executeBindings runs
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One nonzero bit is enough since there are no variables to track separately.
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
        // No variables are declared, so every id is reported as accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the bind; no view content is set here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
