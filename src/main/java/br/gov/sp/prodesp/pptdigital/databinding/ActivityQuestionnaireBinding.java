/*
 * Holds typed references to the views of the activity_questionnaire layout, with one final field
 * per view that has an id, including a ViewPager2 and a ViewPagerSteps from the app's adapter
 * package. Each inflate or bind overload without a component fetches DataBindingUtil's default
 * component and forwards to the overload that takes one. That overload asks ViewDataBinding to
 * inflate or bind the layout and returns the result cast to this type. The fields are set once in
 * the constructor and never reassigned.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import br.gov.sp.prodesp.pptdigital.R;
import br.gov.sp.prodesp.pptdigital.ui.adapter.saude.vida_sem_alcool.ViewPagerSteps;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityQuestionnaireBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ViewPagerSteps viewPagerSteps;

  /**
   * Receives views already located in the inflated tree; _localFieldCount is handed to
   * ViewDataBinding as the number of observable fields it must watch.
   */
  protected ActivityQuestionnaireBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, BottomNavigationView btvRodape,
      ImageView ivLogo, ProgressBar loading, Toolbar toolbar, ViewPager2 viewPager,
      ViewPagerSteps viewPagerSteps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btvRodape = btvRodape;
    this.ivLogo = ivLogo;
    this.loading = loading;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.viewPagerSteps = viewPagerSteps;
  }

  /**
   * With a non-null root and attachToRoot true, the inflated tree is added to root; with false,
   * root only provides layout parameters, as in LayoutInflater.
   */
  @NonNull
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionnaireBinding>inflateInternal(inflater, R.layout.activity_questionnaire, root, attachToRoot, component);
  }

  /**
   * Inflates detached and without a parent, so the caller must install the returned root view
   * itself, for example through setContentView.
   */
  @NonNull
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionnaireBinding>inflateInternal(inflater, R.layout.activity_questionnaire, null, false, component);
  }

  /**
   * Builds the binding around a view that was already inflated from activity_questionnaire, which
   * must be that layout's root.
   */
  public static ActivityQuestionnaireBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionnaireBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityQuestionnaireBinding)bind(component, view, R.layout.activity_questionnaire);
  }
}
