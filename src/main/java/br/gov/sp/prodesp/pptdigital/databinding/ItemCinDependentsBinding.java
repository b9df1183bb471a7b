/*
 * Gives typed access to the chevron, icon and text of item_cin_dependents, and holds one bindable
 * DependentsOptions value shown in the text. The subclass implements setDependents, which stores
 * mDependents, marks it dirty and schedules a rebind. getDependents returns the value that was
 * stored. The static factories inflate or bind the layout by id, and the overloads without a
 * component use DataBindingUtil's default component.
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
import br.gov.sp.prodesp.pptdigital.model.cin.DependentsOptions;

public abstract class ItemCinDependentsBinding extends ViewDataBinding {
  /**
   * Assigned only through setDependents in the subclass; null is allowed and leaves the text
   * empty.
   */
  @Bindable
  protected DependentsOptions mDependents;

  @NonNull
  public final ImageView imgChevron;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtItem;

  /**
   * The order is chevron, icon, text. The subclass fills them from mapped slots 2, 3 and 1.
   */
  protected ItemCinDependentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgChevron, ImageView imgIcon, TextView txtItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgChevron = imgChevron;
    this.imgIcon = imgIcon;
    this.txtItem = txtItem;
  }

  /**
   * Abstract so that the implementation can mark its dirty bit and notify listeners together with
   * the assignment.
   */
  public abstract void setDependents(@Nullable DependentsOptions dependents);

  @Nullable
  public DependentsOptions getDependents() {
    return mDependents;
  }

  @NonNull
  public static ItemCinDependentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCinDependentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id item_cin_dependents decides which binding instance comes back.
    return ViewDataBinding.<ItemCinDependentsBinding>inflateInternal(inflater, R.layout.item_cin_dependents, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCinDependentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCinDependentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching; the caller places the root itself.
    return ViewDataBinding.<ItemCinDependentsBinding>inflateInternal(inflater, R.layout.item_cin_dependents, null, false, component);
  }

  public static ItemCinDependentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCinDependentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_cin_dependents layout for the lookup to give this type.
    return (ItemCinDependentsBinding)bind(component, view, R.layout.item_cin_dependents);
  }
}
