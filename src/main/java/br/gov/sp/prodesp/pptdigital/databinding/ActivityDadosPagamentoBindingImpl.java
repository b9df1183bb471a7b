/*
 * Concrete binding for the activity_dados_pagamento layout. It maps views into slots, keeps the
 * two bindable values, and pushes them onto btnRealPag and tvDescNome only when their dirty bits
 * say so. Each setter stores its value, ORs in its bit, notifies observers and requests a rebind.
 * executeBindings later takes and clears the bits under a lock and applies the values outside it.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityDadosPagamentoBindingImpl extends ActivityDadosPagamentoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 17 come from view ids. Slots 1 and 2 are still read from the array by the
     * constructor, as tvDescNome and btnRealPag, although no id maps to them; slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abl_toolbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.iv_logo, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.tv_ola, 7);
        sViewsWithIds.put(R.id.txtServiceLabel, 8);
        sViewsWithIds.put(R.id.txtService, 9);
        sViewsWithIds.put(R.id.tv_nome, 10);
        sViewsWithIds.put(R.id.txtDebits, 11);
        sViewsWithIds.put(R.id.recyclerDebts, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.tv_valor, 14);
        sViewsWithIds.put(R.id.tv_desc_valor, 15);
        sViewsWithIds.put(R.id.btv_rodape, 16);
        sViewsWithIds.put(R.id.loading, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityDadosPagamentoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover indexes 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDadosPagamentoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags of the two views that receive values, and of the root.
        this.btnRealPag.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescNome.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, yet both views are updated, because 0x4 falls
                // inside both masks 0x5 and 0x6.
                mDirtyFlags = 0x4L;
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
        if (75 == variableId) {
            setOpenPix((android.view.View.OnClickListener) variable);
        }
        else if (67 == variableId) {
            setNomeComprador((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOpenPix(@Nullable android.view.View.OnClickListener OpenPix) {
        this.mOpenPix = OpenPix;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setNomeComprador(@Nullable java.lang.String NomeComprador) {
        this.mNomeComprador = NomeComprador;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setter that runs after this sets its
        // bit again and requests another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener openPix = mOpenPix;
        java.lang.String nomeComprador = mNomeComprador;
        // Flag bits: 0x1 openPix, 0x2 nomeComprador, 0x4 full rebind
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnRealPag.setOnClickListener(openPix);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescNome, nomeComprador);
        }
    }
}
