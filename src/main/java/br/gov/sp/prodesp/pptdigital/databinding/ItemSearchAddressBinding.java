/*
 * Declares the binding for the item_search_address layout: two ImageViews, one TextView, a
 * bindable AddressRequest variable, and static factories that inflate or bind the layout by its
 * id. A concrete subclass fills the view fields through the protected constructor and implements
 * setAddress. getAddress returns the stored mAddress.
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
import br.gov.sp.prodesp.pptdigital.model.cidadessp.AddressRequest;

public abstract class ItemSearchAddressBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgLocal;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final TextView txtAddress;

  /**
   * Null until the subclass's setAddress stores a value.
   */
  @Bindable
  protected AddressRequest mAddress;

  protected ItemSearchAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLocal, ImageView imgRight, TextView txtAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLocal = imgLocal;
    this.imgRight = imgRight;
    this.txtAddress = txtAddress;
  }

  /**
   * Left to the concrete subclass, which decides how the stored address reaches the views.
   */
  public abstract void setAddress(@Nullable AddressRequest address);

  @Nullable
  public AddressRequest getAddress() {
    return mAddress;
  }

  @NonNull
  public static ItemSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component. attachToRoot decides whether the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchAddressBinding>inflateInternal(inflater, R.layout.item_search_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchAddressBinding>inflateInternal(inflater, R.layout.item_search_address, null, false, component);
  }

  public static ItemSearchAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Selects the binding class from the item_search_address layout id, for a view already
    // inflated from that layout.
    return (ItemSearchAddressBinding)bind(component, view, R.layout.item_search_address);
  }
}
