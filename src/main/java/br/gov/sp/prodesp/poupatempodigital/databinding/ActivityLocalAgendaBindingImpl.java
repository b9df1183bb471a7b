/*
 * Maps the four ids of activity_local_agenda onto slots 1 to 4 of a five-entry array, with slot 0
 * for the root ConstraintLayout. The constructor casts the slots into the base-class fields and
 * then schedules one rebind. The layout has no variables, so executeBindings only clears the dirty
 * flag that invalidateAll set.
 */
package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTabHost;

import br.gov.sp.prodesp.poupatempodigital.R;

public class ActivityLocalAgendaBindingImpl extends ActivityLocalAgendaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are indexes into the array built by mapBindings, and the casts in the
        // private constructor depend on them.
        sViewsWithIds.put(R.id.toolbar_local_agenda, 1);
        sViewsWithIds.put(R.id.tabhost, 2);
        sViewsWithIds.put(R.id.tabcontent, 3);
        sViewsWithIds.put(R.id.realtabcontent, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityLocalAgendaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five entries cover slot 0 plus the highest slot, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLocalAgendaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are listed in base-constructor order, so realtabcontent takes slot 4 first. A
        // view whose type differs from its cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[3]
            , (FragmentTabHost) bindings[2]
            , (Toolbar) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the root tag, and setRootTag then links the root view to this binding.
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind, so hasPendingBindings is true until that
        // rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes happen under the monitor shared with hasPendingBindings and
                // executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable reports changes, so this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, resetting the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
