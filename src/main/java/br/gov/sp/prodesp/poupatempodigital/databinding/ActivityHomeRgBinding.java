/*
 * Gives typed access to the eight id-bearing views of the activity_home_rg layout through public
 * final fields, set once by the protected constructor from views that a subclass finds and casts.
 * The static inflate methods create the layout and its binding in one call, and bind attaches a
 * binding to a tree that is already inflated. Each overload without a component reads the default
 * DataBindingComponent and forwards to the deprecated overload that takes it.
 */
package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.poupatempodigital.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityHomeRgBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnNovoRg;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout clPrinc;

  @NonNull
  public final TextView empty;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ListView lvViewRg;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from a subclass, which passes the local field count and the views in this
   * parameter order; each view is stored in the field with the matching name.
   */
  protected ActivityHomeRgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnNovoRg, BottomNavigationView btvRodape, ConstraintLayout clPrinc,
      TextView empty, ImageView imageView3, ListView lvViewRg, ProgressBar pbLoading,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNovoRg = btnNovoRg;
    this.btvRodape = btvRodape;
    this.clPrinc = clPrinc;
    this.empty = empty;
    this.imageView3 = imageView3;
    this.lvViewRg = lvViewRg;
    this.pbLoading = pbLoading;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityHomeRgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and keeps the caller's parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeRgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityHomeRgBinding>inflateInternal(inflater, R.layout.activity_home_rg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeRgBinding inflate(@NonNull LayoutInflater inflater) {
    // For a caller with no parent container; the default component is filled in here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeRgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is not attached to any
    // container.
    return ViewDataBinding.<ActivityHomeRgBinding>inflateInternal(inflater, R.layout.activity_home_rg, null, false, component);
  }

  public static ActivityHomeRgBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating; the view should be the root of
    // activity_home_rg.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeRgBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the given layout id, hence the cast.
    return (ActivityHomeRgBinding)bind(component, view, R.layout.activity_home_rg);
  }
}
