/*
 * Defines the binding base type for the fragment_cin_confirma_dados layout. It exposes twenty-six
 * widgets from that layout as public final fields: two buttons, four containers, two warning
 * images, a progress bar and seventeen text views. It declares no bindable variables, so callers
 * work with it by writing to the views directly, for example setting text or visibility. The
 * static factories either inflate the layout through ViewDataBinding.inflateInternal or wrap an
 * existing view through ViewDataBinding.bind, always with R.layout.fragment_cin_confirma_dados,
 * and cast the result to this type. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public abstract class FragmentCinConfirmaDadosBinding extends ViewDataBinding {
  /**
   * Every widget field is assigned once in the constructor and is final, so a binding instance
   * always refers to the same views for its whole life.
   */
  @NonNull
  public final AppCompatButton btnConfirmar;

  @NonNull
  public final AppCompatButton btnVoltar;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final ConstraintLayout clDados;

  @NonNull
  public final ConstraintLayout constrStrange;

  @NonNull
  public final ConstraintLayout constrSubAge;

  @NonNull
  public final ImageView imgWarning;

  @NonNull
  public final ImageView imgWarningStrger;

  /**
   * A single progress bar is exposed. Any showing or hiding of it is left to the code that holds
   * the binding.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFiliacao;

  @NonNull
  public final TextView tvNacionalidade;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTituloCpf;

  @NonNull
  public final TextView tvTituloNasc;

  @NonNull
  public final TextView tvTituloNaturalidade;

  @NonNull
  public final TextView tvTituloNome;

  /**
   * The txt fields are separate views from the tv fields with similar names. For example, txtCpf
   * and tvTituloCpf are two distinct TextView instances, and writing to one leaves the other
   * unchanged.
   */
  @NonNull
  public final TextView txtCpf;

  @NonNull
  public final TextView txtFiliacao01;

  @NonNull
  public final TextView txtFiliacao02;

  @NonNull
  public final TextView txtInfoAge;

  @NonNull
  public final TextView txtNacionalidade;

  @NonNull
  public final TextView txtNasc;

  @NonNull
  public final TextView txtNaturalidade;

  @NonNull
  public final TextView txtNome;

  @NonNull
  public final TextView txtStranger;

  /**
   * The view parameters are in alphabetical order of field name. Whatever constructs the binding
   * must pass its views in exactly this order, or the fields point at the wrong widgets;
   * mismatches of the same type, such as two TextViews, raise no error.
   */
  protected FragmentCinConfirmaDadosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnConfirmar, AppCompatButton btnVoltar,
      ConstraintLayout clButton, ConstraintLayout clDados, ConstraintLayout constrStrange,
      ConstraintLayout constrSubAge, ImageView imgWarning, ImageView imgWarningStrger,
      ProgressBar loading, TextView tvDesc, TextView tvFiliacao, TextView tvNacionalidade,
      TextView tvTitle, TextView tvTituloCpf, TextView tvTituloNasc, TextView tvTituloNaturalidade,
      TextView tvTituloNome, TextView txtCpf, TextView txtFiliacao01, TextView txtFiliacao02,
      TextView txtInfoAge, TextView txtNacionalidade, TextView txtNasc, TextView txtNaturalidade,
      TextView txtNome, TextView txtStranger) {
    // The parent receives the component, the root view and the number of observable fields to
    // track before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmar = btnConfirmar;
    this.btnVoltar = btnVoltar;
    this.clButton = clButton;
    this.clDados = clDados;
    this.constrStrange = constrStrange;
    this.constrSubAge = constrSubAge;
    this.imgWarning = imgWarning;
    this.imgWarningStrger = imgWarningStrger;
    this.loading = loading;
    this.tvDesc = tvDesc;
    this.tvFiliacao = tvFiliacao;
    this.tvNacionalidade = tvNacionalidade;
    this.tvTitle = tvTitle;
    this.tvTituloCpf = tvTituloCpf;
    this.tvTituloNasc = tvTituloNasc;
    this.tvTituloNaturalidade = tvTituloNaturalidade;
    this.tvTituloNome = tvTituloNome;
    this.txtCpf = txtCpf;
    this.txtFiliacao01 = txtFiliacao01;
    this.txtFiliacao02 = txtFiliacao02;
    this.txtInfoAge = txtInfoAge;
    this.txtNacionalidade = txtNacionalidade;
    this.txtNasc = txtNasc;
    this.txtNaturalidade = txtNaturalidade;
    this.txtNome = txtNome;
    this.txtStranger = txtStranger;
  }

  /**
   * Inflates using root for layout params and adds the tree to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentCinConfirmaDadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} for auto injection.
   */
  @Deprecated
  @NonNull
  public static FragmentCinConfirmaDadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on inflateInternal resolving R.layout.fragment_cin_confirma_dados to a
    // subclass of this type.
    return (FragmentCinConfirmaDadosBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cin_confirma_dados, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentCinConfirmaDadosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} for auto injection.
   */
  @Deprecated
  @NonNull
  public static FragmentCinConfirmaDadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentCinConfirmaDadosBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cin_confirma_dados, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout, reusing its widgets instead of
   * creating new ones.
   */
  public static FragmentCinConfirmaDadosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} for auto
   * injection.
   */
  @Deprecated
  public static FragmentCinConfirmaDadosBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the library can check the view and pick the matching binding class.
    return (FragmentCinConfirmaDadosBinding)bind(component, view, br.gov.sp.prodesp.pptdigital.R.layout.fragment_cin_confirma_dados);
  }
}
