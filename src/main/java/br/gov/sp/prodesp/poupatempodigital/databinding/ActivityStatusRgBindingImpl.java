/*
 * Binds an activity layout of twelve id-mapped views plus its root ConstraintLayout. The
 * constructor runs mapBindings over the root with sViewsWithIds, which places each view in the
 * array slot its id maps to. It then casts slots 1 to 12 to their widget types and hands them, in
 * slot order, to the superclass constructor, keeping slot 0 as the root. Rebinding follows the
 * dirty-flag cycle: invalidateAll sets the flag and calls requestRebind, hasPendingBindings reads
 * it, and executeBindings clears it, each step under the instance lock.
 */
package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.poupatempodigital.R;

public class ActivityStatusRgBindingImpl extends ActivityStatusRgBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to one array slot, numbered 1 upward in this order. For example,
        // R.id.toolbar lands in slot 7 and is cast to Toolbar in the private constructor. Adding
        // an id needs a new slot here, a larger array size and a matching cast.
        sViewsWithIds.put(R.id.btn_emitir, 1);
        sViewsWithIds.put(R.id.btv_rodape, 2);
        sViewsWithIds.put(R.id.cl_princ, 3);
        sViewsWithIds.put(R.id.lvStatus, 4);
        sViewsWithIds.put(R.id.pb_loading, 5);
        sViewsWithIds.put(R.id.textView21, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tv_data, 8);
        sViewsWithIds.put(R.id.tv_desc_data, 9);
        sViewsWithIds.put(R.id.tv_desc_nome, 10);
        sViewsWithIds.put(R.id.tv_nome, 11);
        sViewsWithIds.put(R.id.tv_subtitulo, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityStatusRgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: 12 mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityStatusRgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type that the layout declares for that id, or
        // construction throws ClassCastException. The argument order must also follow the
        // superclass constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ListView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root after its plain tag is cleared, so the binding can be
        // found again from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, so any invalidation marks the whole binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending. The flags are nonzero from construction until
            // the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every id and value without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0 above), so false is returned for every id
        // and no rebind follows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock. After this,
            // hasPendingBindings returns false until the next invalidateAll.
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
