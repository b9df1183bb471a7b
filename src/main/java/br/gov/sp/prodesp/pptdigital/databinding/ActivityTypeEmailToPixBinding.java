/*
 * Gives an activity typed access to the views of the layout activity_type_email_to_pix, and holds
 * two click listeners, one for the confirm button and one for the back button. The static inflate
 * and bind methods create an instance or attach one to that layout. A concrete subclass supplies
 * the setters, which store a listener and schedule the matching button to be updated. Callers read
 * views through the public final fields and install button behaviour only through setConfirm and
 * setBack.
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
import br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityTypeEmailToPixBinding extends ViewDataBinding {
  /**
   * Each view reference is assigned once in the constructor from the views found when the layout
   * is bound, so it stays non-null and fixed for the life of this binding.
   */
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
  public final TextInputEditText editEmail;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final CustomTextInputLayout tilEmail;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtTypeEmail;

  @NonNull
  public final TextView txtTypeEmailDesc;

  /**
   * Holds the last listener handed to setConfirm and is null until one is set. The subclass copies
   * it onto btnConfirmar when bindings run, not at the moment it is stored.
   */
  @Bindable
  protected View.OnClickListener mConfirm;

  @Bindable
  protected View.OnClickListener mBack;

  /**
   * Takes views the subclass has already located, in the argument order shown. _localFieldCount is
   * the number of observable fields the binding tracks.
   */
  protected ActivityTypeEmailToPixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, AppCompatButton btnConfirmar, AppCompatButton btnVoltar,
      BottomNavigationView btvRodape, ConstraintLayout clButton, NestedScrollView content,
      TextInputEditText editEmail, ImageView ivLogo, ProgressBar progress,
      CustomTextInputLayout tilEmail, Toolbar toolbar, TextView txtEmail, TextView txtTypeEmail,
      TextView txtTypeEmailDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnConfirmar = btnConfirmar;
    this.btnVoltar = btnVoltar;
    this.btvRodape = btvRodape;
    this.clButton = clButton;
    this.content = content;
    this.editEmail = editEmail;
    this.ivLogo = ivLogo;
    this.progress = progress;
    this.tilEmail = tilEmail;
    this.toolbar = toolbar;
    this.txtEmail = txtEmail;
    this.txtTypeEmail = txtTypeEmail;
    this.txtTypeEmailDesc = txtTypeEmailDesc;
  }

  /**
   * The subclass implementation also flags the change, so the listener reaches the button on the
   * next binding pass rather than at once.
   */
  public abstract void setConfirm(@Nullable View.OnClickListener confirm);

  @Nullable
  public View.OnClickListener getConfirm() {
    return mConfirm;
  }

  public abstract void setBack(@Nullable View.OnClickListener back);

  @Nullable
  public View.OnClickListener getBack() {
    return mBack;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the returned view is not added to
   * root, and root only supplies layout parameters.
   */
  @NonNull
  public static ActivityTypeEmailToPixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTypeEmailToPixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTypeEmailToPixBinding>inflateInternal(inflater, R.layout.activity_type_email_to_pix, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view is created detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityTypeEmailToPixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTypeEmailToPixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTypeEmailToPixBinding>inflateInternal(inflater, R.layout.activity_type_email_to_pix, null, false, component);
  }

  /**
   * Expects a view that was inflated from activity_type_email_to_pix, and uses the default
   * component.
   */
  public static ActivityTypeEmailToPixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTypeEmailToPixBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTypeEmailToPixBinding)bind(component, view, R.layout.activity_type_email_to_pix);
  }
}
