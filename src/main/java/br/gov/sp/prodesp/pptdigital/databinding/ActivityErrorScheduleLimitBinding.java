/*
 * Gives typed access to the views of the activity_error_schedule_limit layout. The static inflate
 * overloads build the view tree from a LayoutInflater, and the bind overloads wrap a tree that was
 * already inflated. Both go through ViewDataBinding, which creates the concrete subclass, and that
 * subclass's constructor passes every located view to the constructor here. No bindable variables
 * are declared, so callers work with the public view fields directly, for example attaching click
 * listeners to btConsult and btHome.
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

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityErrorScheduleLimitBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so an instance always refers
   * to the views of the tree it was created for.
   */
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final MaterialButton btConsult;

  @NonNull
  public final MaterialButton btHome;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout clButtons;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvErrorDescription;

  @NonNull
  public final TextView tvErrorReason;

  @NonNull
  public final TextView tvErrorTopic;

  /**
   * Stores views the subclass has already located; _localFieldCount, the number of observable
   * fields watched, goes straight to ViewDataBinding.
   */
  protected ActivityErrorScheduleLimitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, MaterialButton btConsult, MaterialButton btHome,
      BottomNavigationView btvRodape, ConstraintLayout clButtons, ImageView ivError, ImageView ivLogo,
      ProgressBar loading, NestedScrollView nsvContent, Toolbar toolbar, TextView tvErrorDescription,
      TextView tvErrorReason, TextView tvErrorTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btConsult = btConsult;
    this.btHome = btHome;
    this.btvRodape = btvRodape;
    this.clButtons = clButtons;
    this.ivError = ivError;
    this.ivLogo = ivLogo;
    this.loading = loading;
    this.nsvContent = nsvContent;
    this.toolbar = toolbar;
    this.tvErrorDescription = tvErrorDescription;
    this.tvErrorReason = tvErrorReason;
    this.tvErrorTopic = tvErrorTopic;
  }

  @NonNull
  public static ActivityErrorScheduleLimitBinding inflate(@NonNull LayoutInflater inflater,
                          @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityErrorScheduleLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching only when attachToRoot is true, and returns the
    // binding matched to this layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_error_schedule_limit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityErrorScheduleLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityErrorScheduleLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_error_schedule_limit, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, such as one set as the content view, instead
   * of inflating a new tree.
   */
  public static ActivityErrorScheduleLimitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityErrorScheduleLimitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view came from activity_error_schedule_limit, because the
    // layout id passed here selects which binding class is built.
    return (ActivityErrorScheduleLimitBinding)bind(component, view, R.layout.activity_error_schedule_limit);
  }
}
