/*
 * Implements the cigarette-quiz binding for a layout without binding expressions: it maps thirteen
 * views once and then keeps only the dirty-flag bookkeeping ViewDataBinding expects. The
 * constructor fills the parent's fields from the mapped array, clears the root tag and schedules
 * one bind. executeBindings only resets the flags, so nothing is written to the views and their
 * content is left to the caller.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ItemHealthQuizzCigaretteBindingImpl extends ItemHealthQuizzCigaretteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets a slot from 1 to 12; slot 0 holds the root LinearLayout, found by its tag,
        // which is why mapBindings is asked for 13 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.check_cigarette, 2);
        sViewsWithIds.put(R.id.check_eletronic_cigarette, 3);
        sViewsWithIds.put(R.id.check_hookah, 4);
        sViewsWithIds.put(R.id.check_straw_cigarette, 5);
        sViewsWithIds.put(R.id.check_cigar, 6);
        sViewsWithIds.put(R.id.check_chewable_tobacco, 7);
        sViewsWithIds.put(R.id.check_other, 8);
        sViewsWithIds.put(R.id.til_other_title, 9);
        sViewsWithIds.put(R.id.til_other, 10);
        sViewsWithIds.put(R.id.edit_other, 11);
        sViewsWithIds.put(R.id.tv_error, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHealthQuizzCigaretteBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the array indexed by this table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemHealthQuizzCigaretteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameter list while indices follow the id table,
        // e.g. checkChewableTobacco is passed first but reads slot 7.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root needed a lookup tag, so only it is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pending bit, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the method returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock; with no expressions there is nothing to push into
            // the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
