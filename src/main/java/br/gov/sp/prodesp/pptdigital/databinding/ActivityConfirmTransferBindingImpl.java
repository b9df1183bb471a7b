/*
 * Concrete binding for the confirm-transfer screen. A static table maps view ids to slots in a
 * 19-entry array, and the constructor fills those slots with mapBindings and passes them to the
 * parent's typed fields. A dirty-flag bitmask, guarded by synchronizing on the binding, records
 * what changed: setConfirm sets bit 0 and invalidateAll sets bit 1. A scheduled executeBindings
 * pass reads and clears the flags, then installs the confirm listener on btnAvance.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityConfirmTransferBindingImpl extends ActivityConfirmTransferBinding {

  /**
   * Null because this layout includes no other binding layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 0 and 1 are absent from the table. The root layout and btnAvance are matched through
    // their layout tags, which the constructor later clears.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.abl_toolbar, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.iv_logo, 4);
    sViewsWithIds.put(R.id.content, 5);
    sViewsWithIds.put(R.id.txtPageTitle, 6);
    sViewsWithIds.put(R.id.txtCheckData, 7);
    sViewsWithIds.put(R.id.txtValueRescueLabel, 8);
    sViewsWithIds.put(R.id.txtValueRescue, 9);
    sViewsWithIds.put(R.id.txtNameLabel, 10);
    sViewsWithIds.put(R.id.txtName, 11);
    sViewsWithIds.put(R.id.txtCPFLabel, 12);
    sViewsWithIds.put(R.id.txtCPF, 13);
    sViewsWithIds.put(R.id.txtAccountDataLabel, 14);
    sViewsWithIds.put(R.id.txtAccountData, 15);
    sViewsWithIds.put(R.id.txtTransferDateLabel, 16);
    sViewsWithIds.put(R.id.txtTransferDate, 17);
    sViewsWithIds.put(R.id.btv_rodape, 18);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityConfirmTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the number of slots: the root at 0, the button at 1, and table entries 2 through 18.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ActivityConfirmTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no observable objects are watched, which is why onFieldChange always
    // returns false. The casts follow the parent's parameter order, not slot order; for example,
    // txtAccountData comes from slot 15.
    super(bindingComponent, root, 0
      , (com.google.android.material.appbar.AppBarLayout) bindings[2]
      , (com.google.android.material.button.MaterialButton) bindings[1]
      , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[18]
      , (androidx.core.widget.NestedScrollView) bindings[5]
      , (android.widget.ImageView) bindings[4]
      , (androidx.appcompat.widget.Toolbar) bindings[3]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[8]
      );
    this.btnAvance.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so the binding can be found again from that view.
    setRootTag(root);
    // Flags everything as dirty, so the first pass applies the listener even while it is still
    // null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. Any bit 0 already set is dropped, but the 0x3 mask in
        // executeBindings still matches 0x2.
        mDirtyFlags = 0x2L;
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
    // 27 is the same id that setConfirm passes to notifyPropertyChanged. Any other id is ignored
    // and reported by returning false.
    if (27 == variableId) {
      setConfirm((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setConfirm(@Nullable android.view.View.OnClickListener Confirm) {
    // The field is assigned before the flag, so the pass triggered by requestRebind sees the new
    // listener.
    this.mConfirm = Confirm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means a setConfirm call made during this pass
    // sets a fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener confirm = mConfirm;

    // Bit 0 (confirm changed) or bit 1 (invalidate all) triggers the update. For example, after
    // the constructor the flags are 0x2, 0x2 & 0x3 is nonzero, and the listener is applied even if
    // it is null.
    if ((dirtyFlags & 0x3L) != 0) {
      this.btnAvance.setOnClickListener(confirm);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): confirm
      flag 1 (0x2L): null
    flag mapping end*/
}
