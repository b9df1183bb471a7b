/*
 * Declares the typed view fields of the activity_dados_pagamento layout and its two bindable
 * values, the click listener openPix and the string nomeComprador. The setters are left to
 * ActivityDadosPagamentoBindingImpl, which marks the matching dirty bit and requests a rebind. The
 * static inflate and bind methods all end in ViewDataBinding.inflateInternal or bind with that
 * layout id. The overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityDadosPagamentoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final MaterialButton btnRealPag;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView recyclerDebts;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescNome;

  @NonNull
  public final TextView tvDescValor;

  @NonNull
  public final TextView tvNome;

  @NonNull
  public final TextView tvOla;

  @NonNull
  public final TextView tvValor;

  @NonNull
  public final TextView txtDebits;

  @NonNull
  public final TextView txtService;

  @NonNull
  public final TextView txtServiceLabel;

  /**
   * Changed only through setOpenPix. The subclass installs it on btnRealPag during
   * executeBindings, and a null value clears the button's listener.
   */
  @Bindable
  protected View.OnClickListener mOpenPix;

  /**
   * Changed only through setNomeComprador; the subclass writes it into tvDescNome when its dirty
   * bit is set.
   */
  @Bindable
  protected String mNomeComprador;

  /**
   * Stores the views the subclass cast from its bindings array, so the subclass must pass them in
   * exactly this parameter order. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityDadosPagamentoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, MaterialButton btnRealPag,
      BottomNavigationView btvRodape, NestedScrollView content, View divider, ImageView ivLogo,
      ProgressBar loading, RecyclerView recyclerDebts, Toolbar toolbar, TextView tvDescNome,
      TextView tvDescValor, TextView tvNome, TextView tvOla, TextView tvValor, TextView txtDebits,
      TextView txtService, TextView txtServiceLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnRealPag = btnRealPag;
    this.btvRodape = btvRodape;
    this.content = content;
    this.divider = divider;
    this.ivLogo = ivLogo;
    this.loading = loading;
    this.recyclerDebts = recyclerDebts;
    this.toolbar = toolbar;
    this.tvDescNome = tvDescNome;
    this.tvDescValor = tvDescValor;
    this.tvNome = tvNome;
    this.tvOla = tvOla;
    this.tvValor = tvValor;
    this.txtDebits = txtDebits;
    this.txtService = txtService;
    this.txtServiceLabel = txtServiceLabel;
  }

  /**
   * Returns the stored listener, which stays null until setOpenPix, or setVariable with its id,
   * supplies one.
   */
  @Nullable
  public View.OnClickListener getOpenPix() {
    return mOpenPix;
  }

  public abstract void setOpenPix(@Nullable View.OnClickListener openPix);

  @Nullable
  public String getNomeComprador() {
    return mNomeComprador;
  }

  public abstract void setNomeComprador(@Nullable String nomeComprador);

  /**
   * Inflates with the default component. With attachToRoot true the new views are added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityDadosPagamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDadosPagamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDadosPagamentoBinding>inflateInternal(inflater, R.layout.activity_dados_pagamento, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned binding's
   * root view to a hierarchy.
   */
  @NonNull
  public static ActivityDadosPagamentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDadosPagamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDadosPagamentoBinding>inflateInternal(inflater, R.layout.activity_dados_pagamento, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_dados_pagamento instead of inflating a new one.
   */
  @NonNull
  public static ActivityDadosPagamentoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDadosPagamentoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDadosPagamentoBinding)bind(component, view, R.layout.activity_dados_pagamento);
  }
}
