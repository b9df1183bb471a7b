/*
 * Declares the abstract binding for the activity_validador_carteirinha_digitar layout, where a
 * code is typed into edtQrCode. It holds final references to twelve views and three bindable click
 * listeners: validate, back and findCode. A subclass implements the three setters, and the getters
 * here return whatever they last stored. The inflate and bind factories use this layout id, and
 * the overloads without a component argument forward DataBindingUtil's default component to the
 * deprecated ones.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityValidadorCarteirinhaDigitarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final MaterialButton btnPayWithPix;

  @NonNull
  public final MaterialButton btnTypeCode;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final EditText edtQrCode;

  @NonNull
  public final NestedScrollView flContent;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvQrCodeTitle;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * Set by the subclass's setValidate and returned by getValidate. The subclass binds it to
   * btnPayWithPix.
   */
  @Bindable
  protected View.OnClickListener mValidate;

  /**
   * Set by the subclass's setBack. The subclass binds it to btnTypeCode.
   */
  @Bindable
  protected View.OnClickListener mBack;

  /**
   * Set by the subclass's setFindCode. It is bound to a LinearLayout that the subclass holds
   * privately and that has no field here.
   */
  @Bindable
  protected View.OnClickListener mFindCode;

  /**
   * Stores each view argument in the field of the same name, in parameter order. Subclasses must
   * cast their slots in this order, because the two MaterialButtons and three TextViews could be
   * swapped without a compile error.
   */
  protected ActivityValidadorCarteirinhaDigitarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, MaterialButton btnPayWithPix,
      MaterialButton btnTypeCode, BottomNavigationView btvRodape, EditText edtQrCode,
      NestedScrollView flContent, ImageView ivLogo, ProgressBar progress, Toolbar toolbar,
      TextView tvQrCodeTitle, TextView txtDescription, TextView txtTitle) {
    // Forwards the observable-field count to ViewDataBinding. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnPayWithPix = btnPayWithPix;
    this.btnTypeCode = btnTypeCode;
    this.btvRodape = btvRodape;
    this.edtQrCode = edtQrCode;
    this.flContent = flContent;
    this.ivLogo = ivLogo;
    this.progress = progress;
    this.toolbar = toolbar;
    this.tvQrCodeTitle = tvQrCodeTitle;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  /**
   * The implementation only records the listener and requests a rebind, so the button picks it up
   * on the next pass.
   */
  public abstract void setValidate(@Nullable View.OnClickListener Validate);

  @Nullable
  public View.OnClickListener getValidate() {
    return mValidate;
  }

  /**
   * Same pattern as setValidate, for the listener placed on btnTypeCode.
   */
  public abstract void setBack(@Nullable View.OnClickListener Back);

  @Nullable
  public View.OnClickListener getBack() {
    return mBack;
  }

  /**
   * Same pattern, for the listener placed on the subclass's LinearLayout.
   */
  public abstract void setFindCode(@Nullable View.OnClickListener FindCode);

  @Nullable
  public View.OnClickListener getFindCode() {
    return mFindCode;
  }

  @NonNull
  public static ActivityValidadorCarteirinhaDigitarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the new view is added to root or
    // whether root only supplies its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityValidadorCarteirinhaDigitarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_validador_carteirinha_digitar and returns the
    // binding created for that layout.
    return ViewDataBinding.<ActivityValidadorCarteirinhaDigitarBinding>inflateInternal(inflater, R.layout.activity_validador_carteirinha_digitar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityValidadorCarteirinhaDigitarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityValidadorCarteirinhaDigitarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return ViewDataBinding.<ActivityValidadorCarteirinhaDigitarBinding>inflateInternal(inflater, R.layout.activity_validador_carteirinha_digitar, null, false, component);
  }

  @NonNull
  public static ActivityValidadorCarteirinhaDigitarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityValidadorCarteirinhaDigitarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_validador_carteirinha_digitar
    // layout.
    return (ActivityValidadorCarteirinhaDigitarBinding)bind(component, view, R.layout.activity_validador_carteirinha_digitar);
  }
}
