/*
 * Gives typed access to the item_hepatites_ret_bc_alert layout: a ConstraintLayout, an
 * AppCompatImageView and four AppCompatTextView fields. No bindable variables are declared, so
 * content is set through the public fields. The static inflate and bind overloads are the only way
 * to obtain an instance; each resolves to ViewDataBinding with this layout id, the overloads
 * without a component using DataBindingUtil.getDefaultComponent().
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

/**
 * Abstract; instances come only from the static methods below.
 */
public abstract class ItemHepatitesRetBcAlertBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout baseLayout;

  @NonNull
  public final AppCompatImageView icAttention;

  @NonNull
  public final AppCompatTextView txtDocs;

  @NonNull
  public final AppCompatTextView txtForm;

  @NonNull
  public final AppCompatTextView txtReceipt;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Stores the six views handed in by a subclass; all four text parameters are AppCompatTextView,
   * so their order must match the fields exactly or the wrong text view ends up in a field.
   */
  protected ItemHepatitesRetBcAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout baseLayout, AppCompatImageView icAttention,
      AppCompatTextView txtDocs, AppCompatTextView txtForm, AppCompatTextView txtReceipt,
      AppCompatTextView txtTitle) {
    // The local field count is passed to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLayout = baseLayout;
    this.icAttention = icAttention;
    this.txtDocs = txtDocs;
    this.txtForm = txtForm;
    this.txtReceipt = txtReceipt;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ItemHepatitesRetBcAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_hepatites_ret_bc_alert, root,
   *     attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemHepatitesRetBcAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by this layout id, so the result always matches item_hepatites_ret_bc_alert;
    // attachToRoot true adds the view to root.
    return ViewDataBinding.<ItemHepatitesRetBcAlertBinding>inflateInternal(inflater, R.layout.item_hepatites_ret_bc_alert, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHepatitesRetBcAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent view; it also uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_hepatites_ret_bc_alert, null,
   *     false, component)
   */
  @NonNull
  @Deprecated
  public static ItemHepatitesRetBcAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the returned root view is not attached until the caller
    // adds it.
    return ViewDataBinding.<ItemHepatitesRetBcAlertBinding>inflateInternal(inflater, R.layout.item_hepatites_ret_bc_alert, null, false, component);
  }

  public static ItemHepatitesRetBcAlertBinding bind(@NonNull View view) {
    // Uses the default component to find the binding of an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemHepatitesRetBcAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_hepatites_ret_bc_alert.
    return (ItemHepatitesRetBcAlertBinding)bind(component, view, R.layout.item_hepatites_ret_bc_alert);
  }
}
