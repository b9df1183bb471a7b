/*
 * Declares typed view references and three click-listener variables for the
 * activity_renew_cnh_location layout, plus static factories that inflate or bind that layout.
 * Callers obtain an instance through inflate or bind, which route through ViewDataBinding with a
 * data binding component. A subclass supplies the three listener setters. The getters read
 * protected fields that only those setters write in the shown code, so they return null until a
 * listener is set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Subclasses must implement the three listener setters. Every view field is final and assigned
 * once in the constructor.
 */
public abstract class ActivityRenewCnhLocationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout clExternalClinic;

  @NonNull
  public final ConstraintLayout clInternalClinic;

  @NonNull
  public final ImageView ivExternalClinic;

  @NonNull
  public final ImageView ivInternalClinic;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvExternalClinic;

  @NonNull
  public final TextView tvInternalClinic;

  @NonNull
  public final TextView tvRenewCnhLocationDescription;

  @NonNull
  public final TextView tvRenewCnhLocationTitle;

  @Bindable
  protected View.OnClickListener mChooseInternalClinic;

  @Bindable
  protected View.OnClickListener mChooseExternalClinic;

  @Bindable
  protected View.OnClickListener mShowTooltip;

  /**
   * _localFieldCount goes straight to the superclass. The view arguments are stored unchanged, so
   * their non-null guarantee rests on the caller.
   */
  protected ActivityRenewCnhLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, BottomNavigationView btvRodape,
      ConstraintLayout clExternalClinic, ConstraintLayout clInternalClinic, ImageView ivExternalClinic,
      ImageView ivInternalClinic, ImageView ivLogo, ProgressBar loading, NestedScrollView nsvContent,
      Toolbar toolbar, TextView tvExternalClinic, TextView tvInternalClinic,
      TextView tvRenewCnhLocationDescription, TextView tvRenewCnhLocationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btvRodape = btvRodape;
    this.clExternalClinic = clExternalClinic;
    this.clInternalClinic = clInternalClinic;
    this.ivExternalClinic = ivExternalClinic;
    this.ivInternalClinic = ivInternalClinic;
    this.ivLogo = ivLogo;
    this.loading = loading;
    this.nsvContent = nsvContent;
    this.toolbar = toolbar;
    this.tvExternalClinic = tvExternalClinic;
    this.tvInternalClinic = tvInternalClinic;
    this.tvRenewCnhLocationDescription = tvRenewCnhLocationDescription;
    this.tvRenewCnhLocationTitle = tvRenewCnhLocationTitle;
  }

  /**
   * Abstract here; the concrete binding decides how storing the listener updates the views.
   */
  public abstract void setChooseInternalClinic(@Nullable View.OnClickListener chooseInternalClinic);

  @Nullable
  public View.OnClickListener getChooseInternalClinic() {
    return mChooseInternalClinic;
  }

  public abstract void setChooseExternalClinic(@Nullable View.OnClickListener chooseExternalClinic);

  @Nullable
  public View.OnClickListener getChooseExternalClinic() {
    return mChooseExternalClinic;
  }

  public abstract void setShowTooltip(@Nullable View.OnClickListener showTooltip);

  @Nullable
  public View.OnClickListener getShowTooltip() {
    return mShowTooltip;
  }

  @NonNull
  public static ActivityRenewCnhLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component; the deprecated overload below takes the component
    // explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRenewCnhLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not attached
    // anywhere.
    return ViewDataBinding.<ActivityRenewCnhLocationBinding>inflateInternal(inflater, R.layout.activity_renew_cnh_location, null, false, component);
  }

  @NonNull
  public static ActivityRenewCnhLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRenewCnhLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same layout id as above. Here root can supply the parent, and attachToRoot decides whether
    // the new view is added to it.
    return ViewDataBinding.<ActivityRenewCnhLocationBinding>inflateInternal(inflater, R.layout.activity_renew_cnh_location, root, attachToRoot, component);
  }

  public static ActivityRenewCnhLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRenewCnhLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, passing this layout's id, and casts the result to
    // this type.
    return (ActivityRenewCnhLocationBinding)bind(component, view, R.layout.activity_renew_cnh_location);
  }
}
