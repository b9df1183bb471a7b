/*
 * Gives typed, non-null references to the views of the activity_home_transf layout. It also offers
 * static factories that either inflate that layout or wrap a view tree already built from it. The
 * overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads that take one. Those pass R.layout.activity_home_transf to
 * ViewDataBinding.inflateInternal or to bind. The constructor only stores views the concrete
 * subclass has already located, in final fields, so each reference stays fixed for the binding's
 * lifetime.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityHomeTransfBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is assigned exactly once in the constructor, and the NonNull
   * mark lets callers use it without a null check.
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
  public final ConstraintLayout clPagar;

  @NonNull
  public final ConstraintLayout clRequisitos;

  @NonNull
  public final ConstraintLayout clRequisitos2;

  @NonNull
  public final ConstraintLayout clVistoria;

  @NonNull
  public final ImageView imgPagar;

  @NonNull
  public final ImageView imgVistoria;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescCinco;

  @NonNull
  public final TextView tvDescDois;

  @NonNull
  public final TextView tvDescOito;

  @NonNull
  public final TextView tvDescQuatro;

  @NonNull
  public final TextView tvDescSeis;

  @NonNull
  public final TextView tvDescSete;

  @NonNull
  public final TextView tvDescTres;

  @NonNull
  public final TextView tvDescUm;

  @NonNull
  public final TextView tvOla;

  @NonNull
  public final TextView tvTituloCinco;

  @NonNull
  public final TextView tvTituloDois;

  @NonNull
  public final TextView tvTituloOito;

  @NonNull
  public final TextView tvTituloQuatro;

  @NonNull
  public final TextView tvTituloSeis;

  @NonNull
  public final TextView tvTituloSete;

  @NonNull
  public final TextView tvTituloTres;

  @NonNull
  public final TextView tvTituloUm;

  /**
   * The order of the view parameters must match the subclass's super call one for one. Twenty of
   * them are TextViews, so swapping two would still compile and silently put the wrong view in a
   * field. _localFieldCount tells ViewDataBinding how many observable fields it must track.
   */
  protected ActivityHomeTransfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, AppCompatButton btnAdicionar, AppCompatButton btnVoltar,
      BottomNavigationView btvRodape, ConstraintLayout clButton, ConstraintLayout clPagar,
      ConstraintLayout clRequisitos, ConstraintLayout clRequisitos2, ConstraintLayout clVistoria,
      ImageView imgPagar, ImageView imgVistoria, ProgressBar loading, Toolbar toolbar,
      TextView tvDesc, TextView tvDescCinco, TextView tvDescDois, TextView tvDescOito,
      TextView tvDescQuatro, TextView tvDescSeis, TextView tvDescSete, TextView tvDescTres,
      TextView tvDescUm, TextView tvOla, TextView tvTituloCinco, TextView tvTituloDois,
      TextView tvTituloOito, TextView tvTituloQuatro, TextView tvTituloSeis, TextView tvTituloSete,
      TextView tvTituloTres, TextView tvTituloUm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnAdicionar = btnAdicionar;
    this.btnVoltar = btnVoltar;
    this.btvRodape = btvRodape;
    this.clButton = clButton;
    this.clPagar = clPagar;
    this.clRequisitos = clRequisitos;
    this.clRequisitos2 = clRequisitos2;
    this.clVistoria = clVistoria;
    this.imgPagar = imgPagar;
    this.imgVistoria = imgVistoria;
    this.loading = loading;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvDescCinco = tvDescCinco;
    this.tvDescDois = tvDescDois;
    this.tvDescOito = tvDescOito;
    this.tvDescQuatro = tvDescQuatro;
    this.tvDescSeis = tvDescSeis;
    this.tvDescSete = tvDescSete;
    this.tvDescTres = tvDescTres;
    this.tvDescUm = tvDescUm;
    this.tvOla = tvOla;
    this.tvTituloCinco = tvTituloCinco;
    this.tvTituloDois = tvTituloDois;
    this.tvTituloOito = tvTituloOito;
    this.tvTituloQuatro = tvTituloQuatro;
    this.tvTituloSeis = tvTituloSeis;
    this.tvTituloSete = tvTituloSete;
    this.tvTituloTres = tvTituloTres;
    this.tvTituloUm = tvTituloUm;
  }

  /**
   * Inflates the layout with root supplying layout parameters; when attachToRoot is true, root
   * also receives the inflated tree, as with LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityHomeTransfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeTransfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here is what ties this class to activity_home_transf, and inflateInternal
    // returns the binding created for that id.
    return ViewDataBinding.<ActivityHomeTransfBinding>inflateInternal(inflater, R.layout.activity_home_transf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeTransfBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument form, which inflates with a null root and attachToRoot set to
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeTransfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeTransfBinding>inflateInternal(inflater, R.layout.activity_home_transf, null, false, component);
  }

  /**
   * Use this when the views already exist; the view must have been inflated from
   * activity_home_transf so that a binding for that layout can be built on it.
   */
  public static ActivityHomeTransfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeTransfBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the cast narrows it to this type for
    // callers.
    return (ActivityHomeTransfBinding)bind(component, view, R.layout.activity_home_transf);
  }
}
