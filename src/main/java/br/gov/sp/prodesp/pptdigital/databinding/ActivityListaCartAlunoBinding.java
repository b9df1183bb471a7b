/*
 * Declares the typed view references for a form built from edtNumeroRa, edtDigitoRa and
 * editDataNascimento, each with its title and error TextView, plus the btnVoltar and btnAdicionar
 * buttons, a loading bar and the toolbar, along with static factories that inflate or bind the
 * layout. The factories delegate to ViewDataBinding, which builds the concrete subclass and fills
 * these fields through the protected constructor. No bindable variables exist, so callers read and
 * write the views directly.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.textfield.TextInputEditText;

/**
 * Fields are final and set only once, in the constructor below.
 */
public abstract class ActivityListaCartAlunoBinding extends ViewDataBinding {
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
  public final ConstraintLayout clData;

  @NonNull
  public final ConstraintLayout clRa;

  /**
   * editDataNascimento is a Material TextInputEditText while the other two inputs are plain
   * EditText, so the layout must declare matching classes for the casts that feed this constructor
   * to succeed.
   */
  @NonNull
  public final TextInputEditText editDataNascimento;

  @NonNull
  public final EditText edtDigitoRa;

  @NonNull
  public final EditText edtNumeroRa;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvErroData;

  @NonNull
  public final TextView tvErroDigito;

  @NonNull
  public final TextView tvErroNumero;

  @NonNull
  public final TextView tvSubTitulo;

  @NonNull
  public final TextView tvTitulo;

  @NonNull
  public final TextView tvTituloData;

  @NonNull
  public final TextView tvTituloRa;

  /**
   * Positional: the twenty views are assigned in parameter order, so swapping two arguments of the
   * same type, such as two TextViews, would compile and bind the wrong views.
   */
  protected ActivityListaCartAlunoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, AppCompatButton btnAdicionar,
      AppCompatButton btnVoltar, BottomNavigationView btvRodape, ConstraintLayout clButton,
      ConstraintLayout clData, ConstraintLayout clRa, TextInputEditText editDataNascimento,
      EditText edtDigitoRa, EditText edtNumeroRa, ProgressBar loading, ScrollView scrollView2,
      Toolbar toolbar, TextView tvErroData, TextView tvErroDigito, TextView tvErroNumero,
      TextView tvSubTitulo, TextView tvTitulo, TextView tvTituloData, TextView tvTituloRa) {
    // The parent is set up first; only then are the view fields assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnAdicionar = btnAdicionar;
    this.btnVoltar = btnVoltar;
    this.btvRodape = btvRodape;
    this.clButton = clButton;
    this.clData = clData;
    this.clRa = clRa;
    this.editDataNascimento = editDataNascimento;
    this.edtDigitoRa = edtDigitoRa;
    this.edtNumeroRa = edtNumeroRa;
    this.loading = loading;
    this.scrollView2 = scrollView2;
    this.toolbar = toolbar;
    this.tvErroData = tvErroData;
    this.tvErroDigito = tvErroDigito;
    this.tvErroNumero = tvErroNumero;
    this.tvSubTitulo = tvSubTitulo;
    this.tvTitulo = tvTitulo;
    this.tvTituloData = tvTituloData;
    this.tvTituloRa = tvTituloRa;
  }

  @NonNull
  public static ActivityListaCartAlunoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListaCartAlunoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching when attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<ActivityListaCartAlunoBinding>inflateInternal(inflater, R.layout.activity_lista_cart_aluno, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListaCartAlunoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the variant below, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListaCartAlunoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so layout params from a parent are not applied and the tree
    // is returned detached.
    return ViewDataBinding.<ActivityListaCartAlunoBinding>inflateInternal(inflater, R.layout.activity_lista_cart_aluno, null, false, component);
  }

  public static ActivityListaCartAlunoBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListaCartAlunoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to this type.
    return (ActivityListaCartAlunoBinding)bind(component, view, R.layout.activity_lista_cart_aluno);
  }
}
