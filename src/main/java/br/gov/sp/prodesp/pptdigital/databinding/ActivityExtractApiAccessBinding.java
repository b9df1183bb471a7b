/*
 * Declares the typed handle for the activity_extract_api_access layout. Five final fields keep its
 * app bar, bottom navigation, ComposeView, logo and toolbar, and they are assigned once by the
 * protected constructor that a concrete subclass calls. No bindable variables are declared, so the
 * class only exposes views. The static inflate and bind overloads lead to
 * ViewDataBinding.inflateInternal or bind with this layout id; the overloads without a component
 * pass DataBindingUtil's default component.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

@SuppressWarnings("unused")
public abstract class ActivityExtractApiAccessBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final BottomNavigationView btvRodape;

  /**
   * A ComposeView, which lets Jetpack Compose content be placed inside this view-based layout.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views passed in are stored as they are, and the fields are final, so they cannot be
   * replaced after construction.
   */
  protected ActivityExtractApiAccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, BottomNavigationView btvRodape,
      ComposeView composeView, ImageView ivLogo, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btvRodape = btvRodape;
    this.composeView = composeView;
    this.ivLogo = ivLogo;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityExtractApiAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExtractApiAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExtractApiAccessBinding>inflateInternal(inflater, R.layout.activity_extract_api_access, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExtractApiAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the binding's root view to
    // the screen.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExtractApiAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExtractApiAccessBinding>inflateInternal(inflater, R.layout.activity_extract_api_access, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, instead of inflating a new one.
   */
  public static ActivityExtractApiAccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExtractApiAccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (ActivityExtractApiAccessBinding)bind(component, view, R.layout.activity_extract_api_access);
  }
}
