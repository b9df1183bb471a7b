/*
 * Declares the view fields of the CDHU search detail layout, from its coordinator container and
 * toolbar down to the status, amount and date text views, the two linear layouts, the progress bar
 * and the bottom navigation. The inflate overloads build a new tree from
 * activity_detalhe_pesquisa_cdhu; bind wraps a view that is already inflated. Forms without a
 * component use the default one and defer to the deprecated forms that take it, which go through
 * ViewDataBinding. A concrete subclass collects the views and passes them to the constructor,
 * which only stores them.
 */
package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.poupatempodigital.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * All fifteen fields are final and set once in the constructor, so each keeps the same view for
 * the binding's lifetime.
 */
public abstract class ActivityDetalhePesquisaCdhuBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final LinearLayout llBoleto;

  @NonNull
  public final LinearLayout llLinha;

  @NonNull
  public final ConstraintLayout llPrinc;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final CoordinatorLayout refClContainer;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvSituacao;

  @NonNull
  public final TextView tvTituloData;

  @NonNull
  public final TextView tvTituloSituacao;

  @NonNull
  public final TextView tvTituloValor;

  @NonNull
  public final TextView tvValor;

  /**
   * Views arrive in alphabetical order of field name, from btvRodape to tvValor; a subclass must
   * pass them in exactly this order, since several share a type and a swap would not fail.
   */
  protected ActivityDetalhePesquisaCdhuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomNavigationView btvRodape, ConstraintLayout clAll,
      LinearLayout llBoleto, LinearLayout llLinha, ConstraintLayout llPrinc, ProgressBar pbLoading,
      CoordinatorLayout refClContainer, TextView textView2, Toolbar toolbar, TextView tvData,
      TextView tvSituacao, TextView tvTituloData, TextView tvTituloSituacao, TextView tvTituloValor,
      TextView tvValor) {
    // ViewDataBinding is set up first with the component, root and count of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btvRodape = btvRodape;
    this.clAll = clAll;
    this.llBoleto = llBoleto;
    this.llLinha = llLinha;
    this.llPrinc = llPrinc;
    this.pbLoading = pbLoading;
    this.refClContainer = refClContainer;
    this.textView2 = textView2;
    this.toolbar = toolbar;
    this.tvData = tvData;
    this.tvSituacao = tvSituacao;
    this.tvTituloData = tvTituloData;
    this.tvTituloSituacao = tvTituloSituacao;
    this.tvTituloValor = tvTituloValor;
    this.tvValor = tvValor;
  }

  @NonNull
  public static ActivityDetalhePesquisaCdhuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetalhePesquisaCdhuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding, typed by the explicit
    // generic argument.
    return ViewDataBinding.<ActivityDetalhePesquisaCdhuBinding>inflateInternal(inflater, R.layout.activity_detalhe_pesquisa_cdhu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetalhePesquisaCdhuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and delegates to the two-argument form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetalhePesquisaCdhuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree stays unattached and its root gets no parent's
    // layout params.
    return ViewDataBinding.<ActivityDetalhePesquisaCdhuBinding>inflateInternal(inflater, R.layout.activity_detalhe_pesquisa_cdhu, null, false, component);
  }

  @NonNull
  public static ActivityDetalhePesquisaCdhuBinding bind(@NonNull View view) {
    // Uses the default component for a view that was inflated earlier.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetalhePesquisaCdhuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for this view; the result
    // is cast to this type.
    return (ActivityDetalhePesquisaCdhuBinding)bind(component, view, R.layout.activity_detalhe_pesquisa_cdhu);
  }
}
