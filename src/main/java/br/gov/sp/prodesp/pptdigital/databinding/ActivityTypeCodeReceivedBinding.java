/*
 * Holds typed references to every view of the code-entry screen: six code input fields, confirm,
 * resend and back buttons, toolbar, progress bar, labels and the bottom navigation bar. It also
 * holds three bindable click listeners. The static inflate and bind factories pass the layout
 * resource to the ViewDataBinding machinery, which builds the concrete subclass and hands it the
 * resolved views. Screens then set listeners through the abstract setters. The subclass records
 * which listener changed and applies it to its button on the next rebind.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Fields are final and set once in the constructor, so they keep pointing at the same view objects
 * for the binding's whole life.
 */
public abstract class ActivityTypeCodeReceivedBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final AppCompatButton btnConfirmar;

  @NonNull
  public final AppCompatButton btnResend;

  @NonNull
  public final AppCompatButton btnVoltar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final TextInputEditText editCodeFive;

  @NonNull
  public final TextInputEditText editCodeFour;

  @NonNull
  public final TextInputEditText editCodeOne;

  @NonNull
  public final TextInputEditText editCodeSix;

  @NonNull
  public final TextInputEditText editCodeThree;

  @NonNull
  public final TextInputEditText editCodeTwo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTypeReceiveCode;

  @NonNull
  public final TextView txtTypeReceiveCodeDesc;

  @NonNull
  public final TextView txtValidationCode;

  /**
   * Applied to btnConfirmar by the subclass on rebind; null is accepted and leaves the button with
   * no click listener.
   */
  @Bindable
  protected View.OnClickListener mConfirm;

  /**
   * Applied to btnResend on rebind, in the same way as mConfirm.
   */
  @Bindable
  protected View.OnClickListener mResend;

  /**
   * Applied to btnVoltar on rebind, so the back listener belongs to that button and not to the
   * toolbar.
   */
  @Bindable
  protected View.OnClickListener mBack;

  /**
   * Views arrive already resolved and cast by the subclass, which passes 0 for _localFieldCount
   * because nothing observable is watched. The subclass must supply the arguments in exactly this
   * order, since every parameter of the same type is interchangeable.
   */
  protected ActivityTypeCodeReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, AppCompatButton btnConfirmar, AppCompatButton btnResend,
      AppCompatButton btnVoltar, BottomNavigationView btvRodape, ConstraintLayout clButton,
      NestedScrollView content, TextInputEditText editCodeFive, TextInputEditText editCodeFour,
      TextInputEditText editCodeOne, TextInputEditText editCodeSix, TextInputEditText editCodeThree,
      TextInputEditText editCodeTwo, ImageView ivLogo, ProgressBar progress, Toolbar toolbar,
      TextView txtTypeReceiveCode, TextView txtTypeReceiveCodeDesc, TextView txtValidationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnConfirmar = btnConfirmar;
    this.btnResend = btnResend;
    this.btnVoltar = btnVoltar;
    this.btvRodape = btvRodape;
    this.clButton = clButton;
    this.content = content;
    this.editCodeFive = editCodeFive;
    this.editCodeFour = editCodeFour;
    this.editCodeOne = editCodeOne;
    this.editCodeSix = editCodeSix;
    this.editCodeThree = editCodeThree;
    this.editCodeTwo = editCodeTwo;
    this.ivLogo = ivLogo;
    this.progress = progress;
    this.toolbar = toolbar;
    this.txtTypeReceiveCode = txtTypeReceiveCode;
    this.txtTypeReceiveCodeDesc = txtTypeReceiveCodeDesc;
    this.txtValidationCode = txtValidationCode;
  }

  /**
   * Returns the last stored listener, which may not yet be attached to the button if a rebind is
   * still pending.
   */
  public View.OnClickListener getConfirm() {
    return mConfirm;
  }

  public View.OnClickListener getResend() {
    return mResend;
  }

  public View.OnClickListener getBack() {
    return mBack;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind instead of touching the
   * button directly.
   */
  public abstract void setConfirm(@Nullable View.OnClickListener Confirm);

  public abstract void setResend(@Nullable View.OnClickListener Resend);

  public abstract void setBack(@Nullable View.OnClickListener Back);

  /**
   * Uses the process-wide default binding component, so custom binding adapters registered there
   * apply.
   */
  @NonNull
  public static ActivityTypeCodeReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTypeCodeReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_type_code_received; with attachToRoot false, root only supplies layout
    // parameters and the caller adds the view itself.
    return ViewDataBinding.<ActivityTypeCodeReceivedBinding>inflateInternal(inflater, R.layout.activity_type_code_received, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout's root gets no parent-derived layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static ActivityTypeCodeReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTypeCodeReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTypeCodeReceivedBinding>inflateInternal(inflater, R.layout.activity_type_code_received, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_type_code_received instead of inflating a
   * new one.
   */
  public static ActivityTypeCodeReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTypeCodeReceivedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding found for this layout resource being of this type.
    return (ActivityTypeCodeReceivedBinding)bind(component, view, R.layout.activity_type_code_received);
  }
}
