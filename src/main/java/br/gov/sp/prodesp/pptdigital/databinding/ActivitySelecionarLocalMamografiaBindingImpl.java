/*
 * Concrete binding for the location-selection layout, with no variables or expressions. A static
 * table maps 22 view ids to slots 1 through 22; mapBindings walks the root tree and fills a
 * 23-element array whose slot 0 is the root ConstraintLayout, and the private constructor hands
 * the slots to the superclass. Because there is nothing to bind, executeBindings only clears the
 * single dirty flag and setVariable reports any id as accepted.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySelecionarLocalMamografiaBindingImpl extends ActivitySelecionarLocalMamografiaBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are indices into the bindings array; slot 0 is left for the
     * root, which is found by its tag rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.abl_toolbar, 1);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.toolbar, 2);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.iv_logo, 3);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.tv_ola, 4);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.tv_descricao, 5);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.tv_regiao, 6);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.editRegiao, 7);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.imageRegiao, 8);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.tv_erro_regiao, 9);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.tv_zona, 10);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.editZona, 11);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.imageZona, 12);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.tv_erro_zona, 13);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.tv_bairro, 14);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.editBairro, 15);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.imageBairro, 16);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.tv_erro_bairro, 17);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.cl_button, 18);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.btn_voltar, 19);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.btn_buscar, 20);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.btv_rodape, 21);
        sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.loading, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 23 is the 22 id-mapped views plus the root in slot 0; a size smaller than the highest index
     * plus one would fail when mapBindings stores a view.
     */
    public ActivitySelecionarLocalMamografiaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivitySelecionarLocalMamografiaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are registered, which is why
        // onFieldChange never needs to act.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used to locate the root during mapping, so no stray tag is left
        // on the view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can later find the binding from that
        // view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines, the full-refresh bit; assigning
                // rather than OR-ing is fine because it already covers everything.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Still pending while any bit is set, including the all-ones starting value, until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId even though nothing is stored, so callers probing
        // unknown variables are told the set succeeded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is ever registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, a rebind only resets the flags, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
