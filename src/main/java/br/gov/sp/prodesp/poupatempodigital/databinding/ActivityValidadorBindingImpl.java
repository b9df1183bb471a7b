/*
 * Connects the activity_validador view tree to ActivityValidadorBinding. mapBindings walks the
 * root once and fills a twelve-slot array: slot 0 holds the root ConstraintLayout, and slots 1 to
 * 11 hold the views whose ids appear in sViewsWithIds. The private constructor casts each slot to
 * its widget type and passes them, in slot order, to the superclass. The binding then keeps a
 * single dirty bit under the instance lock, which invalidateAll sets and executeBindings clears.
 * No variables or observable fields are bound.
 */
package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.poupatempodigital.R;

public class ActivityValidadorBindingImpl extends ActivityValidadorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this order. For example, R.id.edt_data maps to slot 4, which the
        // constructor casts to TextInputEditText and passes as edtData. Adding an id means adding
        // a slot, raising the array size and adding a matching cast.
        sViewsWithIds.put(R.id.btn_ok, 1);
        sViewsWithIds.put(R.id.btv_rodape, 2);
        sViewsWithIds.put(R.id.edtCodigo, 3);
        sViewsWithIds.put(R.id.edt_data, 4);
        sViewsWithIds.put(R.id.edtNome, 5);
        sViewsWithIds.put(R.id.pb_loading, 6);
        sViewsWithIds.put(R.id.tilCodigo, 7);
        sViewsWithIds.put(R.id.til_data, 8);
        sViewsWithIds.put(R.id.til_nome, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.tv_titulo, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityValidadorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the 11 mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityValidadorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class used for that id in the layout; for example, slot 9
        // must be a CustomTextInputLayout. A mismatch throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 is the root itself, and it is kept here because the superclass has no field for
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough to track dirtiness because nothing finer is bound.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that invalidateAll and executeBindings use,
            // so the answer reflects the last completed update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field ids were registered, so the method falls through to false and a change
        // notification never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and zeroed in one locked step, so a concurrent invalidateAll is
            // either consumed here or left set for the next pass.
            dirtyFlags = mDirtyFlags;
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
