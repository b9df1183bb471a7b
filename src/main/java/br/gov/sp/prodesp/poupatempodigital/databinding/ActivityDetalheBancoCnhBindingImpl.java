/*
 * Concrete binding for activity_detalhe_banco_cnh. It locates the toolbar and the container in the
 * inflated tree, places them at slots 1 and 2 of a three-slot array whose slot 0 holds the root,
 * and hands them to the parent. With no bound expressions and no observed fields, its dirty flag
 * only records whether a rebind is pending, and executeBindings just clears it.
 */
package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityDetalheBancoCnhBindingImpl extends ActivityDetalheBancoCnhBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the indices read in the private constructor: the toolbar
        // is read from bindings[1] and the container from bindings[2].
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.ll_container, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDetalheBancoCnhBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 covers the root plus the two id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDetalheBancoCnhBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // The root LinearLayout sits in slot 0 and is held only here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind on it finds this instance.
        setRootTag(root);
        // Starts the binding dirty and requests a rebind, so executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true until the first executeBindings, because both the initial all-ones value
        // and the 0x1 set by invalidateAll are nonzero.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to any view, so clearing the flag is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
