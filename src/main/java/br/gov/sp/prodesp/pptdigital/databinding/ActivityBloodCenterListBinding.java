/*
 * Exposes the views of the activity_blood_center_list layout as typed, non-null fields, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each inflate or bind overload without a component argument forwards to its component-taking twin
 * with DataBindingUtil.getDefaultComponent(). Those twins hand the layout id to ViewDataBinding,
 * which builds the concrete subclass whose constructor fills the fields. Callers reach views
 * through these fields instead of looking them up by id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Abstract, so only a subclass that maps the layout's views into constructor arguments can create
 * it; every field is final and assigned exactly once there.
 */
public abstract class ActivityBloodCenterListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final ConstraintLayout btnVoltar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ImageView imgVoltar;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView rvBusca;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescricao;

  @NonNull
  public final TextView tvOla;

  @NonNull
  public final TextView tvVoltar;

  @NonNull
  public final TextView txtNoItens;

  /**
   * View arguments arrive in alphabetical field order, not in layout order, and _localFieldCount
   * tells ViewDataBinding how many observable fields it must watch.
   */
  protected ActivityBloodCenterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, ConstraintLayout btnVoltar, BottomNavigationView btvRodape,
      ImageView imgVoltar, ImageView ivLogo, ProgressBar loading, RecyclerView rvBusca,
      Toolbar toolbar, TextView tvDescricao, TextView tvOla, TextView tvVoltar, TextView txtNoItens) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnVoltar = btnVoltar;
    this.btvRodape = btvRodape;
    this.imgVoltar = imgVoltar;
    this.ivLogo = ivLogo;
    this.loading = loading;
    this.rvBusca = rvBusca;
    this.toolbar = toolbar;
    this.tvDescricao = tvDescricao;
    this.tvOla = tvOla;
    this.tvVoltar = tvVoltar;
    this.txtNoItens = txtNoItens;
  }

  @NonNull
  public static ActivityBloodCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed; with a non-null root and attachToRoot false, LayoutInflater uses the
    // root only to compute layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBloodCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBloodCenterListBinding>inflateInternal(inflater, R.layout.activity_blood_center_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBloodCenterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBloodCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is detached
    // and has no parent-derived layout parameters; the caller must place it, for example through
    // setContentView.
    return ViewDataBinding.<ActivityBloodCenterListBinding>inflateInternal(inflater, R.layout.activity_blood_center_list, null, false, component);
  }

  public static ActivityBloodCenterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityBloodCenterListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from activity_blood_center_list, because
    // ViewDataBinding picks the binding class by that layout id.
    return (ActivityBloodCenterListBinding)bind(component, view, R.layout.activity_blood_center_list);
  }
}
