/*
 * Exposes typed references to the eleven views of the activity_erro_enotariado layout, including a
 * progress bar and a button container. It declares no bindable variables, so nothing here pushes
 * data into the views, and callers work with the fields directly. The static factories inflate the
 * layout or wrap an existing view through ViewDataBinding helpers keyed by the layout id.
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

public abstract class ActivityErroEnotariadoBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor.
   */
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final AppCompatButton btnVoltar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final ImageView imgIcone;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescPendencia;

  @NonNull
  public final TextView tvTituloErro;

  @NonNull
  public final TextView tvTituloPendencia;

  /**
   * Eleven views come in as arguments, four of them TextViews in a row, so a subclass must keep
   * their order or titles and descriptions get swapped.
   */
  protected ActivityErroEnotariadoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, AppCompatButton btnVoltar,
      BottomNavigationView btvRodape, ConstraintLayout clButton, ImageView imgIcone,
      ProgressBar loading, Toolbar toolbar, TextView tvDesc, TextView tvDescPendencia,
      TextView tvTituloErro, TextView tvTituloPendencia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnVoltar = btnVoltar;
    this.btvRodape = btvRodape;
    this.clButton = clButton;
    this.imgIcone = imgIcone;
    this.loading = loading;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvDescPendencia = tvDescPendencia;
    this.tvTituloErro = tvTituloErro;
    this.tvTituloPendencia = tvTituloPendencia;
  }

  /**
   * Hands DataBindingUtil's default component to the four-argument overload.
   */
  @NonNull
  public static ActivityErroEnotariadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_erro_enotariado under root, attaching to it only when attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static ActivityErroEnotariadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityErroEnotariadoBinding>inflateInternal(inflater, R.layout.activity_erro_enotariado, root, attachToRoot, component);
  }

  /**
   * Detached inflation: root is null and attachToRoot is false, so the caller adds the view
   * itself.
   */
  @NonNull
  public static ActivityErroEnotariadoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityErroEnotariadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityErroEnotariadoBinding>inflateInternal(inflater, R.layout.activity_erro_enotariado, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than inflating a new one.
   */
  @NonNull
  public static ActivityErroEnotariadoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds with this layout's id and casts the helper's result to this class.
   */
  @Deprecated
  @NonNull
  public static ActivityErroEnotariadoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityErroEnotariadoBinding)bind(component, view, R.layout.activity_erro_enotariado);
  }
}
