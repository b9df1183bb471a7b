/*
 * Gives typed access to the twelve id-bearing views of the activity_inicio_acordo_cdhu layout,
 * among them the two buttons, the three notice texts, the progress bar and the container layouts.
 * The protected constructor stores each view it receives from a subclass that has already found
 * and cast them. The static inflate methods create the layout and its binding in one step, while
 * bind attaches a binding to a view tree inflated earlier. The overloads without a component look
 * up the default DataBindingComponent and forward to the deprecated overloads that accept one.
 */
package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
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
 * Abstract, so instances come only from a subclass that supplies the views.
 */
public abstract class ActivityInicioAcordoCdhuBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnCondicoesAcordo;

  @NonNull
  public final Button btnGerarBoletoEntrada;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout clAll;

  /**
   * A ConstraintLayout Guideline, kept like the other views so its position can be read or changed
   * from code.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CoordinatorLayout refClContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAviso01;

  @NonNull
  public final TextView txtAviso02;

  @NonNull
  public final TextView txtAviso03;

  /**
   * The parameter order fixes which view goes into which field, so a subclass must pass them in
   * this exact order; each is stored in the field with the same name.
   */
  protected ActivityInicioAcordoCdhuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, Button btnCondicoesAcordo,
      Button btnGerarBoletoEntrada, BottomNavigationView btvRodape, ConstraintLayout clAll,
      Guideline guideline, ProgressBar progressBar, CoordinatorLayout refClContainer,
      Toolbar toolbar, TextView txtAviso01, TextView txtAviso02, TextView txtAviso03) {
    // The superclass receives the binding component, the root view and the count of observed local
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnCondicoesAcordo = btnCondicoesAcordo;
    this.btnGerarBoletoEntrada = btnGerarBoletoEntrada;
    this.btvRodape = btvRodape;
    this.clAll = clAll;
    this.guideline = guideline;
    this.progressBar = progressBar;
    this.refClContainer = refClContainer;
    this.toolbar = toolbar;
    this.txtAviso01 = txtAviso01;
    this.txtAviso02 = txtAviso02;
    this.txtAviso03 = txtAviso03;
  }

  @NonNull
  public static ActivityInicioAcordoCdhuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component from DataBindingUtil and keeps the caller's parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInicioAcordoCdhuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityInicioAcordoCdhuBinding>inflateInternal(inflater, R.layout.activity_inicio_acordo_cdhu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInicioAcordoCdhuBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent view; the default component is supplied here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInicioAcordoCdhuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<ActivityInicioAcordoCdhuBinding>inflateInternal(inflater, R.layout.activity_inicio_acordo_cdhu, null, false, component);
  }

  public static ActivityInicioAcordoCdhuBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one; the view should be the
    // root of activity_inicio_acordo_cdhu.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInicioAcordoCdhuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind takes the layout id and returns a plain ViewDataBinding, so the result is cast
    // to this type.
    return (ActivityInicioAcordoCdhuBinding)bind(component, view, R.layout.activity_inicio_acordo_cdhu);
  }
}
