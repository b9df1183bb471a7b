/*
 * Gives typed access to the seven views of the item_add_photo layout: two ConstraintLayouts, three
 * ImageViews and two TextViews. Static inflate overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one, which call
 * inflateInternal with R.layout.item_add_photo. The bind overloads follow the same pattern for a
 * view that already exists. The fields are final and assigned once in the constructor.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public abstract class ItemAddPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintAddPhoto;

  @NonNull
  public final ConstraintLayout constraintPhoto;

  @NonNull
  public final ImageView imgAddImage;

  @NonNull
  public final ImageView imgOpenImage;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final TextView txtAddImage;

  @NonNull
  public final TextView txtOpenImage;

  /**
   * Receives views already located in the inflated tree and keeps them in final fields. Only
   * subclasses call it, after they have mapped the tree.
   */
  protected ItemAddPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintAddPhoto, ConstraintLayout constraintPhoto, ImageView imgAddImage,
      ImageView imgOpenImage, ImageView imgPhoto, TextView txtAddImage, TextView txtOpenImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintAddPhoto = constraintAddPhoto;
    this.constraintPhoto = constraintPhoto;
    this.imgAddImage = imgAddImage;
    this.imgOpenImage = imgOpenImage;
    this.imgPhoto = imgPhoto;
    this.txtAddImage = txtAddImage;
    this.txtOpenImage = txtOpenImage;
  }

  @NonNull
  public static ItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal, which inflates R.layout.item_add_photo under
    // root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ItemAddPhotoBinding>inflateInternal(inflater, R.layout.item_add_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params from a container are not applied and the root stays
    // detached.
    return ViewDataBinding.<ItemAddPhotoBinding>inflateInternal(inflater, R.layout.item_add_photo, null, false, component);
  }

  public static ItemAddPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddPhotoBinding)bind(component, view, R.layout.item_add_photo);
  }
}
