/*
 * Gives typed access to the views of the activity_hepatite_ret_med_bc_advice layout: an alert
 * image, a title and description, a return button, a toolbar inside an app bar, and a bottom
 * navigation bar. An instance comes from inflate, which builds the tree from the layout, or from
 * bind, which wraps an existing root. Both paths pass the layout id to ViewDataBinding, whose
 * matching subclass fills the final fields once through the protected constructor. No values are
 * bound from the layout, so callers set text and listeners directly on these fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Abstract, so only the subclass registered for this layout can build it; the fields never change
 * after construction.
 */
public abstract class ActivityHepatiteRetMedBcAdviceBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final ImageView alertImg;

  @NonNull
  public final AppCompatButton btReturn;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive already cast, in this parameter order; alertImg and ivLogo, and tvDescription and
   * tvTitle, share a type, so swapping their positions would not fail to compile.
   */
  protected ActivityHepatiteRetMedBcAdviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, ImageView alertImg,
      AppCompatButton btReturn, BottomNavigationView btvRodape, ImageView ivLogo, Toolbar toolbar,
      TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.alertImg = alertImg;
    this.btReturn = btReturn;
    this.btvRodape = btvRodape;
    this.ivLogo = ivLogo;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component; pass attachToRoot false when root will add the view itself later.
   */
  @NonNull
  public static ActivityHepatiteRetMedBcAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the DataBindingComponent version
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityHepatiteRetMedBcAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id and maps the new tree onto the binding registered for it.
    return ViewDataBinding.<ActivityHepatiteRetMedBcAdviceBinding>inflateInternal(inflater, R.layout.activity_hepatite_ret_med_bc_advice, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved, which suits passing the root
   * to setContentView.
   */
  @NonNull
  public static ActivityHepatiteRetMedBcAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHepatiteRetMedBcAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHepatiteRetMedBcAdviceBinding>inflateInternal(inflater, R.layout.activity_hepatite_ret_med_bc_advice, null, false, component);
  }

  /**
   * The view must be the root of this same layout, since the lookup is keyed by this layout id.
   */
  public static ActivityHepatiteRetMedBcAdviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the DataBindingComponent version {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityHepatiteRetMedBcAdviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general ViewDataBinding that the base returns for this layout id.
    return (ActivityHepatiteRetMedBcAdviceBinding)bind(component, view, R.layout.activity_hepatite_ret_med_bc_advice);
  }
}
