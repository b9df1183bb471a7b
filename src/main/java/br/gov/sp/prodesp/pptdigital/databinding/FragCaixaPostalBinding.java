/*
 * Gives typed access to the views of the frag_caixa_postal layout. These are a toolbar with its
 * title, a bottom navigation bar, and four state views for loading, error, empty and a loaded
 * RecyclerView list. Callers obtain it through the static inflate or bind factories, each
 * resolving to R.layout.frag_caixa_postal, and then read the public view fields. No bindable
 * variable is declared, so nothing here pushes data into the views.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class FragCaixaPostalBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final BottomNavigationView btvRodape;

  /**
   * stateEmpty, stateError, stateLoadedRv and stateLoading map to the four state_ ids. stateError
   * and stateLoading are typed only as View, so they expose no subtype members.
   */
  @NonNull
  public final TextView stateEmpty;

  @NonNull
  public final View stateError;

  @NonNull
  public final RecyclerView stateLoadedRv;

  @NonNull
  public final View stateLoading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * The concrete subclass supplies the eight views from its mapped array in this parameter order.
   */
  protected FragCaixaPostalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, BottomNavigationView btvRodape, TextView stateEmpty, View stateError,
      RecyclerView stateLoadedRv, View stateLoading, Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btvRodape = btvRodape;
    this.stateEmpty = stateEmpty;
    this.stateError = stateError;
    this.stateLoadedRv = stateLoadedRv;
    this.stateLoading = stateLoading;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragCaixaPostalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragCaixaPostalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragCaixaPostalBinding>inflateInternal(inflater, R.layout.frag_caixa_postal, null, false, component);
  }

  @NonNull
  public static FragCaixaPostalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragCaixaPostalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; with false, parent only
    // supplies layout parameters.
    return ViewDataBinding.<FragCaixaPostalBinding>inflateInternal(inflater, R.layout.frag_caixa_postal, parent, attachToParent, component);
  }

  public static FragCaixaPostalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragCaixaPostalBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragCaixaPostalBinding)bind(component, view, R.layout.frag_caixa_postal);
  }
}
