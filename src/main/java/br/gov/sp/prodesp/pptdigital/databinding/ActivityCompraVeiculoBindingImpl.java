/*
 * Connects the views of the ActivityCompraVeiculoBinding layout to typed fields. A static table
 * gives each view id a slot, and mapBindings fills an array of views by those slots. The
 * constructor then passes the slots to the parent class in the parent's parameter order. The
 * layout has no variables or observed fields, so a binding pass only clears the dirty flag, and
 * that flag is all hasPendingBindings reports.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityCompraVeiculoBindingImpl extends ActivityCompraVeiculoBinding {

    /**
     * Null because the layout has no included layouts with their own bindings, so mapBindings gets
     * no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view resource id to its slot in the array built by mapBindings. Slot 0 is kept
        // for the root view, so the listed ids fill slots 1 to 26 with no gaps.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.cl_titulo, 3);
        sViewsWithIds.put(R.id.img_sucesso, 4);
        sViewsWithIds.put(R.id.tv_ola, 5);
        sViewsWithIds.put(R.id.tv_titulo, 6);
        sViewsWithIds.put(R.id.tv_nome, 7);
        sViewsWithIds.put(R.id.tv_desc, 8);
        sViewsWithIds.put(R.id.tv_pergunta, 9);
        sViewsWithIds.put(R.id.cl_button, 10);
        sViewsWithIds.put(R.id.btn_nao, 11);
        sViewsWithIds.put(R.id.btn_sim, 12);
        sViewsWithIds.put(R.id.btn_assinar, 13);
        sViewsWithIds.put(R.id.btn_baixar, 14);
        sViewsWithIds.put(R.id.btn_retona_inicio, 15);
        sViewsWithIds.put(R.id.cl_button_cancelado, 16);
        sViewsWithIds.put(R.id.btn_voltar, 17);
        sViewsWithIds.put(R.id.btn_fazer, 18);
        sViewsWithIds.put(R.id.cl_button_pagamento, 19);
        sViewsWithIds.put(R.id.cl_informativo, 20);
        sViewsWithIds.put(R.id.img_icone, 21);
        sViewsWithIds.put(R.id.txt_informativo, 22);
        sViewsWithIds.put(R.id.btn_pagamento, 23);
        sViewsWithIds.put(R.id.btn_retorno, 24);
        sViewsWithIds.put(R.id.btv_rodape, 25);
        sViewsWithIds.put(R.id.loading, 26);
    }
    /**
     * The root ConstraintLayout from slot 0; it is kept here so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCompraVeiculoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array length: the root in slot 0 plus the 26 ids above. A view added to the
        // table needs this count raised, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityCompraVeiculoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not slot order; for
        // example, slot 13 is the second view argument. The 0 says no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[26]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single bit 0x1, so the
        // first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is only read or written under this object's lock, so a value set on one thread
        // is seen by a pass on another.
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
        // The layout declares no variables: the argument is ignored and true is returned for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind. Clearing the flag makes hasPendingBindings return false
            // until invalidateAll sets it again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
