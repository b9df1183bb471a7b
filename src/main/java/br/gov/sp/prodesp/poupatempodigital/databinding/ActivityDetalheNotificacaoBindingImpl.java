/*
 * Builds the notification detail binding. It maps nine ids to slots 1 to 9, collects those views
 * plus the root with mapBindings, and passes them in parameter order to
 * ActivityDetalheNotificacaoBinding. The layout has no variables or observed fields, so the only
 * state is a dirty-flag word that the constructor's invalidateAll sets and executeBindings clears.
 */
package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityDetalheNotificacaoBindingImpl extends ActivityDetalheNotificacaoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; slot 0 is left for the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.toolbar_title, 2);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.cl_all, 3);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tv_titulo_data, 4);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.txtDataNotificacao, 5);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tv_titulo_assunto, 6);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.txtNotificacao, 7);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tv_titulo_mensagem, 8);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.txtNotificacaoCompleta, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDetalheNotificacaoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is root slot 0 plus the nine mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDetalheNotificacaoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: clAll is slot 3, toolbar
        // slot 1, toolbarTitle slot 2. A mismatch would assign the wrong view or throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // The root is kept only privately; after its tag is cleared, setRootTag links this binding
        // to the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings, which has nothing to apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Same monitor as hasPendingBindings and executeBindings, so the flag set here is seen by
        // both.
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
        // Every variable id is accepted and ignored, since the layout declares none.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; hasPendingBindings then returns false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
