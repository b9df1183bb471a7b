/*
 * Holds typed references to the views of the activity_conclusao layout and offers inflate and bind
 * factories that return them. The layout declares no variables, so the class has only view fields,
 * each set once in the constructor. The data binding library chooses the concrete subclass for the
 * layout id whenever inflate or bind runs. Overloads without a component argument pass the
 * app-wide default component.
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

public abstract class ActivityConclusaoBinding extends ViewDataBinding {
  /**
   * View fields are final and assigned only by the constructor, so they keep pointing at the same
   * views for the life of the binding.
   */
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final AppCompatButton btnRetonaInicio;

  @NonNull
  public final AppCompatButton btnRetornar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout clTitulo;

  @NonNull
  public final ImageView imgProdutoDetran;

  @NonNull
  public final ImageView imgSucesso;

  @NonNull
  public final ImageView imgVistoria;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout stepview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOla;

  /**
   * Arguments are assigned one to one to the fields. Several share a type, so a caller that swaps
   * two ImageViews or two TextViews still compiles but binds the wrong views.
   */
  protected ActivityConclusaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, AppCompatButton btnRetonaInicio, AppCompatButton btnRetornar,
      BottomNavigationView btvRodape, ConstraintLayout clTitulo, ImageView imgProdutoDetran,
      ImageView imgSucesso, ImageView imgVistoria, ProgressBar loading, LinearLayout stepview,
      Toolbar toolbar, TextView tvDesc, TextView tvOla) {
    // The base constructor receives the root and the count of tracked observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnRetonaInicio = btnRetonaInicio;
    this.btnRetornar = btnRetornar;
    this.btvRodape = btvRodape;
    this.clTitulo = clTitulo;
    this.imgProdutoDetran = imgProdutoDetran;
    this.imgSucesso = imgSucesso;
    this.imgVistoria = imgVistoria;
    this.loading = loading;
    this.stepview = stepview;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvOla = tvOla;
  }

  @NonNull
  public static ActivityConclusaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConclusaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityConclusaoBinding>inflateInternal(inflater, R.layout.activity_conclusao, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConclusaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConclusaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityConclusaoBinding>inflateInternal(inflater, R.layout.activity_conclusao, null, false, component);
  }

  @NonNull
  public static ActivityConclusaoBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConclusaoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of activity_conclusao.
    return (ActivityConclusaoBinding)bind(component, view, R.layout.activity_conclusao);
  }
}
