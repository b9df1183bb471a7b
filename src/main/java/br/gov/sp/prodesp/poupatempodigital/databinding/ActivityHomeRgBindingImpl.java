/*
 * Builds the binding for the RG home layout by finding nine views in the inflated tree, casting
 * eight of them to their widget types and handing those to the superclass. The root stays private
 * here. No layout variables or observed fields exist, so binding only tracks a pending-pass flag.
 * invalidateAll sets the flag and requests a rebind, and executeBindings clears it, both under a
 * lock on the binding.
 */
package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityHomeRgBindingImpl extends ActivityHomeRgBinding {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a slot from 1 to 8 in the bindings array; slot 0 belongs to the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.cl_princ, 2);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.lv_view_rg, 3);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.empty, 4);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.imageView3, 5);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.btn_novo_rg, 6);
        sViewsWithIds.put(R.id.btv_rodape, 7);
        sViewsWithIds.put(R.id.pb_loading, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHomeRgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers the root plus the eight mapped ids. For example R.id.btn_novo_rg maps
        // to 6, so that view is read from bindings[6] and cast to FloatingActionButton for
        // btnNovoRg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityHomeRgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget in the layout for that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ListView) bindings[3]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's inflation tag before this binding is stored on the root by setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so a first binding pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; the rebind is scheduled, not run here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has cleared the flag.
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
        // With no observed fields, a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so the pass consists only of clearing the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
