/*
 * Gives an activity typed, final handles to the eighteen views with ids in the
 * activity_gerar_boleto_acordo_cdhu layout. These are its containers (CoordinatorLayout,
 * AppBarLayout, ScrollView, ConstraintLayout, TableLayout), three TableRows, four TextViews, two
 * Buttons, a Guideline, a ProgressBar, a Toolbar and a BottomNavigationView. Callers get an
 * instance from the static inflate or bind methods, which pass the layout resource to
 * ViewDataBinding and return the concrete subclass it creates. That subclass finds each view and
 * hands it to the protected constructor. No binding variables are declared, so the object only
 * holds views.
 */
package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.poupatempodigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Abstract: only a subclass that has mapped the inflated tree can supply the view references, each
 * final and set once.
 */
public abstract class ActivityGerarBoletoAcordoCdhuBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnBoleto;

  @NonNull
  public final Button btnLinhaDigitavel;

  /**
   * Only the reference is held here; menu items and listeners for the bottom bar are set up
   * outside this class.
   */
  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout clAll;

  /**
   * A Guideline only positions other views in a ConstraintLayout and draws nothing, yet it is
   * exposed like any other view with an id.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CoordinatorLayout refClContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TableLayout tableResumo;

  /**
   * Each TableRow is a View in its own right, so its visibility can be changed separately from the
   * TextViews.
   */
  @NonNull
  public final TableRow tableRowPrestacoesAtraso;

  @NonNull
  public final TableRow tableRowValorEntrada;

  @NonNull
  public final TableRow tableRowValorParcelar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAcordo;

  @NonNull
  public final TextView txtPrestacoesEmAtraso;

  @NonNull
  public final TextView txtValorEntrada;

  @NonNull
  public final TextView txtValorParcelar;

  /**
   * Parameters arrive in field declaration order and are stored unchanged; mixing up the three
   * TableRow or four TextView arguments still compiles but wires the wrong view.
   */
  protected ActivityGerarBoletoAcordoCdhuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, Button btnBoleto, Button btnLinhaDigitavel,
      BottomNavigationView btvRodape, ConstraintLayout clAll, Guideline guideline,
      ProgressBar progressBar, CoordinatorLayout refClContainer, ScrollView scrollView,
      TableLayout tableResumo, TableRow tableRowPrestacoesAtraso, TableRow tableRowValorEntrada,
      TableRow tableRowValorParcelar, Toolbar toolbar, TextView txtAcordo,
      TextView txtPrestacoesEmAtraso, TextView txtValorEntrada, TextView txtValorParcelar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnBoleto = btnBoleto;
    this.btnLinhaDigitavel = btnLinhaDigitavel;
    this.btvRodape = btvRodape;
    this.clAll = clAll;
    this.guideline = guideline;
    this.progressBar = progressBar;
    this.refClContainer = refClContainer;
    this.scrollView = scrollView;
    this.tableResumo = tableResumo;
    this.tableRowPrestacoesAtraso = tableRowPrestacoesAtraso;
    this.tableRowValorEntrada = tableRowValorEntrada;
    this.tableRowValorParcelar = tableRowValorParcelar;
    this.toolbar = toolbar;
    this.txtAcordo = txtAcordo;
    this.txtPrestacoesEmAtraso = txtPrestacoesEmAtraso;
    this.txtValorEntrada = txtValorEntrada;
    this.txtValorParcelar = txtValorParcelar;
  }

  /**
   * Inflates with the default DataBindingComponent held by DataBindingUtil.
   */
  @NonNull
  public static ActivityGerarBoletoAcordoCdhuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGerarBoletoAcordoCdhuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityGerarBoletoAcordoCdhuBinding>inflateInternal(inflater, R.layout.activity_gerar_boleto_acordo_cdhu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGerarBoletoAcordoCdhuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGerarBoletoAcordoCdhuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached, as setContentView needs.
    return ViewDataBinding.<ActivityGerarBoletoAcordoCdhuBinding>inflateInternal(inflater, R.layout.activity_gerar_boleto_acordo_cdhu, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  public static ActivityGerarBoletoAcordoCdhuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGerarBoletoAcordoCdhuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout id.
    return (ActivityGerarBoletoAcordoCdhuBinding)bind(component, view, R.layout.activity_gerar_boleto_acordo_cdhu);
  }
}
