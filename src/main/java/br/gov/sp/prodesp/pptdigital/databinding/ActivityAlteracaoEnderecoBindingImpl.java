/*
 * Fills the typed view fields of layout activity_alteracao_endereco from an inflated view tree,
 * with no data expressions to evaluate. A static id-to-slot table lets mapBindings place each view
 * with an id into a 43-slot array, with the root in slot 0. The constructor then casts the slots
 * into the superclass constructor's parameters in that constructor's order. mDirtyFlags is the
 * only mutable state: invalidateAll sets it, hasPendingBindings reports it and executeBindings
 * clears it, each under the instance lock.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityAlteracaoEnderecoBindingImpl extends ActivityAlteracaoEnderecoBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are grouped per input: for example, the cl_cep group takes 7 to 12 (container,
        // title, til_cep, editCep, error text, img_buscar).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.tv_ola, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
        sViewsWithIds.put(R.id.cl_dados_princ, 6);
        sViewsWithIds.put(R.id.cl_cep, 7);
        sViewsWithIds.put(R.id.tv_titulo_cep, 8);
        sViewsWithIds.put(R.id.til_cep, 9);
        sViewsWithIds.put(R.id.editCep, 10);
        sViewsWithIds.put(R.id.tv_erro_cep, 11);
        sViewsWithIds.put(R.id.img_buscar, 12);
        sViewsWithIds.put(R.id.cl_cidade, 13);
        sViewsWithIds.put(R.id.tv_titulo_cidade, 14);
        sViewsWithIds.put(R.id.til_cidade, 15);
        sViewsWithIds.put(R.id.editCidade, 16);
        sViewsWithIds.put(R.id.tv_erro_cidade, 17);
        sViewsWithIds.put(R.id.cl_bairro, 18);
        sViewsWithIds.put(R.id.tv_titulo_bairro, 19);
        sViewsWithIds.put(R.id.til_bairro, 20);
        sViewsWithIds.put(R.id.editBairro, 21);
        sViewsWithIds.put(R.id.tv_erro_bairro, 22);
        sViewsWithIds.put(R.id.cl_lograd, 23);
        sViewsWithIds.put(R.id.tv_titulo_lograd, 24);
        sViewsWithIds.put(R.id.til_lograd, 25);
        sViewsWithIds.put(R.id.editLograd, 26);
        sViewsWithIds.put(R.id.tv_erro_lograd, 27);
        sViewsWithIds.put(R.id.cl_numero, 28);
        sViewsWithIds.put(R.id.tv_titulo_numero, 29);
        sViewsWithIds.put(R.id.til_numero, 30);
        sViewsWithIds.put(R.id.editNumero, 31);
        sViewsWithIds.put(R.id.tv_erro_numero, 32);
        sViewsWithIds.put(R.id.cl_comp, 33);
        sViewsWithIds.put(R.id.tv_titulo_comp, 34);
        sViewsWithIds.put(R.id.til_comp, 35);
        sViewsWithIds.put(R.id.editComp, 36);
        sViewsWithIds.put(R.id.tv_erro_comp, 37);
        sViewsWithIds.put(R.id.cl_button, 38);
        sViewsWithIds.put(R.id.btn_voltar, 39);
        // btn_confirmar takes slot 40, which the constructor passes as the second superclass
        // argument (btnConfirmar). btn_voltar, at slot 39, is passed third.
        sViewsWithIds.put(R.id.btn_confirmar, 40);
        sViewsWithIds.put(R.id.btv_rodape, 41);
        sViewsWithIds.put(R.id.loading, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 43 equals the highest slot, 42, plus one for the root at slot 0. A new id needs both a table
     * entry and a larger size here.
     */
    public ActivityAlteracaoEnderecoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityAlteracaoEnderecoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: bindings[40] comes before
        // bindings[39] because btnConfirmar sorts before btnVoltar. bindings[10] is cast to
        // AppCompatEditText to match the editCep field type. Any mismatch with the inflated view
        // fails with ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[40]
            , (androidx.appcompat.widget.AppCompatButton) bindings[39]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[36]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[42]
            , (br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout) bindings[20]
            , (br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout) bindings[9]
            , (br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout) bindings[15]
            , (br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout) bindings[35]
            , (br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout) bindings[25]
            , (br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout) bindings[30]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag the root carried from inflation; setRootTag then links the root view to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind, which here only clears mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit this binding uses, replacing the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to the next rebind pass instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so every id is accepted and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so changes never call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass makes no view updates; clearing the flag is what stops hasPendingBindings
            // from returning true.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
