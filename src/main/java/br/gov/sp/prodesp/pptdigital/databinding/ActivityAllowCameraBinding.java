/*
 * Typed handle for activity_allow_camera, exposing ten view references including a CityHeaderView
 * and two bindable click listeners, Allow and Back. The listeners are read through plain getters.
 * Their setters are abstract so the implementing class can record the value, mark it dirty and
 * request a rebind. The inflate and bind overloads without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass
 * R.layout.activity_allow_camera to ViewDataBinding.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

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

public abstract class ActivityAllowCameraBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mAllow;

  /**
   * ActivityAllowCameraBindingImpl attaches this to btnVoltar. A null value removes the button's
   * listener on the next pass.
   */
  @Bindable
  protected View.OnClickListener mBack;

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
  public final ImageView imgAllowPermission;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCouldAloowAccess;

  @NonNull
  public final TextView txtPositionMarker;

  /**
   * The views arrive in this fixed order from the subclass's bindings array. Swapping the two
   * buttons or the two TextViews would still compile but wire the wrong views.
   */
  protected ActivityAllowCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, AppCompatButton btnConfirmar, AppCompatButton btnVoltar,
      BottomNavigationView btvRodape, CityHeaderView cityHeaderView, ScrollView flContent,
      ImageView imgAllowPermission, Toolbar toolbar, TextView txtCouldAloowAccess,
      TextView txtPositionMarker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnConfirmar = btnConfirmar;
    this.btnVoltar = btnVoltar;
    this.btvRodape = btvRodape;
    this.cityHeaderView = cityHeaderView;
    this.flContent = flContent;
    this.imgAllowPermission = imgAllowPermission;
    this.toolbar = toolbar;
    this.txtCouldAloowAccess = txtCouldAloowAccess;
    this.txtPositionMarker = txtPositionMarker;
  }

  /**
   * An implementation must also flag the change and request a rebind; assigning mAllow alone never
   * reaches a button.
   */
  public abstract void setAllow(@Nullable View.OnClickListener Allow);

  @Nullable
  public View.OnClickListener getBack() {
    return mBack;
  }

  public abstract void setBack(@Nullable View.OnClickListener Back);

  @Nullable
  public View.OnClickListener getAllow() {
    return mAllow;
  }

  @NonNull
  public static ActivityAllowCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllowCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root, cast to
    // this type.
    return ViewDataBinding.<ActivityAllowCameraBinding>inflateInternal(inflater, R.layout.activity_allow_camera, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityAllowCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllowCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAllowCameraBinding>inflateInternal(inflater, R.layout.activity_allow_camera, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_allow_camera layout.
   */
  public static ActivityAllowCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllowCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAllowCameraBinding)bind(component, view, R.layout.activity_allow_camera);
  }
}
