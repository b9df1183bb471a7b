/*
 * Describes the activity_enable_partners screen: app bar, logo, scrollable consent texts, a
 * RecyclerView of consents, a progress bar, an enable-all button and an advance button inside a
 * constraint container, plus the bottom navigation bar. Three bindable click listeners sit beside
 * the view references: advance, document download and enable-all. Subclasses implement the
 * abstract setters to store each listener and update the views that use it, while the getters
 * return the stored values. Instances come from the inflate or bind factories, which fall back to
 * DataBindingUtil's default component when none is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityEnablePartnersBinding extends ViewDataBinding {
  /**
   * Listener for the advance button; null until setAvance is called.
   */
  @Bindable
  protected View.OnClickListener mAvance;

  /**
   * Listener stored by setDownloadDocument and returned by getDownloadDocument; executeBindings
   * does not read it.
   */
  @Bindable
  protected View.OnClickListener mDownloadDocument;

  /**
   * Listener for the enable-all button; null until setEnableAll is called.
   */
  @Bindable
  protected View.OnClickListener mEnableAll;

  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final MaterialButton btnAvance;

  @NonNull
  public final MaterialButton btnEnableAll;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout constraintAvancar;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerConsents;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAdvertize;

  @NonNull
  public final TextView txtAuthorizePartners;

  @NonNull
  public final TextView txtConsent;

  @NonNull
  public final TextView txtEnablePartners;

  @NonNull
  public final TextView txtPartnerParent;

  /**
   * Fifteen view references are received in the order the subclass reads them from its mapped
   * bindings array, then kept as final fields.
   */
  protected ActivityEnablePartnersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, MaterialButton btnAvance,
      MaterialButton btnEnableAll, BottomNavigationView btvRodape, ConstraintLayout constraintAvancar,
      NestedScrollView content, ImageView ivLogo, ProgressBar progress,
      RecyclerView recyclerConsents, Toolbar toolbar, TextView txtAdvertize,
      TextView txtAuthorizePartners, TextView txtConsent, TextView txtEnablePartners,
      TextView txtPartnerParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnAvance = btnAvance;
    this.btnEnableAll = btnEnableAll;
    this.btvRodape = btvRodape;
    this.constraintAvancar = constraintAvancar;
    this.content = content;
    this.ivLogo = ivLogo;
    this.progress = progress;
    this.recyclerConsents = recyclerConsents;
    this.toolbar = toolbar;
    this.txtAdvertize = txtAdvertize;
    this.txtAuthorizePartners = txtAuthorizePartners;
    this.txtConsent = txtConsent;
    this.txtEnablePartners = txtEnablePartners;
    this.txtPartnerParent = txtPartnerParent;
  }

  /**
   * Implementations store the listener and request a rebind so btnAvance receives it.
   */
  public abstract void setAvance(@Nullable View.OnClickListener avance);

  /**
   * The implementation only stores the value; no view is updated from it.
   */
  public abstract void setDownloadDocument(@Nullable View.OnClickListener downloadDocument);

  /**
   * Implementations store the listener and request a rebind so btnEnableAll receives it.
   */
  public abstract void setEnableAll(@Nullable View.OnClickListener enableAll);

  @Nullable
  public View.OnClickListener getEnableAll() {
    // Returns the last value given to setEnableAll, or null if none was set.
    return mEnableAll;
  }

  @Nullable
  public View.OnClickListener getDownloadDocument() {
    return mDownloadDocument;
  }

  @Nullable
  public View.OnClickListener getAvance() {
    return mAvance;
  }

  @NonNull
  public static ActivityEnablePartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnablePartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_enable_partners under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityEnablePartnersBinding>inflateInternal(inflater, R.layout.activity_enable_partners, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnablePartnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnablePartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<ActivityEnablePartnersBinding>inflateInternal(inflater, R.layout.activity_enable_partners, null, false, component);
  }

  public static ActivityEnablePartnersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnablePartnersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for this view and layout id to this type.
    return (ActivityEnablePartnersBinding)bind(component, view, R.layout.activity_enable_partners);
  }
}
