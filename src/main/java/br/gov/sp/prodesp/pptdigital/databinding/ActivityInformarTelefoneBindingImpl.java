/*
 * Holds the view references for the phone and email entry screen and keeps the data-binding
 * bookkeeping for a layout that binds no values. The constructor maps the inflated tree into a
 * 21-slot array, hands the typed views to the parent class, then marks itself dirty and asks for a
 * rebind. The later executeBindings pass only clears the dirty flag, since no view receives a
 * bound value here.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityInformarTelefoneBindingImpl extends ActivityInformarTelefoneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so these ids
        // fill slots 1 through 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.scrollView2, 3);
        sViewsWithIds.put(R.id.tv_titulo, 4);
        sViewsWithIds.put(R.id.tv_sub_titulo, 5);
        sViewsWithIds.put(R.id.cl_celular, 6);
        sViewsWithIds.put(R.id.tv_titulo_celular, 7);
        sViewsWithIds.put(R.id.edt_numero_celular, 8);
        sViewsWithIds.put(R.id.tv_erro_celular, 9);
        sViewsWithIds.put(R.id.cb_nao_possui, 10);
        sViewsWithIds.put(R.id.cl_email, 11);
        sViewsWithIds.put(R.id.tv_titulo_email, 12);
        sViewsWithIds.put(R.id.editEmail, 13);
        sViewsWithIds.put(R.id.tv_erro_email, 14);
        sViewsWithIds.put(R.id.cb_nao_possui_email, 15);
        sViewsWithIds.put(R.id.cl_button, 16);
        sViewsWithIds.put(R.id.btn_voltar, 17);
        sViewsWithIds.put(R.id.btn_adicionar, 18);
        sViewsWithIds.put(R.id.btv_rodape, 19);
        sViewsWithIds.put(R.id.loading, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityInformarTelefoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 21 is the array size: the count must cover the highest slot, 20, plus one for the root
        // in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityInformarTelefoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The zero means no observable fields are tracked; each cast must match the view's actual
        // class in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[19]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.ScrollView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag the layout left on the root, so the next line can attach this
        // binding to the root instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variable has its own flag; any non-zero value
                // means a rebind is pending.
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

    /**
     * Stores nothing; every id and value, null included, gets true back.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields the switch is empty and every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, so hasPendingBindings turns false after one pass; the field
            // starts at all ones and becomes 0x1 in the constructor's invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
