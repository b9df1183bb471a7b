/*
 * Gives typed, non-null handles to the eight views of the activity_carteira layout, plus static
 * factories that create them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_carteira, and both bind overloads end in ViewDataBinding.bind with the same
 * id. That layout id is what selects the concrete subclass that fills the fields. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Base class for layout that provides convenient access to views and bindings.
 */
public abstract class ActivityCarteiraBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout clLembrete;

  @NonNull
  public final FloatingActionButton faAdd;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView rvDocumento;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only a subclass calls this, passing views it has already looked up in a fixed positional
   * order; _localFieldCount goes to ViewDataBinding unchanged, and ActivityCarteiraBindingImpl
   * passes 0 because it observes nothing.
   */
  protected ActivityCarteiraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, BottomNavigationView btvRodape, ConstraintLayout clLembrete,
      FloatingActionButton faAdd, ImageView ivLogo, ProgressBar loading, RecyclerView rvDocumento,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btvRodape = btvRodape;
    this.clLembrete = clLembrete;
    this.faAdd = faAdd;
    this.ivLogo = ivLogo;
    this.loading = loading;
    this.rvDocumento = rvDocumento;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCarteiraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut for the four-argument overload with the default component; root and attachToRoot
    // are forwarded as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarteiraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must match the layout the views come from, since it decides which binding
    // class inflateInternal builds.
    return ViewDataBinding.<ActivityCarteiraBinding>inflateInternal(inflater, R.layout.activity_carteira, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarteiraBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarteiraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root view is not added to any view
    // group; the caller must attach it, for example via setContentView.
    return ViewDataBinding.<ActivityCarteiraBinding>inflateInternal(inflater, R.layout.activity_carteira, null, false, component);
  }

  public static ActivityCarteiraBinding bind(@NonNull View view) {
    // Works on a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarteiraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from R.layout.activity_carteira, because that id
    // picks the returned binding type.
    return (ActivityCarteiraBinding)bind(component, view, R.layout.activity_carteira);
  }
}
