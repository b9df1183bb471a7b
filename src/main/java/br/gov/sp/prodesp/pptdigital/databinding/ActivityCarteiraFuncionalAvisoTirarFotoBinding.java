/*
 * Typed holder for the five views of the activity_carteira_funcional_aviso_tirar_foto layout. One
 * of them is a ComposeView, which lets Jetpack Compose content sit inside this view-based screen.
 * All inflate overloads end in ViewDataBinding.inflateInternal, and both bind overloads end in
 * ViewDataBinding.bind, each keyed by the same layout id. That id alone decides which concrete
 * binding is created. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Base class for layout that provides convenient access to views and bindings.
 */
public abstract class ActivityCarteiraFuncionalAvisoTirarFotoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ImageView ivLogo;

  /**
   * The Compose host view; this binding sets no content on it, so whatever Compose UI it shows
   * must be set on it separately.
   */
  @NonNull
  public final ComposeView myComposable;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each final field is assigned exactly once here, from views a subclass has already looked up;
   * arguments are matched by position only.
   */
  protected ActivityCarteiraFuncionalAvisoTirarFotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, BottomNavigationView btvRodape,
      ImageView ivLogo, ComposeView myComposable, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btvRodape = btvRodape;
    this.ivLogo = ivLogo;
    this.myComposable = myComposable;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCarteiraFuncionalAvisoTirarFotoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarteiraFuncionalAvisoTirarFotoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id passed here must stay in step with the bind overload below, or inflate and
    // bind would resolve different bindings.
    return ViewDataBinding.<ActivityCarteiraFuncionalAvisoTirarFotoBinding>inflateInternal(inflater, R.layout.activity_carteira_funcional_aviso_tirar_foto, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarteiraFuncionalAvisoTirarFotoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component and the detached-root form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarteiraFuncionalAvisoTirarFotoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root outside any view group until
    // the caller attaches it.
    return ViewDataBinding.<ActivityCarteiraFuncionalAvisoTirarFotoBinding>inflateInternal(inflater, R.layout.activity_carteira_funcional_aviso_tirar_foto, null, false, component);
  }

  public static ActivityCarteiraFuncionalAvisoTirarFotoBinding bind(@NonNull View view) {
    // Looks up the binding for an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarteiraFuncionalAvisoTirarFotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from this layout, because the layout id decides
    // the binding type.
    return (ActivityCarteiraFuncionalAvisoTirarFotoBinding)bind(component, view, R.layout.activity_carteira_funcional_aviso_tirar_foto);
  }
}
