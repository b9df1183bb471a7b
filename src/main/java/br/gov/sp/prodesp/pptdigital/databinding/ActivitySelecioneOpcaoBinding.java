/*
 * Binds the activity_selecione_opcao layout by keeping typed references to eight of its views.
 * Unlike the neighbouring bindings, this class declares no bindable variables or setters, so it
 * offers typed view access only. Instances come from the static inflate or bind factories, which
 * pass R.layout.activity_selecione_opcao to ViewDataBinding. The overloads without a component
 * forward DataBindingUtil.getDefaultComponent().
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

public abstract class ActivitySelecioneOpcaoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ImageView imgProdutoDetran;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView rvDocumento;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescricao;

  @NonNull
  public final TextView tvOla;

  protected ActivitySelecioneOpcaoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, BottomNavigationView btvRodape,
      ImageView imgProdutoDetran, ProgressBar loading, RecyclerView rvDocumento, Toolbar toolbar,
      TextView tvDescricao, TextView tvOla) {
    // Only stores the views handed in, so the argument order must match the casts of whoever
    // locates and passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btvRodape = btvRodape;
    this.imgProdutoDetran = imgProdutoDetran;
    this.loading = loading;
    this.rvDocumento = rvDocumento;
    this.toolbar = toolbar;
    this.tvDescricao = tvDescricao;
    this.tvOla = tvOla;
  }

  /**
   * Inflates a new view tree. With attachToRoot false, the parent only supplies layout parameters.
   */
  @NonNull
  public static ActivitySelecioneOpcaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelecioneOpcaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelecioneOpcaoBinding>inflateInternal(inflater, R.layout.activity_selecione_opcao, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ActivitySelecioneOpcaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelecioneOpcaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelecioneOpcaoBinding>inflateInternal(inflater, R.layout.activity_selecione_opcao, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_selecione_opcao rather than inflating a new one.
   */
  @NonNull
  public static ActivitySelecioneOpcaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelecioneOpcaoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ActivitySelecioneOpcaoBinding)bind(component, view, R.layout.activity_selecione_opcao);
  }
}
