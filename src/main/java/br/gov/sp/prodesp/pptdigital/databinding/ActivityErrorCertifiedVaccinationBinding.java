/*
 * Declares typed, public handles to the views of the certified-vaccination error layout and three
 * bindable variables: a message and two click listeners. Getters return the protected fields, and
 * the abstract setters leave it to the subclass whether a change triggers a rebind. The static
 * inflate and bind factories route to ViewDataBinding with this layout's resource id. The
 * two-argument and one-argument forms pass DataBindingUtil's default component, and the deprecated
 * forms take an explicit component.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityErrorCertifiedVaccinationBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned exactly once, in the constructor, from the array that
   * the subclass builds.
   */
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final MaterialButton btnBackHome;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final NestedScrollView flContent;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtRememberVaccine;

  @NonNull
  public final TextView txtTitle;

  /**
   * Kept protected so the subclass setter can write it; getMessage returns whatever was last
   * stored, null until then.
   */
  @Bindable
  protected String mMessage;

  /**
   * Listener for the back-home button; the subclass applies it to btnBackHome during a binding
   * pass.
   */
  @Bindable
  protected View.OnClickListener mBackHome;

  /**
   * Stored and returned as-is; no view in this class reads it.
   */
  @Bindable
  protected View.OnClickListener mActionWhite;

  /**
   * Parameters are the views in alphabetical order of field name; the subclass must pass its array
   * slots in this exact order, or the casts will put the wrong view in a field. _localFieldCount
   * is the number of observable fields the superclass tracks.
   */
  protected ActivityErrorCertifiedVaccinationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, MaterialButton btnBackHome,
      BottomNavigationView btvRodape, NestedScrollView flContent, ImageView imgInfo,
      ImageView imgStatus, ImageView ivLogo, ProgressBar progress,
      androidx.appcompat.widget.Toolbar toolbar, TextView txtDescription,
      TextView txtRememberVaccine, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnBackHome = btnBackHome;
    this.btvRodape = btvRodape;
    this.flContent = flContent;
    this.imgInfo = imgInfo;
    this.imgStatus = imgStatus;
    this.ivLogo = ivLogo;
    this.progress = progress;
    this.toolbar = toolbar;
    this.txtDescription = txtDescription;
    this.txtRememberVaccine = txtRememberVaccine;
    this.txtTitle = txtTitle;
  }

  /**
   * Whether setting the message marks anything dirty is decided by the subclass implementation.
   */
  public abstract void setMessage(@Nullable String Message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setBackHome(@Nullable View.OnClickListener BackHome);

  @Nullable
  public View.OnClickListener getBackHome() {
    return mBackHome;
  }

  public abstract void setActionWhite(@Nullable View.OnClickListener ActionWhite);

  @Nullable
  public View.OnClickListener getActionWhite() {
    return mActionWhite;
  }

  @NonNull
  public static ActivityErrorCertifiedVaccinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityErrorCertifiedVaccinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_error_certified_vaccination under root; with attachToRoot true the new
    // view is added to root as well.
    return ViewDataBinding.<ActivityErrorCertifiedVaccinationBinding>inflateInternal(inflater, R.layout.activity_error_certified_vaccination, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityErrorCertifiedVaccinationBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form uses no parent, so the layout's root parameters are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityErrorCertifiedVaccinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with false means the inflated view is returned unattached.
    return ViewDataBinding.<ActivityErrorCertifiedVaccinationBinding>inflateInternal(inflater, R.layout.activity_error_certified_vaccination, null, false, component);
  }

  @NonNull
  public static ActivityErrorCertifiedVaccinationBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityErrorCertifiedVaccinationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this same layout, identified by the layout id passed
    // along.
    return (ActivityErrorCertifiedVaccinationBinding)bind(component, view, R.layout.activity_error_certified_vaccination);
  }
}
