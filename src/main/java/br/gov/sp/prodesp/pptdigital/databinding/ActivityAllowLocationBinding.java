/*
 * Typed handle for activity_allow_location, exposing nine view references and two bindable click
 * listeners, Allow and Back. The getters are defined here. The setters are abstract, and an
 * implementation must store the value, mark it dirty and request a rebind so the change reaches a
 * view. The inflate and bind overloads without a component argument supply DataBindingUtil's
 * default component and forward to the deprecated overloads, which pass
 * R.layout.activity_allow_location to ViewDataBinding. Unlike ActivityAllowCameraBinding, it has
 * no CityHeaderView.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityAllowLocationBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mAllow;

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
   * The views must be passed in this order. Two buttons and two TextViews share a type, so a swap
   * would compile but wire the wrong views.
   */
  protected ActivityAllowLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, AppCompatButton btnConfirmar, AppCompatButton btnVoltar,
      BottomNavigationView btvRodape, ScrollView flContent, ImageView imgAllowPermission,
      Toolbar toolbar, TextView txtCouldAloowAccess, TextView txtPositionMarker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnConfirmar = btnConfirmar;
    this.btnVoltar = btnVoltar;
    this.btvRodape = btvRodape;
    this.flContent = flContent;
    this.imgAllowPermission = imgAllowPermission;
    this.toolbar = toolbar;
    this.txtCouldAloowAccess = txtCouldAloowAccess;
    this.txtPositionMarker = txtPositionMarker;
  }

  /**
   * Assigning mAllow alone is not enough; the implementation must also flag the change for the
   * next binding pass.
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
  public static ActivityAllowLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllowLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout parameters for the root, and when attachToParent is true it also
    // receives the root as a child.
    return ViewDataBinding.<ActivityAllowLocationBinding>inflateInternal(inflater, R.layout.activity_allow_location, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityAllowLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllowLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the caller must attach getRoot() to the view hierarchy itself.
    return ViewDataBinding.<ActivityAllowLocationBinding>inflateInternal(inflater, R.layout.activity_allow_location, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_allow_location layout; the result is cast to
   * this type.
   */
  public static ActivityAllowLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllowLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAllowLocationBinding)bind(component, view, R.layout.activity_allow_location);
  }
}
