/*
 * Exposes the eight views of the activity_confirmar_assinatura layout, among them a WebView, two
 * buttons and two images, as final typed fields. The static inflate and bind methods build or
 * attach a binding for that layout. Each path funnels into ViewDataBinding with this layout's
 * resource id, and calls that pass no component use DataBindingUtil.getDefaultComponent(). No
 * bound variables or setters are declared here, only view references.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityConfirmarAssinaturaBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final AppCompatButton btnAutorizar;

  @NonNull
  public final AppCompatButton btnReenviar;

  @NonNull
  public final ImageView imgFechar;

  @NonNull
  public final ImageView imgTelaGov;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView wbAssinar;

  /**
   * Stores the views supplied by the subclass after passing the component, root and observed field
   * count up to ViewDataBinding.
   */
  protected ActivityConfirmarAssinaturaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, AppCompatButton btnAutorizar,
      AppCompatButton btnReenviar, ImageView imgFechar, ImageView imgTelaGov, ProgressBar loading,
      Toolbar toolbar, WebView wbAssinar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnAutorizar = btnAutorizar;
    this.btnReenviar = btnReenviar;
    this.imgFechar = imgFechar;
    this.imgTelaGov = imgTelaGov;
    this.loading = loading;
    this.toolbar = toolbar;
    this.wbAssinar = wbAssinar;
  }

  @NonNull
  public static ActivityConfirmarAssinaturaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmarAssinaturaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_confirmar_assinatura under root, attaching only if attachToRoot is true,
    // and returns it typed as this binding.
    return ViewDataBinding.<ActivityConfirmarAssinaturaBinding>inflateInternal(inflater, R.layout.activity_confirmar_assinatura, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmarAssinaturaBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shorthand: delegates with the default component, and the overload it reaches
    // inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmarAssinaturaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so layout parameters from a parent are not applied at inflation.
    return ViewDataBinding.<ActivityConfirmarAssinaturaBinding>inflateInternal(inflater, R.layout.activity_confirmar_assinatura, null, false, component);
  }

  public static ActivityConfirmarAssinaturaBinding bind(@NonNull View view) {
    // Binds to an existing view from this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmarAssinaturaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id selects this layout's binding; the result is cast from the base
    // ViewDataBinding type.
    return (ActivityConfirmarAssinaturaBinding)bind(component, view, R.layout.activity_confirmar_assinatura);
  }
}
