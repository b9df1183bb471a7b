/*
 * Declares final, typed references to the views of the activity_pix_auth_methods layout, plus the
 * static methods that inflate that layout or attach to an existing view. Both inflate overload
 * chains end in the deprecated variants, which call inflateInternal with this layout's id. The
 * short forms fill in DataBindingUtil's default component. A subclass must supply every view
 * reference at construction, in the constructor's parameter order.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityPixAuthMethodsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtActivationType;

  @NonNull
  public final TextView txtChooseActivationType;

  @NonNull
  public final TextView txtReceiveCode;

  @NonNull
  public final RecyclerView walletBiometrics;

  @NonNull
  public final RecyclerView walletReceiveCode;

  protected ActivityPixAuthMethodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, BottomNavigationView btvRodape, NestedScrollView content,
      ImageView ivLogo, Toolbar toolbar, TextView txtActivationType,
      TextView txtChooseActivationType, TextView txtReceiveCode, RecyclerView walletBiometrics,
      RecyclerView walletReceiveCode) {
    // _localFieldCount tells the base class how many observable fields it must track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btvRodape = btvRodape;
    this.content = content;
    this.ivLogo = ivLogo;
    this.toolbar = toolbar;
    this.txtActivationType = txtActivationType;
    this.txtChooseActivationType = txtChooseActivationType;
    this.txtReceiveCode = txtReceiveCode;
    this.walletBiometrics = walletBiometrics;
    this.walletReceiveCode = walletReceiveCode;
  }

  @NonNull
  public static ActivityPixAuthMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the two-argument variant, which inflates with no parent and attachToRoot false. The
    // root therefore ends up attached nowhere, and no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPixAuthMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPixAuthMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and handed straight to inflateInternal, which inflates this
    // layout and returns the binding for it.
    return ViewDataBinding.<ActivityPixAuthMethodsBinding>inflateInternal(inflater, R.layout.activity_pix_auth_methods, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPixAuthMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument form, with the parent fixed to null and attachToRoot fixed to
    // false.
    return ViewDataBinding.<ActivityPixAuthMethodsBinding>inflateInternal(inflater, R.layout.activity_pix_auth_methods, null, false, component);
  }

  public static ActivityPixAuthMethodsBinding bind(@NonNull View view) {
    // Expects a view already inflated from this layout and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPixAuthMethodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is told the layout id so it builds the matching binding, and its result is
    // cast to this type.
    return (ActivityPixAuthMethodsBinding)bind(component, view, R.layout.activity_pix_auth_methods);
  }
}
