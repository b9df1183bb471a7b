/*
 * Concrete binding for the licensing-coast layout: it locates the views in the inflated hierarchy,
 * keeps a bit mask of which variables changed, and applies them on the next binding pass. setPay
 * and setBack store the new listener, set their bit and request a rebind. executeBindings then
 * reads and clears the mask under the instance lock and reattaches only the listeners whose bit,
 * or the full-invalidate bit, is set. The lock keeps a setter and a running pass from losing each
 * other's bits.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityDetailsLicensingCoastBindingImpl extends ActivityDetailsLicensingCoastBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slots 0 to 2 are absent because the
    // root and the two buttons are found through their tags instead.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.abl_toolbar, 3);
    sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.toolbar, 4);
    sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.iv_logo, 5);
    sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.fl_content, 6);
    sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.txtTitle, 7);
    sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.txtDescription, 8);
    sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.recyclerLicensing, 9);
    sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.txtValueAmountLabel, 10);
    sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.txtValueAmount, 11);
    sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.txtNoVehicles, 12);
    sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.progress, 13);
    sViewsWithIds.put(br.gov.sp.prodesp.pptdigital.R.id.btv_rodape, 14);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityDetailsLicensingCoastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the hierarchy once and returns 15 slots, indices 0 to 14, matching the
    // highest slot in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityDetailsLicensingCoastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is btnAnotherVehicle and slot 1 is btnPayWithPix, so these casts follow the layout's
    // tag numbering, not the field order.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[14]
        , (androidx.core.widget.NestedScrollView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ProgressBar) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        );
    // Clears the lookup tags on the tagged views once they have been found.
    this.btnAnotherVehicle.setTag(null);
    this.btnPayWithPix.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the root view to this binding so the binding can later be retrieved from the view.
    setRootTag(root);
    // Forces the first pass to set both listeners, even while they are still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidate bit. Both masks in executeBindings include it, so both
        // buttons are rebound.
        mDirtyFlags = 0x4L;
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
      // Dispatches each variable id to its setter and returns false for an unknown id. A listener
      // of the wrong type throws ClassCastException in the cast.
      if (87 == variableId) {
          setPay((android.view.View.OnClickListener) variable);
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
  public void setPay(@Nullable android.view.View.OnClickListener Pay) {
    this.mPay = Pay;
    synchronized(this) {
        // Example: after setPay alone the mask is 0x1. 0x1 & 0x5 is nonzero but 0x1 & 0x6 is zero,
        // so only btnPayWithPix is rebound.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(87);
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

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // No observable fields are bound (the local field count is 0), so there is no change to react
    // to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshotting and clearing under the lock means a setter arriving mid-pass sets a fresh bit
    // and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener pay = mPay;
    android.view.View.OnClickListener back = mBack;
    // 0x6 is the back bit 0x2 plus the invalidate bit 0x4; the back listener is attached to
    // btnAnotherVehicle.
    if ((dirtyFlags & 0x6L) != 0) {
      this.btnAnotherVehicle.setOnClickListener(back);
    }
    // 0x5 is the pay bit 0x1 plus the invalidate bit 0x4.
    if ((dirtyFlags & 0x5L) != 0) {
      this.btnPayWithPix.setOnClickListener(pay);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): pay
      flag 1 (0x2L): back
      flag 2 (0x4L): null
    flag mapping end*/
}
