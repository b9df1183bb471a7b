/*
 * Declares typed handles to the views of the CIN error layout plus three bindable click listeners:
 * openAlertRG, openURL and back. Getters return the stored protected fields, and the subclass
 * implements the setters that update views. The inflate and bind factories pass
 * R.layout.activity_error_cin to ViewDataBinding. The non-deprecated overloads fill in
 * DataBindingUtil's default component, and the deprecated ones accept it explicitly.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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

public abstract class ActivityErrorCinBinding extends ViewDataBinding {
  /**
   * All view fields are final and set only by the constructor, from slots the subclass extracts.
   */
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final AppCompatButton btnObterRg;

  @NonNull
  public final AppCompatButton btnVoltar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final ConstraintLayout clDados;

  @NonNull
  public final TextView descTitle;

  @NonNull
  public final ScrollView flContent;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout lnlInfo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDesc01;

  @NonNull
  public final TextView txtDesc02;

  @NonNull
  public final TextView txtDesc03;

  /**
   * Listener the subclass attaches to btnObterRg.
   */
  @Bindable
  protected View.OnClickListener mOpenAlertRG;

  /**
   * Listener the subclass attaches to txtDesc02, a text view rather than a button.
   */
  @Bindable
  protected View.OnClickListener mOpenURL;

  /**
   * Listener the subclass attaches to btnVoltar.
   */
  @Bindable
  protected View.OnClickListener mBack;

  /**
   * Views arrive in alphabetical order of field name; the subclass must pass its slots in this
   * order, or a mismatched slot will fail its cast or land in the wrong field.
   */
  protected ActivityErrorCinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, AppCompatButton btnObterRg, AppCompatButton btnVoltar,
      BottomNavigationView btvRodape, ConstraintLayout clButton, ConstraintLayout clDados,
      TextView descTitle, ScrollView flContent, ImageView ivLogo, LinearLayout lnlInfo,
      Toolbar toolbar, TextView txtDesc01, TextView txtDesc02, TextView txtDesc03) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnObterRg = btnObterRg;
    this.btnVoltar = btnVoltar;
    this.btvRodape = btvRodape;
    this.clButton = clButton;
    this.clDados = clDados;
    this.descTitle = descTitle;
    this.flContent = flContent;
    this.ivLogo = ivLogo;
    this.lnlInfo = lnlInfo;
    this.toolbar = toolbar;
    this.txtDesc01 = txtDesc01;
    this.txtDesc02 = txtDesc02;
    this.txtDesc03 = txtDesc03;
  }

  /**
   * Each abstract setter is implemented to store the listener and schedule a rebind that applies
   * it.
   */
  public abstract void setOpenAlertRG(@Nullable View.OnClickListener OpenAlertRG);

  @Nullable
  public View.OnClickListener getOpenAlertRG() {
    return mOpenAlertRG;
  }

  public abstract void setOpenURL(@Nullable View.OnClickListener OpenURL);

  @Nullable
  public View.OnClickListener getOpenURL() {
    return mOpenURL;
  }

  public abstract void setBack(@Nullable View.OnClickListener Back);

  @Nullable
  public View.OnClickListener getBack() {
    return mBack;
  }

  @NonNull
  public static ActivityErrorCinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the component overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityErrorCinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_error_cin under root, and adds the result to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityErrorCinBinding>inflateInternal(inflater, R.layout.activity_error_cin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityErrorCinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is never attached to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityErrorCinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the view unattached, and the layout's root parameters are
    // not resolved against a parent.
    return ViewDataBinding.<ActivityErrorCinBinding>inflateInternal(inflater, R.layout.activity_error_cin, null, false, component);
  }

  @NonNull
  public static ActivityErrorCinBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityErrorCinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of activity_error_cin.
    return (ActivityErrorCinBinding)bind(component, view, R.layout.activity_error_cin);
  }
}
