/*
 * Declares the typed view references and two click-listener variables for the payment start
 * screen, plus static factories that inflate or bind its layout. Each factory resolves the layout
 * resource and delegates to ViewDataBinding, which creates the concrete subclass. The setters are
 * abstract so that subclass can mark its dirty bits and push the listeners onto the buttons.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityIniciarPagamentoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnRealizarPagamento;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescNome;

  /**
   * Backing field for the pix listener; the subclass setter writes it and the getter below reads
   * it, so it stays null until set.
   */
  @Bindable
  protected View.OnClickListener mOpenPix;

  @Bindable
  protected View.OnClickListener mBackInitial;

  /**
   * The parent records the binding component, root and local field count before the view fields
   * are assigned; the subclass passes the views already cast from its bindings array.
   */
  protected ActivityIniciarPagamentoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, MaterialButton btnBack,
      MaterialButton btnRealizarPagamento, BottomNavigationView btvRodape, ImageView ivLogo,
      Toolbar toolbar, TextView tvDesc, TextView tvDescNome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnBack = btnBack;
    this.btnRealizarPagamento = btnRealizarPagamento;
    this.btvRodape = btvRodape;
    this.ivLogo = ivLogo;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvDescNome = tvDescNome;
  }

  /**
   * Left abstract because storing the field alone would not reach the button; the subclass also
   * flags the change and requests a rebind.
   */
  public abstract void setOpenPix(@Nullable View.OnClickListener OpenPix);

  @Nullable
  public View.OnClickListener getOpenPix() {
    return mOpenPix;
  }

  public abstract void setBackInitial(@Nullable View.OnClickListener BackInitial);

  @Nullable
  public View.OnClickListener getBackInitial() {
    return mBackInitial;
  }

  @NonNull
  public static ActivityIniciarPagamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIniciarPagamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the payment layout under root and returns the binding created for it; attachToRoot
    // follows the usual LayoutInflater rule.
    return ViewDataBinding.<ActivityIniciarPagamentoBinding>inflateInternal(inflater, R.layout.activity_iniciar_pagamento, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIniciarPagamentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIniciarPagamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the new tree is returned detached.
    return ViewDataBinding.<ActivityIniciarPagamentoBinding>inflateInternal(inflater, R.layout.activity_iniciar_pagamento, null, false, component);
  }

  public static ActivityIniciarPagamentoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIniciarPagamentoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view of this layout and casts it to this type.
    return (ActivityIniciarPagamentoBinding)bind(component, view, R.layout.activity_iniciar_pagamento);
  }
}
