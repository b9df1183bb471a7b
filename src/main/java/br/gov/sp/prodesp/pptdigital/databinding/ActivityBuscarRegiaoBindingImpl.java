/*
 * Concrete binding for activity_buscar_regiao. A static id-to-slot table drives mapBindings to
 * fill a 22-slot array from the inflated tree, and the private constructor casts those slots into
 * the parent's fields. The layout has no variables or expressions, so a binding pass only clears a
 * single dirty flag that invalidateAll sets.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityBuscarRegiaoBindingImpl extends ActivityBuscarRegiaoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Because this layout has no iv_logo, tv_ola takes slot 3 here; every later id sits one
        // slot lower than in the select-location table, for example editRegiao at 6 and btn_buscar
        // at 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_ola, 3);
        sViewsWithIds.put(R.id.tv_descricao, 4);
        sViewsWithIds.put(R.id.tv_regiao, 5);
        sViewsWithIds.put(R.id.editRegiao, 6);
        sViewsWithIds.put(R.id.imageRegiao, 7);
        sViewsWithIds.put(R.id.tv_erro_regiao, 8);
        sViewsWithIds.put(R.id.tv_zona, 9);
        sViewsWithIds.put(R.id.editZona, 10);
        sViewsWithIds.put(R.id.imageZona, 11);
        sViewsWithIds.put(R.id.tv_erro_zona, 12);
        sViewsWithIds.put(R.id.tv_bairro, 13);
        sViewsWithIds.put(R.id.editBairro, 14);
        sViewsWithIds.put(R.id.imageBairro, 15);
        sViewsWithIds.put(R.id.tv_erro_bairro, 16);
        sViewsWithIds.put(R.id.cl_button, 17);
        sViewsWithIds.put(R.id.btn_voltar, 18);
        sViewsWithIds.put(R.id.btn_buscar, 19);
        sViewsWithIds.put(R.id.btv_rodape, 20);
        sViewsWithIds.put(R.id.loading, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBuscarRegiaoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one root slot plus the 21 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityBuscarRegiaoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's alphabetical parameter order; for example btnBuscar comes
        // from slot 19 and btnVoltar from slot 18.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ProgressBar) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared and replaced by this binding through setRootTag, and
        // invalidateAll then schedules the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Under this object's lock the flags become 0x1, the only bit this binding uses,
                // and requestRebind queues executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Returns true while any flag bit is set, that is, from construction until
                // executeBindings runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored because the layout declares no variables, yet the result is true for
        // any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so each change falls to the default case and
        // returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work is resetting the flags, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
