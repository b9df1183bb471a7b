/*
 * Holds typed handles to the views of the activity_erro_biometria layout and four bindable values:
 * two click listeners and two strings. The getters read the protected fields directly. The setters
 * are abstract, so a concrete subclass decides how a new value reaches the views. The static
 * inflate and bind factories either inflate the layout or wrap a view that already exists. Each
 * path ends in a ViewDataBinding helper keyed by that layout id, using DataBindingUtil's default
 * component when the caller passes none.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityErroBiometriaBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnRefazer;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView iconError;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtErrorBiom;

  @NonNull
  public final TextView txtMessageError;

  /**
   * Protected so a subclass setter can store the listener here directly; it stays null until a
   * listener is set.
   */
  @Bindable
  protected View.OnClickListener mRefazer;

  @Bindable
  protected View.OnClickListener mCancel;

  /**
   * Title and message are kept as plain strings, and the setters below accept null for either.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mMessage;

  /**
   * Views arrive as separate arguments in a fixed order, so a subclass that passes two views of
   * the same type in swapped positions would still compile but bind the wrong widget.
   */
  protected ActivityErroBiometriaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, AppCompatButton btnCancel, AppCompatButton btnRefazer,
      BottomNavigationView btvRodape, ConstraintLayout content, ImageView iconError,
      ImageView ivLogo, Toolbar toolbar, TextView txtErrorBiom, TextView txtMessageError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnCancel = btnCancel;
    this.btnRefazer = btnRefazer;
    this.btvRodape = btvRodape;
    this.content = content;
    this.iconError = iconError;
    this.ivLogo = ivLogo;
    this.toolbar = toolbar;
    this.txtErrorBiom = txtErrorBiom;
    this.txtMessageError = txtMessageError;
  }

  /**
   * The getters only return the last stored value and never read anything back from the views.
   */
  public View.OnClickListener getRefazer() {
    return mRefazer;
  }

  public View.OnClickListener getCancel() {
    return mCancel;
  }

  public String getTitle() {
    return mTitle;
  }

  public String getMessage() {
    return mMessage;
  }

  /**
   * Abstract so the subclass can record which value changed and schedule a view refresh after
   * storing it.
   */
  public abstract void setRefazer(@Nullable View.OnClickListener refazer);

  public abstract void setCancel(@Nullable View.OnClickListener cancel);

  public abstract void setTitle(@Nullable String title);

  public abstract void setMessage(@Nullable String message);

  /**
   * Passes DataBindingUtil's default component, which may be null if none was ever set.
   */
  @NonNull
  public static ActivityErroBiometriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with a null root no parent layout
   * parameters are applied.
   */
  @Deprecated
  @NonNull
  public static ActivityErroBiometriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityErroBiometriaBinding>inflateInternal(inflater, R.layout.activity_erro_biometria, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is detached and the caller must add it to a view
   * hierarchy.
   */
  @NonNull
  public static ActivityErroBiometriaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityErroBiometriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityErroBiometriaBinding>inflateInternal(inflater, R.layout.activity_erro_biometria, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivityErroBiometriaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityErroBiometriaBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the helper builds the binding for it, then casts the returned
    // ViewDataBinding to this class.
    return (ActivityErroBiometriaBinding)bind(component, view, R.layout.activity_erro_biometria);
  }
}
