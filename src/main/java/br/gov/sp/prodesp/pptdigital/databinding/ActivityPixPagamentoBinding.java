/*
 * Declares final, typed references to the views of the activity_pix_pagamento layout. These
 * include a QR code image, a timer block, a progress bar and a button. The class also exposes
 * copyCode as a bindable click-listener variable. Static inflate and bind methods build or attach
 * the binding with this layout's id, and the short forms add DataBindingUtil's default component.
 * Views are fixed at construction. The listener is the only mutable state: it lives in mCopyCode,
 * is read through getCopyCode, and is written through an abstract setter that a subclass must
 * implement.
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
import com.google.android.material.button.MaterialButton;

public abstract class ActivityPixPagamentoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final MaterialButton btnRealPag;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout clTempo;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final TextView expirationTimeText;

  @NonNull
  public final ImageView imgQrcode;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOla;

  @NonNull
  public final TextView tvTempo;

  /**
   * Backs the copyCode layout variable. It stays null until a subclass assigns it, so getCopyCode
   * can return null.
   */
  @Bindable
  protected View.OnClickListener mCopyCode;

  protected ActivityPixPagamentoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, MaterialButton btnRealPag, BottomNavigationView btvRodape,
      ConstraintLayout clTempo, NestedScrollView content, TextView expirationTimeText,
      ImageView imgQrcode, ImageView ivLogo, ProgressBar loading, Toolbar toolbar, TextView tvDesc,
      TextView tvOla, TextView tvTempo) {
    // The local field count passed up sets how many observables the base class tracks for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnRealPag = btnRealPag;
    this.btvRodape = btvRodape;
    this.clTempo = clTempo;
    this.content = content;
    this.expirationTimeText = expirationTimeText;
    this.imgQrcode = imgQrcode;
    this.ivLogo = ivLogo;
    this.loading = loading;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvOla = tvOla;
    this.tvTempo = tvTempo;
  }

  /**
   * Declared abstract so the concrete binding decides how a new listener is stored and applied to
   * views. Passing null is allowed.
   */
  public abstract void setCopyCode(@Nullable View.OnClickListener copyCode);

  @Nullable
  public View.OnClickListener getCopyCode() {
    return mCopyCode;
  }

  @NonNull
  public static ActivityPixPagamentoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the variant that inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPixPagamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPixPagamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding, which is typed here as this
    // class.
    return ViewDataBinding.<ActivityPixPagamentoBinding>inflateInternal(inflater, R.layout.activity_pix_pagamento, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPixPagamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument form, with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityPixPagamentoBinding>inflateInternal(inflater, R.layout.activity_pix_pagamento, null, false, component);
  }

  public static ActivityPixPagamentoBinding bind(@NonNull View view) {
    // Expects a view already inflated from this layout and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPixPagamentoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build, and the result is cast to this
    // type.
    return (ActivityPixPagamentoBinding)bind(component, view, R.layout.activity_pix_pagamento);
  }
}
