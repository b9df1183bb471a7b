/*
 * Holds public final, non-null references to 43 views of the activity_alteracao_dados_comprador
 * layout, and provides static factories that inflate that layout or bind a tree that is already
 * inflated. It declares no bindable variables or setters, so it keeps no state beyond the view
 * references. Callers read and write text, visibility and listeners on the views directly. The
 * inflate overloads all end in inflateInternal with that layout id. bind casts the superclass
 * result. Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;
import br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityAlteracaoDadosCompradorBinding extends ViewDataBinding {
  /**
   * Each field below is assigned exactly once, in the constructor, and never reassigned.
   */
  @NonNull
  public final AppBarLayout ablToolbar;

  /**
   * Three buttons. This class sets no listeners on them, so any click handling has to be attached
   * by whoever holds the binding.
   */
  @NonNull
  public final AppCompatButton btnAlterarEndereco;

  @NonNull
  public final AppCompatButton btnNao;

  @NonNull
  public final AppCompatButton btnSim;

  @NonNull
  public final BottomNavigationView btvRodape;

  /**
   * Eight ConstraintLayout containers, held only as references.
   */
  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final ConstraintLayout clCep;

  @NonNull
  public final ConstraintLayout clCpf;

  @NonNull
  public final ConstraintLayout clDadosPrinc;

  @NonNull
  public final ConstraintLayout clLograd;

  @NonNull
  public final ConstraintLayout clNome;

  @NonNull
  public final ConstraintLayout clNumero;

  @NonNull
  public final ConstraintLayout clValor;

  /**
   * Eight TextInputEditText fields whose suffixes match the CustomTextInputLayout and tvTitulo
   * fields. This class does not link them, and any relation comes from the inflated tree.
   */
  @NonNull
  public final TextInputEditText editBairro;

  @NonNull
  public final TextInputEditText editCep;

  @NonNull
  public final TextInputEditText editComp;

  @NonNull
  public final TextInputEditText editCpf;

  @NonNull
  public final TextInputEditText editLograd;

  @NonNull
  public final TextInputEditText editNome;

  @NonNull
  public final TextInputEditText editNumero;

  @NonNull
  public final TextInputEditText editValor;

  /**
   * Eight CustomTextInputLayout references, typed with the project's own layout class instead of
   * the Material one.
   */
  @NonNull
  public final CustomTextInputLayout inputbairro;

  @NonNull
  public final CustomTextInputLayout inputcep;

  @NonNull
  public final CustomTextInputLayout inputcomp;

  @NonNull
  public final CustomTextInputLayout inputcpf;

  @NonNull
  public final CustomTextInputLayout inputlograd;

  @NonNull
  public final CustomTextInputLayout inputnome;

  @NonNull
  public final CustomTextInputLayout inputnumero;

  @NonNull
  public final CustomTextInputLayout inputvalor;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Progress indicator reference. Nothing here changes its visibility.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Eleven TextView references: three description or greeting views and eight field titles.
   */
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvOla;

  @NonNull
  public final TextView tvTituloBairro;

  @NonNull
  public final TextView tvTituloCep;

  @NonNull
  public final TextView tvTituloComp;

  @NonNull
  public final TextView tvTituloCpf;

  @NonNull
  public final TextView tvTituloLograd;

  @NonNull
  public final TextView tvTituloNome;

  @NonNull
  public final TextView tvTituloNumero;

  @NonNull
  public final TextView tvTituloValor;

  /**
   * Takes all 43 views by position, in the same alphabetical order as the fields. Passing two
   * views of the same type in swapped order would compile but assign the wrong view to each field.
   * _localFieldCount goes straight to ViewDataRinding.
   */
  protected ActivityAlteracaoDadosCompradorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, AppCompatButton btnAlterarEndereco,
      AppCompatButton btnNao, AppCompatButton btnSim, BottomNavigationView btvRodape,
      ConstraintLayout clButton, ConstraintLayout clCep, ConstraintLayout clCpf,
      ConstraintLayout clDadosPrinc, ConstraintLayout clLograd, ConstraintLayout clNome,
      ConstraintLayout clNumero, ConstraintLayout clValor, TextInputEditText editBairro,
      TextInputEditText editCep, TextInputEditText editComp, TextInputEditText editCpf,
      TextInputEditText editLograd, TextInputEditText editNome, TextInputEditText editNumero,
      TextInputEditText editValor, CustomTextInputLayout inputbairro,
      CustomTextInputLayout inputcep, CustomTextInputLayout inputcomp,
      CustomTextInputLayout inputcpf, CustomTextInputLayout inputlograd,
      CustomTextInputLayout inputnome, CustomTextInputLayout inputnumero,
      CustomTextInputLayout inputvalor, ImageView ivLogo, ProgressBar loading, Toolbar toolbar,
      TextView tvDesc, TextView tvDesc2, TextView tvOla, TextView tvTituloBairro,
      TextView tvTituloCep, TextView tvTituloComp, TextView tvTituloCpf, TextView tvTituloLograd,
      TextView tvTituloNome, TextView tvTituloNumero, TextView tvTituloValor) {
    // The superclass must be built before any final field can be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnAlterarEndereco = btnAlterarEndereco;
    this.btnNao = btnNao;
    this.btnSim = btnSim;
    this.btvRodape = btvRodape;
    this.clButton = clButton;
    this.clCep = clCep;
    this.clCpf = clCpf;
    this.clDadosPrinc = clDadosPrinc;
    this.clLograd = clLograd;
    this.clNome = clNome;
    this.clNumero = clNumero;
    this.clValor = clValor;
    this.editBairro = editBairro;
    this.editCep = editCep;
    this.editComp = editComp;
    this.editCpf = editCpf;
    this.editLograd = editLograd;
    this.editNome = editNome;
    this.editNumero = editNumero;
    this.editValor = editValor;
    this.inputbairro = inputbairro;
    this.inputcep = inputcep;
    this.inputcomp = inputcomp;
    this.inputcpf = inputcpf;
    this.inputlograd = inputlograd;
    this.inputnome = inputnome;
    this.inputnumero = inputnumero;
    this.inputvalor = inputvalor;
    this.ivLogo = ivLogo;
    this.loading = loading;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
    this.tvOla = tvOla;
    this.tvTituloBairro = tvTituloBairro;
    this.tvTituloCep = tvTituloCep;
    this.tvTituloComp = tvTituloComp;
    this.tvTituloCpf = tvTituloCpf;
    this.tvTituloLograd = tvTituloLograd;
    this.tvTituloNome = tvTituloNome;
    this.tvTituloNumero = tvTituloNumero;
    this.tvTituloValor = tvTituloValor;
  }

  @NonNull
  public static ActivityAlteracaoDadosCompradorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlteracaoDadosCompradorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload. The component is forwarded untyped to inflateInternal along with the
    // layout id.
    return ViewDataBinding.<ActivityAlteracaoDadosCompradorBinding>inflateInternal(inflater, R.layout.activity_alteracao_dados_comprador, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlteracaoDadosCompradorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlteracaoDadosCompradorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the tree unattached.
    return ViewDataBinding.<ActivityAlteracaoDadosCompradorBinding>inflateInternal(inflater, R.layout.activity_alteracao_dados_comprador, null, false, component);
  }

  public static ActivityAlteracaoDadosCompradorBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlteracaoDadosCompradorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view with this layout id and narrows it to this type.
    return (ActivityAlteracaoDadosCompradorBinding)bind(component, view, R.layout.activity_alteracao_dados_comprador);
  }
}
