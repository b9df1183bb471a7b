/*
 * Maps seventeen views of an inflated layout onto the public fields of its abstract binding
 * superclass. In the static block, each view id gets an array slot from 1 to 17; mapBindings fills
 * an 18-entry array from the root's view tree, and the private constructor hands each slot, cast
 * to its widget type, to the superclass constructor in that constructor's parameter order. With no
 * variables or observable fields, the dirty flag only tracks whether a binding pass is pending,
 * and executeBindings only clears it.
 */
package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityPesquisaMatriculaBindingImpl extends ActivityPesquisaMatriculaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Unqualified R here is the pptdigital class from the import, while most entries use the
        // fully qualified poupatempodigital R. Both are looked up by numeric id in the tree, and
        // an id not found leaves its slot null.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.cl_all, 2);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tv_titulo_ra, 3);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.cl_ra, 4);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.til_ra, 5);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.edt_ra, 6);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.til_ra_digito, 7);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.edt_ra_digito, 8);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tv_titulo_uf, 9);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.til_uf, 10);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.edt_uf, 11);
        // Slot 12 is read back as the superclass's tvTituloCpf argument, and slot 14 (edt_data) as
        // edtData, so changing a number here must be matched in the constructor casts.
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tv_titulo_cpf, 12);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.til_data, 13);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.edt_data, 14);
        sViewsWithIds.put(R.id.btn_ok, 15);
        sViewsWithIds.put(R.id.btv_rodape, 16);
        sViewsWithIds.put(R.id.pb_loading, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPesquisaMatriculaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root view at index 0 plus the seventeen mapped ids at 1 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPesquisaMatriculaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local observed-field count. Arguments follow the superclass parameter
        // order: btnOk is bindings[15] and toolbar is bindings[1]. A view of a different type in
        // any slot throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.ProgressBar) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag lets mapBindings put it in slot 0; it is then cleared so that
        // setRootTag can mark the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer ran after super returned and set every bit; invalidateAll replaces
        // that with 1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 marks a pending pass. The write is locked because hasPendingBindings
                // and executeBindings read or reset the same field under this lock, possibly when
                // the deferred rebind runs later.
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
            // Returns true for every variable id without keeping the value, since no binding
            // expression reads one.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change marks the binding dirty; none could be registered
        // with a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so the pass consists only of clearing the flag; after it,
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
