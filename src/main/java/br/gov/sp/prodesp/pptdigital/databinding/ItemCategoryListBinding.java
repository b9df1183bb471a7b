/*
 * Gives typed access to the image and category label of item_category_list, and holds one bindable
 * Categories value shown in the label. The subclass implements setCategory to store mCategory,
 * mark it dirty and schedule a rebind. getCategory returns whatever was last set. The static
 * factories inflate or bind the layout by its id, and the overloads without a component use
 * DataBindingUtil's default.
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
import br.gov.sp.prodesp.pptdigital.model.cartasp.Categories;

public abstract class ItemCategoryListBinding extends ViewDataBinding {
  /**
   * Written only through setCategory in the subclass; null is allowed. The field is protected so
   * the subclass can assign it.
   */
  @Bindable
  protected Categories mCategory;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView txtCategory;

  /**
   * imageView and txtCategory are given in this order. The subclass takes them from slots 2 and 1
   * of its mapped array.
   */
  protected ItemCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView txtCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.txtCategory = txtCategory;
  }

  /**
   * Abstract so that the implementation can also set its dirty bit and notify listeners after
   * storing the value.
   */
  public abstract void setCategory(@Nullable Categories category);

  @Nullable
  public Categories getCategory() {
    return mCategory;
  }

  @NonNull
  public static ItemCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_category_list; the layout id decides which binding class comes back.
    return ViewDataBinding.<ItemCategoryListBinding>inflateInternal(inflater, R.layout.item_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a row with no parent; the caller attaches it later.
    return ViewDataBinding.<ItemCategoryListBinding>inflateInternal(inflater, R.layout.item_category_list, null, false, component);
  }

  public static ItemCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_category_list layout, or the lookup by layout id will
    // not produce this type.
    return (ItemCategoryListBinding)bind(component, view, R.layout.item_category_list);
  }
}
