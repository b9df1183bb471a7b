/*
 * Binding base for the wallet_extract_item layout, exposing a status ImageView and four TextViews
 * for the extract's type, partner, sent value and balance sum. It also holds the bindable
 * ExtractItem that a subclass maps onto those views. Instances come from an inflate or bind
 * overload keyed by R.layout.wallet_extract_item, after which callers pass data through
 * setExtract. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;
import br.gov.sp.prodesp.pptdigital.model.valedados.ExtractItem;

public abstract class WalletExtractItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView txtExtractBalanceSum;

  @NonNull
  public final TextView txtExtractPartner;

  @NonNull
  public final TextView txtExtractSend;

  @NonNull
  public final TextView txtExtractType;

  /**
   * Holds the last item given to setExtract, and null before the first call; subclasses read it
   * when refreshing the views.
   */
  @Bindable
  protected ExtractItem mExtract;

  /**
   * Views arrive in the parameter order shown and are stored into final fields, so a subclass must
   * pass them in exactly this order or the fields point at the wrong TextViews.
   */
  protected WalletExtractItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgStatus, TextView txtExtractBalanceSum, TextView txtExtractPartner,
      TextView txtExtractSend, TextView txtExtractType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgStatus = imgStatus;
    this.txtExtractBalanceSum = txtExtractBalanceSum;
    this.txtExtractPartner = txtExtractPartner;
    this.txtExtractSend = txtExtractSend;
    this.txtExtractType = txtExtractType;
  }

  /**
   * Abstract so the subclass can store the item and also flag the views that depend on it for
   * rebinding.
   */
  public abstract void setExtract(@Nullable ExtractItem extract);

  /**
   * Returns the stored reference unchanged, with no view lookup.
   */
  @Nullable
  public ExtractItem getExtract() {
    return mExtract;
  }

  @NonNull
  public static WalletExtractItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wallet_extract_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WalletExtractItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is left
    // for the caller to attach.
    return ViewDataBinding.<WalletExtractItemBinding>inflateInternal(inflater, R.layout.wallet_extract_item, root, attachToRoot, component);
  }

  @NonNull
  public static WalletExtractItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wallet_extract_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WalletExtractItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row has no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<WalletExtractItemBinding>inflateInternal(inflater, R.layout.wallet_extract_item, null, false, component);
  }

  public static WalletExtractItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WalletExtractItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from wallet_extract_item; the cast holds only when that
    // layout's binding subclasses this one.
    return (WalletExtractItemBinding)bind(component, view, R.layout.wallet_extract_item);
  }
}
