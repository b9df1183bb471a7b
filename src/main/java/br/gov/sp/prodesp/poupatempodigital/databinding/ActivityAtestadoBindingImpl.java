/*
 * Concrete binding for activity_atestado. One pass of mapBindings fills a 21-slot array from the
 * id table, the constructor casts each slot into the parent's fields, and a single dirty bit
 * records whether a rebind is pending. The layout declares no variables and observes no fields, so
 * a rebind only clears that bit and writes nothing to the views.
 */
package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.poupatempodigital.R;

public class ActivityAtestadoBindingImpl extends ActivityAtestadoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes start at 1 because bindings[0] holds the root. The numbering follows the
        // parent's constructor order, so edt_numero maps to 8 and slot 8 is cast to
        // TextInputEditText.
        sViewsWithIds.put(R.id.btn_ok, 1);
        sViewsWithIds.put(R.id.btv_rodape, 2);
        sViewsWithIds.put(R.id.edt_data_expedicao, 3);
        sViewsWithIds.put(R.id.edt_data_nasc, 4);
        sViewsWithIds.put(R.id.edtDigito, 5);
        sViewsWithIds.put(R.id.edtMae, 6);
        sViewsWithIds.put(R.id.edtNome, 7);
        sViewsWithIds.put(R.id.edt_numero, 8);
        sViewsWithIds.put(R.id.edtPai, 9);
        sViewsWithIds.put(R.id.pb_loading, 10);
        sViewsWithIds.put(R.id.ref_cl_container, 11);
        sViewsWithIds.put(R.id.rgSexo, 12);
        sViewsWithIds.put(R.id.tilDataExpedicao, 13);
        sViewsWithIds.put(R.id.til_data_nasc, 14);
        sViewsWithIds.put(R.id.tilDigito, 15);
        sViewsWithIds.put(R.id.tilMae, 16);
        // Slot 17 is cast to CustomTextInputLayout, not to TextInputLayout like its neighbours.
        sViewsWithIds.put(R.id.til_nome, 17);
        sViewsWithIds.put(R.id.til_numero, 18);
        sViewsWithIds.put(R.id.tilPai, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityAtestadoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root plus the twenty ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityAtestadoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding tracks.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11]
            , (android.widget.RadioGroup) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. This replaces the all-ones starting value, so
                // hasPendingBindings stays true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared to store, so every id, known or not, gets true.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observable field was registered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags together under the lock keeps an invalidation from
            // another thread from being lost between the read and the reset.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
