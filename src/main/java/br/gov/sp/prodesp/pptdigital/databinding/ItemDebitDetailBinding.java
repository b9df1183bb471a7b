/*
 * Declares the eight views and the bound DebitsAdapterData variable of the item_debit_detail
 * layout, plus static factories that inflate that layout or bind an existing view to it. The view
 * fields are final and set once in the constructor from the view array the concrete subclass
 * builds; that subclass also implements setDebit. The factories without a component argument
 * delegate to the deprecated overloads using DataBindingUtil's default component.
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
import br.gov.sp.prodesp.pptdigital.model.licenciamento.DebitsAdapterData;

public abstract class ItemDebitDetailBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final TextView txtDebitDetail;

  @NonNull
  public final TextView txtDebitValue;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtDue;

  @NonNull
  public final TextView txtDueLabel;

  @NonNull
  public final TextView txtTitleDebit;

  /**
   * Current debit, returned by getDebit. The shown code only assigns it through the subclass's
   * setDebit.
   */
  @Bindable
  protected DebitsAdapterData mDebit;

  /**
   * The eight view arguments must match the layout's widgets in this order. _localFieldCount is
   * passed through unchanged.
   */
  protected ItemDebitDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView imgInfo, TextView txtDebitDetail, TextView txtDebitValue,
      TextView txtDetail, TextView txtDue, TextView txtDueLabel, TextView txtTitleDebit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imgInfo = imgInfo;
    this.txtDebitDetail = txtDebitDetail;
    this.txtDebitValue = txtDebitValue;
    this.txtDetail = txtDetail;
    this.txtDue = txtDue;
    this.txtDueLabel = txtDueLabel;
    this.txtTitleDebit = txtTitleDebit;
  }

  public abstract void setDebit(@Nullable DebitsAdapterData debit);

  @Nullable
  public DebitsAdapterData getDebit() {
    return mDebit;
  }

  @NonNull
  public static ItemDebitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root or only uses it for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDebitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDebitDetailBinding>inflateInternal(inflater, R.layout.item_debit_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDebitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDebitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemDebitDetailBinding>inflateInternal(inflater, R.layout.item_debit_detail, null, false, component);
  }

  public static ItemDebitDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDebitDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_debit_detail.
    return (ItemDebitDetailBinding)bind(component, view, R.layout.item_debit_detail);
  }
}
