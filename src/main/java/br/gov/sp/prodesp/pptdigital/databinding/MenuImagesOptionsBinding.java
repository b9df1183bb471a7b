/*
 * Gives typed access to the views of the menu_images_options layout and holds three click
 * listeners, for camera, gallery and close, as bindable values. The static inflate methods build
 * the views from that layout, and bind wraps a view that was already inflated from it. Both return
 * this abstract type. The listener setters are implemented in MenuImagesOptionsBindingImpl, and
 * the getters only return what was last stored.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public abstract class MenuImagesOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgButtonCamera;

  @NonNull
  public final ImageView imgButtonGallery;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtGallery;

  @NonNull
  public final TextView txtTakePhoto;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stored by setOpenCamera. MenuImagesOptionsBindingImpl hands it to both imgButtonCamera and
   * txtTakePhoto, so storing null clears the click listener on both views.
   */
  @Bindable
  protected View.OnClickListener mOpenCamera;

  @Bindable
  protected View.OnClickListener mOpenGallery;

  @Bindable
  protected View.OnClickListener mClose;

  /**
   * Receives the views in a fixed order, and each one goes to the field of the same name. A
   * subclass must pass them in exactly this order, because the three TextViews share a type and a
   * swap would still compile.
   */
  protected MenuImagesOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgButtonCamera, ImageView imgButtonGallery, ImageView imgClose, TextView txtGallery,
      TextView txtTakePhoto, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgButtonCamera = imgButtonCamera;
    this.imgButtonGallery = imgButtonGallery;
    this.imgClose = imgClose;
    this.txtGallery = txtGallery;
    this.txtTakePhoto = txtTakePhoto;
    this.txtTitle = txtTitle;
  }

  public abstract void setOpenCamera(@Nullable View.OnClickListener openCamera);

  @Nullable
  public View.OnClickListener getOpenCamera() {
    return mOpenCamera;
  }

  public abstract void setOpenGallery(@Nullable View.OnClickListener openGallery);

  @Nullable
  public View.OnClickListener getOpenGallery() {
    return mOpenGallery;
  }

  public abstract void setClose(@Nullable View.OnClickListener close);

  @Nullable
  public View.OnClickListener getClose() {
    return mClose;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static MenuImagesOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuImagesOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuImagesOptionsBinding>inflateInternal(inflater, R.layout.menu_images_options, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a container.
   */
  @NonNull
  public static MenuImagesOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuImagesOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MenuImagesOptionsBinding>inflateInternal(inflater, R.layout.menu_images_options, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from menu_images_options, using the default binding
   * component.
   */
  public static MenuImagesOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuImagesOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (MenuImagesOptionsBinding)bind(component, view, R.layout.menu_images_options);
  }
}
