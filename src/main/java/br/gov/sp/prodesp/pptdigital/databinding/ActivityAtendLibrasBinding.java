/*
 * Gives typed access to the views of the activity_atend_libras layout: a toolbar, logo and images,
 * a clickable start area, text views, a loading indicator and a bottom navigation bar. The static
 * inflate and bind methods go through ViewDataBinding with this layout's resource id, and the
 * constructor stores each view it receives in a final field. No variables are declared, so this
 * binding only looks views up and does not bind any values to them.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityAtendLibrasBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout clIniciar;

  @NonNull
  public final ImageView imgAdicionar;

  @NonNull
  public final ImageView imgLibra;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdcionar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOla;

  /**
   * The views arrive already looked up and cast by the subclass that calls this constructor; they
   * are only stored here.
   */
  protected ActivityAtendLibrasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, BottomNavigationView btvRodape, ConstraintLayout clIniciar,
      ImageView imgAdicionar, ImageView imgLibra, ImageView ivLogo, ProgressBar loading,
      Toolbar toolbar, TextView tvAdcionar, TextView tvDesc, TextView tvOla) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btvRodape = btvRodape;
    this.clIniciar = clIniciar;
    this.imgAdicionar = imgAdicionar;
    this.imgLibra = imgLibra;
    this.ivLogo = ivLogo;
    this.loading = loading;
    this.toolbar = toolbar;
    this.tvAdcionar = tvAdcionar;
    this.tvDesc = tvDesc;
    this.tvOla = tvOla;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root is used only for layout
   * parameters.
   */
  @NonNull
  public static ActivityAtendLibrasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_atend_libras through ViewDataBinding, which returns the binding for that
   * resource id.
   */
  @NonNull
  @Deprecated
  public static ActivityAtendLibrasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAtendLibrasBinding>inflateInternal(inflater, R.layout.activity_atend_libras, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is not attached to any view group.
   */
  @NonNull
  public static ActivityAtendLibrasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the new view tree stands alone.
   */
  @NonNull
  @Deprecated
  public static ActivityAtendLibrasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAtendLibrasBinding>inflateInternal(inflater, R.layout.activity_atend_libras, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ActivityAtendLibrasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAtendLibrasBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_atend_libras, since that
    // resource id decides which binding is created.
    return (ActivityAtendLibrasBinding)bind(component, view, R.layout.activity_atend_libras);
  }
}
