/*
 * Concrete binding for activity_configs, which has no variables or expressions. mapBindings walks
 * the root tree into a 13-slot array using sViewsWithIds, the private constructor casts each slot
 * to its widget type for the superclass, and mDirtyFlags, locked on this, records whether a
 * binding pass is pending between invalidateAll and executeBindings.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityConfigsBindingImpl extends ActivityConfigsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Twelve id'd views take slots 1 to 12; slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.abl_toolbar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.iv_logo, 3);
    sViewsWithIds.put(R.id.cl_content, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.cl_share_info, 6);
    sViewsWithIds.put(R.id.tv_termo, 7);
    sViewsWithIds.put(R.id.iv_proximo_termo, 8);
    sViewsWithIds.put(R.id.cl_share_compartilhar, 9);
    sViewsWithIds.put(R.id.tv_compartilhar, 10);
    sViewsWithIds.put(R.id.iv_proximo_compartilhar, 11);
    sViewsWithIds.put(R.id.btv_rodape, 12);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityConfigsBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 is the twelve slots from sViewsWithIds plus the root, so each index there must stay below
    // 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityConfigsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the superclass fields: btvRodape is second but reads slot 12, and
    // clShareCompartilhar reads slot 9 before clShareInfo reads slot 6.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[8]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Drops the root's layout tag after mapping; setRootTag then stores this binding on the root
    // so DataBindingUtil can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit suffices with no variables; nonzero means a pass is pending.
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
      // No expressions to evaluate; the pass only resets the flags under the lock.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with all bits set, so the binding counts as pending until the constructor's
   * invalidateAll sets 0x1L.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
