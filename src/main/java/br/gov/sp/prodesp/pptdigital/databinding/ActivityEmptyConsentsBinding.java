/*
 * Describes the activity_empty_consents screen: its app bar, logo, scrollable content with a
 * title, an error image, a message text, a continue button and the bottom navigation bar. Besides
 * the view references it declares one bindable variable, a click listener for continuing.
 * Subclasses implement setContinuar to store the listener and update the button; getContinuar
 * reads the stored value back. Callers create an instance through the inflate or bind factories,
 * which resolve the default component when none is given.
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

public abstract class ActivityEmptyConsentsBinding extends ViewDataBinding {
  /**
   * Written only by setContinuar in the subclass; it stays null until a listener is set, and
   * getContinuar returns whatever was last stored.
   */
  @Bindable
  protected View.OnClickListener mContinuar;

  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final MaterialButton btnAvance;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtMessageDisable;

  @NonNull
  public final TextView txtPageTitle;

  /**
   * The nine view arguments arrive in the order the subclass reads them from its mapped bindings
   * array.
   */
  protected ActivityEmptyConsentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, MaterialButton btnAvance, BottomNavigationView btvRodape,
      NestedScrollView content, ImageView imgError, ImageView ivLogo, Toolbar toolbar,
      TextView txtMessageDisable, TextView txtPageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnAvance = btnAvance;
    this.btvRodape = btvRodape;
    this.content = content;
    this.imgError = imgError;
    this.ivLogo = ivLogo;
    this.toolbar = toolbar;
    this.txtMessageDisable = txtMessageDisable;
    this.txtPageTitle = txtPageTitle;
  }

  /**
   * Implementations store the listener and schedule a rebind so the continue button picks it up.
   */
  public abstract void setContinuar(@Nullable View.OnClickListener continuar);

  @Nullable
  public View.OnClickListener getContinuar() {
    return mContinuar;
  }

  @NonNull
  public static ActivityEmptyConsentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmptyConsentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_empty_consents under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityEmptyConsentsBinding>inflateInternal(inflater, R.layout.activity_empty_consents, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmptyConsentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmptyConsentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment; the returned root view is left for the caller to place.
    return ViewDataBinding.<ActivityEmptyConsentsBinding>inflateInternal(inflater, R.layout.activity_empty_consents, null, false, component);
  }

  public static ActivityEmptyConsentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmptyConsentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this view and layout id to this type.
    return (ActivityEmptyConsentsBinding)bind(component, view, R.layout.activity_empty_consents);
  }
}
