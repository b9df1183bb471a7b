/*
 * Gives typed access to the single TextView of the item_law layout, plus static factories that
 * inflate the layout or attach to an existing view of it. It declares no bindable variable, so
 * callers set text directly on txtlaw. The concrete subclass supplies the view through the
 * protected constructor.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public abstract class ItemLawBinding extends ViewDataBinding {

  @NonNull
  public final TextView txtlaw;

  protected ItemLawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtlaw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtlaw = txtlaw;
  }

  @NonNull
  public static ItemLawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLawBinding>inflateInternal(inflater, R.layout.item_law, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, which leaves the caller to place the returned root
    // in a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLawBinding>inflateInternal(inflater, R.layout.item_law, null, false, component);
  }

  public static ItemLawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLawBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from item_law, using the layout id to pick the binding
    // class.
    return (ItemLawBinding)bind(component, view, R.layout.item_law);
  }
}
