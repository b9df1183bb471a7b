/*
 * Binds a layout that has no binding variables: it maps the root and fourteen identified views
 * into an array once, casts the slots into the parent's typed fields, and then only keeps the
 * dirty-flag cycle running. The constructor maps the views, clears the root tag, tags the root
 * with this binding, and calls invalidateAll. invalidateAll sets the single flag bit and requests
 * a rebind. executeBindings then clears that bit without touching any view.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityDeclaracaoEnderecoBindingImpl extends ActivityDeclaracaoEnderecoBinding  {

    /**
     * Null because the layout includes no sub-layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example, R.id.cb_aceito is
        // stored in slot 9, which the constructor casts to CheckBox. Slot 0 is not listed because
        // it is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.stepview, 3);
        sViewsWithIds.put(R.id.tv_ola, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
        sViewsWithIds.put(R.id.cl_dados_princ, 6);
        sViewsWithIds.put(R.id.tv_autodeclaracao, 7);
        sViewsWithIds.put(R.id.tv_desc_autodeclaracao, 8);
        sViewsWithIds.put(R.id.cb_aceito, 9);
        sViewsWithIds.put(R.id.cl_button, 10);
        sViewsWithIds.put(R.id.btn_voltar, 11);
        sViewsWithIds.put(R.id.btn_adicionar, 12);
        sViewsWithIds.put(R.id.btv_rodape, 13);
        sViewsWithIds.put(R.id.loading, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDeclaracaoEnderecoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root in slot 0 plus the ids placed in slots 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityDeclaracaoEnderecoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[13]
            , (android.widget.CheckBox) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root during mapping, so later lookups do not mistake it
        // for an unbound layout.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so that bind and getBinding calls on that view find
        // it.
        setRootTag(root);
        // Schedules the first binding pass. Without it, hasPendingBindings would still report the
        // all-ones initial flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so nothing is stored and every id is reported
        // as set.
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
            // Only resets the flags; there are no expressions to apply to the views.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces the value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
