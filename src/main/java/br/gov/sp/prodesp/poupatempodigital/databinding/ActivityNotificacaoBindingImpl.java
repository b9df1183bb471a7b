/*
 * Fills the six view fields of ActivityNotificacaoBinding. Ids are mapped to slots 1 to 6 of a
 * seven-entry array, with slot 0 for the root ConstraintLayout. The private constructor casts each
 * slot into the matching field, links the root to this binding and calls invalidateAll once. The
 * layout has no variables, so executeBindings only clears the dirty flag set there.
 */
package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityNotificacaoBindingImpl extends ActivityNotificacaoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Toolbar and lvMinhasMensagens use the imported R class, and the other ids use the fully
        // qualified one. Each slot number feeds one cast in the private constructor.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.toolbar_title, 2);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.cl_all, 3);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.txtAviso, 4);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.swipeRefreshMinhasMensagens, 5);
        sViewsWithIds.put(R.id.lvMinhasMensagens, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityNotificacaoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven entries fit slot 0 and the highest slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNotificacaoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so the first one is slot 3 and the list
        // is slot 6. A view of a different type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (ListView) bindings[6]
            , (SwipeRefreshLayout) bindings[5]
            , (Toolbar) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag, and setRootTag then links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind, so one executeBindings follows construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under the lock also used by hasPendingBindings and
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since only that method sets
            // the flag back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, the rebind only resets the flag, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
