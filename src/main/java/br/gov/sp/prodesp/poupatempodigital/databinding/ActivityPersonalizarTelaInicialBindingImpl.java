/*
 * Wires an inflated layout's views into the fields of its abstract binding superclass. A static
 * table gives each of eight view ids an array slot, mapBindings fills that array from the view
 * tree, and the private constructor casts each slot into the superclass constructor. The layout
 * has no variables and no observed fields, so the dirty flag only records whether a rebind is
 * pending, and executeBindings just clears it.
 */
package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.poupatempodigital.R;

public class ActivityPersonalizarTelaInicialBindingImpl extends ActivityPersonalizarTelaInicialBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots start at 1 because slot 0 holds the root view; the constructor reads each view
        // back by these numbers, so a renumbered id needs its cast below moved too.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.imageView4, 2);
        sViewsWithIds.put(R.id.tv_nome, 3);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.tv_titulo, 4);
        sViewsWithIds.put(R.id.lv_itens_selecionados, 5);
        sViewsWithIds.put(R.id.lv_itens_nao_selecionados, 6);
        sViewsWithIds.put(R.id.btn_concluir, 7);
        sViewsWithIds.put(R.id.tv_testetelanova, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityPersonalizarTelaInicialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 is the root slot 0 plus the eight ids put into sViewsWithIds, so the
        // highest slot used is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalizarTelaInicialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's tag is what lets mapBindings place it in slot 0; it is cleared once mapping
        // is done so that setRootTag can record this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags is all ones from its initializer at this point; invalidateAll narrows it to
        // 1 and schedules the first executeBindings.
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
            // Any id and value are accepted and nothing is stored, since executeBindings reads no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only resets the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
