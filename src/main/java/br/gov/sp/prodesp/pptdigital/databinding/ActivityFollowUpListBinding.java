/*
 * Gives typed, non-null access to the views of R.layout.activity_follow_up_list, along with static
 * entry points that create or attach that binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind ends in ViewDataBinding.bind with
 * the same id. The view fields are final and set once in the protected constructor, so an instance
 * always refers to the views of a single inflated tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityFollowUpListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout constraintInfo;

  @NonNull
  public final NestedScrollView flContent;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerRequests;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAlreadyForwardedRequest;

  @NonNull
  public final TextView txtFollowUpTitle;

  /**
   * Each parameter after _localFieldCount is positional, and several share a type (two ImageViews,
   * two TextViews), so swapping two of them still compiles but points the fields at the wrong
   * views.
   */
  protected ActivityFollowUpListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, BottomNavigationView btvRodape, ConstraintLayout constraintInfo,
      NestedScrollView flContent, ImageView imgInfo, ImageView ivLogo, ProgressBar progress,
      RecyclerView recyclerRequests, Toolbar toolbar, TextView txtAlreadyForwardedRequest,
      TextView txtFollowUpTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btvRodape = btvRodape;
    this.constraintInfo = constraintInfo;
    this.flContent = flContent;
    this.imgInfo = imgInfo;
    this.ivLogo = ivLogo;
    this.progress = progress;
    this.recyclerRequests = recyclerRequests;
    this.toolbar = toolbar;
    this.txtAlreadyForwardedRequest = txtAlreadyForwardedRequest;
    this.txtFollowUpTitle = txtFollowUpTitle;
  }

  @NonNull
  public static ActivityFollowUpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), which is null unless a default component was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowUpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, following LayoutInflater rules.
    return ViewDataBinding.<ActivityFollowUpListBinding>inflateInternal(inflater, R.layout.activity_follow_up_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFollowUpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowUpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no layout
    // parameters until it is added to a parent.
    return ViewDataBinding.<ActivityFollowUpListBinding>inflateInternal(inflater, R.layout.activity_follow_up_list, null, false, component);
  }

  public static ActivityFollowUpListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowUpListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_follow_up_list tree; the cast narrows the
    // shared ViewDataBinding result to this type.
    return (ActivityFollowUpListBinding)bind(component, view, R.layout.activity_follow_up_list);
  }
}
