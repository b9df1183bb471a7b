/*
 * Exposes the bonds screen layout to code, with each view stored as a public final field. No
 * bindable variables are declared, so the binding offers only view access. Static inflate and bind
 * factories build an instance for R.layout.activity_bonds through ViewDataBinding, either with the
 * library's default component or one given by the caller.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityBondsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView rvVinculos;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDescriptionBonds;

  @NonNull
  public final TextView txtSelecaoVInculos;

  /**
   * Passes the component, root and observable field count to ViewDataBinding, then stores each
   * view unchanged. The implementation supplies the views in this parameter order.
   */
  protected ActivityBondsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, BottomNavigationView btvRodape, ImageView ivLogo, ProgressBar loading,
      RecyclerView rvVinculos, Toolbar toolbar, TextView txtDescriptionBonds,
      TextView txtSelecaoVInculos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btvRodape = btvRodape;
    this.ivLogo = ivLogo;
    this.loading = loading;
    this.rvVinculos = rvVinculos;
    this.toolbar = toolbar;
    this.txtDescriptionBonds = txtDescriptionBonds;
    this.txtSelecaoVInculos = txtSelecaoVInculos;
  }

  @NonNull
  public static ActivityBondsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the parent is used for layout parameters and is attached
    // to only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBondsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed bonds layout id and returns the binding ViewDataBinding creates for it,
    // typed as this class.
    return ViewDataBinding.<ActivityBondsBinding>inflateInternal(inflater, R.layout.activity_bonds, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBondsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBondsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller is responsible for adding the
    // root view to a hierarchy.
    return ViewDataBinding.<ActivityBondsBinding>inflateInternal(inflater, R.layout.activity_bonds, null, false, component);
  }

  @NonNull
  public static ActivityBondsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBondsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view through ViewDataBinding for this layout id and casts the result, so
    // the view must come from activity_bonds.
    return (ActivityBondsBinding)bind(component, view, R.layout.activity_bonds);
  }
}
