/*
 * Declares the handles for the eight views of the activity_view_photo layout, among them a
 * CityHeaderView, and one bindable click listener, delete. inflate and bind produce the instance;
 * setDelete is left to the concrete subclass, which stores the value in mDelete and decides how
 * the views are refreshed, and getDelete reads it back. View fields are final and assigned once by
 * the constructor.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;
import br.gov.sp.prodesp.pptdigital.util.CityHeaderView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityViewPhotoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final CityHeaderView cityHeaderView;

  @NonNull
  public final ScrollView flContent;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setDelete runs; the subclass reads it when it rebinds.
   */
  @Bindable
  protected View.OnClickListener mDelete;

  /**
   * Receives views already located by the subclass; _localFieldCount is handed straight to
   * ViewDataBinding.
   */
  protected ActivityViewPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, AppCompatButton btnDelete, BottomNavigationView btvRodape,
      CityHeaderView cityHeaderView, ScrollView flContent, ImageView imgPhoto, ProgressBar progress,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnDelete = btnDelete;
    this.btvRodape = btvRodape;
    this.cityHeaderView = cityHeaderView;
    this.flContent = flContent;
    this.imgPhoto = imgPhoto;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  public abstract void setDelete(@Nullable View.OnClickListener delete);

  @Nullable
  public View.OnClickListener getDelete() {
    return mDelete;
  }

  /**
   * With a non-null root and attachToRoot false, the view gets that parent's layout params without
   * being added to it.
   */
  @NonNull
  public static ActivityViewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityViewPhotoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_view_photo, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityViewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityViewPhotoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_view_photo, null, false, component);
  }

  /**
   * Wraps an existing view from this layout using the default component from DataBindingUtil.
   */
  public static ActivityViewPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityViewPhotoBinding)bind(component, view, R.layout.activity_view_photo);
  }
}
