/*
 * Gives typed access to twelve views of the activity_erro_recad layout: toolbar pieces, a step
 * indicator, title texts, an image, a return button, a footer navigation bar and a progress bar.
 * Callers get an instance from the static inflate overloads or from bind on an existing root. All
 * of these pass the activity_erro_recad layout id to ViewDataBinding and cast the result back to
 * this type. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Each field is assigned exactly once in the constructor and is never reassigned, so references
 * held by callers stay valid for the binding's lifetime.
 */
public abstract class ActivityErroRecadBinding extends ViewDataBinding {

  @NonNull public final AppBarLayout ablToolbar;

  @NonNull public final AppCompatButton btnRetornar;

  @NonNull public final BottomNavigationView btvRodape;

  @NonNull public final ConstraintLayout clTitulo;

  @NonNull public final ImageView imgSucesso;

  @NonNull public final ImageView ivLogo;

  @NonNull public final ProgressBar loading;

  @NonNull public final LinearLayout stepview;

  @NonNull public final Toolbar toolbar;

  @NonNull public final TextView tvDesc;

  @NonNull public final TextView tvOla;

  @NonNull public final TextView tvTitulo;

  /**
   * Takes the views in alphabetical field order, from ablToolbar through tvTitulo, not in layout
   * order. A subclass must match this sequence exactly or views land in the wrong fields.
   */
  protected ActivityErroRecadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, AppCompatButton btnRetornar, BottomNavigationView btvRodape,
      ConstraintLayout clTitulo, ImageView imgSucesso, ImageView ivLogo, ProgressBar loading,
      LinearLayout stepview, Toolbar toolbar, TextView tvDesc, TextView tvOla, TextView tvTitulo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnRetornar = btnRetornar;
    this.btvRodape = btvRodape;
    this.clTitulo = clTitulo;
    this.imgSucesso = imgSucesso;
    this.ivLogo = ivLogo;
    this.loading = loading;
    this.stepview = stepview;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvOla = tvOla;
    this.tvTitulo = tvTitulo;
  }

  /**
   * attachToRoot decides whether the inflated views become children of root. When false, root is
   * used only to compute layout parameters.
   */
  @NonNull
  public static ActivityErroRecadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityErroRecadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The component argument is typed as Object and handed through unchanged to inflateInternal.
    return (ActivityErroRecadBinding)ViewDataBinding.<ActivityErroRecadBinding>inflateInternal(inflater, R.layout.activity_erro_recad, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityErroRecadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityErroRecadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as parent and false for attachment, so the hierarchy stands alone until the
    // caller adds it somewhere.
    return (ActivityErroRecadBinding)ViewDataBinding.<ActivityErroRecadBinding>inflateInternal(inflater, R.layout.activity_erro_recad, null, false, component);
  }

  /**
   * Wraps a view hierarchy already inflated from activity_erro_recad rather than inflating a new
   * one.
   */
  public static ActivityErroRecadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityErroRecadBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityErroRecadBinding)bind(component, view, R.layout.activity_erro_recad);
  }
}
