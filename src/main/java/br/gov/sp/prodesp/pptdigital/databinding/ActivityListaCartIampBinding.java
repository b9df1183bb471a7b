/*
 * Gives typed, non-null access to the eight views of the activity_lista_cart_iamp layout, among
 * them a list, an empty-state label and a loading bar. Callers get an instance either by inflating
 * a new tree or by binding to one already inflated, and both paths go through the data binding
 * library, which supplies the views to the protected constructor. The overloads without a
 * component fill in DataBindingUtil's default component and then delegate to the deprecated ones
 * that take it as Object.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Fields are final and set once in the constructor, so a binding refers to the same view objects
 * for its whole life.
 */
public abstract class ActivityListaCartIampBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView rvDocumento;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvOla;

  @NonNull
  public final TextView tvVazia;

  /**
   * Protected so only a subclass that has mapped the layout can build one; its view arguments must
   * follow this parameter order.
   */
  protected ActivityListaCartIampBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, BottomNavigationView btvRodape, ImageView ivLogo,
      ProgressBar loading, RecyclerView rvDocumento, Toolbar toolbar, TextView tvOla,
      TextView tvVazia) {
    // _localFieldCount sizes the superclass's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btvRodape = btvRodape;
    this.ivLogo = ivLogo;
    this.loading = loading;
    this.rvDocumento = rvDocumento;
    this.toolbar = toolbar;
    this.tvOla = tvOla;
    this.tvVazia = tvVazia;
  }

  /**
   * With attachToRoot false, root only lends layout params and the new tree is not added to it.
   */
  @NonNull
  public static ActivityListaCartIampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityListaCartIampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and returns the binding the library creates for it.
    return (ActivityListaCartIampBinding)ViewDataBinding.<ActivityListaCartIampBinding>inflateInternal(inflater, R.layout.activity_lista_cart_iamp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListaCartIampBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent to attach to, so the inflated root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityListaCartIampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, the same as inflating with no parent.
    return (ActivityListaCartIampBinding)ViewDataBinding.<ActivityListaCartIampBinding>inflateInternal(inflater, R.layout.activity_lista_cart_iamp, null, false, component);
  }

  /**
   * Returns the binding for a tree already inflated from this layout, for example by
   * setContentView, instead of inflating a new one.
   */
  public static ActivityListaCartIampBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityListaCartIampBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view.
    return (ActivityListaCartIampBinding)bind(component, view, R.layout.activity_lista_cart_iamp);
  }
}
