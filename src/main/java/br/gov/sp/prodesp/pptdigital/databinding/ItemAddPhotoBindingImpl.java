/*
 * Concrete binding for item_add_photo: it maps the inflated tree into an eight-slot array, passes
 * seven views to the parent and keeps the root MaterialCardView in its own field. No variables or
 * expressions are bound. As a result the invalidateAll, hasPendingBindings and executeBindings
 * cycle only sets and clears a flag and writes to no view.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public class ItemAddPhotoBindingImpl extends ItemAddPhotoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root card, so
    // slots 1 to 7 cover these seven ids and the array needs 8 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintAddPhoto, 1);
    sViewsWithIds.put(R.id.imgAddImage, 2);
    sViewsWithIds.put(R.id.txtAddImage, 3);
    sViewsWithIds.put(R.id.constraintPhoto, 4);
    sViewsWithIds.put(R.id.imgPhoto, 5);
    sViewsWithIds.put(R.id.imgOpenImage, 6);
    sViewsWithIds.put(R.id.txtOpenImage, 7);
  }
  // views
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView0;

  public ItemAddPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemAddPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        );
    // The root card is slot 0 and is not one of the parent's public fields, so it is held here.
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Accepts any variable id and ignores the value, since no variable is bound here, so callers
    // get true even for ids this binding does not use.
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
