/*
 * Holds three bindable values for the item_circle_step_view layout: active state, completed state
 * and the step number as a string. It keeps no view fields, so the constructor takes only what
 * ViewDataBinding needs. The abstract setters are implemented by a subclass that stores each
 * value, and the getters return what was last stored. The static factories inflate or bind the
 * layout by id, and the overloads without a component use DataBindingUtil's default component.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public abstract class ItemCircleStepViewBinding extends ViewDataBinding {
  /**
   * Boxed Boolean, so it can be null as well as true or false. Anything that reads it must handle
   * null.
   */
  @Bindable
  protected Boolean mIsActive;

  @Bindable
  protected Boolean mIsCompleted;

  /**
   * The step number is kept as a String, so the caller formats it before setting.
   */
  @Bindable
  protected String mStepNumber;

  /**
   * No views are passed in, so only the root and the binding machinery are available through this
   * type.
   */
  protected ItemCircleStepViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsActive(@Nullable Boolean isActive);

  @Nullable
  public Boolean getIsActive() {
    return mIsActive;
  }

  public abstract void setIsCompleted(@Nullable Boolean isCompleted);

  @Nullable
  public Boolean getIsCompleted() {
    return mIsCompleted;
  }

  public abstract void setStepNumber(@Nullable String stepNumber);

  @Nullable
  public String getStepNumber() {
    return mStepNumber;
  }

  @NonNull
  public static ItemCircleStepViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleStepViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_circle_step_view; the layout id decides which binding instance is built.
    return ViewDataBinding.<ItemCircleStepViewBinding>inflateInternal(inflater, R.layout.item_circle_step_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleStepViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleStepViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root.
    return ViewDataBinding.<ItemCircleStepViewBinding>inflateInternal(inflater, R.layout.item_circle_step_view, null, false, component);
  }

  public static ItemCircleStepViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleStepViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_circle_step_view for the lookup by layout id to give this
    // type.
    return (ItemCircleStepViewBinding)bind(component, view, R.layout.item_circle_step_view);
  }
}
