/*
 * Exposes the seven views of activity_lista_doc, namely an app bar, a bottom bar, a logo, a
 * loading bar, a list, a toolbar and a label, as final, non-null fields. A caller obtains an
 * instance from one of the static inflate overloads, which create a new view tree, or from bind,
 * which wraps a tree that already exists. The short overloads add DataBindingUtil's default
 * component and delegate to the deprecated ones, which hand the layout id to the library to build
 * the concrete binding.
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
 * Each field is assigned once by the constructor and never replaced, so holding a reference to a
 * view stays valid as long as the binding.
 */
public abstract class ActivityListaDocBinding extends ViewDataBinding {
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

  /**
   * Subclasses pass the views in exactly this order after mapping the layout.
   */
  protected ActivityListaDocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, BottomNavigationView btvRodape, ImageView ivLogo,
      ProgressBar loading, RecyclerView rvDocumento, Toolbar toolbar, TextView tvOla) {
    // The local field count sets how many observed fields the superclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btvRodape = btvRodape;
    this.ivLogo = ivLogo;
    this.loading = loading;
    this.rvDocumento = rvDocumento;
    this.toolbar = toolbar;
    this.tvOla = tvOla;
  }

  @NonNull
  public static ActivityListaDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params for the new tree; it is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityListaDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.activity_lista_doc, whatever inflater is passed.
    return (ActivityListaDocBinding)ViewDataBinding.<ActivityListaDocBinding>inflateInternal(inflater, R.layout.activity_lista_doc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListaDocBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the tree gets no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityListaDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the new root carries no container layout params until it is added
    // somewhere.
    return (ActivityListaDocBinding)ViewDataBinding.<ActivityListaDocBinding>inflateInternal(inflater, R.layout.activity_lista_doc, null, false, component);
  }

  /**
   * Use when the tree is already inflated and only the typed fields are needed.
   */
  public static ActivityListaDocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityListaDocBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding from the layout id and the existing view.
    return (ActivityListaDocBinding)bind(component, view, R.layout.activity_lista_doc);
  }
}
