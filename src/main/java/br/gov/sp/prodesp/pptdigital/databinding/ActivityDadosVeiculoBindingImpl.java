/*
 * Connects an inflated layout to typed view references and holds no data variables. The public
 * constructor calls mapBindings to collect the root and 22 id-tagged views into a 23-slot array,
 * using the slot numbers in sViewsWithIds. The private constructor casts each slot and passes it
 * to the superclass, then tags the root and calls invalidateAll. Because nothing is bound from
 * data, executeBindings only clears the dirty flag that invalidateAll set.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityDadosVeiculoBindingImpl extends ActivityDadosVeiculoBinding  {

/**
 * Null because this layout pulls in no included layouts, so mapBindings has no nested bindings to
 * build.
 */
@Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and slot 0 is kept for the root
        // ConstraintLayout. Each number must match the cast in the private constructor: for
        // example, R.id.editValor goes to slot 10, which is cast to TextInputEditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.stepview, 3);
        sViewsWithIds.put(R.id.tv_ola, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
        sViewsWithIds.put(R.id.cl_dados_princ, 6);
        sViewsWithIds.put(R.id.cl_valor, 7);
        sViewsWithIds.put(R.id.tv_titulo_valor, 8);
        sViewsWithIds.put(R.id.tilValor, 9);
        sViewsWithIds.put(R.id.editValor, 10);
        sViewsWithIds.put(R.id.tv_erro_valor, 11);
        sViewsWithIds.put(R.id.cl_km, 12);
        sViewsWithIds.put(R.id.tv_titulo_km, 13);
        sViewsWithIds.put(R.id.tilkm, 14);
        sViewsWithIds.put(R.id.editKm, 15);
        sViewsWithIds.put(R.id.tv_erro_km, 16);
        sViewsWithIds.put(R.id.tv_erro_km_inv, 17);
        sViewsWithIds.put(R.id.cl_button, 18);
        sViewsWithIds.put(R.id.btn_voltar, 19);
        sViewsWithIds.put(R.id.btn_adicionar, 20);
        sViewsWithIds.put(R.id.btv_rodape, 21);
        sViewsWithIds.put(R.id.loading, 22);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDadosVeiculoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array length: slot 0 for the root plus slots 1 to 22 from sViewsWithIds, so
        // adding a view id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityDadosVeiculoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false. The casts follow the superclass parameter order, not slot order, so bindings[20]
        // (btn_adicionar) comes before bindings[19] (btn_voltar).
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.LinearLayout) bindings[3]
            , (br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout) bindings[9]
            , (br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag before setRootTag links this binding to the inflated root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this layout has: the whole-layout invalidation bit.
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
        // Stores nothing and reports true for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are evaluated; resetting the flags under the lock is enough to make
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll
     * narrows the value to 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
