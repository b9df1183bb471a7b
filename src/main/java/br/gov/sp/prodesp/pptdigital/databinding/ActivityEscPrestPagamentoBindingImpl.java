/*
 * Concrete binding for the activity_esc_prest_pagamento layout that only locates views; it has no
 * variables and no binding expressions. The constructor fills a 21-slot array through mapBindings,
 * passes the 20 id-mapped views to the parent in its parameter order and keeps the root in slot 0.
 * The dirty-flag cycle still runs: invalidateAll marks one bit and executeBindings just clears it.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityEscPrestPagamentoBindingImpl extends ActivityEscPrestPagamentoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id gets its own slot from 1 to 20; slot 0 is left for the root ConstraintLayout.
    sViewsWithIds.put(R.id.abl_toolbar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.iv_logo, 3);
    sViewsWithIds.put(R.id.img_logo_pag, 4);
    sViewsWithIds.put(R.id.tv_ola, 5);
    sViewsWithIds.put(R.id.tv_desc, 6);
    sViewsWithIds.put(R.id.cl_merc_livre, 7);
    sViewsWithIds.put(R.id.img_mercado_livre, 8);
    sViewsWithIds.put(R.id.rb_merc_livre, 9);
    sViewsWithIds.put(R.id.tv_tariga_merc, 10);
    sViewsWithIds.put(R.id.tv_desc_tarifa_merc, 11);
    sViewsWithIds.put(R.id.cl_picpay, 12);
    sViewsWithIds.put(R.id.img_picpay, 13);
    sViewsWithIds.put(R.id.rb_picpay, 14);
    sViewsWithIds.put(R.id.tv_tariga_picpay, 15);
    sViewsWithIds.put(R.id.tv_desc_tarifa_picpay, 16);
    sViewsWithIds.put(R.id.tv_desc2, 17);
    sViewsWithIds.put(R.id.btn_real_pag, 18);
    sViewsWithIds.put(R.id.btv_rodape, 19);
    sViewsWithIds.put(R.id.loading, 20);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityEscPrestPagamentoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 slots cover index 0 for the root plus the 20 ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private ActivityEscPrestPagamentoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the parent's parameter order, not numeric order. For example, slot 18
    // (btn_real_pag) comes second because btnRealPag is the second view parameter.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatButton) bindings[18]
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ProgressBar) bindings[20]
        , (android.widget.RadioButton) bindings[9]
        , (android.widget.RadioButton) bindings[14]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[15]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag links the root to this binding, then invalidateAll queues the first, empty pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This is the only flag bit. It keeps hasPendingBindings true until executeBindings has run.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so the id and value are neither read nor stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to write to the views. Clearing the flags is all a pass does, after which
    // hasPendingBindings returns false.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
