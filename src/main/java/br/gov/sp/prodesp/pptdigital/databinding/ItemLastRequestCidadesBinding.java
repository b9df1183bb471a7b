/*
 * Declares the binding for the item_last_request_cidades layout: nine public view fields, one
 * bindable CombinedItem variable, and static factories that inflate or bind that layout. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The
 * concrete ItemLastRequestCidadesBindingImpl passes the located views into the protected
 * constructor, which fills the fields. Callers supply the item through setFollowUp, which the
 * subclass implements by storing mFollowUp and scheduling a rebind. getFollowUp only reads back
 * the stored value.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;
import br.gov.sp.prodesp.pptdigital.util.CombinedItem;

public abstract class ItemLastRequestCidadesBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout constraintStatus;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final TextView txtOpeningDate;

  @NonNull
  public final TextView txtOpeningDateLabel;

  @NonNull
  public final TextView txtProtocol;

  @NonNull
  public final TextView txtProtocolLabel;

  @NonNull
  public final TextView txtService;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtStatusLabel;

  /**
   * Holds the item last passed to setFollowUp and stays null until then. The subclass's
   * executeBindings reads it to fill the protocol, service and status texts.
   */
  @Bindable
  protected CombinedItem mFollowUp;

  /**
   * Receives views the subclass has already located. The fields are final, so each view reference
   * is fixed for the life of the binding.
   */
  protected ItemLastRequestCidadesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintStatus, ImageView imgRight, TextView txtOpeningDate,
      TextView txtOpeningDateLabel, TextView txtProtocol, TextView txtProtocolLabel,
      TextView txtService, TextView txtStatus, TextView txtStatusLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintStatus = constraintStatus;
    this.imgRight = imgRight;
    this.txtOpeningDate = txtOpeningDate;
    this.txtOpeningDateLabel = txtOpeningDateLabel;
    this.txtProtocol = txtProtocol;
    this.txtProtocolLabel = txtProtocolLabel;
    this.txtService = txtService;
    this.txtStatus = txtStatus;
    this.txtStatusLabel = txtStatusLabel;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so the views change on
   * the next binding pass rather than at return.
   */
  public abstract void setFollowUp(@Nullable CombinedItem followUp);

  @Nullable
  public CombinedItem getFollowUp() {
    return mFollowUp;
  }

  @NonNull
  public static ItemLastRequestCidadesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component. As with LayoutInflater, the parent only
    // supplies layout parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLastRequestCidadesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLastRequestCidadesBinding>inflateInternal(inflater, R.layout.item_last_request_cidades, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLastRequestCidadesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLastRequestCidadesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLastRequestCidadesBinding>inflateInternal(inflater, R.layout.item_last_request_cidades, null, false, component);
  }

  public static ItemLastRequestCidadesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLastRequestCidadesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLastRequestCidadesBinding)bind(component, view, R.layout.item_last_request_cidades);
  }
}
