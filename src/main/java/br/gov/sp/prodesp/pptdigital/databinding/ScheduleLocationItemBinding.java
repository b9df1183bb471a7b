/*
 * Exposes four views of the schedule_location_item layout, namely a MaterialCardView, two
 * ImageViews and a TextView, plus one bindable ScheduleLocation. The setter is abstract and the
 * getter returns the last stored value, so how the location reaches the views depends on the
 * subclass that implements setScheduleLocation. Instances come from the static inflate methods or
 * from calling bind on a view already built from the layout.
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
import br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleLocation;

import com.google.android.material.card.MaterialCardView;

public abstract class ScheduleLocationItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardViewService;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView textViewDescription;

  /**
   * Returned by getScheduleLocation. Because the field is protected and the setter abstract, only
   * a subclass can change it.
   */
  @Bindable
  protected ScheduleLocation mScheduleLocation;

  /**
   * The card, both images and the description are assigned in argument order. imageViewArrow and
   * imageViewIcon share a type, so a subclass that swapped them would still compile.
   */
  protected ScheduleLocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardViewService, ImageView imageViewArrow, ImageView imageViewIcon,
      TextView textViewDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewService = cardViewService;
    this.imageViewArrow = imageViewArrow;
    this.imageViewIcon = imageViewIcon;
    this.textViewDescription = textViewDescription;
  }

  public abstract void setScheduleLocation(@Nullable ScheduleLocation scheduleLocation);

  @Nullable
  public ScheduleLocation getScheduleLocation() {
    return mScheduleLocation;
  }

  /**
   * Delegates with the default binding component. root supplies layout parameters, and the view is
   * attached to it only when attachToRoot is true.
   */
  @NonNull
  public static ScheduleLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScheduleLocationItemBinding>inflateInternal(inflater, R.layout.schedule_location_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ScheduleLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScheduleLocationItemBinding>inflateInternal(inflater, R.layout.schedule_location_item, null, false, component);
  }

  /**
   * Wraps an existing view of schedule_location_item, using the default binding component.
   */
  public static ScheduleLocationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleLocationItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScheduleLocationItemBinding)bind(component, view, R.layout.schedule_location_item);
  }
}
