/*
 * Holds typed references to the request-history screen's recycler and details text view. Instances
 * are created either by inflating the fragment_history_request layout or by binding a view that
 * already has it. Every overload ends in the data binding library's inflateInternal or bind with
 * that layout id. The non-deprecated overloads supply DataBindingUtil's default component and
 * delegate to the deprecated ones.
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
import androidx.recyclerview.widget.RecyclerView;

import br.gov.sp.prodesp.pptdigital.R;

public abstract class FragmentHistoryRequestBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final TextView txtRequestDetails;

  /**
   * The concrete subclass supplies the views in this parameter order. The local field count goes
   * to ViewDataBinding unchanged.
   */
  protected FragmentHistoryRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerHistory, TextView txtRequestDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerHistory = recyclerHistory;
    this.txtRequestDetails = txtRequestDetails;
  }

  @NonNull
  public static FragmentHistoryRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryRequestBinding>inflateInternal(inflater, R.layout.fragment_history_request, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is inflated detached and gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentHistoryRequestBinding>inflateInternal(inflater, R.layout.fragment_history_request, null, false, component);
  }

  public static FragmentHistoryRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_history_request.
    return (FragmentHistoryRequestBinding)bind(component, view, R.layout.fragment_history_request);
  }
}
