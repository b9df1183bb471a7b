/*
 * Declares the four views and the bound DebitsParcel variable of the item_debit_parcel layout,
 * plus static factories that inflate that layout or bind an existing view to it. The view fields
 * are final and set once from constructor arguments supplied by a concrete subclass, which must
 * also implement setParcel. The factories without a component argument delegate to the deprecated
 * overloads with DataBindingUtil's default component.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;
import br.gov.sp.prodesp.pptdigital.model.licenciamento.DebitsParcel;

public abstract class ItemDebitParcelBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView txtParcel;

  @NonNull
  public final TextView txtParcelValue;

  @NonNull
  public final TextView txtTitleParcel;

  /**
   * Current parcel, returned by getParcel. Only the subclass's setParcel is declared to change it.
   */
  @Bindable
  protected DebitsParcel mParcel;

  /**
   * The view arguments must follow this exact order: divider, parcel text, parcel value and title.
   */
  protected ItemDebitParcelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView txtParcel, TextView txtParcelValue, TextView txtTitleParcel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.txtParcel = txtParcel;
    this.txtParcelValue = txtParcelValue;
    this.txtTitleParcel = txtTitleParcel;
  }

  public abstract void setParcel(@Nullable DebitsParcel parcel);

  @Nullable
  public DebitsParcel getParcel() {
    return mParcel;
  }

  @NonNull
  public static ItemDebitParcelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root or only takes layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDebitParcelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDebitParcelBinding>inflateInternal(inflater, R.layout.item_debit_parcel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDebitParcelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDebitParcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must add the returned view
    // itself.
    return ViewDataBinding.<ItemDebitParcelBinding>inflateInternal(inflater, R.layout.item_debit_parcel, null, false, component);
  }

  public static ItemDebitParcelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDebitParcelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the item_debit_parcel layout.
    return (ItemDebitParcelBinding)bind(component, view, R.layout.item_debit_parcel);
  }
}
