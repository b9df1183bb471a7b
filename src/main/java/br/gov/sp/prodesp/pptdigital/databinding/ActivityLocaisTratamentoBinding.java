/*
 * Holds typed references to the views of the activity_locais_tratamento layout, with one final
 * field per view that has an id, and offers static factories that build the binding. Each inflate
 * or bind overload that takes no component gets DataBindingUtil's default component and forwards
 * to the overload that takes one. That overload asks ViewDataBinding to inflate or bind the layout
 * and casts the result to this type. The constructor fills the fields once, and callers then read
 * them directly.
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
import androidx.recyclerview.widget.RecyclerView;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityLocaisTratamentoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final BottomNavigationView btvRodape;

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

  /**
   * Receives views already found in the inflated tree, in the order the subclass passes them;
   * _localFieldCount tells ViewDataBinding how many observable fields it must watch.
   */
  protected ActivityLocaisTratamentoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, BottomNavigationView btvRodape, ProgressBar loading,
      RecyclerView rvDocumento, Toolbar toolbar, TextView tvDescricao, TextView tvOla) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btvRodape = btvRodape;
    this.loading = loading;
    this.rvDocumento = rvDocumento;
    this.toolbar = toolbar;
    this.tvDescricao = tvDescricao;
    this.tvOla = tvOla;
  }

  /**
   * attachToRoot works as in LayoutInflater: with a non-null root and true, the new tree is added
   * to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityLocaisTratamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocaisTratamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocaisTratamentoBinding>inflateInternal(inflater, R.layout.activity_locais_tratamento, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result, so the caller must place the root view
   * in a hierarchy itself, for example by passing it to setContentView.
   */
  @NonNull
  public static ActivityLocaisTratamentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocaisTratamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLocaisTratamentoBinding>inflateInternal(inflater, R.layout.activity_locais_tratamento, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_locais_tratamento instead of inflating a
   * new one; the view is expected to be that layout's root.
   */
  public static ActivityLocaisTratamentoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocaisTratamentoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLocaisTratamentoBinding)bind(component, view, R.layout.activity_locais_tratamento);
  }
}
