/*
 * Declares the binding for the item_resume_consent layout: six public view fields, one bindable
 * ConsentsConfirm variable, and static inflate and bind factories keyed on that layout id.
 * ItemResumeConsentBindingImpl passes the located views into the protected constructor and
 * implements setConsent. setConsent stores mConsent and schedules a rebind that writes the
 * consent's description into txtSecretary and txtSystem. getConsent returns whatever was last
 * stored, without touching the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;
import br.gov.sp.prodesp.pptdigital.model.valedados.ConsentsConfirm;

public abstract class ItemResumeConsentBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout constraintSystem;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgOpenClose;

  @NonNull
  public final TextView txtResumePartners;

  @NonNull
  public final TextView txtSecretary;

  @NonNull
  public final TextView txtSystem;

  /**
   * Null until setConsent runs. It is read by executeBindings in the subclass, not by anything
   * here.
   */
  @Bindable
  protected ConsentsConfirm mConsent;

  protected ItemResumeConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintSystem, View divider, ImageView imgOpenClose,
      TextView txtResumePartners, TextView txtSecretary, TextView txtSystem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintSystem = constraintSystem;
    this.divider = divider;
    this.imgOpenClose = imgOpenClose;
    this.txtResumePartners = txtResumePartners;
    this.txtSecretary = txtSecretary;
    this.txtSystem = txtSystem;
  }

  /**
   * The views change on the next binding pass, not at return.
   */
  public abstract void setConsent(@Nullable ConsentsConfirm consent);

  @Nullable
  public ConsentsConfirm getConsent() {
    return mConsent;
  }

  @NonNull
  public static ItemResumeConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResumeConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemResumeConsentBinding>inflateInternal(inflater, R.layout.item_resume_consent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResumeConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResumeConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemResumeConsentBinding>inflateInternal(inflater, R.layout.item_resume_consent, null, false, component);
  }

  public static ItemResumeConsentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResumeConsentBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from item_resume_consent, selecting it by
    // layout id.
    return (ItemResumeConsentBinding)bind(component, view, R.layout.item_resume_consent);
  }
}
