/*
 * Holds final references to the 32 views of the activity_home_cnh layout. The protected
 * constructor sets each reference once, from views a subclass casts out of the inflated tree. The
 * inputs mix TextInputEditText fields, plain EditTexts and a Spinner, alongside TextInputLayout
 * containers and TextView labels, a progress bar, a toolbar and bottom navigation. Instances come
 * from inflate, which builds a new tree from R.layout.activity_home_cnh, or from bind, which wraps
 * an existing one. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that accepts one.
 */
package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.poupatempodigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityHomeCnhBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout5;

  @NonNull
  public final Button btnAvancar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout clAll;

  /**
   * edtCategoria is a Spinner, not an EditText, so its value is read from the selected item rather
   * than from getText().
   */
  @NonNull
  public final Spinner edtCategoria;

  /**
   * TextInputEditText extends EditText, so edtCep, edtDataNasc, edtNumCnh and edtNumero give their
   * text through getText() like edtDDD, edtNumCelular and edtEmail.
   */
  @NonNull
  public final TextInputEditText edtCep;

  @NonNull
  public final EditText edtDDD;

  @NonNull
  public final TextInputEditText edtDataNasc;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtNumCelular;

  @NonNull
  public final TextInputEditText edtNumCnh;

  @NonNull
  public final TextInputEditText edtNumero;

  /**
   * numeroCNH is a TextInputLayout, a container, not a text field; getting input from it goes
   * through its EditText (getEditText()).
   */
  @NonNull
  public final TextInputLayout numeroCNH;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView textView2;

  /**
   * TextInputLayout is where Material shows errors and hints, through setError and setHint.
   */
  @NonNull
  public final TextInputLayout tilCategoria;

  @NonNull
  public final TextInputLayout tilCep;

  @NonNull
  public final TextInputLayout tilDataNasc;

  @NonNull
  public final TextInputLayout tilNumero;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDDD;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvNumCelular;

  @NonNull
  public final TextView tvTitulo;

  @NonNull
  public final TextView tvTituloCategoria;

  @NonNull
  public final TextView tvTituloCelular;

  @NonNull
  public final TextView tvTituloCep;

  @NonNull
  public final TextView tvTituloDataNasc;

  @NonNull
  public final TextView tvTituloNumero;

  @NonNull
  public final TextView tvTituloNumeroCnh;

  @NonNull
  public final TextView txtCPF;

  @NonNull
  public final TextView txtImportante;

  /**
   * All 32 views arrive as separate arguments, and position alone decides the field. Neighbouring
   * parameters of the same type, such as the TextView run from tvDDD to txtImportante or the four
   * TextInputLayouts, could be swapped without a compile error.
   */
  protected ActivityHomeCnhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout5, Button btnAvancar, BottomNavigationView btvRodape,
      ConstraintLayout clAll, Spinner edtCategoria, TextInputEditText edtCep, EditText edtDDD,
      TextInputEditText edtDataNasc, EditText edtEmail, EditText edtNumCelular,
      TextInputEditText edtNumCnh, TextInputEditText edtNumero, TextInputLayout numeroCNH,
      ProgressBar pbLoading, TextView textView2, TextInputLayout tilCategoria,
      TextInputLayout tilCep, TextInputLayout tilDataNasc, TextInputLayout tilNumero,
      Toolbar toolbar, TextView tvDDD, TextView tvEmail, TextView tvNumCelular, TextView tvTitulo,
      TextView tvTituloCategoria, TextView tvTituloCelular, TextView tvTituloCep,
      TextView tvTituloDataNasc, TextView tvTituloNumero, TextView tvTituloNumeroCnh,
      TextView txtCPF, TextView txtImportante) {
    // ViewDataBinding sizes its table of observed fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout5 = appBarLayout5;
    this.btnAvancar = btnAvancar;
    this.btvRodape = btvRodape;
    this.clAll = clAll;
    this.edtCategoria = edtCategoria;
    this.edtCep = edtCep;
    this.edtDDD = edtDDD;
    this.edtDataNasc = edtDataNasc;
    this.edtEmail = edtEmail;
    this.edtNumCelular = edtNumCelular;
    this.edtNumCnh = edtNumCnh;
    this.edtNumero = edtNumero;
    this.numeroCNH = numeroCNH;
    this.pbLoading = pbLoading;
    this.textView2 = textView2;
    this.tilCategoria = tilCategoria;
    this.tilCep = tilCep;
    this.tilDataNasc = tilDataNasc;
    this.tilNumero = tilNumero;
    this.toolbar = toolbar;
    this.tvDDD = tvDDD;
    this.tvEmail = tvEmail;
    this.tvNumCelular = tvNumCelular;
    this.tvTitulo = tvTitulo;
    this.tvTituloCategoria = tvTituloCategoria;
    this.tvTituloCelular = tvTituloCelular;
    this.tvTituloCep = tvTituloCep;
    this.tvTituloDataNasc = tvTituloDataNasc;
    this.tvTituloNumero = tvTituloNumero;
    this.tvTituloNumeroCnh = tvTituloNumeroCnh;
    this.txtCPF = txtCPF;
    this.txtImportante = txtImportante;
  }

  @NonNull
  public static ActivityHomeCnhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding the default component applies any component set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer calling inflate(inflater, root, attachToRoot).
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityHomeCnhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the new tree is added to root; if false, root only supplies layout
    // params for the top view.
    return ViewDataBinding.<ActivityHomeCnhBinding>inflateInternal(inflater, R.layout.activity_home_cnh, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeCnhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer calling inflate(inflater). This method is deprecated.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityHomeCnhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot give a detached tree with no parent layout params,
    // ready for the caller to attach.
    return ViewDataBinding.<ActivityHomeCnhBinding>inflateInternal(inflater, R.layout.activity_home_cnh, null, false, component);
  }

  public static ActivityHomeCnhBinding bind(@NonNull View view) {
    // Binds to views that already exist; use it with a tree inflated from activity_home_cnh.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer calling bind(view). This method is deprecated.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityHomeCnhBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup for R.layout.activity_home_cnh yields a subclass of this type,
    // which holds only if view was inflated from that layout.
    return (ActivityHomeCnhBinding)bind(component, view, R.layout.activity_home_cnh);
  }
}
