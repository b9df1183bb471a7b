/*
 * Exposes the views of the activity_wallet_data_menu layout as final fields and holds three click
 * listeners that the concrete subclass attaches to the layout's cards. Callers get an instance
 * from one of the inflate overloads or from bind on a view already inflated from that layout.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout resource. The
 * concrete subclass then passes the located views to the constructor. The listeners live in the
 * protected @Bindable fields and are read back by the getters. They are changed only through the
 * abstract setters, so the subclass controls when a new listener reaches the views.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityWalletDataMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final CardView cardDocument;

  @NonNull
  public final CardView cardExtract;

  @NonNull
  public final CardView cardWallet;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ImageView imgArrowConsents;

  @NonNull
  public final ImageView imgArrowExtract;

  @NonNull
  public final ImageView imgArrowPartners;

  @NonNull
  public final ImageView imgConsent;

  @NonNull
  public final ImageView imgExtract;

  @NonNull
  public final ImageView imgResume;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDataVoucher;

  @NonNull
  public final TextView txtExtract;

  @NonNull
  public final TextView txtExtractText;

  @NonNull
  public final TextView txtManagerConsents;

  @NonNull
  public final TextView txtResume;

  @NonNull
  public final TextView txtResumeText;

  @NonNull
  public final TextView txtValuesWallet;

  /**
   * Listener slot that setOpenPartners writes and getOpenPartners returns unchanged. It stays null
   * until a caller sets one.
   */
  @Bindable
  protected View.OnClickListener mOpenPartners;

  @Bindable
  protected View.OnClickListener mOpenResume;

  @Bindable
  protected View.OnClickListener mOpenExtract;

  /**
   * Keeps the views already located in the inflated hierarchy in final fields. The component, root
   * view and local field count go unchanged to ViewDataBinding.
   */
  protected ActivityWalletDataMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, BottomNavigationView btvRodape, CardView cardDocument,
      CardView cardExtract, CardView cardWallet, NestedScrollView content,
      ImageView imgArrowConsents, ImageView imgArrowExtract, ImageView imgArrowPartners,
      ImageView imgConsent, ImageView imgExtract, ImageView imgResume, ImageView ivLogo,
      Toolbar toolbar, TextView txtDataVoucher, TextView txtExtract, TextView txtExtractText,
      TextView txtManagerConsents, TextView txtResume, TextView txtResumeText,
      TextView txtValuesWallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btvRodape = btvRodape;
    this.cardDocument = cardDocument;
    this.cardExtract = cardExtract;
    this.cardWallet = cardWallet;
    this.content = content;
    this.imgArrowConsents = imgArrowConsents;
    this.imgArrowExtract = imgArrowExtract;
    this.imgArrowPartners = imgArrowPartners;
    this.imgConsent = imgConsent;
    this.imgExtract = imgExtract;
    this.imgResume = imgResume;
    this.ivLogo = ivLogo;
    this.toolbar = toolbar;
    this.txtDataVoucher = txtDataVoucher;
    this.txtExtract = txtExtract;
    this.txtExtractText = txtExtractText;
    this.txtManagerConsents = txtManagerConsents;
    this.txtResume = txtResume;
    this.txtResumeText = txtResumeText;
    this.txtValuesWallet = txtValuesWallet;
  }

  /**
   * Implementations store the listener and schedule a rebind, so assigning mOpenPartners directly
   * would not reach any view.
   */
  public abstract void setOpenPartners(@Nullable View.OnClickListener OpenPartners);

  @Nullable
  public View.OnClickListener getOpenPartners() {
    return mOpenPartners;
  }

  public abstract void setOpenResume(@Nullable View.OnClickListener OpenResume);

  @Nullable
  public View.OnClickListener getOpenResume() {
    return mOpenResume;
  }

  public abstract void setOpenExtract(@Nullable View.OnClickListener OpenExtract);

  @Nullable
  public View.OnClickListener getOpenExtract() {
    return mOpenExtract;
  }

  /**
   * Uses the default binding component and delegates to the component overload, which inflates
   * with no parent and attachToRoot false.
   */
  @NonNull
  public static ActivityWalletDataMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with the default component. When attachToRoot is true the
   * inflated layout is added to root.
   */
  @NonNull
  public static ActivityWalletDataMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_wallet_data_menu through ViewDataBinding.inflateInternal and
   * returns the binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static ActivityWalletDataMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletDataMenuBinding>inflateInternal(inflater, R.layout.activity_wallet_data_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWalletDataMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletDataMenuBinding>inflateInternal(inflater, R.layout.activity_wallet_data_menu, null, false, component);
  }

  /**
   * Binds a view that was inflated from activity_wallet_data_menu elsewhere, using the default
   * component.
   */
  public static ActivityWalletDataMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view's layout is activity_wallet_data_menu.
   */
  @Deprecated
  public static ActivityWalletDataMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWalletDataMenuBinding)bind(component, view, R.layout.activity_wallet_data_menu);
  }
}
