/*
 * Gives an activity typed, final handles to every view with an id in the
 * activity_formulario_fale_conosco layout: one Button, seven EditTexts, seven TextInputLayouts, a
 * ProgressBar, a Toolbar and fourteen TextViews. Callers get an instance from the static inflate
 * or bind methods. These pass the layout resource to ViewDataBinding and return the concrete
 * subclass it builds. That subclass finds the views and hands them to the protected constructor.
 * No binding variables are declared, so after construction the object only holds views.
 */
package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.poupatempodigital.R;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract so that only a subclass that has mapped the inflated hierarchy can supply the view
 * references; every field is final and set once in the constructor.
 */
public abstract class ActivityFormularioFaleConoscoBinding extends ViewDataBinding {
  /**
   * Submit button of the form; like every field here it is marked NonNull, so callers read it
   * without null checks.
   */
  @NonNull
  public final Button btnEnviar;

  /**
   * The seven EditText fields follow in alphabetical order; entered text is read from these
   * widgets, not from the TextInputLayout fields declared further down.
   */
  @NonNull
  public final EditText edtAssunto;

  @NonNull
  public final EditText edtCelular;

  @NonNull
  public final EditText edtComentario;

  @NonNull
  public final EditText edtDigitoRg;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtOrgao;

  @NonNull
  public final EditText edtRg;

  /**
   * Loading indicator; nothing in this class shows or hides it, so its visibility is set by
   * whoever holds the binding.
   */
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextInputLayout tilAssunto;

  @NonNull
  public final TextInputLayout tilCelular;

  @NonNull
  public final TextInputLayout tilComentario;

  @NonNull
  public final TextInputLayout tilDigitoRg;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilOrgao;

  @NonNull
  public final TextInputLayout tilRg;

  /**
   * Typed as the AppCompat Toolbar, so it can be handed to an AppCompat activity through
   * setSupportActionBar.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The fourteen TextViews carry no binding expressions here, so any text they show comes from the
   * layout or from code that sets it.
   */
  @NonNull
  public final TextView tvAssuntoTitulo;

  @NonNull
  public final TextView tvCelularTitulo;

  @NonNull
  public final TextView tvComentarioTitulo;

  @NonNull
  public final TextView tvCpfDescricao;

  @NonNull
  public final TextView tvCpfTitulo;

  @NonNull
  public final TextView tvDigitorgTitulo;

  @NonNull
  public final TextView tvEmailTitulo;

  @NonNull
  public final TextView tvLei;

  @NonNull
  public final TextView tvNomeDescricao;

  @NonNull
  public final TextView tvNomeTitulo;

  @NonNull
  public final TextView tvOrgaoTitulo;

  @NonNull
  public final TextView tvRgTitulo;

  @NonNull
  public final TextView tvTipoDescricao;

  @NonNull
  public final TextView tvTipoTitulo;

  /**
   * Views arrive in the same order as the fields are declared, and each is stored unchanged;
   * swapping two same-typed arguments, such as two EditTexts, still compiles but wires the wrong
   * widget to a field.
   */
  protected ActivityFormularioFaleConoscoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnEnviar, EditText edtAssunto, EditText edtCelular,
      EditText edtComentario, EditText edtDigitoRg, EditText edtEmail, EditText edtOrgao,
      EditText edtRg, ProgressBar pbLoading, TextInputLayout tilAssunto, TextInputLayout tilCelular,
      TextInputLayout tilComentario, TextInputLayout tilDigitoRg, TextInputLayout tilEmail,
      TextInputLayout tilOrgao, TextInputLayout tilRg, Toolbar toolbar, TextView tvAssuntoTitulo,
      TextView tvCelularTitulo, TextView tvComentarioTitulo, TextView tvCpfDescricao,
      TextView tvCpfTitulo, TextView tvDigitorgTitulo, TextView tvEmailTitulo, TextView tvLei,
      TextView tvNomeDescricao, TextView tvNomeTitulo, TextView tvOrgaoTitulo, TextView tvRgTitulo,
      TextView tvTipoDescricao, TextView tvTipoTitulo) {
    // Java requires this call first; it stores the component, the root and the local field count
    // before the view fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnviar = btnEnviar;
    this.edtAssunto = edtAssunto;
    this.edtCelular = edtCelular;
    this.edtComentario = edtComentario;
    this.edtDigitoRg = edtDigitoRg;
    this.edtEmail = edtEmail;
    this.edtOrgao = edtOrgao;
    this.edtRg = edtRg;
    this.pbLoading = pbLoading;
    this.tilAssunto = tilAssunto;
    this.tilCelular = tilCelular;
    this.tilComentario = tilComentario;
    this.tilDigitoRg = tilDigitoRg;
    this.tilEmail = tilEmail;
    this.tilOrgao = tilOrgao;
    this.tilRg = tilRg;
    this.toolbar = toolbar;
    this.tvAssuntoTitulo = tvAssuntoTitulo;
    this.tvCelularTitulo = tvCelularTitulo;
    this.tvComentarioTitulo = tvComentarioTitulo;
    this.tvCpfDescricao = tvCpfDescricao;
    this.tvCpfTitulo = tvCpfTitulo;
    this.tvDigitorgTitulo = tvDigitorgTitulo;
    this.tvEmailTitulo = tvEmailTitulo;
    this.tvLei = tvLei;
    this.tvNomeDescricao = tvNomeDescricao;
    this.tvNomeTitulo = tvNomeTitulo;
    this.tvOrgaoTitulo = tvOrgaoTitulo;
    this.tvRgTitulo = tvRgTitulo;
    this.tvTipoDescricao = tvTipoDescricao;
    this.tvTipoTitulo = tvTipoTitulo;
  }

  /**
   * Usual entry point for inflating into a parent; it uses the default DataBindingComponent held
   * by DataBindingUtil, which is null when none has been set.
   */
  @NonNull
  public static ActivityFormularioFaleConoscoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFormularioFaleConoscoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityFormularioFaleConoscoBinding>inflateInternal(inflater, R.layout.activity_formulario_fale_conosco, root, attachToRoot, component);
  }

  /**
   * Variant with no parent, for callers that pass the binding's root to setContentView.
   */
  @NonNull
  public static ActivityFormularioFaleConoscoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFormularioFaleConoscoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned root has no parent until the caller attaches it.
    return ViewDataBinding.<ActivityFormularioFaleConoscoBinding>inflateInternal(inflater, R.layout.activity_formulario_fale_conosco, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_formulario_fale_conosco, using the default
   * component.
   */
  public static ActivityFormularioFaleConoscoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormularioFaleConoscoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the underlying lookup is keyed by this layout id.
    return (ActivityFormularioFaleConoscoBinding)bind(component, view, R.layout.activity_formulario_fale_conosco);
  }
}
