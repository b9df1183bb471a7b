/*
 * Exposes the views of the activity_choose_location layout, among them a MapView and a
 * CityHeaderView, along with four click listeners the layout can use. Callers get an instance
 * through inflate or bind and assign listeners through the setters. The concrete subclass
 * implements those setters and holds the listener fields they fill. Each getter returns its stored
 * listener, which stays null until the matching setter runs. The view fields are final and are set
 * once in the constructor.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;
import br.gov.sp.prodesp.pptdigital.util.CityHeaderView;

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Abstract: the subclass found through the layout id implements the four listener setters and
 * fills the view fields.
 */
public abstract class ActivityChooseLocationBinding extends ViewDataBinding {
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
  public final ConstraintLayout constraintInfo;

  @NonNull
  public final NestedScrollView flContent;

  @NonNull
  public final ImageView imgAddress;

  @NonNull
  public final ImageView imgInfo;

  /**
   * Only the reference is held here; a MapView must have its host's lifecycle calls forwarded to
   * it before it renders.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View transparentView;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAddressWhereIs;

  @NonNull
  public final TextView txtPositionMarker;

  @NonNull
  public final TextView txtReportLocal;

  @NonNull
  public final TextView txtUnavaliableCity;

  @Bindable
  protected View.OnClickListener mBack;

  @Bindable
  protected View.OnClickListener mConfirm;

  @Bindable
  protected View.OnClickListener mOpenUnvailableInfo;

  @Bindable
  protected View.OnClickListener mOpenTypeAddressFlow;

  /**
   * Receives every view already cast by the subclass and assigns each one once; the listener
   * fields are not set here.
   */
  protected ActivityChooseLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, AppCompatButton btnConfirmar, AppCompatButton btnVoltar,
      BottomNavigationView btvRodape, CityHeaderView cityHeaderView, ConstraintLayout constraintInfo,
      NestedScrollView flContent, ImageView imgAddress, ImageView imgInfo, MapView mapView,
      ProgressBar progress, Toolbar toolbar, View transparentView, TextView txtAddress,
      TextView txtAddressWhereIs, TextView txtPositionMarker, TextView txtReportLocal,
      TextView txtUnavaliableCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnConfirmar = btnConfirmar;
    this.btnVoltar = btnVoltar;
    this.btvRodape = btvRodape;
    this.cityHeaderView = cityHeaderView;
    this.constraintInfo = constraintInfo;
    this.flContent = flContent;
    this.imgAddress = imgAddress;
    this.imgInfo = imgInfo;
    this.mapView = mapView;
    this.progress = progress;
    this.toolbar = toolbar;
    this.transparentView = transparentView;
    this.txtAddress = txtAddress;
    this.txtAddressWhereIs = txtAddressWhereIs;
    this.txtPositionMarker = txtPositionMarker;
    this.txtReportLocal = txtReportLocal;
    this.txtUnavaliableCity = txtUnavaliableCity;
  }

  /**
   * Implemented by the concrete subclass, which stores the listener in mBack for getBack to
   * return.
   */
  public abstract void setBack(View.OnClickListener back);

  @Nullable
  public View.OnClickListener getBack() {
    // Null until setBack has been called.
    return mBack;
  }

  /**
   * Implemented by the subclass, which stores the listener in mConfirm.
   */
  public abstract void setConfirm(View.OnClickListener confirm);

  @Nullable
  public View.OnClickListener getConfirm() {
    // Null until setConfirm has been called.
    return mConfirm;
  }

  /**
   * Implemented by the subclass, which stores the listener in mOpenUnvailableInfo.
   */
  public abstract void setOpenUnvailableInfo(View.OnClickListener openUnvailableInfo);

  @Nullable
  public View.OnClickListener getOpenUnvailableInfo() {
    // Null until setOpenUnvailableInfo has been called.
    return mOpenUnvailableInfo;
  }

  /**
   * Implemented by the subclass, which stores the listener in mOpenTypeAddressFlow.
   */
  public abstract void setOpenTypeAddressFlow(View.OnClickListener openTypeAddressFlow);

  @Nullable
  public View.OnClickListener getOpenTypeAddressFlow() {
    // Null until setOpenTypeAddressFlow has been called.
    return mOpenTypeAddressFlow;
  }

  @NonNull
  public static ActivityChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_choose_location under root and returns its binding; the listeners remain
    // null until their setters run.
    return ViewDataBinding.<ActivityChooseLocationBinding>inflateInternal(inflater, R.layout.activity_choose_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to add the returned root view to the
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag mean the tree is created detached, with no parent layout
    // params.
    return ViewDataBinding.<ActivityChooseLocationBinding>inflateInternal(inflater, R.layout.activity_choose_location, null, false, component);
  }

  public static ActivityChooseLocationBinding bind(@NonNull View view) {
    // For a view already inflated from activity_choose_location; the library matches the binding
    // class to that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library resolving activity_choose_location to a subclass of this
    // type.
    return (ActivityChooseLocationBinding)bind(component, view, R.layout.activity_choose_location);
  }
}
