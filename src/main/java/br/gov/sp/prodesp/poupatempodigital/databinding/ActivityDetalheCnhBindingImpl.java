/*
 * Binds the CNH detail layout to view fields. A static table gives each layout id a slot, and
 * mapBindings fills a 26-slot array from the inflated tree by that table. The private constructor
 * then hands the array, cast slot by slot, to the parent constructor. The layout has no variables
 * or observed fields, so the only binding state is one dirty-flag word: the constructor sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reads it under the same
 * lock.
 */
package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityDetalheCnhBindingImpl extends ActivityDetalheCnhBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings treats every child of the tree as a plain view.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // 25 ids take slots 1 through 25.
        sViewsWithIds = new android.util.SparseIntArray();
        // Every slot number must be unique and below the array size passed to mapBindings, or a
        // view would be overwritten or fall outside the array.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.cl_all, 2);
        sViewsWithIds.put(R.id.tv_titulo, 3);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.textView2, 4);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.ll_dados, 5);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tv_titulo_cpf, 6);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tv_cpf_cnh, 7);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tv_titulo_condutor, 8);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tv_condutor, 9);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tv_titulo_categoria, 10);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tv_categoria, 11);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tv_titulo_validade, 12);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tv_validade, 13);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.textView3, 14);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.ll_pagamento, 15);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tv_titulo_valor, 16);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tv_valor, 17);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tv_subtitulo, 18);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tv_titulo_desc, 19);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tv_bb, 20);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tv_bradesco, 21);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.tv_santander, 22);
        sViewsWithIds.put(br.gov.sp.prodesp.poupatempodigital.R.id.btn_confirmar, 23);
        sViewsWithIds.put(R.id.pb_loading, 24);
        sViewsWithIds.put(R.id.btv_rodape, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDetalheCnhBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 26 is the 25 mapped slots plus slot 0 for the root; adding an id means raising
        // this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast pairs a slot with the parent constructor's parameter at the same position.
     * Swapping two entries would give a field the wrong view, or throw ClassCastException if the
     * types differ. The 0 is the count of observed local fields.
     */
    private ActivityDetalheCnhBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[23]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            );
        // Slot 0 is the layout root, kept only privately; its plain tag is cleared once mapped,
        // and setRootTag stores this binding on the root so it can be looked up from the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings, so hasPendingBindings
        // reports true until that run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same monitor that hasPendingBindings and executeBindings
        // use, so neither sees a half-done update; requestRebind then schedules executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still due; after construction only bit 0 is ever
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as accepted and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind: there are no expressions to evaluate, so
            // views keep whatever the activity code sets on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
