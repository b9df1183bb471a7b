/*
 * Typed handle for the activity_agendar_prodesp layout, exposing ten final view references that
 * the constructor sets once. It also provides static factories that either inflate that layout or
 * attach to a view already inflated from it. The overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads, which give the layout id to
 * ViewDataBinding. The view instances come from ActivityAgendarProdespBindingImpl. No bindable
 * variables are declared, so the handle only gives access to views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityAgendarProdespBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final AppCompatButton btnOutro;

  @NonNull
  public final AppCompatButton btnProdesp;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final ScrollView flContent;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ActivityAgendarProdespBindingImpl passes 0. The view arguments must arrive in this order.
   * Swapping two of the same type, such as btnOutro and btnProdesp, still compiles but wires the
   * wrong views.
   */
  protected ActivityAgendarProdespBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, AppCompatButton btnOutro, AppCompatButton btnProdesp,
      BottomNavigationView btvRodape, ConstraintLayout clButton, ScrollView flContent,
      ImageView ivLogo, Toolbar toolbar, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnOutro = btnOutro;
    this.btnProdesp = btnProdesp;
    this.btvRodape = btvRodape;
    this.clButton = clButton;
    this.flContent = flContent;
    this.ivLogo = ivLogo;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * parent supplies the layout parameters for the inflated root, and when attachToParent is true
   * it also receives the root as a child.
   */
  @NonNull
  public static ActivityAgendarProdespBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgendarProdespBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgendarProdespBinding>inflateInternal(inflater, R.layout.activity_agendar_prodesp, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityAgendarProdespBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgendarProdespBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is not attached, so the caller must add getRoot() to
    // the view hierarchy itself.
    return ViewDataBinding.<ActivityAgendarProdespBinding>inflateInternal(inflater, R.layout.activity_agendar_prodesp, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_agendar_prodesp layout; the result is cast to
   * this type.
   */
  public static ActivityAgendarProdespBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgendarProdespBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAgendarProdespBinding)bind(component, view, R.layout.activity_agendar_prodesp);
  }
}
