/*
 * Declares the follow-up details screen's binding: final handles to its app bar, toolbar, scroll
 * content, city header, tab layout, pager, back area, progress bar and bottom navigation, plus a
 * bindable back click listener. inflate builds it from R.layout.activity_follow_up_details, and
 * bind wraps a view that is already inflated. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads. setBack is
 * abstract, left to a subclass to store and apply the listener.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import br.gov.sp.prodesp.pptdigital.R;
import br.gov.sp.prodesp.pptdigital.util.CityHeaderView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityFollowUpDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final MaterialButton btnVoltar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final CityHeaderView cityHeaderView;

  @NonNull
  public final ConstraintLayout constraintBack;

  @NonNull
  public final ScrollView flContent;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected View.OnClickListener mBack;

  /**
   * Stores the views the subclass has resolved; _localFieldCount is the number of observable
   * fields the base class tracks.
   */
  protected ActivityFollowUpDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, MaterialButton btnVoltar,
      BottomNavigationView btvRodape, CityHeaderView cityHeaderView,
      ConstraintLayout constraintBack, ScrollView flContent, ViewPager2 pager, ProgressBar progress,
      TabLayout tabLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnVoltar = btnVoltar;
    this.btvRodape = btvRodape;
    this.cityHeaderView = cityHeaderView;
    this.constraintBack = constraintBack;
    this.flContent = flContent;
    this.pager = pager;
    this.progress = progress;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  public abstract void setBack(View.OnClickListener back);

  @Nullable
  public View.OnClickListener getBack() {
    // Returns null until a listener is set.
    return mBack;
  }

  @NonNull
  public static ActivityFollowUpDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static ActivityFollowUpDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFollowUpDetailsBinding>inflateInternal(inflater, R.layout.activity_follow_up_details, null, false, component);
  }

  @NonNull
  public static ActivityFollowUpDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static ActivityFollowUpDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding the library created for the inflated layout, typed as
    // this class.
    return ViewDataBinding.<ActivityFollowUpDetailsBinding>inflateInternal(inflater, R.layout.activity_follow_up_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFollowUpDetailsBinding bind(@NonNull View view) {
    // Wraps a view that was inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static ActivityFollowUpDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the library creates for the view; the result is cast to
    // this type.
    return (ActivityFollowUpDetailsBinding)bind(component, view, R.layout.activity_follow_up_details);
  }
}
