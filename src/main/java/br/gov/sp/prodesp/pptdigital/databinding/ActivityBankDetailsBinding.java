/*
 * Exposes the bank details screen layout to code: each view is a public final field, and five
 * bindable values (four click listeners and a nullable rescue flag) are held in protected fields
 * whose setters a subclass must supply. The static inflate and bind factories build an instance
 * for R.layout.activity_bank_details through ViewDataBinding, optionally with a binding component.
 * Callers obtain the binding from one of those factories, then call the setters. The subclass
 * records which values changed and pushes them into the views on its next binding pass, so the
 * getters return what was last set rather than what the views show.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityBankDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final MaterialButton btnRescueByAccount;

  @NonNull
  public final MaterialButton btnRescueByPIX;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final CardView cardBankAccount;

  @NonNull
  public final CardView cardPix;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutPIX;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerPIX;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView txtAccountLabel;

  @NonNull
  public final TextView txtAccountType;

  @NonNull
  public final TextView txtAccountTypeLabel;

  @NonNull
  public final TextView txtAgency;

  @NonNull
  public final TextView txtAgencyLabel;

  @NonNull
  public final TextView txtBank;

  @NonNull
  public final TextView txtBankAccount;

  @NonNull
  public final TextView txtEdit;

  @NonNull
  public final TextView txtEditPIX;

  @NonNull
  public final TextView txtNeedPixOrAccount;

  @NonNull
  public final TextView txtPIXKey;

  @NonNull
  public final TextView txtPIXKeyTitle;

  @NonNull
  public final TextView txtPageTitle;

  /**
   * Listener for the PIX rescue button; stays null until setRescueByPix is called, and the getter
   * returns it as stored.
   */
  @Bindable
  protected View.OnClickListener mRescueByPix;

  @Bindable
  protected View.OnClickListener mRescueByAccount;

  @Bindable
  protected View.OnClickListener mEditPix;

  @Bindable
  protected View.OnClickListener mEditAccount;

  /**
   * Boxed so it can be null; the implementation unboxes null as false, so an unset flag behaves
   * like a non-rescue screen.
   */
  @Bindable
  protected Boolean mIsRescue;

  /**
   * Stores each view reference unchanged after handing the component, root and observable field
   * count to ViewDataBinding; the implementation passes the views in the order of this parameter
   * list, so reordering parameters here must be matched there.
   */
  protected ActivityBankDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, MaterialButton btnRescueByAccount,
      MaterialButton btnRescueByPIX, BottomNavigationView btvRodape, CardView cardBankAccount,
      CardView cardPix, ConstraintLayout constraintLayout, ConstraintLayout constraintLayoutPIX,
      NestedScrollView content, View divider, View dividerPIX, ImageView ivLogo,
      ProgressBar progress, Toolbar toolbar, TextView txtAccount, TextView txtAccountLabel,
      TextView txtAccountType, TextView txtAccountTypeLabel, TextView txtAgency,
      TextView txtAgencyLabel, TextView txtBank, TextView txtBankAccount, TextView txtEdit,
      TextView txtEditPIX, TextView txtNeedPixOrAccount, TextView txtPIXKey, TextView txtPIXKeyTitle,
      TextView txtPageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnRescueByAccount = btnRescueByAccount;
    this.btnRescueByPIX = btnRescueByPIX;
    this.btvRodape = btvRodape;
    this.cardBankAccount = cardBankAccount;
    this.cardPix = cardPix;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutPIX = constraintLayoutPIX;
    this.content = content;
    this.divider = divider;
    this.dividerPIX = dividerPIX;
    this.ivLogo = ivLogo;
    this.progress = progress;
    this.toolbar = toolbar;
    this.txtAccount = txtAccount;
    this.txtAccountLabel = txtAccountLabel;
    this.txtAccountType = txtAccountType;
    this.txtAccountTypeLabel = txtAccountTypeLabel;
    this.txtAgency = txtAgency;
    this.txtAgencyLabel = txtAgencyLabel;
    this.txtBank = txtBank;
    this.txtBankAccount = txtBankAccount;
    this.txtEdit = txtEdit;
    this.txtEditPIX = txtEditPIX;
    this.txtNeedPixOrAccount = txtNeedPixOrAccount;
    this.txtPIXKey = txtPIXKey;
    this.txtPIXKeyTitle = txtPIXKeyTitle;
    this.txtPageTitle = txtPageTitle;
  }

  /**
   * Left abstract so the implementation can mark this value dirty and schedule a rebind along with
   * storing it.
   */
  public abstract void setRescueByPix(@Nullable View.OnClickListener rescueByPix);

  @Nullable
  public View.OnClickListener getRescueByPix() {
    return mRescueByPix;
  }

  public abstract void setRescueByAccount(@Nullable View.OnClickListener rescueByAccount);

  @Nullable
  public View.OnClickListener getRescueByAccount() {
    return mRescueByAccount;
  }

  public abstract void setEditPix(@Nullable View.OnClickListener editPix);

  @Nullable
  public View.OnClickListener getEditPix() {
    return mEditPix;
  }

  public abstract void setEditAccount(@Nullable View.OnClickListener editAccount);

  @Nullable
  public View.OnClickListener getEditAccount() {
    return mEditAccount;
  }

  /**
   * The flag decides whether the rescue buttons or the edit texts are visible once the
   * implementation rebinds.
   */
  public abstract void setIsRescue(@Nullable Boolean isRescue);

  @Nullable
  public Boolean getIsRescue() {
    return mIsRescue;
  }

  /**
   * Uses the library's default binding component; attachToRoot has the usual LayoutInflater
   * meaning, so root must be non-null when it is true.
   */
  @NonNull
  public static ActivityBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id and returns it typed as this binding; the concrete class
    // produced is decided by ViewDataBinding from that layout.
    return ViewDataBinding.<ActivityBankDetailsBinding>inflateInternal(inflater, R.layout.activity_bank_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload with the default component and no parent, so the
    // returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so layout parameters from a parent are not applied and the
    // caller must add the root view itself.
    return ViewDataBinding.<ActivityBankDetailsBinding>inflateInternal(inflater, R.layout.activity_bank_details, null, false, component);
  }

  @NonNull
  public static ActivityBankDetailsBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBankDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's bind for this layout id, so the view passed in must
    // come from activity_bank_details.
    return (ActivityBankDetailsBinding)bind(component, view, R.layout.activity_bank_details);
  }
}
