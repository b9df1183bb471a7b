/*
 * Declares the five views and the bound Consents variable of the item_consents layout, plus static
 * factories that inflate that layout or bind an existing view to it. The view fields are final and
 * set once in the constructor from arguments supplied by the concrete subclass, which also
 * implements setConsent. The factory overloads without a component argument delegate to the
 * deprecated ones using DataBindingUtil's default component.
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
import br.gov.sp.prodesp.pptdigital.model.valedados.Consents;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class ItemConsentsBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final SwitchMaterial switchConsent;

  @NonNull
  public final TextView txtConsent;

  @NonNull
  public final TextView txtConsentNew;

  /**
   * Current consent, returned by getConsent. The shown code only assigns it through the subclass's
   * setConsent.
   */
  @Bindable
  protected Consents mConsent;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The view arguments must match the
   * layout's widgets in the declared order.
   */
  protected ItemConsentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView imgRight, SwitchMaterial switchConsent, TextView txtConsent,
      TextView txtConsentNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imgRight = imgRight;
    this.switchConsent = switchConsent;
    this.txtConsent = txtConsent;
    this.txtConsentNew = txtConsentNew;
  }

  public abstract void setConsent(@Nullable Consents consent);

  @Nullable
  public Consents getConsent() {
    return mConsent;
  }

  @NonNull
  public static ItemConsentsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root is the parent used for layout parameters, and attachToRoot decides whether the inflated
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsentsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConsentsBinding>inflateInternal(inflater, R.layout.item_consents, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConsentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<ItemConsentsBinding>inflateInternal(inflater, R.layout.item_consents, null, false, component);
  }

  public static ItemConsentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConsentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the item_consents layout for the
    // cast to hold.
    return (ItemConsentsBinding)bind(component, view, R.layout.item_consents);
  }
}
