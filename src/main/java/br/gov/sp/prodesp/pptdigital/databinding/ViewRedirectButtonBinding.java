/*
 * Binding base for the view_redirect_button layout, which exposes its one AppCompatButton as
 * btPush. Every inflate and bind overload hands off to a ViewDataBinding helper keyed by
 * R.layout.view_redirect_button. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public abstract class ViewRedirectButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btPush;

  /**
   * The superclass constructor runs first, then btPush is stored; the field is final, so it keeps
   * the same button for the life of the binding.
   */
  protected ViewRedirectButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btPush) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPush = btPush;
  }

  @NonNull
  public static ViewRedirectButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this call behaves like the four-argument overload
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_redirect_button, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewRedirectButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot set to false, root only supplies layout parameters and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<ViewRedirectButtonBinding>inflateInternal(inflater, R.layout.view_redirect_button, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRedirectButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_redirect_button, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewRedirectButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view has no parent and no layout parameters
    // from one until the caller adds it.
    return ViewDataBinding.<ViewRedirectButtonBinding>inflateInternal(inflater, R.layout.view_redirect_button, null, false, component);
  }

  public static ViewRedirectButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewRedirectButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view under this layout id; the cast holds only
    // when that layout's binding is a subclass of this class.
    return (ViewRedirectButtonBinding)bind(component, view, R.layout.view_redirect_button);
  }
}
