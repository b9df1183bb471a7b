/*
 * Builds the CDHU search detail binding. It maps fifteen ids to slots 1 to 15, lets mapBindings
 * collect them plus the root, and hands them to ActivityDetalhePesquisaCdhuBinding in its
 * parameter order. With no variables or observed fields, binding reduces to a dirty-flag word that
 * the constructor sets and executeBindings clears.
 */
package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.poupatempodigital.R;

public class ActivityDetalhePesquisaCdhuBindingImpl extends ActivityDetalhePesquisaCdhuBinding {

  /**
   * No included layouts, so every child is mapped as a plain view.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 15 are taken in turn; slot 0 is the root, read separately below.
    sViewsWithIds.put(R.id.ref_cl_container, 1);
    sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.toolbar, 2);
    sViewsWithIds.put(R.id.cl_all, 3);
    sViewsWithIds.put(R.id.textView2, 4);
    sViewsWithIds.put(R.id.ll_princ, 5);
    sViewsWithIds.put(R.id.tv_titulo_situacao, 6);
    sViewsWithIds.put(R.id.tv_situacao, 7);
    sViewsWithIds.put(R.id.tv_titulo_valor, 8);
    sViewsWithIds.put(R.id.tv_valor, 9);
    sViewsWithIds.put(R.id.tv_titulo_data, 10);
    sViewsWithIds.put(R.id.tv_data, 11);
    sViewsWithIds.put(R.id.ll_boleto, 12);
    sViewsWithIds.put(R.id.ll_linha, 13);
    sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.pb_loading, 14);
    sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.btv_rodape, 15);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityDetalhePesquisaCdhuBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 16 is the root slot plus the fifteen mapped slots; a new id needs a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityDetalhePesquisaCdhuBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the parent's alphabetical parameter order, so slot 15 comes first for
    // btvRodape. Several TextView slots are interchangeable by type, so a wrong index would
    // compile and run but show data in the wrong view.
    super(bindingComponent, root, 0
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.ProgressBar) bindings[14]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    // The root is kept privately; its tag is cleared and setRootTag stores this binding on it for
    // later lookup.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and schedules the first, empty executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Written under the monitor that hasPendingBindings and executeBindings also hold.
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
    // Only clears the flag, because there are no expressions; views keep whatever the activity
    // code sets on them.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
