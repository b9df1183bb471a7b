/*
 * Gives typed access to the views of the activity_low_seal_wallet layout and to one bindable click
 * listener, goToGovBR. Callers get an instance from an inflate overload, which inflates that
 * layout, or from bind, which wraps a view already inflated from it. The overloads without a
 * component argument pass DataBindingUtil's default component to the longer ones. The constructor
 * sets each view field once and never reassigns it. The subclass's setter stores the listener in
 * mGoToGovBR, and getGoToGovBR reads it back.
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

public abstract class ActivityLowSealWalletBinding extends ViewDataBinding {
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
  public final TextView txtPageTitle;

  @NonNull
  public final TextView txtValueRescueLabel;

  /**
   * Holds the goToGovBR listener. It stays null until the setter runs, and getGoToGovBR returns
   * whatever was last set, including null.
   */
  @Bindable
  protected View.OnClickListener mGoToGovBR;

  protected ActivityLowSealWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, MaterialButton btnAvance, BottomNavigationView btvRodape,
      NestedScrollView content, ImageView imgError, ImageView ivLogo, Toolbar toolbar,
      TextView txtPageTitle, TextView txtValueRescueLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnAvance = btnAvance;
    this.btvRodape = btvRodape;
    this.content = content;
    this.imgError = imgError;
    this.ivLogo = ivLogo;
    this.toolbar = toolbar;
    this.txtPageTitle = txtPageTitle;
    this.txtValueRescueLabel = txtValueRescueLabel;
  }

  /**
   * Implementations store the listener in mGoToGovBR and schedule a rebind, so the change reaches
   * the views on the next binding pass rather than at once.
   */
  public abstract void setGoToGovBR(@Nullable View.OnClickListener goToGovBR);

  @Nullable
  public View.OnClickListener getGoToGovBR() {
    return mGoToGovBR;
  }

  @NonNull
  public static ActivityLowSealWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLowSealWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated. When attachToRoot is false, root only supplies
    // layout parameters and the returned root view is not added to it.
    return ViewDataBinding.<ActivityLowSealWalletBinding>inflateInternal(inflater, R.layout.activity_low_seal_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLowSealWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLowSealWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent. The root view gets no container layout parameters and stays
    // detached until the caller adds it somewhere.
    return ViewDataBinding.<ActivityLowSealWalletBinding>inflateInternal(inflater, R.layout.activity_low_seal_wallet, null, false, component);
  }

  public static ActivityLowSealWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLowSealWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as inflate, so the view passed in is expected to be the root of
    // activity_low_seal_wallet.
    return (ActivityLowSealWalletBinding)bind(component, view, R.layout.activity_low_seal_wallet);
  }
}
