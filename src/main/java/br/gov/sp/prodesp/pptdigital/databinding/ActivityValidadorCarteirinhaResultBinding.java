/*
 * Declares the thirteen view handles and three bindable variables (message, back, title) of the
 * activity_validador_carteirinha_result layout, plus the static methods that inflate it or wrap an
 * inflated view. An instance comes from inflate or bind, which return the binding registered for
 * this layout id. Callers then use the abstract setters, whose behaviour belongs to the subclass;
 * the getters here simply return the protected fields. All view fields are final and set once by
 * the constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityValidadorCarteirinhaResultBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final MaterialButton btnValidAgain;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final NestedScrollView flContent;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCertifiedValid;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDateLabel;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNameLabel;

  /**
   * Written by the subclass's setters; each getter below returns whatever was last stored, or null
   * before any setter call.
   */
  @Bindable
  protected String mMessage;

  @Bindable
  protected View.OnClickListener mBack;

  @Bindable
  protected String mTitle;

  /**
   * Takes every view the subclass pulled out of its bindings array and keeps them as final public
   * handles; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ActivityValidadorCarteirinhaResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, MaterialButton btnValidAgain,
      BottomNavigationView btvRodape, NestedScrollView flContent, ImageView imgSuccess,
      ImageView ivLogo, ProgressBar progress, Toolbar toolbar, TextView txtCertifiedValid,
      TextView txtDate, TextView txtDateLabel, TextView txtName, TextView txtNameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnValidAgain = btnValidAgain;
    this.btvRodape = btvRodape;
    this.flContent = flContent;
    this.imgSuccess = imgSuccess;
    this.ivLogo = ivLogo;
    this.progress = progress;
    this.toolbar = toolbar;
    this.txtCertifiedValid = txtCertifiedValid;
    this.txtDate = txtDate;
    this.txtDateLabel = txtDateLabel;
    this.txtName = txtName;
    this.txtNameLabel = txtNameLabel;
  }

  /**
   * Abstract: whether a call also refreshes the screen is decided entirely by the implementing
   * class.
   */
  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setBack(@Nullable View.OnClickListener back);

  @Nullable
  public View.OnClickListener getBack() {
    return mBack;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Passing attachToRoot false with a non-null root inflates with that parent's layout params
   * without adding the view to it.
   */
  @NonNull
  public static ActivityValidadorCarteirinhaResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast on the assumption that inflateInternal builds the binding mapped to
   * activity_validador_carteirinha_result.
   */
  @NonNull
  @Deprecated
  public static ActivityValidadorCarteirinhaResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityValidadorCarteirinhaResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_validador_carteirinha_result, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller is responsible for placing the returned root, for example
   * with setContentView.
   */
  @NonNull
  public static ActivityValidadorCarteirinhaResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityValidadorCarteirinhaResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityValidadorCarteirinhaResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_validador_carteirinha_result, null, false, component);
  }

  /**
   * Reuses an existing view tree from this layout rather than inflating a new one.
   */
  public static ActivityValidadorCarteirinhaResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding's bind with this layout's id, which selects the binding class for
   * that layout.
   */
  @Deprecated
  public static ActivityValidadorCarteirinhaResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityValidadorCarteirinhaResultBinding)bind(component, view, R.layout.activity_validador_carteirinha_result);
  }
}
