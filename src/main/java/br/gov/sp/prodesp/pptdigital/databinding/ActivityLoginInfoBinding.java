/*
 * Exposes the six views of activity_login_info as final, non-null fields: a LinearLayout used as
 * the login button, the FrameLayout around it, two images, a progress bar and a description label.
 * A caller gets an instance by inflating a new tree or by binding one already inflated, and both
 * go through the data binding library, which passes the views to the protected constructor. The
 * overloads without a component use DataBindingUtil's default component.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public abstract class ActivityLoginInfoBinding extends ViewDataBinding {
  /**
   * The login button is a LinearLayout, not a Button, so click handling must be set on the layout
   * itself.
   */
  @NonNull
  public final LinearLayout btnLogin;

  @NonNull
  public final FrameLayout flButton;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvDescricao;

  /**
   * Subclasses hand over the views in this parameter order after mapping the layout.
   */
  protected ActivityLoginInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnLogin, FrameLayout flButton, ImageView ivLogo, ImageView ivTop,
      ProgressBar progress, TextView tvDescricao) {
    // _localFieldCount sizes the superclass's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.flButton = flButton;
    this.ivLogo = ivLogo;
    this.ivTop = ivTop;
    this.progress = progress;
    this.tvDescricao = tvDescricao;
  }

  /**
   * When attachToRoot is false, root only lends layout params and the tree is returned unattached.
   */
  @NonNull
  public static ActivityLoginInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed activity_login_info resource and returns the library's binding for it.
    return (ActivityLoginInfoBinding)ViewDataBinding.<ActivityLoginInfoBinding>inflateInternal(inflater, R.layout.activity_login_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the new root gets no layout params from a container.
    return (ActivityLoginInfoBinding)ViewDataBinding.<ActivityLoginInfoBinding>inflateInternal(inflater, R.layout.activity_login_info, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout, for example by setContentView.
   */
  public static ActivityLoginInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityLoginInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding class for the given view.
    return (ActivityLoginInfoBinding)bind(component, view, R.layout.activity_login_info);
  }
}
