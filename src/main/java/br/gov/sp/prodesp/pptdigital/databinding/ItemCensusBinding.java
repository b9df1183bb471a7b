/*
 * Gives typed access to the container, image and name label of the item_census layout, which has
 * no bindable variables. The subclass supplies the three views to the protected constructor, and
 * they are kept in final fields for direct use. The static factories either inflate the layout or
 * attach to an existing root view of it. The overloads without a component fall back to
 * DataBindingUtil's default component.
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

public abstract class ItemCensusBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCensusItem;

  @NonNull
  public final ImageView ibCensusItem;

  @NonNull
  public final TextView tvCensusItemName;

  /**
   * The arguments come in the order container, image, label. A subclass must pass views from this
   * same layout.
   */
  protected ItemCensusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCensusItem, ImageView ibCensusItem, TextView tvCensusItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCensusItem = clCensusItem;
    this.ibCensusItem = ibCensusItem;
    this.tvCensusItemName = tvCensusItemName;
  }

  @NonNull
  public static ItemCensusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCensusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root. With false, root only helps size the row's
    // layout params.
    return ViewDataBinding.<ItemCensusBinding>inflateInternal(inflater, R.layout.item_census, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCensusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCensusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given. The returned root must be added to a container by the caller.
    return ViewDataBinding.<ItemCensusBinding>inflateInternal(inflater, R.layout.item_census, null, false, component);
  }

  public static ItemCensusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCensusBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the item_census layout id. The view must be that layout's root for
    // the cast to hold.
    return (ItemCensusBinding)bind(component, view, R.layout.item_census);
  }
}
