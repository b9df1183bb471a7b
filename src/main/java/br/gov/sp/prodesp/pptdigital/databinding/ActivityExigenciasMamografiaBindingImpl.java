/*
 * Fills the ten view fields of ActivityExigenciasMamografiaBinding from an inflated tree and
 * implements its one variable. A static id table gives the views slots 1 to 10, mapBindings fills
 * an 11-slot array, and the constructor casts each slot and hands it to the parent, keeping slot 0
 * as the root container. The click listener arrives through setVariable or setGenerateAgain and is
 * stored in the parent's field. executeBindings writes nothing to the views; it only clears the
 * pending flag that invalidateAll sets to 0x2.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityExigenciasMamografiaBindingImpl extends ActivityExigenciasMamografiaBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the index the constructor reads, for example iv_error in
        // slot 4 becomes ivError.
        sViewsWithIds.put(R.id.abl_toolbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.iv_error, 4);
        sViewsWithIds.put(R.id.tv_error_title, 5);
        sViewsWithIds.put(R.id.tv_error_description, 6);
        sViewsWithIds.put(R.id.rv_conditions_not_met, 7);
        sViewsWithIds.put(R.id.tv_error_suggestion, 8);
        sViewsWithIds.put(R.id.bt_return, 9);
        sViewsWithIds.put(R.id.btv_rodape, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityExigenciasMamografiaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 11: ten id-tagged views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityExigenciasMamografiaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters rather than slot numbers; for example, ivError
        // comes from slot 4 before ivLogo from slot 3.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the all-ones field initializer, leaving the flag at 0x2 with a rebind
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // sets the flag back to 0.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The result tells the caller whether this binding knows the id. Id 53 is passed to
        // setGenerateAgain and gives true; any other id changes nothing and gives false.
        boolean variableSet = true;
        // 53 is the generated id of the generateAgain variable
        if (53 == variableId) {
            // The cast throws ClassCastException if an object that is not a click listener arrives
            // under id 53.
            setGenerateAgain((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGenerateAgain(@Nullable android.view.View.OnClickListener GenerateAgain) {
        // Stores the listener where getGenerateAgain in the parent reads it.
        this.mGenerateAgain = GenerateAgain;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to write to the views, only the flag is reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
