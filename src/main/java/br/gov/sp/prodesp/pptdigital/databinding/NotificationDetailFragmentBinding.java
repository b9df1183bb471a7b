/*
 * Gives typed, non-null access to ten views of the notification_detail_fragment layout, among them
 * an AppBarLayout, a Toolbar, a BottomNavigationView, a ProgressBar and three TextViews. No
 * bindable variables are declared, so the type only supplies views. The static inflate methods
 * build the layout, and bind wraps a view that was already made from it; each returns this
 * abstract type.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class NotificationDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final AppCompatButton btReturn;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final LinearLayout clRedirectButton;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMensagem;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view is stored in the field of the same name. A subclass must pass them in this order,
   * because tvDate, tvMensagem and tvTitle share a type and a swap would still compile.
   */
  protected NotificationDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, AppCompatButton btReturn,
      BottomNavigationView btvRodape, LinearLayout clRedirectButton, ImageView ivLogo,
      ProgressBar loading, Toolbar toolbar, TextView tvDate, TextView tvMensagem, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btReturn = btReturn;
    this.btvRodape = btvRodape;
    this.clRedirectButton = clRedirectButton;
    this.ivLogo = ivLogo;
    this.loading = loading;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvMensagem = tvMensagem;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, the caller must add the
   * returned root view to root itself.
   */
  @NonNull
  public static NotificationDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationDetailFragmentBinding>inflateInternal(inflater, R.layout.notification_detail_fragment, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the inflated root is created without layout parameters from a container.
   */
  @NonNull
  public static NotificationDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationDetailFragmentBinding>inflateInternal(inflater, R.layout.notification_detail_fragment, null, false, component);
  }

  /**
   * Binds a view already inflated from notification_detail_fragment, using the default binding
   * component.
   */
  public static NotificationDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library result to this type. The layout id passed here decides which binding the
   * library builds for the view.
   */
  @Deprecated
  public static NotificationDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NotificationDetailFragmentBinding)bind(component, view, R.layout.notification_detail_fragment);
  }
}
