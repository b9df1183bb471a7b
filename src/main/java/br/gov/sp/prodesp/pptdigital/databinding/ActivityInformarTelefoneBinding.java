/*
 * Exposes typed references to the views of the activity_informar_telefone layout, with static
 * factories to inflate or bind it. The layout has two input groups, each with an EditText, a
 * CheckBox, a title and an error text, plus buttons, a toolbar, bottom navigation, a scroll view
 * and a progress bar. No bindable variables are declared, so every interaction goes through these
 * fields. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which resolve R.layout.activity_informar_telefone.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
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

/**
 * Abstract so that an implementing subclass supplies the ViewDataBinding callbacks. This class
 * only holds the views.
 */
public abstract class ActivityInformarTelefoneBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final AppCompatButton btnAdicionar;

  @NonNull
  public final AppCompatButton btnVoltar;

  @NonNull
  public final BottomNavigationView btvRodape;

  /**
   * cbNaoPossui sits beside edtNumeroCelular in the layout, and cbNaoPossuiEmail beside editEmail.
   * Callers must read each CheckBox's state themselves, because no expression links it to the
   * inputs.
   */
  @NonNull
  public final CheckBox cbNaoPossui;

  @NonNull
  public final CheckBox cbNaoPossuiEmail;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final ConstraintLayout clCelular;

  @NonNull
  public final ConstraintLayout clEmail;

  /**
   * The two EditTexts have no binding expressions, so their text is read and written directly by
   * callers.
   */
  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText edtNumeroCelular;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final Toolbar toolbar;

  /**
   * tvErroCelular and tvErroEmail receive no values from bindings. Whoever validates the inputs
   * sets their text and visibility.
   */
  @NonNull
  public final TextView tvErroCelular;

  @NonNull
  public final TextView tvErroEmail;

  @NonNull
  public final TextView tvSubTitulo;

  @NonNull
  public final TextView tvTitulo;

  @NonNull
  public final TextView tvTituloCelular;

  @NonNull
  public final TextView tvTituloEmail;

  /**
   * Receives all 20 views already resolved. The subclass must pass them in exactly this parameter
   * order, and _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ActivityInformarTelefoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, AppCompatButton btnAdicionar,
      AppCompatButton btnVoltar, BottomNavigationView btvRodape, CheckBox cbNaoPossui,
      CheckBox cbNaoPossuiEmail, ConstraintLayout clButton, ConstraintLayout clCelular,
      ConstraintLayout clEmail, EditText editEmail, EditText edtNumeroCelular, ProgressBar loading,
      ScrollView scrollView2, Toolbar toolbar, TextView tvErroCelular, TextView tvErroEmail,
      TextView tvSubTitulo, TextView tvTitulo, TextView tvTituloCelular, TextView tvTituloEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnAdicionar = btnAdicionar;
    this.btnVoltar = btnVoltar;
    this.btvRodape = btvRodape;
    this.cbNaoPossui = cbNaoPossui;
    this.cbNaoPossuiEmail = cbNaoPossuiEmail;
    this.clButton = clButton;
    this.clCelular = clCelular;
    this.clEmail = clEmail;
    this.editEmail = editEmail;
    this.edtNumeroCelular = edtNumeroCelular;
    this.loading = loading;
    this.scrollView2 = scrollView2;
    this.toolbar = toolbar;
    this.tvErroCelular = tvErroCelular;
    this.tvErroEmail = tvErroEmail;
    this.tvSubTitulo = tvSubTitulo;
    this.tvTitulo = tvTitulo;
    this.tvTituloCelular = tvTituloCelular;
    this.tvTituloEmail = tvTituloEmail;
  }

  @NonNull
  public static ActivityInformarTelefoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInformarTelefoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater's rules: root provides layout params, and
    // attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<ActivityInformarTelefoneBinding>inflateInternal(inflater, R.layout.activity_informar_telefone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInformarTelefoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInformarTelefoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityInformarTelefoneBinding>inflateInternal(inflater, R.layout.activity_informar_telefone, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ActivityInformarTelefoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInformarTelefoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding registered for activity_informar_telefone being this class or
    // a subclass.
    return (ActivityInformarTelefoneBinding)bind(component, view, R.layout.activity_informar_telefone);
  }
}
