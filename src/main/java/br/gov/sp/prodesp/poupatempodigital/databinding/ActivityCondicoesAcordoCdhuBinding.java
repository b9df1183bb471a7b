/*
 * Exposes each view with an id in the activity_condicoes_acordo_cdhu layout as a public final
 * field, and offers static ways to obtain that binding. The inflate overloads create a new view
 * tree through ViewDataBinding.inflateInternal. The bind overloads wrap a tree that already
 * exists. Overloads without a component argument fill in DataBindingUtil's default component and
 * forward to the deprecated overload that takes one. The constructor is protected, so only a
 * subclass such as ActivityCondicoesAcordoCdhuBindingImpl can supply the views, and each field is
 * set once there.
 */
package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.poupatempodigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityCondicoesAcordoCdhuBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order, and the constructor takes them in that same order.
   * A subclass must pass its views by position in exactly this sequence.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnGerarBoletoEntrada;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final CoordinatorLayout refClContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtImportante;

  @NonNull
  public final TextView txtMensagem;

  @NonNull
  public final TextView txtPrestacoesAtraso01;

  @NonNull
  public final TextView txtPrestacoesAtraso02;

  @NonNull
  public final TextView txtValorEntrada01;

  @NonNull
  public final TextView txtValorEntrada02;

  @NonNull
  public final TextView txtValorParcelar;

  @NonNull
  public final TextView txtValorParcelar01;

  @NonNull
  public final TextView txtValorParcelar02;

  @NonNull
  public final TextView txtValorParcelar03;

  protected ActivityCondicoesAcordoCdhuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Button btnGerarBoletoEntrada, BottomNavigationView btvRodape,
      ConstraintLayout clAll, CoordinatorLayout refClContainer, Toolbar toolbar, TextView txtImportante,
      TextView txtMensagem, TextView txtPrestacoesAtraso01, TextView txtPrestacoesAtraso02,
      TextView txtValorEntrada01, TextView txtValorEntrada02, TextView txtValorParcelar,
      TextView txtValorParcelar01, TextView txtValorParcelar02, TextView txtValorParcelar03) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnGerarBoletoEntrada = btnGerarBoletoEntrada;
    this.btvRodape = btvRodape;
    this.clAll = clAll;
    this.refClContainer = refClContainer;
    this.toolbar = toolbar;
    this.txtImportante = txtImportante;
    this.txtMensagem = txtMensagem;
    this.txtPrestacoesAtraso01 = txtPrestacoesAtraso01;
    this.txtPrestacoesAtraso02 = txtPrestacoesAtraso02;
    this.txtValorEntrada01 = txtValorEntrada01;
    this.txtValorEntrada02 = txtValorEntrada02;
    this.txtValorParcelar = txtValorParcelar;
    this.txtValorParcelar01 = txtValorParcelar01;
    this.txtValorParcelar02 = txtValorParcelar02;
    this.txtValorParcelar03 = txtValorParcelar03;
  }

  /**
   * Adds the default component and defers to the four-argument form. When attachToRoot is false, a
   * non-null root still supplies layout parameters for the inflated view, as LayoutInflater
   * normally does.
   */
  @NonNull
  public static ActivityCondicoesAcordoCdhuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_condicoes_acordo_cdhu with the given component. The explicit type
   * argument on inflateInternal types the returned binding.
   */
  @Deprecated
  @NonNull
  public static ActivityCondicoesAcordoCdhuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCondicoesAcordoCdhuBinding>inflateInternal(inflater, R.layout.activity_condicoes_acordo_cdhu, root, attachToRoot, component);
  }

  /**
   * Inflates without any parent. The two-argument form passes a null root and attachToRoot false,
   * so the view comes back detached.
   */
  @NonNull
  public static ActivityCondicoesAcordoCdhuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCondicoesAcordoCdhuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCondicoesAcordoCdhuBinding>inflateInternal(inflater, R.layout.activity_condicoes_acordo_cdhu, null, false, component);
  }

  /**
   * Binds a view tree of this layout that is already inflated, using the default component,
   * instead of inflating a new one.
   */
  public static ActivityCondicoesAcordoCdhuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCondicoesAcordoCdhuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type. The layout id selects
    // which binding to build for the view.
    return (ActivityCondicoesAcordoCdhuBinding)bind(component, view, R.layout.activity_condicoes_acordo_cdhu);
  }
}
