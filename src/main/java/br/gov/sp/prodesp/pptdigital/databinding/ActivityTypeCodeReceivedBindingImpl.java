/*
 * Concrete binding for the code-entry screen that wires the three click listeners onto their
 * buttons. The constructor resolves all views into a 20-slot array in one pass, hands them to the
 * parent in its parameter order, and then marks everything dirty. Each setter stores its listener,
 * sets one dirty bit and requests a rebind. executeBindings later takes and clears the bits under
 * a lock and calls setOnClickListener only on the buttons whose bit, or the full-rebind bit, is
 * set. mDirtyFlags is the state shared by the setters, invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ActivityTypeCodeReceivedBindingImpl extends ActivityTypeCodeReceivedBinding  {

  /**
   * Null because the layout pulls in no other binding layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to their slot in the bindings array; slot 0 is the root, and slots 1 to 3 hold
   * the three buttons, which have no entry here.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Filled once when the class loads and shared by every instance; slots 4 to 19 cover the
    // remaining views.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.abl_toolbar, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.iv_logo, 6);
    sViewsWithIds.put(R.id.content, 7);
    sViewsWithIds.put(R.id.txtTypeReceiveCode, 8);
    sViewsWithIds.put(R.id.txtTypeReceiveCodeDesc, 9);
    sViewsWithIds.put(R.id.txtValidationCode, 10);
    sViewsWithIds.put(R.id.editCodeOne, 11);
    sViewsWithIds.put(R.id.editCodeTwo, 12);
    sViewsWithIds.put(R.id.editCodeThree, 13);
    sViewsWithIds.put(R.id.editCodeFour, 14);
    sViewsWithIds.put(R.id.editCodeFive, 15);
    sViewsWithIds.put(R.id.editCodeSix, 16);
    sViewsWithIds.put(R.id.cl_button, 17);
    sViewsWithIds.put(R.id.btv_rodape, 18);
    sViewsWithIds.put(R.id.progress, 19);
  }
  // Bit 0: confirm, bit 1: resend, bit 2: back, bit 3: full rebind
  private long mDirtyFlags = -1L;
  /**
   * Root ConstraintLayout from slot 0, kept so its tag can be cleared after mapping.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityTypeCodeReceivedBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 is one more than the highest slot used (19), so slots 0 to 19 all fit.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ActivityTypeCodeReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order differs from the parameter order: btnConfirmar comes from slot 3, btnResend
    // from slot 1 and btnVoltar from slot 2, so moving a cast to the wrong slot would wire a
    // listener to the wrong button.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatButton) bindings[1]
        , (androidx.appcompat.widget.AppCompatButton) bindings[2]
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (androidx.core.widget.NestedScrollView) bindings[7]
        , (com.google.android.material.textfield.TextInputEditText) bindings[15]
        , (com.google.android.material.textfield.TextInputEditText) bindings[14]
        , (com.google.android.material.textfield.TextInputEditText) bindings[11]
        , (com.google.android.material.textfield.TextInputEditText) bindings[16]
        , (com.google.android.material.textfield.TextInputEditText) bindings[13]
        , (com.google.android.material.textfield.TextInputEditText) bindings[12]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ProgressBar) bindings[19]
        , (androidx.appcompat.widget.Toolbar) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    // Clears the tags on the views that carry listeners, once mapping has captured them, so the
    // tags are free for other use.
    this.btnConfirmar.setTag(null);
    this.btnResend.setTag(null);
    this.btnVoltar.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Root tag is set before invalidateAll, so the first scheduled rebind already finds this
    // binding attached to its view.
    setRootTag(root);
    // Guarantees the first executeBindings sets all three listeners, even if they are still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR is enough, because every mask in executeBindings includes bit
        // 3 and so every button is rebound.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the full-rebind bit left by the constructor, counts as pending
      // until executeBindings resets the flags to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Generic entry point keyed by variable id: 27 goes to setConfirm, 97 to setResend and 14 to
   * setBack. Any other id returns false and changes nothing. A non-listener value with a matching
   * id fails the cast with ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (27 == variableId) {
      setConfirm((android.view.View.OnClickListener) variable);
    }
    else if (97 == variableId) {
      setResend((android.view.View.OnClickListener) variable);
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
    // Field is written before the flag, so a rebind triggered by this change reads the new
    // listener.
    this.mConfirm = Confirm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies with the same id that setVariable maps to confirm, so observers of this binding see
    // the change.
    notifyPropertyChanged(27);
    super.requestRebind();
  }
  @Override
  public void setResend(@Nullable android.view.View.OnClickListener Resend) {
    this.mResend = Resend;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(97);
    super.requestRebind();
  }
  @Override
  public void setBack(@Nullable android.view.View.OnClickListener Back) {
    this.mBack = Back;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  /**
   * Always false: this binding has no observable fields, since the constructor passed a field
   * count of 0.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and zeroed inside the lock; a setter that runs after this point sets its
    // bit again, and that change is applied on a later pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners are read into locals once, so each button gets the value that was current at the
    // start of this pass.
    android.view.View.OnClickListener mConfirm = this.mConfirm;
    android.view.View.OnClickListener mResend = this.mResend;
    android.view.View.OnClickListener mBack = this.mBack;

    // 0x9 is the confirm bit (0x1) plus the full bit (0x8). After only setResend, the flags are
    // 0x2, so just btnResend is updated; after invalidateAll, the flags are 0x8 and all three
    // buttons are.
    if ((dirtyFlags & 0x9L) != 0) {
      btnConfirmar.setOnClickListener(mConfirm);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      btnResend.setOnClickListener(mResend);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      btnVoltar.setOnClickListener(mBack);
    }
  }

}
