/*
 * Implements the agenda success binding by finding every view of the layout once and handing them
 * to the abstract parent. The static sViewsWithIds table maps each view id to a slot in the array
 * that mapBindings fills while walking the root's hierarchy. The private constructor then casts
 * each slot to its field type. A single dirty-flag word, guarded by synchronizing on the instance,
 * records whether a rebind is pending. There are no variables or expressions to apply, so
 * executeBindings only clears that word.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivitySucessoAgendaBindingImpl extends ActivitySucessoAgendaBinding {

  /**
   * Null tells mapBindings that there are no included layouts to bind.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @NonNull
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Slot numbers run from 1 to 36. Slot 0 is kept for the root ConstraintLayout, which has no
    // entry here, so the array size of 37 passed to mapBindings is 36 ids plus the root.
    sViewsWithIds.put(R.id.abl_toolbar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.iv_logo, 3);
    sViewsWithIds.put(R.id.cl_titulo, 4);
    sViewsWithIds.put(R.id.img_sucesso, 5);
    sViewsWithIds.put(R.id.tv_ola, 6);
    sViewsWithIds.put(R.id.cv_protocolo, 7);
    sViewsWithIds.put(R.id.img_logo, 8);
    sViewsWithIds.put(R.id.tv_titulo, 9);
    sViewsWithIds.put(R.id.tv_numero, 10);
    sViewsWithIds.put(R.id.cl_servico, 11);
    sViewsWithIds.put(R.id.tv_titulo_servico, 12);
    sViewsWithIds.put(R.id.tv_desc_servico, 13);
    sViewsWithIds.put(R.id.cl_nome, 14);
    sViewsWithIds.put(R.id.tv_titulo_nome, 15);
    sViewsWithIds.put(R.id.tv_desc_nome, 16);
    sViewsWithIds.put(R.id.cl_familiar, 17);
    sViewsWithIds.put(R.id.tv_titulo_familiares, 18);
    sViewsWithIds.put(R.id.tv_desc_familiares, 19);
    sViewsWithIds.put(R.id.cl_local, 20);
    sViewsWithIds.put(R.id.tv_titulo_desc_local, 21);
    sViewsWithIds.put(R.id.tv_desc_local, 22);
    sViewsWithIds.put(R.id.cl_data, 23);
    sViewsWithIds.put(R.id.tv_titulo_data, 24);
    sViewsWithIds.put(R.id.tv_desc_data, 25);
    sViewsWithIds.put(R.id.txtCompareca, 26);
    sViewsWithIds.put(R.id.imgProdutoIIRGD, 27);
    sViewsWithIds.put(R.id.cl_button, 28);
    sViewsWithIds.put(R.id.cl_adcionar, 29);
    sViewsWithIds.put(R.id.img_adicionar, 30);
    sViewsWithIds.put(R.id.tv_adcionar, 31);
    sViewsWithIds.put(R.id.btn_voltar, 32);
    sViewsWithIds.put(R.id.img_home, 33);
    sViewsWithIds.put(R.id.tv_home, 34);
    sViewsWithIds.put(R.id.btv_rodape, 35);
    sViewsWithIds.put(R.id.loading, 36);
  }
  /**
   * Starts at -1L, with every bit set, so hasPendingBindings reports true even before the
   * constructor's invalidateAll narrows the value to 0x1.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Entry point when the view tree already exists: mapBindings collects the views into 37 slots,
   * then the private constructor distributes them to the fields.
   */
  public ActivitySucessoAgendaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
  }
  private ActivitySucessoAgendaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent's parameter order, not slot order, so each index must match
    // the id recorded in sViewsWithIds. For example, btnVoltar takes slot 32, which the table
    // assigns to R.id.btn_voltar. The leading 0 means there are no observable local fields.
    super(bindingComponent, root, 0
      , (com.google.android.material.appbar.AppBarLayout) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
      , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[35]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (com.google.android.material.card.MaterialCardView) bindings[7]
      , (android.widget.ImageView) bindings[30]
      , (android.widget.ImageView) bindings[33]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.ImageView) bindings[27]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ProgressBar) bindings[36]
      , (androidx.appcompat.widget.Toolbar) bindings[2]
      , (android.widget.TextView) bindings[31]
      , (android.widget.TextView) bindings[25]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[22]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[34]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[24]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[26]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's plain tag. setRootTag then attaches this binding under its own key, so
    // DataBindingUtil.getBinding(root) can return this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty and requests a rebind, so executeBindings runs at least once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag this binding sets. Writing it under the lock orders it against
        // executeBindings, which clears the flags under the same lock.
        mDirtyFlags = 0x1L;
    }
    // Called outside the lock. requestRebind schedules a later executeBindings rather than running
    // it right away.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the initial -1L, means a binding pass is still pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored, and the result is true for every id and value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: with a local field count of 0, there are no observed fields whose changes
    // could require a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flags under the lock. After the first pass, hasPendingBindings returns
      // false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
