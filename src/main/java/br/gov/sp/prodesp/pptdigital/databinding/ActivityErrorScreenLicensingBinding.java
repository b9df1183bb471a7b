/*
 * Declares the views and bindable state of the activity_error_screen_licensing layout. Besides the
 * final view fields, it holds three @Bindable values: errorTitle, errorMessage and back. Each has
 * a getter here and an abstract setter that the concrete subclass implements to store the value
 * and schedule a rebind. The static inflate and bind overloads create or wrap a tree for this
 * layout through ViewDataBinding; the overloads without a component use DataBindingUtil's default
 * one.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class ActivityErrorScreenLicensingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final MaterialButton btnAnotherVehicle;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final NestedScrollView flContent;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtMessageError;

  @NonNull
  public final TextView txtTitle;

  /**
   * Protected so the subclass setter can write it and its binding step can read it; it stays null
   * until set.
   */
  @Bindable
  protected String mErrorTitle;

  @Bindable
  protected String mErrorMessage;

  /**
   * Click listener applied by the subclass; null is allowed, which clears any listener on the next
   * rebind.
   */
  @Bindable
  protected View.OnClickListener mBack;

  /**
   * Only view references arrive here; the three bindable values start as null.
   */
  protected ActivityErrorScreenLicensingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, MaterialButton btnAnotherVehicle,
      BottomNavigationView btvRodape, NestedScrollView flContent, ImageView imgError,
      ImageView ivLogo, Toolbar toolbar, TextView txtMessageError, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnAnotherVehicle = btnAnotherVehicle;
    this.btvRodape = btvRodape;
    this.flContent = flContent;
    this.imgError = imgError;
    this.ivLogo = ivLogo;
    this.toolbar = toolbar;
    this.txtMessageError = txtMessageError;
    this.txtTitle = txtTitle;
  }

  /**
   * Left abstract so the implementation can store the value together with its own dirty bit; the
   * view changes when the rebind runs, not inside this call.
   */
  public abstract void setErrorTitle(@Nullable String errorTitle);

  /**
   * Returns the last value given to setErrorTitle, or null if none was given; it never reads the
   * TextView.
   */
  @Nullable
  public String getErrorTitle() {
    return mErrorTitle;
  }

  public abstract void setErrorMessage(@Nullable String errorMessage);

  @Nullable
  public String getErrorMessage() {
    return mErrorMessage;
  }

  /**
   * Accepts null to remove the listener.
   */
  public abstract void setBack(@Nullable View.OnClickListener back);

  @Nullable
  public View.OnClickListener getBack() {
    return mBack;
  }

  @NonNull
  public static ActivityErrorScreenLicensingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityErrorScreenLicensingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_error_screen_licensing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityErrorScreenLicensingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityErrorScreenLicensingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_error_screen_licensing, null, false, component);
  }

  public static ActivityErrorScreenLicensingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityErrorScreenLicensingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class is built, so the cast fails for a view from
    // another layout.
    return (ActivityErrorScreenLicensingBinding)bind(component, view, R.layout.activity_error_screen_licensing);
  }
}
