/*
 * Fills the five view fields of ActivityLocalHorarioAgendaBinding. Ids from two R classes are
 * mapped to slots 1 to 5 of a six-entry array, leaving slot 0 for the root ConstraintLayout. The
 * private constructor casts each slot and links the root to the binding, then calls invalidateAll
 * once. The layout declares no variables, so a rebind only clears the dirty flag.
 */
package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityLocalHorarioAgendaBindingImpl extends ActivityLocalHorarioAgendaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Toolbar and pb_loading use the imported R class, and the other three ids use the fully
        // qualified one. Each slot number below must match the cast in the private constructor.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.textViewTitulo, 2);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.textViewDataLocalHorario, 3);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.expandableListViewLocalHorario, 4);
        sViewsWithIds.put(R.id.pb_loading, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityLocalHorarioAgendaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six entries fit slot 0 and the highest slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLocalHorarioAgendaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: slot 4 goes to the list and slot 5 to the
        // progress bar. A view of the wrong type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ExpandableListView) bindings[4]
            , (ProgressBar) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (Toolbar) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag, and setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under the lock that hasPendingBindings and executeBindings
                // also take.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending; only executeBindings sets it back to 0.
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
        // No observables are tracked, so no field change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, a rebind only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
