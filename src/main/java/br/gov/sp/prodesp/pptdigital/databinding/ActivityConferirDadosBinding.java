/*
 * Holds typed references to every view of the activity_conferir_dados layout that has an id, and
 * offers static factories that either inflate that layout or attach to an already inflated view.
 * The overloads without a component fetch DataBindingUtil's default component and pass it on to
 * the deprecated overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the layout resource. A subclass finds the views and passes them through the protected
 * constructor, which stores each in a final field exactly once. The buyer and vehicle text views
 * come in two parallel sets, one plain and one suffixed Tdv40, next to the containers clDadosPrinc
 * and clDadosTdv40.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public abstract class ActivityConferirDadosBinding extends ViewDataBinding {
  /**
   * Like every field below, this is final, set only in the constructor and marked non-null, so
   * callers read it without null checks once the binding exists.
   */
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final AppCompatButton btnAdicionar;

  @NonNull
  public final AppCompatButton btnVoltar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final ConstraintLayout clDadosPrinc;

  @NonNull
  public final ConstraintLayout clDadosTdv40;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout stepview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCnpjComprador;

  @NonNull
  public final TextView tvCpfComprador;

  @NonNull
  public final TextView tvDadosComprador;

  @NonNull
  public final TextView tvDadosCompradorTdv40;

  @NonNull
  public final TextView tvDadosVeiculo;

  @NonNull
  public final TextView tvDadosVeiculoTdv40;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescCnpjComprador;

  @NonNull
  public final TextView tvDescCpfComprador;

  @NonNull
  public final TextView tvDescEmailComprador;

  @NonNull
  public final TextView tvDescEmpresaComprador;

  @NonNull
  public final TextView tvDescEnderecoComprador;

  @NonNull
  public final TextView tvDescEnderecoCompradorTdv40;

  @NonNull
  public final TextView tvDescMarcaVeiculo;

  @NonNull
  public final TextView tvDescMarcaVeiculoTdv40;

  @NonNull
  public final TextView tvDescNomeComprador;

  /**
   * The layout id behind this field is tv_desc_plava_veiculo; the field name follows that id, so
   * renaming one means renaming the other.
   */
  @NonNull
  public final TextView tvDescPlavaVeiculo;

  /**
   * Tdv40 counterpart of tvDescPlavaVeiculo, backed by the id tv_desc_plava_veiculo_tdv40.
   */
  @NonNull
  public final TextView tvDescPlavaVeiculoTdv40;

  @NonNull
  public final TextView tvDescQuilometragem;

  @NonNull
  public final TextView tvDescValorVeiculo;

  @NonNull
  public final TextView tvEmailComprador;

  @NonNull
  public final TextView tvEmpresaComprador;

  @NonNull
  public final TextView tvEnderecoComprador;

  @NonNull
  public final TextView tvEnderecoCompradorTdv40;

  @NonNull
  public final TextView tvMarcaVeiculo;

  @NonNull
  public final TextView tvMarcaVeiculoTdv40;

  @NonNull
  public final TextView tvNomeComprador;

  @NonNull
  public final TextView tvOla;

  @NonNull
  public final TextView tvPlacaVeiculo;

  @NonNull
  public final TextView tvPlacaVeiculoTdv40;

  @NonNull
  public final TextView tvQuilometragem;

  @NonNull
  public final TextView tvValorVeiculo;

  /**
   * Its layout id keeps the camel-case form txtRememberVaccine rather than the snake_case used by
   * the other ids, which is why its prefix differs from the tv fields.
   */
  @NonNull
  public final TextView txtRememberVaccine;

  /**
   * Parameters follow the field order, not the order of the views in the layout; a subclass passes
   * views by position, so two TextView arguments swapped by mistake still compile but wire each
   * field to the wrong view.
   */
  protected ActivityConferirDadosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, AppCompatButton btnAdicionar, AppCompatButton btnVoltar,
      BottomNavigationView btvRodape, ConstraintLayout clButton, ConstraintLayout clDadosPrinc,
      ConstraintLayout clDadosTdv40, ImageView imgInfo, ProgressBar loading, LinearLayout stepview,
      Toolbar toolbar, TextView tvCnpjComprador, TextView tvCpfComprador,
      TextView tvDadosComprador, TextView tvDadosCompradorTdv40, TextView tvDadosVeiculo,
      TextView tvDadosVeiculoTdv40, TextView tvDesc, TextView tvDescCnpjComprador,
      TextView tvDescCpfComprador, TextView tvDescEmailComprador, TextView tvDescEmpresaComprador,
      TextView tvDescEnderecoComprador, TextView tvDescEnderecoCompradorTdv40,
      TextView tvDescMarcaVeiculo, TextView tvDescMarcaVeiculoTdv40, TextView tvDescNomeComprador,
      TextView tvDescPlavaVeiculo, TextView tvDescPlavaVeiculoTdv40,
      TextView tvDescQuilometragem, TextView tvDescValorVeiculo, TextView tvEmailComprador,
      TextView tvEmpresaComprador, TextView tvEnderecoComprador,
      TextView tvEnderecoCompradorTdv40, TextView tvMarcaVeiculo, TextView tvMarcaVeiculoTdv40,
      TextView tvNomeComprador, TextView tvOla, TextView tvPlacaVeiculo,
      TextView tvPlacaVeiculoTdv40, TextView tvQuilometragem, TextView tvValorVeiculo,
      TextView txtRememberVaccine) {
    // Must come first: the base class records the binding component, the root view and the count
    // of observable fields before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnAdicionar = btnAdicionar;
    this.btnVoltar = btnVoltar;
    this.btvRodape = btvRodape;
    this.clButton = clButton;
    this.clDadosPrinc = clDadosPrinc;
    this.clDadosTdv40 = clDadosTdv40;
    this.imgInfo = imgInfo;
    this.loading = loading;
    this.stepview = stepview;
    this.toolbar = toolbar;
    this.tvCnpjComprador = tvCnpjComprador;
    this.tvCpfComprador = tvCpfComprador;
    this.tvDadosComprador = tvDadosComprador;
    this.tvDadosCompradorTdv40 = tvDadosCompradorTdv40;
    this.tvDadosVeiculo = tvDadosVeiculo;
    this.tvDadosVeiculoTdv40 = tvDadosVeiculoTdv40;
    this.tvDesc = tvDesc;
    this.tvDescCnpjComprador = tvDescCnpjComprador;
    this.tvDescCpfComprador = tvDescCpfComprador;
    this.tvDescEmailComprador = tvDescEmailComprador;
    this.tvDescEmpresaComprador = tvDescEmpresaComprador;
    this.tvDescEnderecoComprador = tvDescEnderecoComprador;
    this.tvDescEnderecoCompradorTdv40 = tvDescEnderecoCompradorTdv40;
    this.tvDescMarcaVeiculo = tvDescMarcaVeiculo;
    this.tvDescMarcaVeiculoTdv40 = tvDescMarcaVeiculoTdv40;
    this.tvDescNomeComprador = tvDescNomeComprador;
    this.tvDescPlavaVeiculo = tvDescPlavaVeiculo;
    this.tvDescPlavaVeiculoTdv40 = tvDescPlavaVeiculoTdv40;
    this.tvDescQuilometragem = tvDescQuilometragem;
    this.tvDescValorVeiculo = tvDescValorVeiculo;
    this.tvEmailComprador = tvEmailComprador;
    this.tvEmpresaComprador = tvEmpresaComprador;
    this.tvEnderecoComprador = tvEnderecoComprador;
    this.tvEnderecoCompradorTdv40 = tvEnderecoCompradorTdv40;
    this.tvMarcaVeiculo = tvMarcaVeiculo;
    this.tvMarcaVeiculoTdv40 = tvMarcaVeiculoTdv40;
    this.tvNomeComprador = tvNomeComprador;
    this.tvOla = tvOla;
    this.tvPlacaVeiculo = tvPlacaVeiculo;
    this.tvPlacaVeiculoTdv40 = tvPlacaVeiculoTdv40;
    this.tvQuilometragem = tvQuilometragem;
    this.tvValorVeiculo = tvValorVeiculo;
    this.txtRememberVaccine = txtRememberVaccine;
  }

  /**
   * With a parent and attachToRoot false, the parent only supplies layout parameters and the
   * returned root is not added to it.
   */
  @NonNull
  public static ActivityConferirDadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component registered as default in DataBindingUtil, which may be null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConferirDadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_conferir_dados and returns the binding typed by the explicit type
    // argument; root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityConferirDadosBinding>inflateInternal(inflater, R.layout.activity_conferir_dados, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConferirDadosBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component fallback as the three-argument overload, but with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConferirDadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the root view comes back detached, so the caller
    // must install it itself, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityConferirDadosBinding>inflateInternal(inflater, R.layout.activity_conferir_dados, null, false, component);
  }

  /**
   * Takes a view that is already the root of an inflated activity_conferir_dados layout and
   * returns the binding for it, using the default component.
   */
  public static ActivityConferirDadosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConferirDadosBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type for the given layout id; the cast holds only
    // because that id is activity_conferir_dados, whose binding is this type.
    return (ActivityConferirDadosBinding)bind(component, view, R.layout.activity_conferir_dados);
  }
}
