/*
 * Shows the titulo of a VinculoEstadual in txtJob using a two-bit dirty mask: bit 0x1 marks a new
 * value from setBonds and bit 0x2 marks a full refresh from invalidateAll. Each path sets its bit
 * under the instance lock and requests a rebind. executeBindings copies and zeroes the flags in
 * one synchronized block, then reads titulo and writes txtJob outside the lock. A value set during
 * that write raises its bit again, so the next pass picks it up.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;
import br.gov.sp.prodesp.pptdigital.model.funcional.VinculoEstadual;

public class ItemBondsStateBindingImpl extends ItemBondsStateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root ConstraintLayout and slot 1 is txtJob, which has no id entry. The other
    // three views sit in slots 2 to 4, giving the count of 5.
    sViewsWithIds.put(R.id.txtBond, 2);
    sViewsWithIds.put(R.id.imageView3, 3);
    sViewsWithIds.put(R.id.divider, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemBondsStateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemBondsStateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtJob.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 17 matches the id setBonds passes to notifyPropertyChanged. Other ids return false and leave
    // mBonds untouched.
    if (17 == variableId) {
      setBonds((VinculoEstadual) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setBonds(@Nullable VinculoEstadual Bonds) {
    // The field is assigned before the flag is raised, so a pass that sees bit 0x1 also sees the
    // new value.
    this.mBonds = Bonds;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VinculoEstadual bonds = mBonds;
    java.lang.String bondsTitulo = null;

    // Example: the constructor's invalidateAll leaves 0x2 and setBonds adds 0x1, and either one
    // ANDed with 0x3 is nonzero. With bonds null, bondsTitulo stays null and that null is passed
    // to setText.
    if ((dirtyFlags & 0x3L) != 0) {



        if (bonds != null) {
          // read bonds.titulo
          bondsTitulo = bonds.getTitulo();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtJob, bondsTitulo);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bonds
    flag mapping end*/
}
