/*
 * Holds the ten views of activity_lista_locais_mamografia as typed, non-null fields: a back
 * button, a list, a description label, a no-items label, a greeting label, a logo, a loading bar,
 * and the app, tool and bottom bars. Instances come from the static inflate overloads, which
 * create a fresh tree, or from bind, which wraps one already inflated. The overloads without a
 * component use DataBindingUtil's default one and delegate to the deprecated forms that take it as
 * Object.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Every field is final and filled only by the constructor, so each refers to one view for the
 * binding's lifetime.
 */
public abstract class ActivityListaLocaisMamografiaBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final AppCompatButton btnVoltar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView rvBusca;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescricao;

  @NonNull
  public final TextView tvOla;

  @NonNull
  public final TextView txtNoItens;

  /**
   * Protected so only a subclass that has mapped the layout creates it; subclasses must supply the
   * ten views in this exact order, as each is assigned by position.
   */
  protected ActivityListaLocaisMamografiaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, AppCompatButton btnVoltar,
      BottomNavigationView btvRodape, ImageView ivLogo, ProgressBar loading,
      RecyclerView rvBusca, Toolbar toolbar, TextView tvDescricao, TextView tvOla,
      TextView txtNoItens) {
    // The superclass keeps _localFieldCount slots for observed fields before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnVoltar = btnVoltar;
    this.btvRodape = btvRodape;
    this.ivLogo = ivLogo;
    this.loading = loading;
    this.rvBusca = rvBusca;
    this.toolbar = toolbar;
    this.tvDescricao = tvDescricao;
    this.tvOla = tvOla;
    this.txtNoItens = txtNoItens;
  }

  /**
   * When attachToRoot is false, root still provides layout params but the new tree is not added
   * under it.
   */
  @NonNull
  public static ActivityListaLocaisMamografiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityListaLocaisMamografiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to activity_lista_locais_mamografia, so this can only produce a
    // binding for that layout.
    return (ActivityListaLocaisMamografiaBinding)ViewDataBinding.<ActivityListaLocaisMamografiaBinding>inflateInternal(inflater, R.layout.activity_lista_locais_mamografia, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListaLocaisMamografiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the parentless path with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityListaLocaisMamografiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the inflated root has no parent and no container layout params.
    return (ActivityListaLocaisMamografiaBinding)ViewDataBinding.<ActivityListaLocaisMamografiaBinding>inflateInternal(inflater, R.layout.activity_lista_locais_mamografia, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout; returns a binding wrapping it instead of
   * inflating again.
   */
  public static ActivityListaLocaisMamografiaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityListaLocaisMamografiaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library uses the layout id to pick and build the concrete binding for the existing view.
    return (ActivityListaLocaisMamografiaBinding)bind(component, view, R.layout.activity_lista_locais_mamografia);
  }
}
