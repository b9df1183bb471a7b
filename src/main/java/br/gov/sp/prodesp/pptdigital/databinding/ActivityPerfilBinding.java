/*
 * Gives callers typed access to the 30 views of activity_perfil: an app bar and toolbar, seven
 * ConstraintLayout sections, five ImageViews, twelve TextViews, a switch, a floating action
 * button, a progress bar and a bottom navigation view. The static inflate and bind overloads pass
 * R.layout.activity_perfil and a binding component to ViewDataBinding, which builds the binding
 * and fills the final fields through the protected constructor. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used. The fields are final, so they keep the views they
 * were given for the binding's whole life.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityPerfilBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  /**
   * This field is a FloatingActionButton, so it takes Material FAB calls such as show and hide
   * rather than only plain button calls.
   */
  @NonNull
  public final FloatingActionButton btnFoto;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout clBiometria;

  @NonNull
  public final ConstraintLayout clDados;

  @NonNull
  public final ConstraintLayout clFuncoes;

  @NonNull
  public final ConstraintLayout clImagem;

  @NonNull
  public final ConstraintLayout clReverTela;

  @NonNull
  public final ConstraintLayout clSair;

  @NonNull
  public final ConstraintLayout clTermo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivProximoReverTela;

  @NonNull
  public final ImageView ivProximoSair;

  @NonNull
  public final ImageView ivProximoTermo;

  @NonNull
  public final ImageView ivUsuario;

  @NonNull
  public final ProgressBar loading;

  /**
   * This is the framework android.widget.Switch, not a Material or AppCompat switch, so only the
   * framework API and styling apply to it.
   */
  @NonNull
  public final Switch switch1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCpf;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvNaturalidade;

  @NonNull
  public final TextView tvNome;

  @NonNull
  public final TextView tvOla;

  @NonNull
  public final TextView tvReverTela;

  @NonNull
  public final TextView tvSair;

  @NonNull
  public final TextView tvTermo;

  /**
   * Each tvTitulo field is a separate TextView from the field of the same suffix, for example
   * tvCpf and tvTituloCpf. Text written to one does not change the other.
   */
  @NonNull
  public final TextView tvTituloCpf;

  @NonNull
  public final TextView tvTituloData;

  @NonNull
  public final TextView tvTituloNaturalidade;

  @NonNull
  public final TextView tvTituloNome;

  /**
   * The 30 views arrive in alphabetical order of field name, from ablToolbar to tvTituloNome. The
   * twelve TextViews run consecutively from tvCpf onward, and the seven ConstraintLayouts sit
   * together as well. A subclass that swaps two of them would still compile but bind the wrong
   * view.
   */
  protected ActivityPerfilBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, FloatingActionButton btnFoto, BottomNavigationView btvRodape,
      ConstraintLayout clBiometria, ConstraintLayout clDados, ConstraintLayout clFuncoes,
      ConstraintLayout clImagem, ConstraintLayout clReverTela, ConstraintLayout clSair,
      ConstraintLayout clTermo, ImageView ivLogo, ImageView ivProximoReverTela,
      ImageView ivProximoSair, ImageView ivProximoTermo, ImageView ivUsuario,
      ProgressBar loading, Switch switch1, Toolbar toolbar, TextView tvCpf, TextView tvData,
      TextView tvNaturalidade, TextView tvNome, TextView tvOla, TextView tvReverTela, TextView tvSair,
      TextView tvTermo, TextView tvTituloCpf, TextView tvTituloData, TextView tvTituloNaturalidade,
      TextView tvTituloNome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnFoto = btnFoto;
    this.btvRodape = btvRodape;
    this.clBiometria = clBiometria;
    this.clDados = clDados;
    this.clFuncoes = clFuncoes;
    this.clImagem = clImagem;
    this.clReverTela = clReverTela;
    this.clSair = clSair;
    this.clTermo = clTermo;
    this.ivLogo = ivLogo;
    this.ivProximoReverTela = ivProximoReverTela;
    this.ivProximoSair = ivProximoSair;
    this.ivProximoTermo = ivProximoTermo;
    this.ivUsuario = ivUsuario;
    this.loading = loading;
    this.switch1 = switch1;
    this.toolbar = toolbar;
    this.tvCpf = tvCpf;
    this.tvData = tvData;
    this.tvNaturalidade = tvNaturalidade;
    this.tvNome = tvNome;
    this.tvOla = tvOla;
    this.tvReverTela = tvReverTela;
    this.tvSair = tvSair;
    this.tvTermo = tvTermo;
    this.tvTituloCpf = tvTituloCpf;
    this.tvTituloData = tvTituloData;
    this.tvTituloNaturalidade = tvTituloNaturalidade;
    this.tvTituloNome = tvTituloNome;
  }

  /**
   * If root is non-null, it supplies layout params. If attachToRoot is also true, the new views
   * are added to root. This overload forwards with the default component.
   */
  @NonNull
  public static ActivityPerfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPerfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding ViewDataBinding creates for the cast to this
    // type.
    return ViewDataBinding.<ActivityPerfilBinding>inflateInternal(inflater, R.layout.activity_perfil, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPerfilBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent, so the caller must attach binding.getRoot() itself,
    // for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPerfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPerfilBinding>inflateInternal(inflater, R.layout.activity_perfil, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The view is expected to be the root of an
   * activity_perfil hierarchy.
   */
  public static ActivityPerfilBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPerfilBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed with the view so the binding for this layout is chosen, and the cast
    // narrows the result to this type.
    return (ActivityPerfilBinding)bind(component, view, R.layout.activity_perfil);
  }
}
