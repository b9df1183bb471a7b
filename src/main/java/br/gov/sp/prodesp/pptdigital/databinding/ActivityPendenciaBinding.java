/*
 * Gives callers typed access to seven views of activity_pendencia: an app bar, a toolbar, a bottom
 * navigation view, a progress bar, an ImageView, a TextView and a RecyclerView. The static inflate
 * and bind overloads pass R.layout.activity_pendencia and a binding component to ViewDataBinding,
 * which builds the binding and fills the final fields through the protected constructor. When no
 * component is given, DataBindingUtil.getDefaultComponent() is used.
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

public abstract class ActivityPendenciaBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ImageView imgProdutoDetran;

  @NonNull
  public final ProgressBar loading;

  /**
   * This class sets no adapter or layout manager here, so the list stays empty until the caller
   * attaches both.
   */
  @NonNull
  public final RecyclerView rvDocumento;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvOla;

  /**
   * The views arrive in alphabetical order of field name, and a subclass must keep that order.
   * Swapping two arguments of the same type would compile but wire the wrong view.
   */
  protected ActivityPendenciaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, BottomNavigationView btvRodape, ImageView imgProdutoDetran,
      ProgressBar loading, RecyclerView rvDocumento, Toolbar toolbar, TextView tvOla) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btvRodape = btvRodape;
    this.imgProdutoDetran = imgProdutoDetran;
    this.loading = loading;
    this.rvDocumento = rvDocumento;
    this.toolbar = toolbar;
    this.tvOla = tvOla;
  }

  /**
   * If root is non-null, it supplies layout params. If attachToRoot is also true, the new views
   * are added to root. This overload forwards with the default component.
   */
  @NonNull
  public static ActivityPendenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPendenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding is created for the cast to this type.
    return ViewDataBinding.<ActivityPendenciaBinding>inflateInternal(inflater, R.layout.activity_pendencia, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPendenciaBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated detached, so the caller must attach binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPendenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPendenciaBinding>inflateInternal(inflater, R.layout.activity_pendencia, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The view is expected to be the root of an
   * activity_pendencia hierarchy.
   */
  public static ActivityPendenciaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPendenciaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPendenciaBinding)bind(component, view, R.layout.activity_pendencia);
  }
}
