/*
 * Declares the typed view references for the activity_inten_venda_presen layout and the static
 * factories that inflate or bind it. It has no bindable variables, so callers reach the views
 * directly through the public fields after a factory returns.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public abstract class ActivityIntenVendaPresenBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final AppCompatButton btnEntendi;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout stepview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOla;

  /**
   * Views arrive already cast by the subclass; the parent takes the component, root and local
   * field count first.
   */
  protected ActivityIntenVendaPresenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, AppCompatButton btnEntendi,
      BottomNavigationView btvRodape, ProgressBar loading, LinearLayout stepview, Toolbar toolbar,
      TextView tvDesc, TextView tvOla) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnEntendi = btnEntendi;
    this.btvRodape = btvRodape;
    this.loading = loading;
    this.stepview = stepview;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvOla = tvOla;
  }

  @NonNull
  public static ActivityIntenVendaPresenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingUtil component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntenVendaPresenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under the given parent; with attachToRoot true the new tree is added to
    // root.
    return ViewDataBinding.<ActivityIntenVendaPresenBinding>inflateInternal(inflater, R.layout.activity_inten_venda_presen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntenVendaPresenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntenVendaPresenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned tree is detached.
    return ViewDataBinding.<ActivityIntenVendaPresenBinding>inflateInternal(inflater, R.layout.activity_inten_venda_presen, null, false, component);
  }

  public static ActivityIntenVendaPresenBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntenVendaPresenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for this layout id to this type.
    return (ActivityIntenVendaPresenBinding)bind(component, view, R.layout.activity_inten_venda_presen);
  }
}
