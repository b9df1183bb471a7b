/*
 * Exposes the title, message, positive and negative TextViews of the dialog_builder layout. It
 * provides static factories that inflate that layout or bind an existing view of it. Each overload
 * without a component argument supplies DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated counterpart, which names R.layout.dialog_builder.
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

public abstract class DialogBuilderBinding extends ViewDataBinding {
  @NonNull
  public final TextView btNegative;

  @NonNull
  public final TextView btPositive;

  @NonNull
  public final TextView tvMensagem;

  @NonNull
  public final TextView tvTitle;

  /**
   * btNegative and btPositive are typed as TextView rather than Button, so only TextView members
   * are reachable on them without a cast.
   */
  protected DialogBuilderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btNegative, TextView btPositive, TextView tvMensagem, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNegative = btNegative;
    this.btPositive = btPositive;
    this.tvMensagem = tvMensagem;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBuilderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBuilderBinding>inflateInternal(inflater, R.layout.dialog_builder, null, false, component);
  }

  @NonNull
  public static DialogBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogBuilderBinding>inflateInternal(inflater, R.layout.dialog_builder, parent, attachToParent, component);
  }

  public static DialogBuilderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBuilderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_builder; ViewDataBinding.bind receives
    // the layout id and builds the matching binding.
    return (DialogBuilderBinding)bind(component, view, R.layout.dialog_builder);
  }
}
