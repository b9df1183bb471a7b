/*
 * Binds a layout with an app bar, two inputs split into number and digit, a date input, error
 * labels, two buttons, a bottom bar and a loading bar. The constructor walks the inflated tree
 * once into a 21-slot array indexed by the id table below, then passes each view to the superclass
 * as a typed field. The layout declares no variables, so the dirty flag only drives
 * hasPendingBindings: invalidateAll sets it, and executeBindings clears it without touching any
 * view.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityListaCartAlunoBindingImpl extends ActivityListaCartAlunoBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots must stay unique and below the
     * count passed to mapBindings, or a view is cast from the wrong slot or falls outside the
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.abl_toolbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.scrollView2, 3);
        sViewsWithIds.put(R.id.tv_titulo, 4);
        sViewsWithIds.put(R.id.tv_sub_titulo, 5);
        sViewsWithIds.put(R.id.cl_ra, 6);
        sViewsWithIds.put(R.id.tv_titulo_ra, 7);
        sViewsWithIds.put(R.id.edt_numero_ra, 8);
        sViewsWithIds.put(R.id.tv_erro_numero, 9);
        sViewsWithIds.put(R.id.edt_digito_ra, 10);
        sViewsWithIds.put(R.id.tv_erro_digito, 11);
        sViewsWithIds.put(R.id.cl_data, 12);
        sViewsWithIds.put(R.id.tv_titulo_data, 13);
        sViewsWithIds.put(R.id.editDataNascimento, 14);
        sViewsWithIds.put(R.id.tv_erro_data, 15);
        sViewsWithIds.put(R.id.cl_button, 16);
        sViewsWithIds.put(R.id.btn_voltar, 17);
        sViewsWithIds.put(R.id.btn_adicionar, 18);
        sViewsWithIds.put(R.id.btv_rodape, 19);
        sViewsWithIds.put(R.id.loading, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityListaCartAlunoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one slot for the root plus the 20 ids above; adding an id to the table means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityListaCartAlunoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so each
        // cast must name the slot of the view it claims, for example the first button comes from
        // slot 18 and the second from slot 17; 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.ScrollView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the layout root, which has no entry in the id table.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same tree can find it.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this narrows it to 1 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds the instance lock, so a rebind on another
        // thread sees a whole value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is owed; this stays true from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables in this layout, every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; there are no variables whose values would be pushed into views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
