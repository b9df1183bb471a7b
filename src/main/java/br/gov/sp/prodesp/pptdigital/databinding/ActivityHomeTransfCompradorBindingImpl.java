/*
 * Concrete binding for activity_home_transf_comprador. The public constructor has mapBindings fill
 * an 18-slot array from sViewsWithIds, and the private one casts each slot to the matching
 * base-class field. A dirty-flag long, guarded by synchronized(this), is set by invalidateAll,
 * checked by hasPendingBindings and cleared by executeBindings. With no variables or observed
 * fields, a binding pass does nothing else.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityHomeTransfCompradorBindingImpl extends ActivityHomeTransfCompradorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives the slot number for each id, with slot 0 kept for the root. For example,
   * R.id.rv_documento maps to 12, so bindings[12] becomes the rvDocumento RecyclerView.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.abl_toolbar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.stepview, 3);
    sViewsWithIds.put(R.id.cl_um_veiculo, 4);
    sViewsWithIds.put(R.id.tv_ola, 5);
    sViewsWithIds.put(R.id.tv_nome, 6);
    sViewsWithIds.put(R.id.tv_desc_vendedor, 7);
    sViewsWithIds.put(R.id.tv_desc2, 8);
    sViewsWithIds.put(R.id.cl_lista, 9);
    sViewsWithIds.put(R.id.tv_titulo_lista, 10);
    sViewsWithIds.put(R.id.tv_desc, 11);
    sViewsWithIds.put(R.id.rv_documento, 12);
    sViewsWithIds.put(R.id.cl_button, 13);
    sViewsWithIds.put(R.id.btn_voltar, 14);
    sViewsWithIds.put(R.id.btn_adicionar, 15);
    sViewsWithIds.put(R.id.btv_rodape, 16);
    sViewsWithIds.put(R.id.loading, 17);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityHomeTransfCompradorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is the highest slot, 17 for loading, plus one for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ActivityHomeTransfCompradorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast pairs a slot with a constructor parameter; for example, bindings[15] is
    // btn_adicionar, passed as btnAdicionar. A view of another class at that id would throw a
    // ClassCastException.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatButton) bindings[15]
        , (androidx.appcompat.widget.AppCompatButton) bindings[14]
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ProgressBar) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag so that setRootTag can record this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones start value with bit 0, the only flag.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of calling it directly.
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
    // Accepts any id as set without storing a value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole pass, so hasPendingBindings returns false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
