/*
 * Declares the views and four bindable values of the activity_error_screen_wallet layout: title,
 * message, and the two click listeners tryAgain and back. Each value has a getter that returns the
 * stored field and an abstract setter left to a subclass. That subclass decides how the values
 * reach the views. The view fields are set once by the constructor, and the static inflate and
 * bind overloads create or wrap a tree for this layout, with the overloads lacking a component
 * passing DataBindingUtil's default one.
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

public abstract class ActivityErrorScreenWalletBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final MaterialButton btnAvance;

  @NonNull
  public final MaterialButton btnDownloadDocument;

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
   * Null until setTitle is called; the subclass, not this class, decides which view shows it.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mMessage;

  /**
   * Stored separately from mBack, so the two listeners can differ or be null independently.
   */
  @Bindable
  protected View.OnClickListener mTryAgain;

  @Bindable
  protected View.OnClickListener mBack;

  /**
   * btnAvance and btnDownloadDocument are both MaterialButton, and txtPageTitle and
   * txtValueRescueLabel are both TextView. A caller that passes either pair out of order compiles
   * but swaps the fields.
   */
  protected ActivityErrorScreenWalletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, MaterialButton btnAvance,
      MaterialButton btnDownloadDocument, BottomNavigationView btvRodape,
      NestedScrollView content, ImageView imgError, ImageView ivLogo, Toolbar toolbar,
      TextView txtPageTitle, TextView txtValueRescueLabel) {
    // _localFieldCount is handed to ViewDataBinding unchanged; the bindable values start as null.
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnAvance = btnAvance;
    this.btnDownloadDocument = btnDownloadDocument;
    this.btvRodape = btvRodape;
    this.content = content;
    this.imgError = imgError;
    this.ivLogo = ivLogo;
    this.toolbar = toolbar;
    this.txtPageTitle = txtPageTitle;
    this.txtValueRescueLabel = txtValueRescueLabel;
  }

  /**
   * Left abstract so the implementation can pair storing the value with scheduling a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  /**
   * Returns the last value given to setTitle, or null; it never reads txtPageTitle.
   */
  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  /**
   * Accepts null, which leaves no try-again listener stored.
   */
  public abstract void setTryAgain(@Nullable View.OnClickListener tryAgain);

  @Nullable
  public View.OnClickListener getTryAgain() {
    return mTryAgain;
  }

  public abstract void setBack(@Nullable View.OnClickListener back);

  @Nullable
  public View.OnClickListener getBack() {
    return mBack;
  }

  @NonNull
  public static ActivityErrorScreenWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityErrorScreenWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_error_screen_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityErrorScreenWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityErrorScreenWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_error_screen_wallet, null, false, component);
  }

  public static ActivityErrorScreenWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityErrorScreenWalletBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, so the cast fails for a view inflated from a
    // different layout.
    return (ActivityErrorScreenWalletBinding)bind(component, view, R.layout.activity_error_screen_wallet);
  }
}
