/*
 * Exposes the views of the activity_buscar_regiao layout as typed, non-null fields, and offers
 * static factories to inflate that layout or bind to an existing view from it. The view set
 * matches the select-location binding except that it has no ivLogo. It holds three groups (regiao,
 * zona, bairro), each with a label TextView, a Spinner, an ImageView and a tvErro TextView, plus
 * two AppCompatButtons in clButton, a toolbar, a bottom navigation bar and a progress bar.
 * Overloads without a component use DataBindingUtil.getDefaultComponent() and then pass
 * R.layout.activity_buscar_regiao to ViewDataBinding.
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
 * Abstract, so only a subclass that has mapped the inflated views can construct it; the fields are
 * final, public, and set once.
 */
public abstract class ActivityBuscarRegiaoBinding extends ViewDataBinding {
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

  @NonNull
  public final Spinner editBairro;

  /**
   * The location inputs are Spinners, so a value is read from the selected item, not from typed
   * text.
   */
  @NonNull
  public final Spinner editRegiao;

  @NonNull
  public final Spinner editZona;

  @NonNull
  public final ImageView imageBairro;

  @NonNull
  public final ImageView imageRegiao;

  @NonNull
  public final ImageView imageZona;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBairro;

  @NonNull
  public final TextView tvDescricao;

  @NonNull
  public final TextView tvErroBairro;

  /**
   * The tvErro views are exposed alongside their Spinners; this binding never changes their
   * visibility or text itself.
   */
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
   * Parameters follow alphabetical field order, so the Impl class reorders its slot array to
   * match; _localFieldCount is 0 from that caller.
   */
  protected ActivityBuscarRegiaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, AppCompatButton btnBuscar, AppCompatButton btnVoltar,
      BottomNavigationView btvRodape, ConstraintLayout clButton, Spinner editBairro,
      Spinner editRegiao, Spinner editZona, ImageView imageBairro, ImageView imageRegiao,
      ImageView imageZona, ProgressBar loading, Toolbar toolbar, TextView tvBairro,
      TextView tvDescricao, TextView tvErroBairro, TextView tvErroRegiao, TextView tvErroZona,
      TextView tvOla, TextView tvRegiao, TextView tvZona) {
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

  @NonNull
  public static ActivityBuscarRegiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with the default component; attachToRoot true adds
    // the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBuscarRegiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is tied to R.layout.activity_buscar_regiao, so the resulting object always has
    // exactly these views.
    return ViewDataBinding.<ActivityBuscarRegiaoBinding>inflateInternal(inflater, R.layout.activity_buscar_regiao, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuscarRegiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBuscarRegiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller must place the returned root, for example
    // with setContentView.
    return ViewDataBinding.<ActivityBuscarRegiaoBinding>inflateInternal(inflater, R.layout.activity_buscar_regiao, null, false, component);
  }

  public static ActivityBuscarRegiaoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_buscar_regiao, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityBuscarRegiaoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_buscar_regiao, because ViewDataBinding
    // chooses the binding class by layout id.
    return (ActivityBuscarRegiaoBinding)bind(component, view, R.layout.activity_buscar_regiao);
  }
}
