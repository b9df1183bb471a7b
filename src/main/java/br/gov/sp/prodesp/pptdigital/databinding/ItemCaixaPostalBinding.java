/*
 * Gives typed access to the views of the item_caixa_postal layout, and builds that access either
 * by inflating the layout or by attaching to a view that is already inflated. The concrete
 * subclass passes the looked-up views to the protected constructor, which keeps them in final
 * fields so callers can use them without searching the hierarchy. Each factory that takes no
 * component forwards to its overload with DataBindingUtil's default component. Those overloads
 * give the layout id to ViewDataBinding, which builds the matching binding instance.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public abstract class ItemCaixaPostalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivClick;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvtDate;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable fields are watched. The view
   * arguments arrive in the order of this parameter list, not in slot order.
   */
  protected ItemCaixaPostalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ConstraintLayout clItem, View divider, ImageView ivClick,
      TextView tvMessage, TextView tvTitle, TextView tvtDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clItem = clItem;
    this.divider = divider;
    this.ivClick = ivClick;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.tvtDate = tvtDate;
  }

  @NonNull
  public static ItemCaixaPostalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so callers need no binding component of
    // their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCaixaPostalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated row is added to root. If it is false, root is used
    // only to work out the row's layout params.
    return ViewDataBinding.<ItemCaixaPostalBinding>inflateInternal(inflater, R.layout.item_caixa_postal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCaixaPostalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCaixaPostalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are not resolved against a container. The
    // caller must add the returned root view somewhere itself.
    return ViewDataBinding.<ItemCaixaPostalBinding>inflateInternal(inflater, R.layout.item_caixa_postal, null, false, component);
  }

  public static ItemCaixaPostalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCaixaPostalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_caixa_postal layout, because bind looks up the
    // binding by that layout id before the cast.
    return (ItemCaixaPostalBinding)bind(component, view, R.layout.item_caixa_postal);
  }
}
