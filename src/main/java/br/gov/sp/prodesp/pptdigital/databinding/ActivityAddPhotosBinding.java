/*
 * Holds typed references to the views of the activity_add_photos layout, including the
 * recyclerPhotos list, along with two bindable click listeners, confirm and back. Instances come
 * from the static inflate or bind factories, all of which resolve R.layout.activity_add_photos
 * through ViewDataBinding. Callers then supply listeners through setConfirm and setBack. Those
 * setters are abstract, so a subclass decides when each listener reaches its button, while the
 * getters return the stored fields unchanged.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.sp.prodesp.pptdigital.R;
import br.gov.sp.prodesp.pptdigital.util.CityHeaderView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityAddPhotosBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final AppCompatButton btnConfirmar;

  @NonNull
  public final AppCompatButton btnVoltar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final CityHeaderView cityHeaderView;

  @NonNull
  public final ScrollView flContent;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerPhotos;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtImagesProveReport;

  @NonNull
  public final TextView txtNeededLeastOnePhoto;

  @NonNull
  public final TextView txtSendPhotos;

  /**
   * Returned by getConfirm; it changes only through the abstract setConfirm, whose implementation
   * controls when it reaches the view.
   */
  @Bindable
  protected View.OnClickListener mConfirm;

  @Bindable
  protected View.OnClickListener mBack;

  /**
   * Stores each view found in the inflated hierarchy in its final field. _localFieldCount goes to
   * ViewDataBinding, which sizes its observed-field table from it.
   */
  protected ActivityAddPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, AppCompatButton btnConfirmar, AppCompatButton btnVoltar,
      BottomNavigationView btvRodape, CityHeaderView cityHeaderView, ScrollView flContent,
      ProgressBar progress, RecyclerView recyclerPhotos, Toolbar toolbar,
      TextView txtImagesProveReport, TextView txtNeededLeastOnePhoto, TextView txtSendPhotos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnConfirmar = btnConfirmar;
    this.btnVoltar = btnVoltar;
    this.btvRodape = btvRodape;
    this.cityHeaderView = cityHeaderView;
    this.flContent = flContent;
    this.progress = progress;
    this.recyclerPhotos = recyclerPhotos;
    this.toolbar = toolbar;
    this.txtImagesProveReport = txtImagesProveReport;
    this.txtNeededLeastOnePhoto = txtNeededLeastOnePhoto;
    this.txtSendPhotos = txtSendPhotos;
  }

  /**
   * Null is accepted, which lets a caller clear the listener.
   */
  public abstract void setConfirm(@Nullable View.OnClickListener confirm);

  @Nullable
  public View.OnClickListener getConfirm() {
    return mConfirm;
  }

  public abstract void setBack(@Nullable View.OnClickListener back);

  @Nullable
  public View.OnClickListener getBack() {
    return mBack;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil, which is null unless one was
   * registered.
   */
  @NonNull
  public static ActivityAddPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_add_photos and returns it typed as this binding; attachToRoot decides
    // whether the result is added to root.
    return ViewDataBinding.<ActivityAddPhotosBinding>inflateInternal(inflater, R.layout.activity_add_photos, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent nothing is attached, and the root's XML layout params are not resolved
    // against a container.
    return ViewDataBinding.<ActivityAddPhotosBinding>inflateInternal(inflater, R.layout.activity_add_photos, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_add_photos, because the lookup is keyed by
   * that layout id.
   */
  public static ActivityAddPhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding made for this layout id is not of this
    // type.
    return (ActivityAddPhotosBinding)bind(component, view, R.layout.activity_add_photos);
  }
}
