/*
 * Holds typed references to the views of the CPF entry screen: a CPF input field inside a custom
 * text input layout, confirm and back buttons, toolbar, logo, labels and bottom navigation. It
 * also holds two bindable click listeners. The static inflate and bind factories give the layout
 * resource to the ViewDataBinding machinery, which creates the concrete subclass with the views
 * already resolved. Listeners are set through the abstract setters and reach the buttons only when
 * the subclass rebinds.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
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

import br.gov.sp.prodesp.pptdigital.R;
import br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Each view field is final and assigned once in the constructor.
 */
public abstract class ActivityTypeCpfWalletBinding extends ViewDataBinding {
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

  @NonNull
  public final TextInputEditText editCPF;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final CustomTextInputLayout tilCPF;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCPF;

  @NonNull
  public final TextView txtTypeCPF;

  @NonNull
  public final TextView txtTypeCPFDesc;

  /**
   * Applied to btnConfirmar by the subclass during rebind; null removes any click handling from
   * the button.
   */
  @Bindable
  protected View.OnClickListener mConfirm;

  /**
   * Applied to btnVoltar during rebind, in the same way as mConfirm.
   */
  @Bindable
  protected View.OnClickListener mBack;

  /**
   * The subclass supplies views already cast, together with a field count of 0. Several parameters
   * share a type, such as the three TextViews, so the argument order is the only thing tying each
   * view to its field.
   */
  protected ActivityTypeCpfWalletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, AppCompatButton btnConfirmar,
      AppCompatButton btnVoltar, BottomNavigationView btvRodape, ConstraintLayout clButton,
      NestedScrollView content, TextInputEditText editCPF, ImageView ivLogo,
      CustomTextInputLayout tilCPF, Toolbar toolbar, TextView txtCPF, TextView txtTypeCPF,
      TextView txtTypeCPFDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnConfirmar = btnConfirmar;
    this.btnVoltar = btnVoltar;
    this.btvRodape = btvRodape;
    this.clButton = clButton;
    this.content = content;
    this.editCPF = editCPF;
    this.ivLogo = ivLogo;
    this.tilCPF = tilCPF;
    this.toolbar = toolbar;
    this.txtCPF = txtCPF;
    this.txtTypeCPF = txtTypeCPF;
    this.txtTypeCPFDesc = txtTypeCPFDesc;
  }

  /**
   * Returns the stored listener, which may not yet be attached if a rebind is still pending.
   */
  public View.OnClickListener getConfirm() {
    return mConfirm;
  }

  public View.OnClickListener getBack() {
    return mBack;
  }

  /**
   * Implementations store the listener, set its dirty bit and request a rebind instead of calling
   * the button directly.
   */
  public abstract void setConfirm(@Nullable View.OnClickListener Confirm);

  public abstract void setBack(@Nullable View.OnClickListener Back);

  /**
   * Resolves to the four-argument overload with the default binding component.
   */
  @NonNull
  public static ActivityTypeCpfWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTypeCpfWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_type_cpf_wallet; root is used for layout parameters and is attached to
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityTypeCpfWalletBinding>inflateInternal(inflater, R.layout.activity_type_cpf_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTypeCpfWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTypeCpfWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the view.
    return ViewDataBinding.<ActivityTypeCpfWalletBinding>inflateInternal(inflater, R.layout.activity_type_cpf_wallet, null, false, component);
  }

  /**
   * Binds an existing view inflated from activity_type_cpf_wallet, using the default component.
   */
  public static ActivityTypeCpfWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTypeCpfWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast assumes the binding for this layout resource is this type.
    return (ActivityTypeCpfWalletBinding)bind(component, view, R.layout.activity_type_cpf_wallet);
  }
}
