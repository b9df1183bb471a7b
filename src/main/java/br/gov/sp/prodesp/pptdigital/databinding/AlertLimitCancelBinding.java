/*
 * Holds the two buttons and two text views of the alert_limit_cancel layout as final fields, with
 * no bindable variables. Any text or click handling has to be set on those fields by callers.
 * Instances come from the inflate overloads, which end in ViewDataBinding.inflateInternal with
 * that layout resource, or from bind on a view already inflated from it.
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

import com.google.android.material.button.MaterialButton;

public abstract class AlertLimitCancelBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores the views located in the inflated hierarchy; the other arguments pass straight to
   * ViewDataBinding.
   */
  protected AlertLimitCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnClose, MaterialButton btnConfirm, TextView txtDescription,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  /**
   * Inflates with the default component, no parent and attachToRoot false, so the caller must
   * place getRoot() itself.
   */
  @NonNull
  public static AlertLimitCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertLimitCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here, inflating R.layout.alert_limit_cancel and returning it typed
   * as this class.
   */
  @NonNull
  @Deprecated
  public static AlertLimitCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertLimitCancelBinding>inflateInternal(inflater, R.layout.alert_limit_cancel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AlertLimitCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertLimitCancelBinding>inflateInternal(inflater, R.layout.alert_limit_cancel, null, false, component);
  }

  public static AlertLimitCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from alert_limit_cancel.
   */
  @Deprecated
  public static AlertLimitCancelBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlertLimitCancelBinding)bind(component, view, R.layout.alert_limit_cancel);
  }
}
