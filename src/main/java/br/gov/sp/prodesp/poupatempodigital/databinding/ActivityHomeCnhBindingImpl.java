/*
 * Builds the binding for the CNH home layout by finding 33 views in an inflated tree, casting each
 * to its widget type and handing them to the superclass, which keeps them as fields. No layout
 * variables or observable fields are wired, so the bind cycle only tracks whether a pass is
 * pending. invalidateAll sets one dirty bit and asks for a rebind, and executeBindings clears it
 * without touching any view. Every read and write of the dirty bits locks on the binding itself.
 */
package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.poupatempodigital.R;

public class ActivityHomeCnhBindingImpl extends ActivityHomeCnhBinding {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has no include slots to
     * fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, filled once when the class loads and
     * shared by every instance; slot 0 is kept for the root, so the ids take slots 1 to 32.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBarLayout5, 1);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.toolbar, 2);
        sViewsWithIds.put(R.id.cl_all, 3);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.tv_titulo, 4);
        sViewsWithIds.put(R.id.textView2, 5);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.txtCPF, 6);
        sViewsWithIds.put(R.id.tv_titulo_numero_cnh, 7);
        sViewsWithIds.put(R.id.numeroCNH, 8);
        sViewsWithIds.put(R.id.edt_num_cnh, 9);
        sViewsWithIds.put(R.id.tv_titulo_categoria, 10);
        sViewsWithIds.put(R.id.til_categoria, 11);
        sViewsWithIds.put(R.id.edt_categoria, 12);
        sViewsWithIds.put(R.id.tv_titulo_data_nasc, 13);
        sViewsWithIds.put(R.id.til_data_nasc, 14);
        sViewsWithIds.put(R.id.edt_data_nasc, 15);
        sViewsWithIds.put(R.id.tv_titulo_cep, 16);
        sViewsWithIds.put(R.id.til_cep, 17);
        sViewsWithIds.put(R.id.edt_cep, 18);
        sViewsWithIds.put(R.id.tv_titulo_numero, 19);
        sViewsWithIds.put(R.id.til_numero, 20);
        sViewsWithIds.put(R.id.edt_numero, 21);
        sViewsWithIds.put(R.id.tv_titulo_celular, 22);
        sViewsWithIds.put(R.id.tv_DDD, 23);
        sViewsWithIds.put(R.id.tv_NumCelular, 24);
        sViewsWithIds.put(R.id.edt_DDD, 25);
        sViewsWithIds.put(R.id.edtNumCelular, 26);
        sViewsWithIds.put(R.id.txtImportante, 27);
        sViewsWithIds.put(R.id.tv_email, 28);
        sViewsWithIds.put(R.id.edtEmail, 29);
        sViewsWithIds.put(R.id.btn_avancar, 30);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.btv_rodape, 31);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.pb_loading, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHomeCnhBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 33 is the array size: the root in slot 0 plus the 32 mapped ids. For example
        // R.id.btn_avancar maps to 30, so mapBindings puts that view at bindings[30], and the
        // private constructor casts it to Button. A new mapped view needs both a new entry and a
        // larger count, since an index at or above the count does not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityHomeCnhBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing in the layout is observed; each cast must
        // match the widget type in the layout for that slot, or building the binding throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[30]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.Spinner) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (android.widget.EditText) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[32]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            );
        // Slot 0 is the root ConstraintLayout, which has no public field of its own.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's inflation tag before setRootTag stores this binding on the root, so
        // the binding can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty so a first binding pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x1, the only flag this binding uses; the lock keeps
                // this write from interleaving with the clear in executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock; requestRebind schedules executeBindings rather than running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still due, so this returns true from construction
            // until executeBindings has run.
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
        // Always false, so no field change asks for a rebind, which matches the local field count
        // of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables or bound expressions there is nothing to write to the views, so
            // the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
