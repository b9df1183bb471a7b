/*
 * Holds typed references to the views of the activity_detalhe_historico layout: an app bar with
 * toolbar, a title text, a progress bar, a CustomStepView and a bottom navigation bar. A binding
 * is obtained by inflating that layout or by attaching to a view already inflated from it. Each
 * public factory without a component argument fetches DataBindingUtil's default component and
 * forwards to its deprecated counterpart, which hands this layout's resource id to
 * ViewDataBinding. The view fields are set once in the constructor and are final, so callers read
 * them directly after inflate or bind returns.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;
import br.gov.sp.prodesp.pptdigital.util.CustomStepView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityDetalheHistoricoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitulo;

  @NonNull
  public final CustomStepView verticalStep;

  /**
   * Only subclasses call this; the base constructor gets the component, root view and count of
   * observed local fields before the view references are stored.
   */
  protected ActivityDetalheHistoricoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, BottomNavigationView btvRodape,
      ProgressBar loading, Toolbar toolbar, TextView tvTitulo, CustomStepView verticalStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btvRodape = btvRodape;
    this.loading = loading;
    this.toolbar = toolbar;
    this.tvTitulo = tvTitulo;
    this.verticalStep = verticalStep;
  }

  @NonNull
  public static ActivityDetalheHistoricoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetalheHistoricoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding made for the new tree.
    return ViewDataBinding.<ActivityDetalheHistoricoBinding>inflateInternal(inflater, R.layout.activity_detalhe_historico, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetalheHistoricoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetalheHistoricoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is not attached to any container.
    return ViewDataBinding.<ActivityDetalheHistoricoBinding>inflateInternal(inflater, R.layout.activity_detalhe_historico, null, false, component);
  }

  public static ActivityDetalheHistoricoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetalheHistoricoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks the base class for the binding of view under this layout id and casts it to this type.
    return (ActivityDetalheHistoricoBinding)bind(component, view, R.layout.activity_detalhe_historico);
  }
}
