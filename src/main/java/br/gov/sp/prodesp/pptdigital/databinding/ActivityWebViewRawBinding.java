/*
 * Holds the app bar, logo, toolbar and web view of the activity_web_view_raw layout as final
 * fields, with no bindable variables. Instances come from the inflate overloads, which all reach
 * ViewDataBinding.inflateInternal with that layout resource, or from bind on a view already
 * inflated from it. The concrete subclass supplies the located views to the constructor, and
 * callers then work with the fields directly.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityWebViewRawBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Only stores the four views; the component, root and local field count pass straight to
   * ViewDataBinding.
   */
  protected ActivityWebViewRawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, ImageView ivLogo, Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.ivLogo = ivLogo;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  /**
   * Inflates with the default component, no parent view and attachToRoot false, so the caller must
   * place getRoot() itself.
   */
  @NonNull
  public static ActivityWebViewRawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated layout is added to root. A non-null root with
   * attachToRoot false still lends its layout parameters without attaching.
   */
  @NonNull
  public static ActivityWebViewRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, inflating R.layout.activity_web_view_raw and returning it
    // typed as this class.
    return ViewDataBinding.<ActivityWebViewRawBinding>inflateInternal(inflater, R.layout.activity_web_view_raw, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewRawBinding>inflateInternal(inflater, R.layout.activity_web_view_raw, null, false, component);
  }

  public static ActivityWebViewRawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_web_view_raw.
   */
  @Deprecated
  public static ActivityWebViewRawBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebViewRawBinding)bind(component, view, R.layout.activity_web_view_raw);
  }
}
