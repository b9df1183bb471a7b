/*
 * Holds typed references to the views of the activity_dados_comprador layout, plus static
 * factories that inflate that layout or wrap a view already inflated from it. The views come in
 * repeating sets for nine form entries (Bairro, Cep, Cidade, Comp, Cpf, Email, Lograd, Nome,
 * Numero): a ConstraintLayout, an input field, a CustomTextInputLayout, an error TextView and a
 * title TextView, all sharing the entry's suffix. A concrete subclass finds these views and passes
 * them to the protected constructor, which stores each in a public final field. The inflate and
 * bind overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to
 * the ones that take it.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;
import br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityDadosCompradorBinding extends ViewDataBinding {
  /**
   * All view fields are final and set once in the constructor, so a caller may hold any of them
   * for as long as it holds the binding.
   */
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final AppCompatButton btnAdicionar;

  @NonNull
  public final AppCompatButton btnVoltar;

  @NonNull
  public final BottomNavigationView btvRodape;

  /**
   * The cl fields are ConstraintLayout containers: one per form entry plus clButton and
   * clDadosPrinc, eleven in all.
   */
  @NonNull
  public final ConstraintLayout clBairro;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final ConstraintLayout clCep;

  @NonNull
  public final ConstraintLayout clCidade;

  @NonNull
  public final ConstraintLayout clComp;

  @NonNull
  public final ConstraintLayout clCpf;

  @NonNull
  public final ConstraintLayout clDadosPrinc;

  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clLograd;

  @NonNull
  public final ConstraintLayout clNome;

  @NonNull
  public final ConstraintLayout clNumero;

  /**
   * Input fields for the nine entries; all are TextInputEditText except editCep.
   */
  @NonNull
  public final TextInputEditText editBairro;

  /**
   * editCep is typed as AppCompatEditText, unlike the other eight input fields, so code that
   * treats every edit field as TextInputEditText must handle this one separately.
   */
  @NonNull
  public final AppCompatEditText editCep;

  @NonNull
  public final TextInputEditText editCidade;

  @NonNull
  public final TextInputEditText editComp;

  @NonNull
  public final TextInputEditText editCpf;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final TextInputEditText editLograd;

  @NonNull
  public final TextInputEditText editNome;

  @NonNull
  public final TextInputEditText editNumero;

  @NonNull
  public final ImageView imgBuscar;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout stepview;

  /**
   * The til and edit fields of one entry are linked only by their shared suffix, for example
   * tilCpf with editCpf; this class keeps no other association between them.
   */
  @NonNull
  public final CustomTextInputLayout tilBairro;

  @NonNull
  public final CustomTextInputLayout tilCep;

  @NonNull
  public final CustomTextInputLayout tilCidade;

  @NonNull
  public final CustomTextInputLayout tilComp;

  @NonNull
  public final CustomTextInputLayout tilCpf;

  @NonNull
  public final CustomTextInputLayout tilEmail;

  @NonNull
  public final CustomTextInputLayout tilLograd;

  @NonNull
  public final CustomTextInputLayout tilNome;

  @NonNull
  public final CustomTextInputLayout tilNumero;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  /**
   * One error TextView per entry, matched to its input by suffix, for example tvErroEmail with
   * editEmail.
   */
  @NonNull
  public final TextView tvErroBairro;

  @NonNull
  public final TextView tvErroCep;

  @NonNull
  public final TextView tvErroCidade;

  @NonNull
  public final TextView tvErroComp;

  @NonNull
  public final TextView tvErroCpf;

  @NonNull
  public final TextView tvErroEmail;

  @NonNull
  public final TextView tvErroLograd;

  @NonNull
  public final TextView tvErroNome;

  @NonNull
  public final TextView tvErroNumero;

  @NonNull
  public final TextView tvOla;

  /**
   * One title TextView per entry, also matched by suffix, for example tvTituloNome with editNome.
   */
  @NonNull
  public final TextView tvTituloBairro;

  @NonNull
  public final TextView tvTituloCep;

  @NonNull
  public final TextView tvTituloCidade;

  @NonNull
  public final TextView tvTituloComp;

  @NonNull
  public final TextView tvTituloCpf;

  @NonNull
  public final TextView tvTituloEmail;

  @NonNull
  public final TextView tvTituloLograd;

  @NonNull
  public final TextView tvTituloNome;

  @NonNull
  public final TextView tvTituloNumero;

  /**
   * Parameters follow field-declaration order, and many neighbours share a type, such as the nine
   * CustomTextInputLayout or the long TextView runs. A subclass passing them out of order would
   * still compile but bind the wrong views. _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected ActivityDadosCompradorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, AppCompatButton btnAdicionar,
      AppCompatButton btnVoltar, BottomNavigationView btvRodape, ConstraintLayout clBairro,
      ConstraintLayout clButton, ConstraintLayout clCep, ConstraintLayout clCidade,
      ConstraintLayout clComp, ConstraintLayout clCpf, ConstraintLayout clDadosPrinc,
      ConstraintLayout clEmail, ConstraintLayout clLograd, ConstraintLayout clNome,
      ConstraintLayout clNumero, TextInputEditText editBairro, AppCompatEditText editCep,
      TextInputEditText editCidade, TextInputEditText editComp, TextInputEditText editCpf,
      TextInputEditText editEmail, TextInputEditText editLograd, TextInputEditText editNome,
      TextInputEditText editNumero, ImageView imgBuscar, ProgressBar loading, LinearLayout stepview,
      CustomTextInputLayout tilBairro, CustomTextInputLayout tilCep,
      CustomTextInputLayout tilCidade, CustomTextInputLayout tilComp, CustomTextInputLayout tilCpf,
      CustomTextInputLayout tilEmail, CustomTextInputLayout tilLograd,
      CustomTextInputLayout tilNome, CustomTextInputLayout tilNumero, Toolbar toolbar,
      TextView tvDesc, TextView tvErroBairro, TextView tvErroCep, TextView tvErroCidade,
      TextView tvErroComp, TextView tvErroCpf, TextView tvErroEmail, TextView tvErroLograd,
      TextView tvErroNome, TextView tvErroNumero, TextView tvOla, TextView tvTituloBairro,
      TextView tvTituloCep, TextView tvTituloCidade, TextView tvTituloComp, TextView tvTituloCpf,
      TextView tvTituloEmail, TextView tvTituloLograd, TextView tvTituloNome,
      TextView tvTituloNumero) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnAdicionar = btnAdicionar;
    this.btnVoltar = btnVoltar;
    this.btvRodape = btvRodape;
    this.clBairro = clBairro;
    this.clButton = clButton;
    this.clCep = clCep;
    this.clCidade = clCidade;
    this.clComp = clComp;
    this.clCpf = clCpf;
    this.clDadosPrinc = clDadosPrinc;
    this.clEmail = clEmail;
    this.clLograd = clLograd;
    this.clNome = clNome;
    this.clNumero = clNumero;
    this.editBairro = editBairro;
    this.editCep = editCep;
    this.editCidade = editCidade;
    this.editComp = editComp;
    this.editCpf = editCpf;
    this.editEmail = editEmail;
    this.editLograd = editLograd;
    this.editNome = editNome;
    this.editNumero = editNumero;
    this.imgBuscar = imgBuscar;
    this.loading = loading;
    this.stepview = stepview;
    this.tilBairro = tilBairro;
    this.tilCep = tilCep;
    this.tilCidade = tilCidade;
    this.tilComp = tilComp;
    this.tilCpf = tilCpf;
    this.tilEmail = tilEmail;
    this.tilLograd = tilLograd;
    this.tilNome = tilNome;
    this.tilNumero = tilNumero;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvErroBairro = tvErroBairro;
    this.tvErroCep = tvErroCep;
    this.tvErroCidade = tvErroCidade;
    this.tvErroComp = tvErroComp;
    this.tvErroCpf = tvErroCpf;
    this.tvErroEmail = tvErroEmail;
    this.tvErroLograd = tvErroLograd;
    this.tvErroNome = tvErroNome;
    this.tvErroNumero = tvErroNumero;
    this.tvOla = tvOla;
    this.tvTituloBairro = tvTituloBairro;
    this.tvTituloCep = tvTituloCep;
    this.tvTituloCidade = tvTituloCidade;
    this.tvTituloComp = tvTituloComp;
    this.tvTituloCpf = tvTituloCpf;
    this.tvTituloEmail = tvTituloEmail;
    this.tvTituloLograd = tvTituloLograd;
    this.tvTituloNome = tvTituloNome;
    this.tvTituloNumero = tvTituloNumero;
  }

  @NonNull
  public static ActivityDadosCompradorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards root and attachToRoot unchanged; with
    // attachToRoot true the inflated views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDadosCompradorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the returned binding is for activity_dados_comprador
    // whatever root is given.
    return ViewDataBinding.<ActivityDadosCompradorBinding>inflateInternal(inflater, R.layout.activity_dados_comprador, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDadosCompradorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDadosCompradorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the inflated tree comes back detached for the
    // caller to place, for example as the activity's content view.
    return ViewDataBinding.<ActivityDadosCompradorBinding>inflateInternal(inflater, R.layout.activity_dados_comprador, null, false, component);
  }

  public static ActivityDadosCompradorBinding bind(@NonNull View view) {
    // The view must be the root of a layout inflated from activity_dados_comprador; the default
    // component is supplied as in inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDadosCompradorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind returns a ViewDataBinding, which the cast narrows to this type.
    return (ActivityDadosCompradorBinding)bind(component, view, R.layout.activity_dados_comprador);
  }
}
