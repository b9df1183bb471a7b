/*
 * Declares the views of the activity_rescue_values layout as public final fields, together with
 * three bindable click-listener properties, rescueAll, confirm and back. A subclass passes the
 * located views into the protected constructor and implements the abstract setters. The getters
 * simply return the protected fields that those setters write. The static inflate and bind methods
 * create or attach a binding for this layout, and overloads without a component use
 * DataBindingUtil's default component.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityRescueValuesBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final AppCompatButton btnConfirmar;

  @NonNull
  public final MaterialButton btnRescueByAccount;

  @NonNull
  public final AppCompatButton btnVoltar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final ConstraintLayout constraintInfo;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final TextInputEditText editValor;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final CustomTextInputLayout tilValor;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtNeedPixOrAccount;

  @NonNull
  public final TextView txtPageTitle;

  @NonNull
  public final TextView txtValueRescue;

  @NonNull
  public final TextView txtWalletBalance;

  /**
   * The subclass setter writes this field. It stays null until setRescueAll is called.
   */
  @Bindable
  protected OnClickListener mRescueAll;

  @Bindable
  protected OnClickListener mConfirm;

  @Bindable
  protected OnClickListener mBack;

  /**
   * Views are assigned by position. Swapping two arguments of the same type, such as two
   * TextViews, would still compile but would bind the wrong views. _localFieldCount is passed to
   * ViewDataBinding for observed-field tracking.
   */
  protected ActivityRescueValuesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, AppCompatButton btnConfirmar, MaterialButton btnRescueByAccount,
      AppCompatButton btnVoltar, BottomNavigationView btvRodape, ConstraintLayout clButton,
      ConstraintLayout constraintInfo, NestedScrollView content, TextInputEditText editValor,
      ImageView imgInfo, ImageView ivLogo, CustomTextInputLayout tilValor, Toolbar toolbar,
      TextView txtBalance, TextView txtInfo, TextView txtNeedPixOrAccount, TextView txtPageTitle,
      TextView txtValueRescue, TextView txtWalletBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnConfirmar = btnConfirmar;
    this.btnRescueByAccount = btnRescueByAccount;
    this.btnVoltar = btnVoltar;
    this.btvRodape = btvRodape;
    this.clButton = clButton;
    this.constraintInfo = constraintInfo;
    this.content = content;
    this.editValor = editValor;
    this.imgInfo = imgInfo;
    this.ivLogo = ivLogo;
    this.tilValor = tilValor;
    this.toolbar = toolbar;
    this.txtBalance = txtBalance;
    this.txtInfo = txtInfo;
    this.txtNeedPixOrAccount = txtNeedPixOrAccount;
    this.txtPageTitle = txtPageTitle;
    this.txtValueRescue = txtValueRescue;
    this.txtWalletBalance = txtWalletBalance;
  }

  /**
   * The implementation stores the listener, marks it dirty and requests a rebind, so the view
   * receives it only on the next executeBindings pass.
   */
  public abstract void setRescueAll(@Nullable OnClickListener rescueAll);

  @Nullable
  public OnClickListener getRescueAll() {
    return mRescueAll;
  }

  public abstract void setConfirm(@Nullable OnClickListener confirm);

  @Nullable
  public OnClickListener getConfirm() {
    return mConfirm;
  }

  public abstract void setBack(@Nullable OnClickListener back);

  @Nullable
  public OnClickListener getBack() {
    return mBack;
  }

  @NonNull
  public static ActivityRescueValuesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, so the layout is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRescueValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRescueValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater's rules. A non-null root supplies layout params,
    // and attachToRoot adds the inflated view to it.
    return ViewDataBinding.<ActivityRescueValuesBinding>inflateInternal(inflater, br.gov.sp.prodesp.pptdigital.R.layout.activity_rescue_values, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRescueValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the root element's layout params are not resolved against any parent.
    return ViewDataBinding.<ActivityRescueValuesBinding>inflateInternal(inflater, br.gov.sp.prodesp.pptdigital.R.layout.activity_rescue_values, null, false, component);
  }

  @NonNull
  public static ActivityRescueValuesBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRescueValuesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view to this layout's resource id and casts the result to this type.
    return (ActivityRescueValuesBinding)bind(component, view, br.gov.sp.prodesp.pptdigital.R.layout.activity_rescue_values);
  }
}
