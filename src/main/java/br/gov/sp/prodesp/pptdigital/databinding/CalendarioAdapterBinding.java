/*
 * Exposes the date TextView and the llPrinc LinearLayout of the calendario_adapter layout, and
 * offers static factories that either inflate that layout or bind a view already inflated from it.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one. Every path therefore ends in inflateInternal or
 * ViewDataBinding.bind with R.layout.calendario_adapter.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public abstract class CalendarioAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout llPrinc;

  /**
   * Subclasses look up the two views and pass them here; _localFieldCount is the number of
   * observed fields that the base class tracks.
   */
  protected CalendarioAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, LinearLayout llPrinc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.llPrinc = llPrinc;
  }

  @NonNull
  public static CalendarioAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarioAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false yields a root view that is not yet attached to any
    // hierarchy.
    return ViewDataBinding.<CalendarioAdapterBinding>inflateInternal(inflater, R.layout.calendario_adapter, null, false, component);
  }

  @NonNull
  public static CalendarioAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarioAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CalendarioAdapterBinding>inflateInternal(inflater, R.layout.calendario_adapter, parent, attachToParent, component);
  }

  public static CalendarioAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarioAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (CalendarioAdapterBinding)bind(component, view, R.layout.calendario_adapter);
  }
}
