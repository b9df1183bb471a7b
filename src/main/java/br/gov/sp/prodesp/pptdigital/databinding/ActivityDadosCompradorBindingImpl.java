/*
 * Binds the views of a layout that has no data variables. The static table tells mapBindings which
 * array slot each view id fills. The private constructor hands those slots to the parent class as
 * typed views. The dirty flag only records whether a rebind is pending. Construction must go
 * through the public constructor, which builds the 58-slot array before delegating. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under a lock on this instance.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityDadosCompradorBindingImpl extends ActivityDadosCompradorBinding {

    /**
     * No included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array. For example, R.id.editCpf maps to 10,
     * so that view ends up in bindings[10], which the private constructor casts to
     * TextInputEditText. Indexes run from 1 to 57 with no gaps; index 0 is left for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.stepview, 3);
        sViewsWithIds.put(R.id.tv_ola, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
        sViewsWithIds.put(R.id.cl_dados_princ, 6);
        sViewsWithIds.put(R.id.cl_cpf, 7);
        sViewsWithIds.put(R.id.tv_titulo_cpf, 8);
        sViewsWithIds.put(R.id.til_cpf, 9);
        sViewsWithIds.put(R.id.editCpf, 10);
        sViewsWithIds.put(R.id.tv_erro_cpf, 11);
        sViewsWithIds.put(R.id.cl_Nome, 12);
        sViewsWithIds.put(R.id.tv_titulo_nome, 13);
        sViewsWithIds.put(R.id.til_nome, 14);
        sViewsWithIds.put(R.id.editNome, 15);
        sViewsWithIds.put(R.id.tv_erro_nome, 16);
        sViewsWithIds.put(R.id.cl_email, 17);
        sViewsWithIds.put(R.id.tv_titulo_email, 18);
        sViewsWithIds.put(R.id.til_Email, 19);
        sViewsWithIds.put(R.id.editEmail, 20);
        sViewsWithIds.put(R.id.tv_erro_email, 21);
        sViewsWithIds.put(R.id.cl_cep, 22);
        sViewsWithIds.put(R.id.tv_titulo_cep, 23);
        sViewsWithIds.put(R.id.til_cep, 24);
        // editCep is the only edit field here that the constructor casts to AppCompatEditText
        // rather than TextInputEditText, so changing its widget type in the layout means changing
        // that cast too.
        sViewsWithIds.put(R.id.editCep, 25);
        sViewsWithIds.put(R.id.tv_erro_cep, 26);
        sViewsWithIds.put(R.id.img_buscar, 27);
        sViewsWithIds.put(R.id.cl_cidade, 28);
        sViewsWithIds.put(R.id.tv_titulo_cidade, 29);
        sViewsWithIds.put(R.id.til_cidade, 30);
        sViewsWithIds.put(R.id.editCidade, 31);
        sViewsWithIds.put(R.id.tv_erro_cidade, 32);
        sViewsWithIds.put(R.id.cl_bairro, 33);
        sViewsWithIds.put(R.id.tv_titulo_bairro, 34);
        sViewsWithIds.put(R.id.til_bairro, 35);
        sViewsWithIds.put(R.id.editBairro, 36);
        sViewsWithIds.put(R.id.tv_erro_bairro, 37);
        sViewsWithIds.put(R.id.cl_lograd, 38);
        sViewsWithIds.put(R.id.tv_titulo_lograd, 39);
        sViewsWithIds.put(R.id.til_lograd, 40);
        sViewsWithIds.put(R.id.editLograd, 41);
        sViewsWithIds.put(R.id.tv_erro_lograd, 42);
        sViewsWithIds.put(R.id.cl_numero, 43);
        sViewsWithIds.put(R.id.tv_titulo_numero, 44);
        sViewsWithIds.put(R.id.til_numero, 45);
        sViewsWithIds.put(R.id.editNumero, 46);
        sViewsWithIds.put(R.id.tv_erro_numero, 47);
        sViewsWithIds.put(R.id.cl_comp, 48);
        sViewsWithIds.put(R.id.tv_titulo_comp, 49);
        sViewsWithIds.put(R.id.til_comp, 50);
        sViewsWithIds.put(R.id.editComp, 51);
        sViewsWithIds.put(R.id.tv_erro_comp, 52);
        sViewsWithIds.put(R.id.cl_button, 53);
        sViewsWithIds.put(R.id.btn_voltar, 54);
        sViewsWithIds.put(R.id.btn_adicionar, 55);
        sViewsWithIds.put(R.id.btv_rodape, 56);
        sViewsWithIds.put(R.id.loading, 57);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to the single bit 0x1; zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The array size 58 must cover every index in sViewsWithIds, whose highest is 57, plus slot 0
     * for the root.
     */
    public ActivityDadosCompradorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks a slot by its index from sViewsWithIds and passes it in the parent
     * constructor's parameter order, which is not index order: bindings[1], the app bar, comes
     * first, but bindings[55], btn_adicionar, comes second. If a slot's view has a different class
     * than its cast, a ClassCastException is thrown at construction. The 0 passed first is the
     * local field count: no observable fields are tracked, which is why onFieldChange returns
     * false.
     */
    private ActivityDadosCompradorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[55]
            , (androidx.appcompat.widget.AppCompatButton) bindings[54]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (com.google.android.material.textfield.TextInputEditText) bindings[36]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[51]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[41]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[46]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ProgressBar) bindings[57]
            , (android.widget.LinearLayout) bindings[3]
            , (br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout) bindings[35]
            , (br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout) bindings[24]
            , (br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout) bindings[30]
            , (br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout) bindings[50]
            , (br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout) bindings[9]
            , (br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout) bindings[19]
            , (br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout) bindings[40]
            , (br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout) bindings[14]
            , (br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout) bindings[45]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[44]
            );
        // Slot 0 is the root ConstraintLayout; no id entry points to it, and it is kept here
        // rather than passed to the parent.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on root. invalidateAll comes
        // last so the first rebind is requested only once the object is fully built.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs because 0x1 is the only flag bit this binding uses;
        // requestRebind then schedules executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock the writers hold, so a value set on another thread by
        // invalidateAll or executeBindings is seen here.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Layout has no bound variables; only clear the pending state
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
