/*
 * Holds final typed references to every view of the activity_esc_prest_pagamento layout, plus
 * static factories that inflate or attach that layout and return the binding. A subclass
 * constructor hands in each view once, so the references stay fixed for the binding's life. The
 * overloads without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which call ViewDataBinding.inflateInternal or bind with the layout id. No
 * variables are declared, so callers reach the views only through the fields.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityEscPrestPagamentoBinding extends ViewDataBinding {
  public final AppBarLayout ablToolbar;

  public final AppCompatButton btnRealPag;

  public final BottomNavigationView btvRodape;

  public final ConstraintLayout clMercLivre;

  public final ConstraintLayout clPicpay;

  public final ImageView imgLogoPag;

  public final ImageView imgMercadoLivre;

  public final ImageView imgPicpay;

  public final ImageView ivLogo;

  public final ProgressBar loading;

  public final RadioButton rbMercLivre;

  public final RadioButton rbPicpay;

  public final Toolbar toolbar;

  public final TextView tvDesc;

  public final TextView tvDesc2;

  public final TextView tvDescTarifaMerc;

  public final TextView tvDescTarifaPicpay;

  public final TextView tvOla;

  public final TextView tvTarigaMerc;

  public final TextView tvTarigaPicpay;

  /**
   * Views arrive in parameter order. Several share a type (four ImageViews, seven TextViews, two
   * ConstraintLayouts), so swapping two arguments still compiles but wires a field to the wrong
   * view. _localFieldCount goes to ViewDataBinding and sets how many observable fields it tracks.
   */
  protected ActivityEscPrestPagamentoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, AppCompatButton btnRealPag,
      BottomNavigationView btvRodape, ConstraintLayout clMercLivre, ConstraintLayout clPicpay,
      ImageView imgLogoPag, ImageView imgMercadoLivre, ImageView imgPicpay, ImageView ivLogo,
      ProgressBar loading, RadioButton rbMercLivre, RadioButton rbPicpay, Toolbar toolbar,
      TextView tvDesc, TextView tvDesc2, TextView tvDescTarifaMerc, TextView tvDescTarifaPicpay,
      TextView tvOla, TextView tvTarigaMerc, TextView tvTarigaPicpay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnRealPag = btnRealPag;
    this.btvRodape = btvRodape;
    this.clMercLivre = clMercLivre;
    this.clPicpay = clPicpay;
    this.imgLogoPag = imgLogoPag;
    this.imgMercadoLivre = imgMercadoLivre;
    this.imgPicpay = imgPicpay;
    this.ivLogo = ivLogo;
    this.loading = loading;
    this.rbMercLivre = rbMercLivre;
    this.rbPicpay = rbPicpay;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
    this.tvDescTarifaMerc = tvDescTarifaMerc;
    this.tvDescTarifaPicpay = tvDescTarifaPicpay;
    this.tvOla = tvOla;
    this.tvTarigaMerc = tvTarigaMerc;
    this.tvTarigaPicpay = tvTarigaPicpay;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters; with true the inflated
   * tree is also added to it.
   */
  @NonNull
  public static ActivityEscPrestPagamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEscPrestPagamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null, in which case inflateInternal still inflates the layout and builds
    // its binding.
    return ViewDataBinding.<ActivityEscPrestPagamentoBinding>inflateInternal(inflater, R.layout.activity_esc_prest_pagamento, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the returned root view is detached.
   */
  @NonNull
  public static ActivityEscPrestPagamentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEscPrestPagamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEscPrestPagamentoBinding>inflateInternal(inflater, R.layout.activity_esc_prest_pagamento, null, false, component);
  }

  /**
   * Takes a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityEscPrestPagamentoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEscPrestPagamentoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_esc_prest_pagamento inflation.
    return (ActivityEscPrestPagamentoBinding)bind(component, view, R.layout.activity_esc_prest_pagamento);
  }
}
