/*
 * Binding for the activity_confirm_transfer layout. It gives the screen typed, non-null references
 * to its toolbar, logo, scroll area, bottom navigation, advance button and the label/value text
 * pairs, plus one bindable click listener. Callers get an instance from the static inflate or bind
 * factories, which all pass the layout's resource id to the ViewDataBinding base. The overloads
 * without a component argument fill in DataBindingUtil's default component. Storing the listener
 * and pushing it to the views is left to the concrete subclass through setConfirm.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityConfirmTransferBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final MaterialButton btnAvance;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAccountData;

  @NonNull
  public final TextView txtAccountDataLabel;

  @NonNull
  public final TextView txtCPF;

  @NonNull
  public final TextView txtCPFLabel;

  @NonNull
  public final TextView txtCheckData;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNameLabel;

  @NonNull
  public final TextView txtPageTitle;

  @NonNull
  public final TextView txtTransferDate;

  @NonNull
  public final TextView txtTransferDateLabel;

  @NonNull
  public final TextView txtValueRescue;

  @NonNull
  public final TextView txtValueRescueLabel;

  /**
   * Listener for the confirm action. This class only reads it, through getConfirm. The subclass
   * writes it in setConfirm before scheduling a rebind.
   */
  @Bindable
  protected View.OnClickListener mConfirm;

  /**
   * Receives views the caller has already resolved and cast. _localFieldCount goes to the base,
   * and every view is stored in the final field of the same name, so argument order must match the
   * parameter list exactly.
   */
  protected ActivityConfirmTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, MaterialButton btnAvance, BottomNavigationView btvRodape,
      NestedScrollView content, ImageView ivLogo, Toolbar toolbar, TextView txtAccountData,
      TextView txtAccountDataLabel, TextView txtCPF, TextView txtCPFLabel, TextView txtCheckData,
      TextView txtName, TextView txtNameLabel, TextView txtPageTitle, TextView txtTransferDate,
      TextView txtTransferDateLabel, TextView txtValueRescue, TextView txtValueRescueLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnAvance = btnAvance;
    this.btvRodape = btvRodape;
    this.content = content;
    this.ivLogo = ivLogo;
    this.toolbar = toolbar;
    this.txtAccountData = txtAccountData;
    this.txtAccountDataLabel = txtAccountDataLabel;
    this.txtCPF = txtCPF;
    this.txtCPFLabel = txtCPFLabel;
    this.txtCheckData = txtCheckData;
    this.txtName = txtName;
    this.txtNameLabel = txtNameLabel;
    this.txtPageTitle = txtPageTitle;
    this.txtTransferDate = txtTransferDate;
    this.txtTransferDateLabel = txtTransferDateLabel;
    this.txtValueRescue = txtValueRescue;
    this.txtValueRescueLabel = txtValueRescueLabel;
  }

  /**
   * Implementations are expected to store the listener in mConfirm and request a rebind, so the
   * change reaches the views on the next binding pass.
   */
  public abstract void setConfirm(@Nullable View.OnClickListener confirm);

  @Nullable
  public View.OnClickListener getConfirm() {
    // Returns the last listener stored, or null if none was set.
    return mConfirm;
  }

  @NonNull
  public static ActivityConfirmTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, using the default component from DataBindingUtil.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is not attached to any view
    // group, so the caller must place it, for example with setContentView.
    return (ActivityConfirmTransferBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_confirm_transfer, null, false, component);
  }

  @NonNull
  public static ActivityConfirmTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same delegation as the single-argument inflate, but it keeps the caller's parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here the parent is used for layout parameters, and the root is added to it only when
    // attachToRoot is true.
    return (ActivityConfirmTransferBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_confirm_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmTransferBinding bind(@NonNull View view) {
    // Wraps an existing view tree that was inflated from this layout, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmTransferBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Relies on the base class's static bind with this layout's id, and casts the result to this
    // type.
    return (ActivityConfirmTransferBinding)bind(component, view, R.layout.activity_confirm_transfer);
  }
}
