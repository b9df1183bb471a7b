/*
 * Declares the views of the activity_result_send_photo layout as public final fields, along with a
 * single bindable back click listener. A subclass supplies the located views through the protected
 * constructor and implements setBack, and getBack returns the protected field that setBack writes.
 * The static inflate and bind methods create or attach a binding for this layout, and the
 * overloads without a component fall back to DataBindingUtil's default component.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityResultSendPhotoBinding extends ViewDataBinding {
  /**
   * View fields are final and assigned once, from the constructor arguments.
   */
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView iconError;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtErrorBiom;

  @NonNull
  public final TextView txtMessageError;

  /**
   * Written by the subclass's setBack. It is null until a listener is set.
   */
  @Bindable
  protected OnClickListener mBack;

  /**
   * Views are matched by position. Passing two same-typed views, such as the two TextViews, in the
   * wrong order compiles but binds each to the wrong field.
   */
  protected ActivityResultSendPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, AppCompatButton btnBack,
      BottomNavigationView btvRodape, ConstraintLayout content, ImageView iconError, ImageView ivLogo,
      ProgressBar progress, Toolbar toolbar, TextView txtErrorBiom, TextView txtMessageError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnBack = btnBack;
    this.btvRodape = btvRodape;
    this.content = content;
    this.iconError = iconError;
    this.ivLogo = ivLogo;
    this.progress = progress;
    this.toolbar = toolbar;
    this.txtErrorBiom = txtErrorBiom;
    this.txtMessageError = txtMessageError;
  }

  /**
   * The implementation records the listener and schedules a rebind, so the button changes only on
   * the next binding pass.
   */
  public abstract void setBack(@Nullable OnClickListener back);

  @Nullable
  public OnClickListener getBack() {
    return mBack;
  }

  @NonNull
  public static ActivityResultSendPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResultSendPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResultSendPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params when non-null, and attachToRoot decides whether the inflated
    // view is added to it, following LayoutInflater's rules.
    return ViewDataBinding.<ActivityResultSendPhotoBinding>inflateInternal(inflater, br.gov.sp.prodesp.pptdigital.R.layout.activity_result_send_photo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityResultSendPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the layout's root element gets no parent-derived layout params.
    return ViewDataBinding.<ActivityResultSendPhotoBinding>inflateInternal(inflater, br.gov.sp.prodesp.pptdigital.R.layout.activity_result_send_photo, null, false, component);
  }

  @NonNull
  public static ActivityResultSendPhotoBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResultSendPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds using this layout's resource id and casts the result to this type.
    return (ActivityResultSendPhotoBinding)bind(component, view, br.gov.sp.prodesp.pptdigital.R.layout.activity_result_send_photo);
  }
}
