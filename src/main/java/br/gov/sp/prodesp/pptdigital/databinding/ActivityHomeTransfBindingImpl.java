/*
 * Concrete binding for activity_home_transf that finds each view once, hands them to the base
 * class, and tracks whether a binding pass is pending. The public constructor calls mapBindings,
 * which walks the root and fills an array using sViewsWithIds, and the private constructor casts
 * each slot to its field type. A single dirty-flag long is shared by invalidateAll,
 * hasPendingBindings and executeBindings, and is read and written only under synchronized(this).
 * No variables or observable fields are handled, so a binding pass only clears that flag.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityHomeTransfBindingImpl extends ActivityHomeTransfBinding {

  /**
   * No included layouts are mapped, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array, leaving slot 0 for the root. For example,
   * R.id.loading maps to 31, so bindings[31] is cast to ProgressBar and becomes the loading field.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.abl_toolbar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.tv_ola, 3);
    sViewsWithIds.put(R.id.tv_desc, 4);
    sViewsWithIds.put(R.id.cl_requisitos, 5);
    sViewsWithIds.put(R.id.tv_titulo_um, 6);
    sViewsWithIds.put(R.id.tv_desc_um, 7);
    sViewsWithIds.put(R.id.tv_titulo_dois, 8);
    sViewsWithIds.put(R.id.tv_desc_dois, 9);
    sViewsWithIds.put(R.id.tv_titulo_tres, 10);
    sViewsWithIds.put(R.id.tv_desc_tres, 11);
    sViewsWithIds.put(R.id.cl_pagar, 12);
    sViewsWithIds.put(R.id.img_pagar, 13);
    sViewsWithIds.put(R.id.tv_titulo_quatro, 14);
    sViewsWithIds.put(R.id.tv_desc_quatro, 15);
    sViewsWithIds.put(R.id.cl_vistoria, 16);
    sViewsWithIds.put(R.id.img_vistoria, 17);
    sViewsWithIds.put(R.id.cl_requisitos2, 18);
    sViewsWithIds.put(R.id.tv_titulo_cinco, 19);
    sViewsWithIds.put(R.id.tv_desc_cinco, 20);
    sViewsWithIds.put(R.id.tv_titulo_seis, 21);
    sViewsWithIds.put(R.id.tv_desc_seis, 22);
    sViewsWithIds.put(R.id.tv_titulo_sete, 23);
    sViewsWithIds.put(R.id.tv_desc_sete, 24);
    sViewsWithIds.put(R.id.tv_titulo_oito, 25);
    sViewsWithIds.put(R.id.tv_desc_oito, 26);
    sViewsWithIds.put(R.id.cl_button, 27);
    sViewsWithIds.put(R.id.btn_voltar, 28);
    sViewsWithIds.put(R.id.btn_adicionar, 29);
    sViewsWithIds.put(R.id.btv_rodape, 30);
    sViewsWithIds.put(R.id.loading, 31);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityHomeTransfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 32 is the array size: the highest slot, 31, plus one for the root at slot 0. It must grow if
    // an id with a higher slot is added.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }
  private ActivityHomeTransfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are passed because nothing is observed. Each cast must name the view class
    // the layout uses for that id, or a ClassCastException is thrown here.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatButton) bindings[29]
        , (androidx.appcompat.widget.AppCompatButton) bindings[28]
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[30]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ProgressBar) bindings[31]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag, so this replaces the all-ones start value with 1.
        mDirtyFlags = 0x1L;
    }
    // Asks the base class to schedule executeBindings rather than running it now.
    requestRebind();
  }

  /**
   * Returns true from construction until executeBindings has cleared the flag.
   */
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
    // Returns true for any id and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so every change is reported as unhandled.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    // Only resets the flag, since there is no bound expression to write into any view.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
