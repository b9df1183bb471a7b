/*
 * Holds typed references to the views of the activity_bank_account_form layout, plus two bindable
 * click-listener properties, back and confirm. The static inflate and bind factories fetch the
 * default component when none is given and pass R.layout.activity_bank_account_form to
 * ViewDataBinding's inflateInternal or bind. The getters return the protected listener fields
 * directly. The setters are abstract, so the subclass stores the value, flags it as changed and
 * schedules the rebind that attaches it to a button. The constructor stores each located view in a
 * final field.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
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
import br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Abstract because the listener setters and the view-to-parameter mapping are supplied by
 * ActivityBankAccountFormBindingImpl.
 */
public abstract class ActivityBankAccountFormBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final AppCompatButton btnConfirmar;

  @NonNull
  public final AppCompatButton btnVoltar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final NestedScrollView content;

  /**
   * The four edit fields are the inputs wrapped by the matching til fields below; each pair is
   * located separately and stored side by side.
   */
  @NonNull
  public final TextInputEditText editAccountNumber;

  @NonNull
  public final TextInputEditText editAgency;

  @NonNull
  public final TextInputEditText editCPF;

  @NonNull
  public final TextInputEditText editFullName;

  @NonNull
  public final ImageView imgSpinnerDown;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RadioButton radioCurrentAccount;

  /**
   * The group holds the two account-type radio buttons, which also have their own fields so
   * callers can check or read either one directly.
   */
  @NonNull
  public final RadioGroup radioGroupAccount;

  @NonNull
  public final RadioButton radioSavingAccount;

  @NonNull
  public final Spinner spinnerBank;

  @NonNull
  public final CustomTextInputLayout tilAccountNumber;

  @NonNull
  public final CustomTextInputLayout tilAgency;

  @NonNull
  public final CustomTextInputLayout tilCPF;

  @NonNull
  public final CustomTextInputLayout tilFullName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAccountNumber;

  @NonNull
  public final TextView txtAccountType;

  @NonNull
  public final TextView txtAgency;

  @NonNull
  public final TextView txtBank;

  @NonNull
  public final TextView txtCPF;

  @NonNull
  public final TextView txtFullName;

  @NonNull
  public final TextView txtRegisterAccount;

  @NonNull
  public final TextView txtRegisterAccountDesc;

  @Bindable
  protected View.OnClickListener mBack;

  /**
   * Counterpart of mBack, notified under property id 27.
   */
  @Bindable
  protected View.OnClickListener mConfirm;

  /**
   * Positional parameters: same-typed views such as the TextViews, edit texts and layouts can be
   * swapped without a compile error and would bind the wrong views.
   */
  protected ActivityBankAccountFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, AppCompatButton btnConfirmar, AppCompatButton btnVoltar,
      BottomNavigationView btvRodape, ConstraintLayout clButton, NestedScrollView content,
      TextInputEditText editAccountNumber, TextInputEditText editAgency, TextInputEditText editCPF,
      TextInputEditText editFullName, ImageView imgSpinnerDown, ImageView ivLogo,
      RadioButton radioCurrentAccount, RadioGroup radioGroupAccount, RadioButton radioSavingAccount,
      Spinner spinnerBank, CustomTextInputLayout tilAccountNumber, CustomTextInputLayout tilAgency,
      CustomTextInputLayout tilCPF, CustomTextInputLayout tilFullName, Toolbar toolbar,
      TextView txtAccountNumber, TextView txtAccountType, TextView txtAgency, TextView txtBank,
      TextView txtCPF, TextView txtFullName, TextView txtRegisterAccount,
      TextView txtRegisterAccountDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnConfirmar = btnConfirmar;
    this.btnVoltar = btnVoltar;
    this.btvRodape = btvRodape;
    this.clButton = clButton;
    this.content = content;
    this.editAccountNumber = editAccountNumber;
    this.editAgency = editAgency;
    this.editCPF = editCPF;
    this.editFullName = editFullName;
    this.imgSpinnerDown = imgSpinnerDown;
    this.ivLogo = ivLogo;
    this.radioCurrentAccount = radioCurrentAccount;
    this.radioGroupAccount = radioGroupAccount;
    this.radioSavingAccount = radioSavingAccount;
    this.spinnerBank = spinnerBank;
    this.tilAccountNumber = tilAccountNumber;
    this.tilAgency = tilAgency;
    this.tilCPF = tilCPF;
    this.tilFullName = tilFullName;
    this.toolbar = toolbar;
    this.txtAccountNumber = txtAccountNumber;
    this.txtAccountType = txtAccountType;
    this.txtAgency = txtAgency;
    this.txtBank = txtBank;
    this.txtCPF = txtCPF;
    this.txtFullName = txtFullName;
    this.txtRegisterAccount = txtRegisterAccount;
    this.txtRegisterAccountDesc = txtRegisterAccountDesc;
  }

  /**
   * Implementations store the listener and schedule a rebind; null is accepted and results in the
   * button's listener being cleared on the next pass.
   */
  public abstract void setBack(@Nullable View.OnClickListener back);

  @Nullable
  public View.OnClickListener getBack() {
    // Returns the last value given to setBack, or null if it has never been set; it does not read
    // the listener back from the button.
    return mBack;
  }

  /**
   * Same contract as setBack, applied to the confirm button.
   */
  public abstract void setConfirm(@Nullable View.OnClickListener confirm);

  @Nullable
  public View.OnClickListener getConfirm() {
    // Null until setConfirm is first called.
    return mConfirm;
  }

  @NonNull
  public static ActivityBankAccountFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBankAccountFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankAccountFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout resource, so every inflate path produces a binding for
    // activity_bank_account_form.
    return ViewDataBinding.<ActivityBankAccountFormBinding>inflateInternal(inflater, R.layout.activity_bank_account_form, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBankAccountFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityBankAccountFormBinding>inflateInternal(inflater, R.layout.activity_bank_account_form, null, false, component);
  }

  public static ActivityBankAccountFormBinding bind(@NonNull View view) {
    // Use this when the hierarchy was already inflated from this layout; it fills the fields
    // without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankAccountFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this view belongs to activity_bank_account_form.
    return (ActivityBankAccountFormBinding)bind(component, view, R.layout.activity_bank_account_form);
  }
}
