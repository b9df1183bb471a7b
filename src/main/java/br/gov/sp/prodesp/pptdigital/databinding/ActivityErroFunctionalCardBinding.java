/*
 * Holds typed handles to the views of the activity_erro_functional_card layout and four bindable
 * values: a back listener, a second listener held as mSelos, a title and a message. The getters
 * read the protected fields, and the abstract setters leave it to a subclass to store values and
 * push them into the views. The static factories inflate the layout or wrap an existing view
 * through ViewDataBinding helpers keyed by the layout id, falling back to DataBindingUtil's
 * default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityErroFunctionalCardBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, and the annotation lets
   * callers skip null checks.
   */
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final MaterialButton btnSelo;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView iconError;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtErrorBiom;

  @NonNull
  public final TextView txtMessageError;

  /**
   * Protected so a subclass setter can assign it directly; it is null until set.
   */
  @Bindable
  protected View.OnClickListener mBack;

  @Bindable
  protected View.OnClickListener mSelos;

  /**
   * Plain String values, and the setters accept null for either.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mMessage;

  /**
   * Views arrive in a fixed order, with btnSelo a MaterialButton and btnBack an AppCompatButton,
   * so a subclass must pass each one in its own position.
   */
  protected ActivityErroFunctionalCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, AppCompatButton btnBack,
      MaterialButton btnSelo, BottomNavigationView btvRodape, ConstraintLayout content,
      ImageView iconError, ImageView ivLogo, Toolbar toolbar, TextView txtErrorBiom,
      TextView txtMessageError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnBack = btnBack;
    this.btnSelo = btnSelo;
    this.btvRodape = btvRodape;
    this.content = content;
    this.iconError = iconError;
    this.ivLogo = ivLogo;
    this.toolbar = toolbar;
    this.txtErrorBiom = txtErrorBiom;
    this.txtMessageError = txtMessageError;
  }

  /**
   * The getters return the stored values only and never read the views.
   */
  public View.OnClickListener getBack() {
    return mBack;
  }

  public View.OnClickListener getSelos() {
    return mSelos;
  }

  public String getTitle() {
    return mTitle;
  }

  public String getMessage() {
    return mMessage;
  }

  /**
   * Abstract so the subclass decides how a stored value reaches the views.
   */
  public abstract void setBack(@Nullable View.OnClickListener back);

  public abstract void setSelos(@Nullable View.OnClickListener selos);

  public abstract void setTitle(@Nullable String title);

  public abstract void setMessage(@Nullable String message);

  /**
   * Delegates to the four-argument overload with the default component.
   */
  @NonNull
  public static ActivityErroFunctionalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; a null root means no parent layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityErroFunctionalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityErroFunctionalCardBinding>inflateInternal(inflater, R.layout.activity_erro_functional_card, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null root and no attachment.
   */
  @NonNull
  public static ActivityErroFunctionalCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityErroFunctionalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityErroFunctionalCardBinding>inflateInternal(inflater, R.layout.activity_erro_functional_card, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating a new one.
   */
  @NonNull
  public static ActivityErroFunctionalCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for the activity_erro_functional_card layout id and casts it to this
   * class.
   */
  @Deprecated
  @NonNull
  public static ActivityErroFunctionalCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityErroFunctionalCardBinding)bind(component, view, R.layout.activity_erro_functional_card);
  }
}
