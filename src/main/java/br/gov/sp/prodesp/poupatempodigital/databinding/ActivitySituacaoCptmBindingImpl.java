/*
 * Concrete binding for the situacao cptm layout. A static table assigns each of seventeen view ids
 * a slot from 1 to 17, and mapBindings fills an eighteen-slot array from the root, with slot 0
 * holding the root ConstraintLayout. The private constructor reorders those slots into the
 * parent's alphabetical argument list. No variables or observed fields exist, so the dirty flag
 * tracks only whether a rebind is pending, and executeBindings just resets it.
 */
package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySituacaoCptmBindingImpl extends ActivitySituacaoCptmBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each slot number here is the index the constructor reads; for example iv_metro maps to 4,
     * and bindings[4] is passed as the ivMetro argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.toolbar, 1);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.cl_all, 2);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.tv_titulo, 3);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.iv_metro, 4);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tv_metro, 5);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.ll_metro, 6);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.iv_viaquatro, 7);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tv_viaquatro, 8);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.ll_viaquatro, 9);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.iv_viamobilidade, 10);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tv_viamobilidade, 11);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.ll_viamobilidade, 12);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.iv_cptm, 13);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tv_cptm, 14);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.ll_cptm, 15);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.tv_descricao, 16);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.pb_loading, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySituacaoCptmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 18 covers slot 0 for the root plus the seventeen ids mapped above; a smaller
        // size would leave higher slots outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySituacaoCptmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order. clAll comes first from slot
        // 2, then ivCptm from slot 13, so each index must be checked against the table rather than
        // read in sequence.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag so the root can carry this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty from the start, so hasPendingBindings is true until
        // executeBindings first runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending; one bit suffices because there are no variables
                // to distinguish.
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
        // There are no variables in this layout, so true is returned for any id without storing
        // anything.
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
            // Resetting the flag is all the bind step does; the views keep whatever the layout
            // itself set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
