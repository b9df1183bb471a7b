/*
 * Holds non-null references to nine views of the activity_pagamento layout and offers the same
 * static inflate and bind entry points. It has no bindable variables or setters, so callers read
 * and change these views directly.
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

/**
 * Abstract with a protected constructor; callers obtain instances from inflate or bind.
 */
public abstract class ActivityPagamentoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final AppCompatButton btnRealPag;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout stepview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOla;

  /**
   * Takes each view in a fixed order. Both TextViews share a type, so swapping tvDesc and tvOla
   * would compile but point each field at the other view.
   */
  protected ActivityPagamentoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, AppCompatButton btnRealPag, BottomNavigationView btvRodape,
      ImageView ivLogo, ProgressBar loading, LinearLayout stepview, Toolbar toolbar,
      TextView tvDesc, TextView tvOla) {
    // _localFieldCount is the number of observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnRealPag = btnRealPag;
    this.btvRodape = btvRodape;
    this.ivLogo = ivLogo;
    this.loading = loading;
    this.stepview = stepview;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvOla = tvOla;
  }

  @NonNull
  public static ActivityPagamentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPagamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPagamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by the layout resource id; the component may be null.
    return ViewDataBinding.<ActivityPagamentoBinding>inflateInternal(inflater, R.layout.activity_pagamento, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPagamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPagamentoBinding>inflateInternal(inflater, R.layout.activity_pagamento, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_pagamento instead of inflating a new one.
   */
  public static ActivityPagamentoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPagamentoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind choosing the binding type by the layout id given here.
    return (ActivityPagamentoBinding)bind(component, view, R.layout.activity_pagamento);
  }
}
