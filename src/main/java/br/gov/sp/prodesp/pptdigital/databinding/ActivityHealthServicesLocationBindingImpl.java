/*
 * Fills the location screen's view fields from one scan of the inflated tree. The public
 * constructor calls mapBindings with fifteen slots: slot 0 is the root ConstraintLayout, and
 * sViewsWithIds assigns slots 1 to 14. The private constructor then passes slots 1 to 14 to the
 * superclass in field order. With no variables and no observed fields, the constructor's
 * invalidateAll sets bit 0x1 and queues a rebind, and executeBindings clears it without touching
 * any view.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityHealthServicesLocationBindingImpl extends ActivityHealthServicesLocationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers rise with the listed IDs, and each must equal the index cast to that view's
        // type below. For example, editZona at 7 is the third Spinner argument.
        sViewsWithIds.put(R.id.baseLayout, 1);
        sViewsWithIds.put(R.id.btn_buscar, 2);
        sViewsWithIds.put(R.id.btn_voltar, 3);
        sViewsWithIds.put(R.id.btv_rodape, 4);
        sViewsWithIds.put(R.id.editBairro, 5);
        sViewsWithIds.put(R.id.editRegiao, 6);
        sViewsWithIds.put(R.id.editZona, 7);
        sViewsWithIds.put(R.id.loading, 8);
        sViewsWithIds.put(R.id.lt_bairro, 9);
        sViewsWithIds.put(R.id.lt_zona, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.tv_descricao, 12);
        sViewsWithIds.put(R.id.tv_ola, 13);
        sViewsWithIds.put(R.id.tv_zona, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityHealthServicesLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one more than the highest slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityHealthServicesLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local fields mean nothing is observed, so onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[4]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag mapBindings read from the root; setRootTag then attaches the binding
        // itself.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, 0x1, stands for every kind of change.
                mDirtyFlags = 0x1L;
        }
        // Queues a pass instead of running executeBindings now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while bit 0x1 remains set, that is, from invalidateAll until the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ID is checked; every call returns true and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Resets under the lock, so hasPendingBindings turns false once this runs.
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
