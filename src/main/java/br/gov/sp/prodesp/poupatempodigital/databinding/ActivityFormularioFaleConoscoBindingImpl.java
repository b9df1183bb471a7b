/*
 * Builds the concrete binding for the contact-form layout. A static table gives each view id a
 * slot number, and mapBindings walks the inflated hierarchy to fill a 32-slot array from that
 * table. The private constructor then casts each slot into the field the parent class expects.
 * Slot 0 is the root ConstraintLayout, kept privately. The layout has no variables or expressions,
 * so the dirty flag only records that a first pass is pending: construction sets it and requests a
 * rebind, and executeBindings clears it without touching any view.
 */
package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

/**
 * Its only work is the id-to-slot mapping and the empty rebind cycle.
 */
public class ActivityFormularioFaleConoscoBindingImpl extends ActivityFormularioFaleConoscoBinding {

    /**
     * Null, so mapBindings handles no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array handed to the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 31 with no gaps; 0 is left for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the toolbar id maps to slot 1, so the constructor later reads bindings[1] and
        // passes it as the toolbar argument.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tv_tipo_titulo, 2);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tv_tipo_descricao, 3);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tv_nome_titulo, 4);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tv_nome_descricao, 5);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tv_cpf_titulo, 6);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tv_cpf_descricao, 7);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tv_rg_titulo, 8);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.til_rg, 9);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.edt_rg, 10);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tv_digitorg_titulo, 11);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.til_digito_rg, 12);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.edt_digito_rg, 13);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tv_orgao_titulo, 14);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.til_orgao, 15);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.edt_orgao, 16);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tv_email_titulo, 17);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.til_email, 18);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.edt_email, 19);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tv_celular_titulo, 20);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.til_celular, 21);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.edt_celular, 22);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tv_assunto_titulo, 23);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.til_assunto, 24);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.edt_assunto, 25);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tv_comentario_titulo, 26);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.til_comentario, 27);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.edt_comentario, 28);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.btn_enviar, 29);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tv_lei, 30);
        // Last and highest slot, 31, which is why the array below is sized 32.
        sViewsWithIds.put(R.id.pb_loading, 31);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits set at creation; invalidateAll narrows it to bit 0 during construction, and any
     * non-zero value means a binding pass is owed.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFormularioFaleConoscoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the array length: index 0 for the root plus the 31 mapped ids, so bindings[31],
        // the ProgressBar, is the last slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityFormularioFaleConoscoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order: btnEnviar comes first from
        // bindings[29], the slot of btn_enviar, then edtAssunto from slot 25. A local field count
        // of 0 means no observable objects are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[29]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ProgressBar) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 holds the top-level ConstraintLayout; it has no public field and is kept only
        // here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise this view.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the root can later be mapped back to it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since no variable change needs a bit of its own.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; the pass is scheduled here, not run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run, then false until invalidateAll
            // is called again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and value without storing anything, since the layout declares
        // no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass: there are no expressions to evaluate, so no
            // view is touched.
            mDirtyFlags = 0;
        }
    }
}
