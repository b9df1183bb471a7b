/*
 * Exposes the five views of the schedule_item layout and one bindable ScheduleItem.
 * ScheduleItemBindingImpl writes the item's getServiceName, getLocalName and formataDateTime
 * values into three of the text views. The setter is implemented in that subclass, which marks the
 * value dirty and requests a rebind, while getScheduleItem only returns the stored reference.
 * Static inflate and bind methods produce instances either from the layout or from an existing
 * view.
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
import br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleItem;

public abstract class ScheduleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtLocal;

  @NonNull
  public final TextView txtService;

  /**
   * May be null. ScheduleItemBindingImpl then writes null strings to the three text views on its
   * next binding pass.
   */
  @Bindable
  protected ScheduleItem mScheduleItem;

  /**
   * Views are stored in the order given. txtDateTime, txtLocal and txtService share a type, so a
   * swapped argument would still compile.
   */
  protected ScheduleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewArrow, ImageView imgIcon, TextView txtDateTime, TextView txtLocal,
      TextView txtService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewArrow = imageViewArrow;
    this.imgIcon = imgIcon;
    this.txtDateTime = txtDateTime;
    this.txtLocal = txtLocal;
    this.txtService = txtService;
  }

  public abstract void setScheduleItem(@Nullable ScheduleItem scheduleItem);

  @Nullable
  public ScheduleItem getScheduleItem() {
    return mScheduleItem;
  }

  /**
   * Uses the default binding component and keeps root for layout parameters when attachToRoot is
   * false.
   */
  @NonNull
  public static ScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScheduleItemBinding>inflateInternal(inflater, R.layout.schedule_item, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScheduleItemBinding>inflateInternal(inflater, R.layout.schedule_item, null, false, component);
  }

  /**
   * Wraps an existing view inflated from schedule_item, using the default binding component.
   */
  public static ScheduleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScheduleItemBinding)bind(component, view, R.layout.schedule_item);
  }
}
