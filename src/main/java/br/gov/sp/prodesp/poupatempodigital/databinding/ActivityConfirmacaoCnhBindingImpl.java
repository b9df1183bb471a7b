/*
 * Concrete binding for activity_confirmacao_cnh. Its public constructor collects the views into a
 * slot array with mapBindings, and its private constructor passes them to the parent fields in the
 * parent's parameter order. The binding has no variables or observed fields, so its rebind cycle
 * only sets and clears a single dirty bit.
 */
package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.poupatempodigital.R;

public class ActivityConfirmacaoCnhBindingImpl extends ActivityConfirmacaoCnhBinding {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns each view id a slot index, starting at 1 because slot 0 is the root. Three ids,
     * toolbar, tv_descricao and btv_rodape, are read from a fully qualified R class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout2, 1);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.toolbar, 2);
        sViewsWithIds.put(R.id.cl_all, 3);
        sViewsWithIds.put(R.id.cl_titulo, 4);
        sViewsWithIds.put(R.id.img_icone, 5);
        sViewsWithIds.put(R.id.textView2, 6);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.tv_descricao, 7);
        sViewsWithIds.put(R.id.tv_bb, 8);
        sViewsWithIds.put(R.id.tv_bradesco, 9);
        sViewsWithIds.put(R.id.tv_santander, 10);
        sViewsWithIds.put(R.id.tv_informativo_1, 11);
        sViewsWithIds.put(R.id.tv_informativo_2, 12);
        sViewsWithIds.put(R.id.tv_informativo_3, 13);
        sViewsWithIds.put(R.id.btn_voltar_menu, 14);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.btv_rodape, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityConfirmacaoCnhBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 16 slots: 15 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmacaoCnhBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order, not the slot numbers. For example,
        // tvDescricao is in slot 7 but is the eleventh view argument, and toolbar is in slot 2 but
        // is eighth. The 0 local field count means nothing is observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[14]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root ConstraintLayout before setRootTag links this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, and it stays set until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag word means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no variables and answers true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to apply, so clearing the flags completes the rebind. The field's all-ones
            // initial value is replaced by 0x1 in the constructor's invalidateAll, which runs
            // after field initialization.
            mDirtyFlags = 0;
        }
    }
    // dirty flag

	private long mDirtyFlags = 0xffffffffffffffffL;
}
