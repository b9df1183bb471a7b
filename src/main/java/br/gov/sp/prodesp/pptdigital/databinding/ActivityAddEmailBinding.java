/*
 * Holds typed references to the views of the activity_add_email layout, one final field per view
 * that has an id, and two bindable click listeners, confirm and back. Callers get an instance from
 * one of the static inflate or bind factories, each of which ends in ViewDataBinding with
 * R.layout.activity_add_email. They then pass listeners to setConfirm and setBack. Those setters
 * are abstract, so a subclass decides when each listener reaches its button, while the getters
 * simply return the stored fields.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;
import br.gov.sp.prodesp.pptdigital.util.CityHeaderView;
import br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityAddEmailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final AppCompatButton btnConfirmar;

  @NonNull
  public final AppCompatButton btnVoltar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final CityHeaderView cityHeaderView;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final ScrollView flContent;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final CustomTextInputLayout tilEmail;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtImagesProveReport;

  @NonNull
  public final TextView txtNeededLeastOnePhoto;

  @NonNull
  public final TextView txtSendPhotos;

  /**
   * Returned as-is by getConfirm; it changes only through the abstract setConfirm, whose
   * implementation decides when the value is applied to the view.
   */
  @Bindable
  protected View.OnClickListener mConfirm;

  @Bindable
  protected View.OnClickListener mBack;

  /**
   * Receives views already located in the inflated hierarchy and stores each in its matching final
   * field. _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from
   * it.
   */
  protected ActivityAddEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, AppCompatButton btnConfirmar, AppCompatButton btnVoltar,
      BottomNavigationView btvRodape, CityHeaderView cityHeaderView, TextInputEditText editEmail,
      ScrollView flContent, ProgressBar progress, CustomTextInputLayout tilEmail, Toolbar toolbar,
      TextView txtImagesProveReport, TextView txtNeededLeastOnePhoto, TextView txtSendPhotos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnConfirmar = btnConfirmar;
    this.btnVoltar = btnVoltar;
    this.btvRodape = btvRodape;
    this.cityHeaderView = cityHeaderView;
    this.editEmail = editEmail;
    this.flContent = flContent;
    this.progress = progress;
    this.tilEmail = tilEmail;
    this.toolbar = toolbar;
    this.txtImagesProveReport = txtImagesProveReport;
    this.txtNeededLeastOnePhoto = txtNeededLeastOnePhoto;
    this.txtSendPhotos = txtSendPhotos;
  }

  /**
   * Null is accepted, so a listener can be removed as well as set.
   */
  public abstract void setConfirm(@Nullable View.OnClickListener confirm);

  @Nullable
  public View.OnClickListener getConfirm() {
    return mConfirm;
  }

  public abstract void setBack(@Nullable View.OnClickListener back);

  @Nullable
  public View.OnClickListener getBack() {
    return mBack;
  }

  /**
   * Delegates to the four-argument overload with the default DataBindingComponent from
   * DataBindingUtil, which is null unless one was registered there.
   */
  @NonNull
  public static ActivityAddEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_add_email and returns the binding typed as this class; attachToRoot
    // decides whether the new hierarchy is added to root.
    return ViewDataBinding.<ActivityAddEmailBinding>inflateInternal(inflater, R.layout.activity_add_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the inflated root is not attached, and its XML layout params are not
    // resolved against any container.
    return ViewDataBinding.<ActivityAddEmailBinding>inflateInternal(inflater, R.layout.activity_add_email, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_add_email, since the lookup below is keyed
   * by that layout id.
   */
  public static ActivityAddEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding; this cast fails with ClassCastException if
    // the binding made for this layout id is not of this type.
    return (ActivityAddEmailBinding)bind(component, view, R.layout.activity_add_email);
  }
}
