/*
 * Gives typed access to the app bar, toolbar, bottom navigation bar and ComposeView of the
 * activity_disable_gps layout; the ComposeView is the slot where Compose content can be placed
 * inside this XML-inflated screen. No bindable variables are declared, so the class only carries
 * view references and factory methods. The factories without a component argument pass
 * DataBindingUtil's default component to their deprecated counterparts, which do the inflating or
 * binding.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityDisableGpsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclasses supply the views already looked up from the root; the references never change
   * afterwards.
   */
  protected ActivityDisableGpsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, BottomNavigationView btvRodape, ComposeView composeView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btvRodape = btvRodape;
    this.composeView = composeView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDisableGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisableGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_disable_gps under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityDisableGpsBinding>inflateInternal(inflater, R.layout.activity_disable_gps, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDisableGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisableGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return ViewDataBinding.<ActivityDisableGpsBinding>inflateInternal(inflater, R.layout.activity_disable_gps, null, false, component);
  }

  public static ActivityDisableGpsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDisableGpsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view inflated from activity_disable_gps, cast to this
    // type.
    return (ActivityDisableGpsBinding)bind(component, view, R.layout.activity_disable_gps);
  }
}
