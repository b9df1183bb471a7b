/*
 * Holds final references to the five views of R.layout.activity_foto_carteira_funcional_enviar,
 * including a ComposeView that can host Compose content inside this view tree. It also offers
 * static inflate and bind entry points. The overloads without a component argument forward with
 * the default component to their component-taking forms, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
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

public abstract class ActivityFotoCarteiraFuncionalEnviarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ComposeView myComposable;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views a subclass found in the inflated tree; the fields are final, so a binding
   * never switches to a different tree.
   */
  protected ActivityFotoCarteiraFuncionalEnviarBinding(Object _bindingComponent, View _root,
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
  public static ActivityFotoCarteiraFuncionalEnviarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFotoCarteiraFuncionalEnviarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityFotoCarteiraFuncionalEnviarBinding>inflateInternal(inflater, R.layout.activity_foto_carteira_funcional_enviar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFotoCarteiraFuncionalEnviarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFotoCarteiraFuncionalEnviarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root view carries no layout parameters until something adds
    // it to a parent.
    return ViewDataBinding.<ActivityFotoCarteiraFuncionalEnviarBinding>inflateInternal(inflater, R.layout.activity_foto_carteira_funcional_enviar, null, false, component);
  }

  public static ActivityFotoCarteiraFuncionalEnviarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFotoCarteiraFuncionalEnviarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated tree of this layout; the cast narrows the
    // ViewDataBinding result to this type.
    return (ActivityFotoCarteiraFuncionalEnviarBinding)bind(component, view, R.layout.activity_foto_carteira_funcional_enviar);
  }
}
