/*
 * Builds the binding for the Fale Conosco home layout by finding 11 views in the inflated tree and
 * passing ten of them, cast to their widget types, to the superclass. The root stays private here.
 * Nothing in the layout is bound to variables or observed. The only state is a dirty flag that
 * invalidateAll sets and executeBindings clears, each under a lock on the binding.
 */
package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityHomeFaleConoscoBindingImpl extends ActivityHomeFaleConoscoBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns each view id a slot in the bindings array, from 1 to 10, leaving slot 0 for the
     * root; the ids come from two R classes, one imported and one fully qualified.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tv_tipo_titulo, 2);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.lv_tipos, 3);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tv_lei, 4);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tv_prazo_titulo, 5);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tv_solicitacoes_titulo, 6);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tv_solicitacoes_descricao, 7);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tv_reclamacoes_titulo, 8);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tv_reclamacoes_descricao, 9);
        sViewsWithIds.put(R.id.pb_loading, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHomeFaleConoscoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is the root slot plus the ten mapped ids. For example R.id.pb_loading maps
        // to 10, so that view lands at bindings[10] and is cast to ProgressBar for pbLoading.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityHomeFaleConoscoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A wrong cast for any slot throws ClassCastException when the binding is built; the 0
        // means there are no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[3]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's inflation tag so that setRootTag can store this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so the first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Scheduling happens after the lock is released; the pass itself runs later in
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero until the first executeBindings run, since the constructor leaves the flag
            // at 0x1.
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
        // Nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
