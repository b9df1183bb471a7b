/*
 * Holds typed references to the views of the activity_buscar_proximo layout and declares no
 * bindable variables. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that has already been
 * inflated. Variants without a component argument delegate with
 * DataBindingUtil.getDefaultComponent(). A subclass supplies every view instance through the
 * protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityBuscarProximoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final BottomNavigationView btvRodape;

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
  public final TextView txtNoItens;

  protected ActivityBuscarProximoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, BottomNavigationView btvRodape,
      ImageView ivLogo, ProgressBar loading, RecyclerView rvBusca, Toolbar toolbar,
      TextView tvDescricao, TextView tvOla, TextView txtNoItens) {
    // Each view argument is stored unchanged in the final field of the same name, so a subclass
    // must pass the views in this exact parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btvRodape = btvRodape;
    this.ivLogo = ivLogo;
    this.loading = loading;
    this.rvBusca = rvBusca;
    this.toolbar = toolbar;
    this.tvDescricao = tvDescricao;
    this.tvOla = tvOla;
    this.txtNoItens = txtNoItens;
  }

  @NonNull
  public static ActivityBuscarProximoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component; when attachToRoot is true,
    // the inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use ActivityBuscarProximoBinding.inflate(LayoutInflater, ViewGroup, boolean) if not using DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static ActivityBuscarProximoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_buscar_proximo under the optional parent and returns the binding
    // the base class creates for that layout.
    return (ActivityBuscarProximoBinding)ViewDataBinding.<ActivityBuscarProximoBinding>inflateInternal(inflater, R.layout.activity_buscar_proximo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuscarProximoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload below, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use ActivityBuscarProximoBinding.inflate(LayoutInflater) if not using DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static ActivityBuscarProximoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because a null parent is passed, the root view receives no layout params from a container;
    // the caller must supply them when adding it.
    return (ActivityBuscarProximoBinding)ViewDataBinding.<ActivityBuscarProximoBinding>inflateInternal(inflater, R.layout.activity_buscar_proximo, null, false, component);
  }

  public static ActivityBuscarProximoBinding bind(@NonNull View view) {
    // Creates no new views; it wraps a tree that was already inflated from
    // activity_buscar_proximo.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use ActivityBuscarProximoBinding.bind(android.view.View) if not using DataBindingComponent
   */
  @Deprecated
  public static ActivityBuscarProximoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.activity_buscar_proximo on the given view. The cast
    // assumes the view came from that layout.
    return (ActivityBuscarProximoBinding)bind(component, view, R.layout.activity_buscar_proximo);
  }
}
