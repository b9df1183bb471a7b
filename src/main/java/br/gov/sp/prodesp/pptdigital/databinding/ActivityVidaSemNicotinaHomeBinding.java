/*
 * Holds typed references to the views of the activity_vida_sem_nicotina_home layout: app bar and
 * toolbar, a ViewPager2, a step container, a button row with two AppCompatButtons, a bottom
 * navigation bar and a progress bar. Every inflate or bind overload without a component gets
 * DataBindingUtil's default component and forwards to the overload that accepts one. That overload
 * asks ViewDataBinding to inflate or bind R.layout.activity_vida_sem_nicotina_home and casts the
 * result to this type. The fields are assigned once by the constructor and then read directly by
 * callers.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityVidaSemNicotinaHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final AppCompatButton btnContinuar;

  @NonNull
  public final AppCompatButton btnVoltar;

  @NonNull
  public final BottomNavigationView btvRodape;

  /**
   * clButton is the container of btnContinuar and btnVoltar in the layout tree, so hiding or
   * moving it affects both buttons together.
   */
  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout stepview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Receives views already found in the inflated tree by a concrete subclass; _localFieldCount is
   * the number of observable fields ViewDataBinding has to track.
   */
  protected ActivityVidaSemNicotinaHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, AppCompatButton btnContinuar,
      AppCompatButton btnVoltar, BottomNavigationView btvRodape, ConstraintLayout clButton,
      ProgressBar loading, LinearLayout stepview, Toolbar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnContinuar = btnContinuar;
    this.btnVoltar = btnVoltar;
    this.btvRodape = btvRodape;
    this.clButton = clButton;
    this.loading = loading;
    this.stepview = stepview;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * With a non-null root and attachToRoot true, the inflated tree is added to root; with false,
   * root only provides layout parameters, as in LayoutInflater.
   */
  @NonNull
  public static ActivityVidaSemNicotinaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVidaSemNicotinaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVidaSemNicotinaHomeBinding>inflateInternal(inflater, R.layout.activity_vida_sem_nicotina_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must put the returned root into a
   * hierarchy itself, for example by calling setContentView.
   */
  @NonNull
  public static ActivityVidaSemNicotinaHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVidaSemNicotinaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVidaSemNicotinaHomeBinding>inflateInternal(inflater, R.layout.activity_vida_sem_nicotina_home, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_vida_sem_nicotina_home instead of
   * inflating again; the view is expected to be that layout's root.
   */
  public static ActivityVidaSemNicotinaHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding's static bind returns for this layout id; the component
   * argument is passed through unchanged.
   */
  @Deprecated
  public static ActivityVidaSemNicotinaHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVidaSemNicotinaHomeBinding)bind(component, view, R.layout.activity_vida_sem_nicotina_home);
  }
}
