/*
 * Builds the concrete binding for activity_condicoes_acordo_cdhu and tracks whether a rebind is
 * pending. The public constructor has mapBindings walk the root and fill an array whose slots come
 * from sViewsWithIds. The private constructor casts each slot to the type of its matching parent
 * field. The binding holds no variables or expressions, so a rebind only clears the dirty flag.
 */
package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.poupatempodigital.R;

public class ActivityCondicoesAcordoCdhuBindingImpl extends ActivityCondicoesAcordoCdhuBinding {

    /**
     * No included layouts are tracked, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, keeping slot 0 for the root view. The
     * toolbar and btv_rodape ids come from a fully qualified R class, and the rest come from the
     * imported one.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ref_cl_container, 1);
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.cl_all, 3);
        sViewsWithIds.put(R.id.txtMensagem, 4);
        sViewsWithIds.put(R.id.txtPrestacoesAtraso01, 5);
        sViewsWithIds.put(R.id.txtPrestacoesAtraso02, 6);
        sViewsWithIds.put(R.id.txtValorEntrada01, 7);
        sViewsWithIds.put(R.id.txtValorEntrada02, 8);
        sViewsWithIds.put(R.id.txtValorParcelar, 9);
        sViewsWithIds.put(R.id.txtValorParcelar01, 10);
        sViewsWithIds.put(R.id.txtValorParcelar02, 11);
        sViewsWithIds.put(R.id.txtValorParcelar03, 12);
        sViewsWithIds.put(R.id.txtImportante, 13);
        sViewsWithIds.put(R.id.btnGerarBoletoEntrada, 14);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.toolbar, 15);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.btv_rodape, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCondicoesAcordoCdhuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 17 slots: the 16 ids mapped above plus slot 0 for the root
        // ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCondicoesAcordoCdhuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, which agrees with onFieldChange always returning false.
        // The casts follow the parent's alphabetical parameter order, not slot order. For example,
        // btnGerarBoletoEntrada sits in slot 14 but is the second view argument.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.Button) bindings[14]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the root view's tag, then setRootTag associates this binding with the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. Once it is set, hasPendingBindings reports true
                // until executeBindings clears it.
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
            // Stores nothing and returns true for every variable id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, a rebind only clears the flags. The all-ones starting
            // value of mDirtyFlags never survives construction, because field initializers run
            // after super returns and invalidateAll then writes 0x1.
            mDirtyFlags = 0;
        }
    }
    // dirty flag

	private long mDirtyFlags = 0xffffffffffffffffL;
}
