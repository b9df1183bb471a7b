/*
 * Exposes the views of R.layout.activity_frequencia as final, non-null fields, among them a
 * RadioGroup with two RadioButtons, two AppCompatButtons and a ProgressBar. It also supplies
 * static inflate and bind entry points. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with this layout id, and bind funnels into ViewDataBinding.bind.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public abstract class ActivityFrequenciaBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final AppCompatButton btnContinuar;

  @NonNull
  public final AppCompatButton btnVoltar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RadioButton rbNao;

  @NonNull
  public final RadioButton rbSim;

  @NonNull
  public final RadioGroup rgTema;

  @NonNull
  public final LinearLayout stepview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvOla;

  /**
   * Twelve view parameters arrive positionally after _localFieldCount. Same-typed pairs such as
   * btnContinuar and btnVoltar, or rbNao and rbSim, still compile if swapped, so callers must keep
   * this exact order.
   */
  protected ActivityFrequenciaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, AppCompatButton btnContinuar, AppCompatButton btnVoltar,
      BottomNavigationView btvRodape, ConstraintLayout clButton, ProgressBar loading,
      RadioButton rbNao, RadioButton rbSim, RadioGroup rgTema, LinearLayout stepview, Toolbar toolbar,
      TextView tvOla) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnContinuar = btnContinuar;
    this.btnVoltar = btnVoltar;
    this.btvRodape = btvRodape;
    this.clButton = clButton;
    this.loading = loading;
    this.rbNao = rbNao;
    this.rbSim = rbSim;
    this.rgTema = rgTema;
    this.stepview = stepview;
    this.toolbar = toolbar;
    this.tvOla = tvOla;
  }

  @NonNull
  public static ActivityFrequenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFrequenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or whether root only lends
    // layout parameters.
    return ViewDataBinding.<ActivityFrequenciaBinding>inflateInternal(inflater, R.layout.activity_frequencia, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFrequenciaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFrequenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is inflated detached and its root has no layout parameters.
    return ViewDataBinding.<ActivityFrequenciaBinding>inflateInternal(inflater, R.layout.activity_frequencia, null, false, component);
  }

  public static ActivityFrequenciaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFrequenciaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_frequencia tree; the cast narrows the
    // shared ViewDataBinding result.
    return (ActivityFrequenciaBinding)bind(component, view, R.layout.activity_frequencia);
  }
}
