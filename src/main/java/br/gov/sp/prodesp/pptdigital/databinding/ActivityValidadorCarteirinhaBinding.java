/*
 * Declares the abstract binding for the activity_validador_carteirinha layout. It gives typed
 * final references to twelve views and holds two bindable click listeners, scan and type.
 * Subclasses implement the setters for those listeners, and their stored values are returned by
 * the getters declared here. The static inflate and bind methods all go through ViewDataBinding
 * with this layout id. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated ones.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityValidadorCarteirinhaBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final MaterialButton btnPayWithPix;

  @NonNull
  public final MaterialButton btnTypeCode;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final NestedScrollView flContent;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtRememberVaccine;

  @NonNull
  public final TextView txtTitle;

  /**
   * Written by the subclass's setScan and read back by getScan. The subclass applies it to
   * btnPayWithPix on the next binding pass.
   */
  @Bindable
  protected View.OnClickListener mScan;

  /**
   * Written by the subclass's setType and read back by getType. It ends up on btnTypeCode.
   */
  @Bindable
  protected View.OnClickListener mType;

  /**
   * Each view argument is stored unchanged in the field of the same name. A subclass must pass the
   * views in this exact parameter order, or fields of the same type, such as the two buttons or
   * the three TextViews, would hold the wrong views without any error.
   */
  protected ActivityValidadorCarteirinhaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, MaterialButton btnPayWithPix,
      MaterialButton btnTypeCode, BottomNavigationView btvRodape, NestedScrollView flContent,
      ImageView imgInfo, ImageView ivLogo, ProgressBar progress, Toolbar toolbar,
      TextView txtDescription, TextView txtRememberVaccine, TextView txtTitle) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track. The subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnPayWithPix = btnPayWithPix;
    this.btnTypeCode = btnTypeCode;
    this.btvRodape = btvRodape;
    this.flContent = flContent;
    this.imgInfo = imgInfo;
    this.ivLogo = ivLogo;
    this.progress = progress;
    this.toolbar = toolbar;
    this.txtDescription = txtDescription;
    this.txtRememberVaccine = txtRememberVaccine;
    this.txtTitle = txtTitle;
  }

  /**
   * The implementation stores the listener, marks it dirty and requests a rebind, so the listener
   * is not attached to the button until the pass runs.
   */
  public abstract void setScan(@Nullable View.OnClickListener Scan);

  @Nullable
  public View.OnClickListener getScan() {
    return mScan;
  }

  /**
   * Works like setScan, but for the listener that ends up on btnTypeCode.
   */
  public abstract void setType(@Nullable View.OnClickListener Type);

  @Nullable
  public View.OnClickListener getType() {
    return mType;
  }

  @NonNull
  public static ActivityValidadorCarteirinhaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityValidadorCarteirinhaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_validador_carteirinha and returns the binding
    // built for it.
    return ViewDataBinding.<ActivityValidadorCarteirinhaBinding>inflateInternal(inflater, R.layout.activity_validador_carteirinha, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityValidadorCarteirinhaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityValidadorCarteirinhaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached anywhere and has
    // no parent layout parameters.
    return ViewDataBinding.<ActivityValidadorCarteirinhaBinding>inflateInternal(inflater, R.layout.activity_validador_carteirinha, null, false, component);
  }

  @NonNull
  public static ActivityValidadorCarteirinhaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityValidadorCarteirinhaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_validador_carteirinha, so that the
    // binding created for it has this type.
    return (ActivityValidadorCarteirinhaBinding)bind(component, view, R.layout.activity_validador_carteirinha);
  }
}
