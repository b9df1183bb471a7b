/*
 * Gives typed access to the views of the activity_health_services_location_list layout, so callers
 * need no view lookups by id. An instance comes from inflate, which builds the view tree from that
 * layout, or from bind, which wraps a tree that is already inflated. Both paths pass the layout id
 * to the ViewDataBinding base, which creates the concrete subclass; that subclass fills every
 * final field once, through the protected constructor. The included alert layout is held as its
 * own binding object, so its child views are reached through includeHepatiteRetBcAlert.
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
 * Abstract, so only a subclass that knows how this layout's views are indexed can build it; each
 * field is assigned once in the constructor and never changes.
 */
public abstract class ActivityHealthServicesLocationListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final ConstraintLayout btnVoltar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ImageView imgVoltar;

  /**
   * Binding of the included alert layout, not a plain View; its views, pending bindings and
   * lifecycle owner are reached through this object.
   */
  @NonNull
  public final ItemHepatitesRetBcAlertBinding includeHepatiteRetBcAlert;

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
   * _localFieldCount tells the base how many observable slots the subclass watches. The views
   * arrive already cast, in exactly this parameter order, so adding or removing a view means
   * changing this signature and the subclass call together.
   */
  protected ActivityHealthServicesLocationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, ConstraintLayout btnVoltar,
      BottomNavigationView btvRodape, ImageView imgVoltar,
      ItemHepatitesRetBcAlertBinding includeHepatiteRetBcAlert, ImageView ivLogo, ProgressBar loading,
      RecyclerView rvBusca, Toolbar toolbar, TextView tvDescricao, TextView tvOla, TextView tvVoltar,
      TextView txtNoItens) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnVoltar = btnVoltar;
    this.btvRodape = btvRodape;
    this.imgVoltar = imgVoltar;
    this.includeHepatiteRetBcAlert = includeHepatiteRetBcAlert;
    this.ivLogo = ivLogo;
    this.loading = loading;
    this.rvBusca = rvBusca;
    this.toolbar = toolbar;
    this.tvDescricao = tvDescricao;
    this.tvOla = tvOla;
    this.tvVoltar = tvVoltar;
    this.txtNoItens = txtNoItens;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated tree is added to root
   * at once; pass false when the parent will add it later, because a view that already has a
   * parent cannot be added again.
   */
  @NonNull
  public static ActivityHealthServicesLocationListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the DataBindingComponent version
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityHealthServicesLocationListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the given layout id and maps the new tree onto the binding
    // registered for that id; the type argument only fixes the return type.
    return ViewDataBinding.<ActivityHealthServicesLocationListBinding>inflateInternal(inflater, R.layout.activity_health_services_location_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against a
   * container; this suits an activity that passes the root to setContentView.
   */
  @NonNull
  public static ActivityHealthServicesLocationListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthServicesLocationListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthServicesLocationListBinding>inflateInternal(inflater, R.layout.activity_health_services_location_list, null, false, component);
  }

  /**
   * The view must be the root of this same layout, because the lookup below is keyed by this
   * layout id.
   */
  public static ActivityHealthServicesLocationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the DataBindingComponent version {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityHealthServicesLocationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, so the result is narrowed
    // to this type here.
    return (ActivityHealthServicesLocationListBinding)bind(component, view, R.layout.activity_health_services_location_list);
  }
}
