/*
 * Holds typed references to the id'd views of the activity_configs layout: toolbar, logo, title,
 * two share rows with their text and arrow images, and the bottom navigation. The inflate and bind
 * factories get DataBindingUtil's default component when none is passed and hand it, with
 * R.layout.activity_configs, to ViewDataBinding's inflateInternal or bind. A subclass passes the
 * found views to the protected constructor, which stores each in a final field once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityConfigsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clShareCompartilhar;

  @NonNull
  public final ConstraintLayout clShareInfo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivProximoCompartilhar;

  @NonNull
  public final ImageView ivProximoTermo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCompartilhar;

  @NonNull
  public final TextView tvTermo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow field order; a subclass passes views by position, so ImageView or TextView
   * arguments swapped by mistake still compile but bind the wrong views.
   */
  protected ActivityConfigsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, BottomNavigationView btvRodape, ConstraintLayout clContent,
      ConstraintLayout clShareCompartilhar, ConstraintLayout clShareInfo, ImageView ivLogo,
      ImageView ivProximoCompartilhar, ImageView ivProximoTermo, Toolbar toolbar,
      TextView tvCompartilhar, TextView tvTermo, TextView tvTitle) {
    // The base class records the component, root and observable field count before any field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btvRodape = btvRodape;
    this.clContent = clContent;
    this.clShareCompartilhar = clShareCompartilhar;
    this.clShareInfo = clShareInfo;
    this.ivLogo = ivLogo;
    this.ivProximoCompartilhar = ivProximoCompartilhar;
    this.ivProximoTermo = ivProximoTermo;
    this.toolbar = toolbar;
    this.tvCompartilhar = tvCompartilhar;
    this.tvTermo = tvTermo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityConfigsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent only provides layout parameters while attachToRoot is false; it does not receive
    // the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfigsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfigsBinding>inflateInternal(inflater, R.layout.activity_configs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfigsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfigsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach return a detached root that the caller must install, for
    // example through setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityConfigsBinding>inflateInternal(inflater, R.layout.activity_configs, null, false, component);
  }

  /**
   * The view passed in must already be the root of an inflated activity_configs layout.
   */
  public static ActivityConfigsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfigsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed is activity_configs, whose binding is this type.
    return (ActivityConfigsBinding)bind(component, view, R.layout.activity_configs);
  }
}
