/*
 * Binds the views of one screen layout to typed fields, with no data expressions to evaluate. A
 * static table assigns each view id a slot, and the constructor fills a slot array from the
 * inflated view tree. It then hands those slots to the superclass constructor in that
 * constructor's parameter order, with the root layout kept in slot 0. The only state is
 * mDirtyFlags, which invalidateAll sets, hasPendingBindings reads and executeBindings clears, each
 * under the instance lock.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityAlteracaoDadosCompradorBindingImpl extends ActivityAlteracaoDadosCompradorBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view resource id to its slot in the bindings array, and mapBindings uses it to
        // place every view it finds. Slot numbers must stay unique and below the array size of 44
        // given in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.tv_ola, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
        sViewsWithIds.put(R.id.cl_dados_princ, 6);
        sViewsWithIds.put(R.id.cl_cpf, 7);
        sViewsWithIds.put(R.id.tv_titulo_cpf, 8);
        sViewsWithIds.put(R.id.inputcpf, 9);
        sViewsWithIds.put(R.id.editCpf, 10);
        sViewsWithIds.put(R.id.cl_Nome, 11);
        sViewsWithIds.put(R.id.tv_titulo_nome, 12);
        sViewsWithIds.put(R.id.inputnome, 13);
        sViewsWithIds.put(R.id.editNome, 14);
        sViewsWithIds.put(R.id.cl_cep, 15);
        sViewsWithIds.put(R.id.tv_titulo_cep, 16);
        sViewsWithIds.put(R.id.inputcep, 17);
        sViewsWithIds.put(R.id.editCep, 18);
        sViewsWithIds.put(R.id.tv_titulo_bairro, 19);
        sViewsWithIds.put(R.id.inputbairro, 20);
        sViewsWithIds.put(R.id.editBairro, 21);
        sViewsWithIds.put(R.id.cl_lograd, 22);
        sViewsWithIds.put(R.id.tv_titulo_lograd, 23);
        sViewsWithIds.put(R.id.inputlograd, 24);
        sViewsWithIds.put(R.id.editLograd, 25);
        sViewsWithIds.put(R.id.cl_numero, 26);
        sViewsWithIds.put(R.id.tv_titulo_numero, 27);
        sViewsWithIds.put(R.id.inputnumero, 28);
        sViewsWithIds.put(R.id.editNumero, 29);
        sViewsWithIds.put(R.id.tv_titulo_comp, 30);
        sViewsWithIds.put(R.id.inputcomp, 31);
        sViewsWithIds.put(R.id.editComp, 32);
        // Slot 33 becomes the second superclass argument, so moving an id here also means changing
        // the matching cast in the private constructor.
        sViewsWithIds.put(R.id.btn_alterar_endereco, 33);
        sViewsWithIds.put(R.id.cl_valor, 34);
        sViewsWithIds.put(R.id.tv_titulo_valor, 35);
        sViewsWithIds.put(R.id.inputvalor, 36);
        sViewsWithIds.put(R.id.editValor, 37);
        sViewsWithIds.put(R.id.tv_desc2, 38);
        sViewsWithIds.put(R.id.cl_button, 39);
        sViewsWithIds.put(R.id.btn_nao, 40);
        sViewsWithIds.put(R.id.btn_sim, 41);
        sViewsWithIds.put(R.id.btv_rodape, 42);
        sViewsWithIds.put(R.id.loading, 43);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root's view tree and returns 44 slots, one for the root plus one per
     * id in sViewsWithIds, which the private constructor then unpacks.
     */
    public ActivityAlteracaoDadosCompradorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityAlteracaoDadosCompradorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the superclass parameter at that position. For example,
        // bindings[33] holds btn_alterar_endereco and feeds the second parameter as an
        // AppCompatButton, so a type change in the layout surfaces here as a ClassCastException.
        // The 0 says there are no observable local fields to track.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[33]
            , (androidx.appcompat.widget.AppCompatButton) bindings[40]
            , (androidx.appcompat.widget.AppCompatButton) bindings[41]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[32]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[37]
            , (br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout) bindings[20]
            , (br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout) bindings[17]
            , (br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout) bindings[31]
            , (br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout) bindings[9]
            , (br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout) bindings[24]
            , (br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout) bindings[13]
            , (br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout) bindings[28]
            , (br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout) bindings[36]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[43]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[35]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried from inflation; setRootTag then stores this binding on
        // the root so later lookups from that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that one first rebind runs; with no expressions, that rebind
        // only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing, because 0x1 is the only bit this binding uses and
                // it stands for everything.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the all-ones start value, means a rebind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change can require a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; with no bound expressions, no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
