/*
 * Gives an activity typed access to the views of the layout activity_type_pixkey, including an
 * info block made of constraintInfo, imgInfo and txtInfo. It also holds a confirm listener and a
 * back listener for the two buttons. The static inflate and bind methods produce instances tied to
 * that layout. The abstract setters are left to a subclass, which records the listener and
 * arranges for it to be applied on the next binding pass.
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

public abstract class ActivityTypePixkeyBinding extends ViewDataBinding {
  /**
   * Every view field is filled exactly once by the constructor from views located at bind time and
   * is never reassigned afterwards.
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
  public final ConstraintLayout constraintInfo;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final TextInputEditText editKeyPix;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final CustomTextInputLayout tilKeyPix;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtKeyPIX;

  @NonNull
  public final TextView txtTypeKeyPIX;

  @NonNull
  public final TextView txtTypeKeyPIXDesc;

  /**
   * Holds the listener last passed to setConfirm, or null before any call. It only reaches
   * btnConfirmar when the subclass runs its bindings.
   */
  @Bindable
  protected View.OnClickListener mConfirm;

  @Bindable
  protected View.OnClickListener mBack;

  /**
   * The views must be passed in the parameter order shown; each one is stored unchanged in the
   * field of the same name.
   */
  protected ActivityTypePixkeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, AppCompatButton btnConfirmar, AppCompatButton btnVoltar,
      BottomNavigationView btvRodape, ConstraintLayout clButton, ConstraintLayout constraintInfo,
      NestedScrollView content, TextInputEditText editKeyPix, ImageView imgInfo, ImageView ivLogo,
      CustomTextInputLayout tilKeyPix, Toolbar toolbar, TextView txtInfo, TextView txtKeyPIX,
      TextView txtTypeKeyPIX, TextView txtTypeKeyPIXDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnConfirmar = btnConfirmar;
    this.btnVoltar = btnVoltar;
    this.btvRodape = btvRodape;
    this.clButton = clButton;
    this.constraintInfo = constraintInfo;
    this.content = content;
    this.editKeyPix = editKeyPix;
    this.imgInfo = imgInfo;
    this.ivLogo = ivLogo;
    this.tilKeyPix = tilKeyPix;
    this.toolbar = toolbar;
    this.txtInfo = txtInfo;
    this.txtKeyPIX = txtKeyPIX;
    this.txtTypeKeyPIX = txtTypeKeyPIX;
    this.txtTypeKeyPIXDesc = txtTypeKeyPIXDesc;
  }

  /**
   * The subclass marks this listener as changed, so it is applied to the button on the next
   * binding pass, not immediately.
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
   * Delegates with the default binding component. When attachToRoot is false, root only provides
   * layout parameters and the new view is returned unattached.
   */
  @NonNull
  public static ActivityTypePixkeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTypePixkeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTypePixkeyBinding>inflateInternal(inflater, R.layout.activity_type_pixkey, root, attachToRoot, component);
  }

  /**
   * Inflates with no container, so the root view is detached and has no parent-supplied layout
   * parameters.
   */
  @NonNull
  public static ActivityTypePixkeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTypePixkeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTypePixkeyBinding>inflateInternal(inflater, R.layout.activity_type_pixkey, null, false, component);
  }

  /**
   * Works on a view already inflated from activity_type_pixkey, using the default component.
   */
  public static ActivityTypePixkeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTypePixkeyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTypePixkeyBinding)bind(component, view, R.layout.activity_type_pixkey);
  }
}
