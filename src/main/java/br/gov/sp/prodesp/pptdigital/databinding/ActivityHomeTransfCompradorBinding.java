/*
 * Gives typed, non-null references to the views of activity_home_transf_comprador, among them the
 * RecyclerView rvDocumento and the LinearLayout stepview. It also offers static factories that
 * inflate that layout or wrap an existing tree built from it. The factories without a component
 * argument take DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 * Those pass R.layout.activity_home_transf_comprador to ViewDataBinding.inflateInternal or to
 * bind. The concrete subclass locates the views and passes them to the constructor, which stores
 * them in final fields.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityHomeTransfCompradorBinding extends ViewDataBinding {
  /**
   * Like each view field here, this is set once in the constructor and marked non-null so callers
   * can skip null checks.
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
  public final ConstraintLayout clLista;

  @NonNull
  public final ConstraintLayout clUmVeiculo;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView rvDocumento;

  @NonNull
  public final LinearLayout stepview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDescVendedor;

  @NonNull
  public final TextView tvNome;

  @NonNull
  public final TextView tvOla;

  @NonNull
  public final TextView tvTituloLista;

  /**
   * The argument order must match the subclass's super call exactly. The six TextViews at the end
   * share a type, so a swap would compile yet mix up tvDesc, tvNome and the rest.
   */
  protected ActivityHomeTransfCompradorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, AppCompatButton btnAdicionar,
      AppCompatButton btnVoltar, BottomNavigationView btvRodape, ConstraintLayout clButton,
      ConstraintLayout clLista, ConstraintLayout clUmVeiculo, ProgressBar loading,
      RecyclerView rvDocumento, LinearLayout stepview, Toolbar toolbar, TextView tvDesc,
      TextView tvDesc2, TextView tvDescVendedor, TextView tvNome, TextView tvOla,
      TextView tvTituloLista) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnAdicionar = btnAdicionar;
    this.btnVoltar = btnVoltar;
    this.btvRodape = btvRodape;
    this.clButton = clButton;
    this.clLista = clLista;
    this.clUmVeiculo = clUmVeiculo;
    this.loading = loading;
    this.rvDocumento = rvDocumento;
    this.stepview = stepview;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
    this.tvDescVendedor = tvDescVendedor;
    this.tvNome = tvNome;
    this.tvOla = tvOla;
    this.tvTituloLista = tvTituloLista;
  }

  @NonNull
  public static ActivityHomeTransfCompradorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Root supplies layout parameters and receives the tree only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeTransfCompradorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeTransfCompradorBinding>inflateInternal(inflater, R.layout.activity_home_transf_comprador, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeTransfCompradorBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null root and attachToRoot set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeTransfCompradorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeTransfCompradorBinding>inflateInternal(inflater, R.layout.activity_home_transf_comprador, null, false, component);
  }

  /**
   * Use this for views already inflated from activity_home_transf_comprador; the binding is
   * created for them without inflating again.
   */
  public static ActivityHomeTransfCompradorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeTransfCompradorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the ViewDataBinding that the base bind returns to this type.
    return (ActivityHomeTransfCompradorBinding)bind(component, view, R.layout.activity_home_transf_comprador);
  }
}
