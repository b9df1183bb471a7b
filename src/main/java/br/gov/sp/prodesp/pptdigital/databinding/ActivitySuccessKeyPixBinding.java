/*
 * Holds typed references to the views of the activity_success_key_pix layout, plus a single
 * click-listener variable, finish. The inflate overloads and bind return a binding for that
 * layout. Because setFinish is abstract, a concrete subclass must supply how the listener is
 * stored and applied. getFinish returns whatever listener was last stored in mFinish.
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

public abstract class ActivitySuccessKeyPixBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final MaterialButton btnAvance;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtPageDesc;

  @NonNull
  public final TextView txtPageTitle;

  @Bindable
  protected View.OnClickListener mFinish;

  /**
   * The view arguments must arrive in field order; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected ActivitySuccessKeyPixBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, MaterialButton btnAvance,
      BottomNavigationView btvRodape, NestedScrollView content, ImageView imgSuccess,
      ImageView ivLogo, Toolbar toolbar, TextView txtPageDesc, TextView txtPageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnAvance = btnAvance;
    this.btvRodape = btvRodape;
    this.content = content;
    this.imgSuccess = imgSuccess;
    this.ivLogo = ivLogo;
    this.toolbar = toolbar;
    this.txtPageDesc = txtPageDesc;
    this.txtPageTitle = txtPageTitle;
  }

  /**
   * Abstract, so each concrete binding for this layout decides how the listener reaches the views.
   */
  public abstract void setFinish(@Nullable View.OnClickListener finish);

  @Nullable
  public View.OnClickListener getFinish() {
    return mFinish;
  }

  /**
   * Uses the default binding component; with attachToRoot true the view is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivitySuccessKeyPixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuccessKeyPixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_success_key_pix and returns its binding typed as this class.
    return ViewDataBinding.<ActivitySuccessKeyPixBinding>inflateInternal(inflater, R.layout.activity_success_key_pix, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuccessKeyPixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuccessKeyPixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySuccessKeyPixBinding>inflateInternal(inflater, R.layout.activity_success_key_pix, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivitySuccessKeyPixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuccessKeyPixBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view came from activity_success_key_pix.
    return (ActivitySuccessKeyPixBinding)bind(component, view, R.layout.activity_success_key_pix);
  }
}
