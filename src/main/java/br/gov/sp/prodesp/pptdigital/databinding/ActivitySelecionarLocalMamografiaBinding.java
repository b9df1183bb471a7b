/*
 * Gives typed access to every view of the mamografia location-selection layout, each held in a
 * public final field that a subclass fills through the protected constructor. The static inflate
 * and bind factories pass the layout resource id to ViewDataBinding's inflateInternal or bind and
 * return the concrete subclass those library calls create. The class declares no bindable
 * variables, so callers read selections and set listeners directly on the exposed views.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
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
 * Each field is non-null by contract because the subclass passes in views located by id during
 * view-tree mapping; the fields cannot be reassigned after construction.
 */
public abstract class ActivitySelecionarLocalMamografiaBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final AppCompatButton btnBuscar;

  @NonNull
  public final AppCompatButton btnVoltar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout clButton;

  /**
   * Although prefixed edit, this and the two fields below are Spinners, so values are read through
   * Spinner selection APIs rather than as typed text.
   */
  @NonNull
  public final Spinner editBairro;

  @NonNull
  public final Spinner editRegiao;

  @NonNull
  public final Spinner editZona;

  /**
   * Each of the three image views sits beside the spinner with the matching suffix (bairro,
   * regiao, zona) in the layout's id table.
   */
  @NonNull
  public final ImageView imageBairro;

  @NonNull
  public final ImageView imageRegiao;

  @NonNull
  public final ImageView imageZona;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBairro;

  @NonNull
  public final TextView tvDescricao;

  /**
   * These three error labels pair with the three spinners by suffix; the code here only exposes
   * them, leaving visibility and text to callers.
   */
  @NonNull
  public final TextView tvErroBairro;

  @NonNull
  public final TextView tvErroRegiao;

  @NonNull
  public final TextView tvErroZona;

  @NonNull
  public final TextView tvOla;

  @NonNull
  public final TextView tvRegiao;

  @NonNull
  public final TextView tvZona;

  /**
   * Parameter order must match the order in which the subclass casts its mapped-view array;
   * swapping two arguments of different types throws ClassCastException, and swapping two of the
   * same type silently wires the wrong view to a field.
   */
  protected ActivitySelecionarLocalMamografiaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, AppCompatButton btnBuscar,
      AppCompatButton btnVoltar, BottomNavigationView btvRodape, ConstraintLayout clButton,
      Spinner editBairro, Spinner editRegiao, Spinner editZona, ImageView imageBairro,
      ImageView imageRegiao, ImageView imageZona, ImageView ivLogo, ProgressBar loading,
      Toolbar toolbar, TextView tvBairro, TextView tvDescricao, TextView tvErroBairro,
      TextView tvErroRegiao, TextView tvErroZona, TextView tvOla, TextView tvRegiao,
      TextView tvZona) {
    // The superclass keeps the binding component, the root view and the count of observable local
    // fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnBuscar = btnBuscar;
    this.btnVoltar = btnVoltar;
    this.btvRodape = btvRodape;
    this.clButton = clButton;
    this.editBairro = editBairro;
    this.editRegiao = editRegiao;
    this.editZona = editZona;
    this.imageBairro = imageBairro;
    this.imageRegiao = imageRegiao;
    this.imageZona = imageZona;
    this.ivLogo = ivLogo;
    this.loading = loading;
    this.toolbar = toolbar;
    this.tvBairro = tvBairro;
    this.tvDescricao = tvDescricao;
    this.tvErroBairro = tvErroBairro;
    this.tvErroRegiao = tvErroRegiao;
    this.tvErroZona = tvErroZona;
    this.tvOla = tvOla;
    this.tvRegiao = tvRegiao;
    this.tvZona = tvZona;
  }

  /**
   * Uses the app-wide default binding component so callers need not supply one.
   */
  @NonNull
  public static ActivitySelecionarLocalMamografiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; root also supplies the layout
   * params even when it is not attached.
   */
  @NonNull
  @Deprecated
  public static ActivitySelecionarLocalMamografiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelecionarLocalMamografiaBinding>inflateInternal(inflater, R.layout.activity_selecionar_local_mamografia, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout params are not resolved against any
   * container; suited to setContentView.
   */
  @NonNull
  public static ActivitySelecionarLocalMamografiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelecionarLocalMamografiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelecionarLocalMamografiaBinding>inflateInternal(inflater, R.layout.activity_selecionar_local_mamografia, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from this layout instead of inflating a new one.
   */
  public static ActivitySelecionarLocalMamografiaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelecionarLocalMamografiaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from the same layout id; a tree from another layout does not
    // yield this binding type.
    return (ActivitySelecionarLocalMamografiaBinding)bind(component, view, R.layout.activity_selecionar_local_mamografia);
  }
}
