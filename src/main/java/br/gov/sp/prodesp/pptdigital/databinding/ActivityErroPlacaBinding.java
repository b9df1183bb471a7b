/*
 * Holds typed references to thirteen views of the activity_erro_placa layout. It also offers
 * static factories that either inflate that layout or attach to a hierarchy already inflated from
 * it. Every factory ends in ViewDataBinding.inflateInternal or bind with that layout id, and the
 * result is cast to this type. The shorter overloads supply DataBindingUtil.getDefaultComponent(),
 * while the overloads taking a component are deprecated.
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

/**
 * The fields are public, final and set once by the constructor, so callers reach each view
 * directly without searching the hierarchy.
 */
public abstract class ActivityErroPlacaBinding extends ViewDataBinding {

  @NonNull public final AppBarLayout ablToolbar;

  @NonNull public final AppCompatButton btnAdicionar;

  @NonNull public final AppCompatButton btnVoltar;

  @NonNull public final BottomNavigationView btvRodape;

  @NonNull public final ConstraintLayout clButton;

  @NonNull public final ConstraintLayout clTitulo;

  @NonNull public final ImageView imgPlaca;

  @NonNull public final ImageView imgSucesso;

  @NonNull public final ProgressBar loading;

  @NonNull public final Toolbar toolbar;

  @NonNull public final TextView tvDesc;

  @NonNull public final TextView tvDesc2;

  @NonNull public final TextView tvOla;

  /**
   * Subclasses pass each view already resolved from the layout. _localFieldCount is the number of
   * observable fields the subclass watches and is forwarded unchanged to ViewDataBinding.
   */
  protected ActivityErroPlacaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, AppCompatButton btnAdicionar, AppCompatButton btnVoltar,
      BottomNavigationView btvRodape, ConstraintLayout clButton, ConstraintLayout clTitulo,
      ImageView imgPlaca, ImageView imgSucesso, ProgressBar loading, Toolbar toolbar,
      TextView tvDesc, TextView tvDesc2, TextView tvOla) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnAdicionar = btnAdicionar;
    this.btnVoltar = btnVoltar;
    this.btvRodape = btvRodape;
    this.clButton = clButton;
    this.clTitulo = clTitulo;
    this.imgPlaca = imgPlaca;
    this.imgSucesso = imgSucesso;
    this.loading = loading;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
    this.tvOla = tvOla;
  }

  /**
   * With attachToRoot true, the inflated hierarchy is added to root. With false, root only
   * supplies layout parameters, and a null root supplies neither.
   */
  @NonNull
  public static ActivityErroPlacaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityErroPlacaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityErroPlacaBinding)ViewDataBinding.<ActivityErroPlacaBinding>inflateInternal(inflater, R.layout.activity_erro_placa, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityErroPlacaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityErroPlacaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root gets no layout parameters
    // from a container.
    return (ActivityErroPlacaBinding)ViewDataBinding.<ActivityErroPlacaBinding>inflateInternal(inflater, R.layout.activity_erro_placa, null, false, component);
  }

  /**
   * Expects the root view of a hierarchy inflated from activity_erro_placa, and uses the default
   * component.
   */
  public static ActivityErroPlacaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityErroPlacaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityErroPlacaBinding)bind(component, view, R.layout.activity_erro_placa);
  }
}
