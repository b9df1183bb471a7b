/*
 * Connects an inflated layout to the typed fields of ActivityInicioAcordoCdhuBinding. A static
 * table gives twelve view ids their slot numbers, and mapBindings fills a 13-slot array from the
 * view tree. The private constructor then casts each slot into the base-class field it belongs to.
 * The layout has no variables and no observed fields, so the dirty flag only moves between 1, set
 * by invalidateAll, and 0, set when executeBindings runs.
 */
package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.poupatempodigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class ActivityInicioAcordoCdhuBindingImpl extends ActivityInicioAcordoCdhuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot index in the array mapBindings returns. Slot 0 holds the root
        // ConstraintLayout, so the ids take slots 1 to 12.
        sViewsWithIds.put(R.id.ref_cl_container, 1);
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.cl_all, 3);
        sViewsWithIds.put(R.id.txtAviso01, 4);
        sViewsWithIds.put(R.id.txtAviso02, 5);
        sViewsWithIds.put(R.id.txtAviso03, 6);
        sViewsWithIds.put(R.id.btnCondicoesAcordo, 7);
        sViewsWithIds.put(R.id.btnGerarBoletoEntrada, 8);
        sViewsWithIds.put(R.id.guideline, 9);
        // This id and the one in slot 12 are read from a second, fully qualified R class. The slot
        // numbering works the same whichever class supplies the id.
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.toolbar, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.btv_rodape, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityInicioAcordoCdhuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size must be one more than the highest slot in sViewsWithIds: slot 12 needs 13
        // entries. A smaller size would make the casts in the private constructor read past the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityInicioAcordoCdhuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked. Arguments follow the
        // base constructor's parameter order, not slot order. Each cast requires the view with
        // that id to have that type; otherwise a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (Button) bindings[7]
            , (Button) bindings[8]
            , (BottomNavigationView) bindings[12]
            , (ConstraintLayout) bindings[3]
            , (Guideline) bindings[9]
            , (ProgressBar) bindings[11]
            , (CoordinatorLayout) bindings[1]
            , (Toolbar) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag, and setRootTag then links the root view to this binding object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same monitor that hasPendingBindings and executeBindings
        // use to read and reset it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from construction until the first executeBindings, because
            // invalidateAll sets 0x1 and only executeBindings clears it.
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
        // No observables are registered, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, running bindings only clears the flag, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
