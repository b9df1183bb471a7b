/*
 * Concrete binding for the CPF entry screen that puts the confirm and back listeners on their
 * buttons. Views are resolved into a 14-slot array and passed to the parent in its own parameter
 * order, after which every binding is marked dirty. Each setter sets one bit and requests a
 * rebind. executeBindings takes and clears the bits under a lock and updates only the affected
 * buttons. The mDirtyFlags field is read and written by all of these methods and is the only
 * mutable binding state.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityTypeCpfWalletBindingImpl extends ActivityTypeCpfWalletBinding  {

  /**
   * Null because no other binding layouts are included.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to bindings slots; slot 0 is the root, and slots 1 and 2 are the back and
   * confirm buttons, which are not listed here.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.abl_toolbar, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.iv_logo, 5);
    sViewsWithIds.put(R.id.content, 6);
    sViewsWithIds.put(R.id.txtTypeCPF, 7);
    sViewsWithIds.put(R.id.txtTypeCPFDesc, 8);
    sViewsWithIds.put(R.id.txtCPF, 9);
    sViewsWithIds.put(R.id.tilCPF, 10);
    sViewsWithIds.put(R.id.editCPF, 11);
    sViewsWithIds.put(R.id.cl_button, 12);
    sViewsWithIds.put(R.id.btv_rodape, 13);
  }
  // Bit 0: confirm, bit 1: back, bit 2: full rebind
  private long mDirtyFlags = -1L;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityTypeCpfWalletBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 slots cover indices 0 to 13, the highest being btv_rodape.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityTypeCpfWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The buttons are crossed relative to the parent's parameter order: btnConfirmar is slot 2 and
    // btnVoltar is slot 1.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatButton) bindings[2]
        , (androidx.appcompat.widget.AppCompatButton) bindings[1]
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.core.widget.NestedScrollView) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[11]
        , (android.widget.ImageView) bindings[5]
        , (br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout) bindings[10]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    // Clears the tags on the listener-carrying views after the mapping has used them.
    this.btnConfirmar.setTag(null);
    this.btnVoltar.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces the first rebind to set both listeners, even while they are still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-rebind bit; both masks in executeBindings include it, so both buttons
        // are refreshed.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until a rebind clears the flags, and again after any setter runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Id 27 goes to setConfirm and 14 to setBack, the same ids the code-entry binding uses; this
   * layout has no resend, so any other id reports false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (27 == variableId) {
      setConfirm((android.view.View.OnClickListener) variable);
    }
    else if (14 == variableId) {
      setBack((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setConfirm(@Nullable android.view.View.OnClickListener Confirm) {
    // Stored before the dirty bit is set, so a rebind triggered by this change reads the new
    // value.
    this.mConfirm = Confirm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }
  @Override
  public void setBack(@Nullable android.view.View.OnClickListener Back) {
    this.mBack = Back;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  /**
   * No observable fields are registered, so there is never a field change to react to.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the same lock as the setters means a concurrent change
    // keeps its bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener mConfirm = this.mConfirm;
    android.view.View.OnClickListener mBack = this.mBack;

    // 0x5 is confirm (0x1) or full (0x4). After setBack alone, the flags are 0x2, so only
    // btnVoltar is touched; after invalidateAll, the flags are 0x4 and both buttons are updated.
    if ((dirtyFlags & 0x5L) != 0) {
      btnConfirmar.setOnClickListener(mConfirm);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      btnVoltar.setOnClickListener(mBack);
    }
  }

}
