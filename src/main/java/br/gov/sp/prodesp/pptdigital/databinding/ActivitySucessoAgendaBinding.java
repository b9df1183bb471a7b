/*
 * Gives typed, final access to the views of the activity_sucesso_agenda layout, and provides the
 * static ways to get that access. Callers either inflate the layout through one of the inflate
 * overloads or attach to an already inflated root with bind. Both routes go through
 * ViewDataBinding, which builds the concrete binding, and that binding's constructor hands every
 * located view to the protected constructor here. Callers then read fields such as tvNumero or
 * btnVoltar directly. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract, so an instance only exists through a subclass that has already located the views. Each
 * public field is final and is assigned exactly once by the constructor.
 */
public abstract class ActivitySucessoAgendaBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  /**
   * btnVoltar is declared as a ConstraintLayout, not a Button, so code that reacts to it sets its
   * click listener on this container and cannot call Button-specific methods on it.
   */
  @NonNull
  public final ConstraintLayout btnVoltar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout clAdcionar;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final ConstraintLayout clFamiliar;

  @NonNull
  public final ConstraintLayout clLocal;

  @NonNull
  public final ConstraintLayout clNome;

  @NonNull
  public final ConstraintLayout clServico;

  @NonNull
  public final ConstraintLayout clTitulo;

  @NonNull
  public final MaterialCardView cvProtocolo;

  @NonNull
  public final ImageView imgAdicionar;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgProdutoIIRGD;

  @NonNull
  public final ImageView imgSucesso;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdcionar;

  @NonNull
  public final TextView tvDescData;

  @NonNull
  public final TextView tvDescFamiliares;

  @NonNull
  public final TextView tvDescLocal;

  @NonNull
  public final TextView tvDescNome;

  @NonNull
  public final TextView tvDescServico;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvNumero;

  @NonNull
  public final TextView tvOla;

  @NonNull
  public final TextView tvTitulo;

  @NonNull
  public final TextView tvTituloData;

  @NonNull
  public final TextView tvTituloDescLocal;

  @NonNull
  public final TextView tvTituloFamiliares;

  @NonNull
  public final TextView tvTituloNome;

  @NonNull
  public final TextView tvTituloServico;

  @NonNull
  public final TextView txtCompareca;

  /**
   * Views arrive in the same order as the field declarations. Many neighbouring parameters share a
   * type, so swapping two of them, for example tvDescData and tvDescLocal, compiles without
   * complaint and puts the wrong view in each field.
   */
  protected ActivitySucessoAgendaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, ConstraintLayout btnVoltar, BottomNavigationView btvRodape,
      ConstraintLayout clAdcionar, ConstraintLayout clButton, ConstraintLayout clData,
      ConstraintLayout clFamiliar, ConstraintLayout clLocal, ConstraintLayout clNome,
      ConstraintLayout clServico, ConstraintLayout clTitulo, MaterialCardView cvProtocolo,
      ImageView imgAdicionar, ImageView imgHome, ImageView imgLogo, ImageView imgProdutoIIRGD,
      ImageView imgSucesso, ImageView ivLogo, ProgressBar loading, Toolbar toolbar,
      TextView tvAdcionar, TextView tvDescData, TextView tvDescFamiliares, TextView tvDescLocal,
      TextView tvDescNome, TextView tvDescServico, TextView tvHome, TextView tvNumero,
      TextView tvOla, TextView tvTitulo, TextView tvTituloData, TextView tvTituloDescLocal,
      TextView tvTituloFamiliares, TextView tvTituloNome, TextView tvTituloServico,
      TextView txtCompareca) {
    // _localFieldCount sizes ViewDataBinding's table of observed local fields, and zero means
    // nothing is watched for changes. Fields can only be assigned after this call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnVoltar = btnVoltar;
    this.btvRodape = btvRodape;
    this.clAdcionar = clAdcionar;
    this.clButton = clButton;
    this.clData = clData;
    this.clFamiliar = clFamiliar;
    this.clLocal = clLocal;
    this.clNome = clNome;
    this.clServico = clServico;
    this.clTitulo = clTitulo;
    this.cvProtocolo = cvProtocolo;
    this.imgAdicionar = imgAdicionar;
    this.imgHome = imgHome;
    this.imgLogo = imgLogo;
    this.imgProdutoIIRGD = imgProdutoIIRGD;
    this.imgSucesso = imgSucesso;
    this.ivLogo = ivLogo;
    this.loading = loading;
    this.toolbar = toolbar;
    this.tvAdcionar = tvAdcionar;
    this.tvDescData = tvDescData;
    this.tvDescFamiliares = tvDescFamiliares;
    this.tvDescLocal = tvDescLocal;
    this.tvDescNome = tvDescNome;
    this.tvDescServico = tvDescServico;
    this.tvHome = tvHome;
    this.tvNumero = tvNumero;
    this.tvOla = tvOla;
    this.tvTitulo = tvTitulo;
    this.tvTituloData = tvTituloData;
    this.tvTituloDescLocal = tvTituloDescLocal;
    this.tvTituloFamiliares = tvTituloFamiliares;
    this.tvTituloNome = tvTituloNome;
    this.tvTituloServico = tvTituloServico;
    this.txtCompareca = txtCompareca;
  }

  /**
   * With a non-null root and attachToRoot true, the new hierarchy is added to root. With
   * attachToRoot false, root only supplies layout params for the inflated root view. The default
   * component is filled in before delegating.
   */
  @NonNull
  public static ActivitySucessoAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_sucesso_agenda and returns its binding in one step through
   * inflateInternal. The component is passed on unchanged and may be null.
   */
  @Deprecated
  @NonNull
  public static ActivitySucessoAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySucessoAgendaBinding>inflateInternal(inflater, R.layout.activity_sucesso_agenda, root, attachToRoot, component);
  }

  /**
   * Parentless variant that passes a null root and false for attachToRoot, so layout_ attributes
   * on the layout's root view have no parent to be resolved against.
   */
  @NonNull
  public static ActivitySucessoAgendaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same parentless inflation as the overload above, but with an explicit component.
   */
  @Deprecated
  @NonNull
  public static ActivitySucessoAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySucessoAgendaBinding>inflateInternal(inflater, R.layout.activity_sucesso_agenda, null, false, component);
  }

  /**
   * Wraps a view that must already be the root of an inflated activity_sucesso_agenda hierarchy,
   * using the default component.
   */
  public static ActivitySucessoAgendaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySucessoAgendaBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the view tree is matched against this specific layout. The cast
    // holds because the lookup returns the binding built for R.layout.activity_sucesso_agenda.
    return (ActivitySucessoAgendaBinding)bind(component, view, R.layout.activity_sucesso_agenda);
  }
}
