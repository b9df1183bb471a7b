/*
 * Gives typed access to the views of the layout activity_vacinacao_covid_menu, which include the
 * RecyclerView recyclerOptions and two text views, txtTitle and txtDescription. Unlike the other
 * bindings it declares no bindable variables, so it carries no listeners and no setters. Instances
 * come from the static inflate methods or from bind on an existing view.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityVacinacaoCovidMenuBinding extends ViewDataBinding {
  /**
   * Assigned once from the views located at bind time and never reassigned. Nothing here sets an
   * adapter on recyclerOptions or text on the text views.
   */
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final NestedScrollView flContent;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RecyclerView recyclerOptions;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount is passed through unchanged; the eight views arrive in the parameter order
   * shown and each is stored in its own field.
   */
  protected ActivityVacinacaoCovidMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, BottomNavigationView btvRodape,
      NestedScrollView flContent, ImageView ivLogo, RecyclerView recyclerOptions, Toolbar toolbar,
      TextView txtDescription, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btvRodape = btvRodape;
    this.flContent = flContent;
    this.ivLogo = ivLogo;
    this.recyclerOptions = recyclerOptions;
    this.toolbar = toolbar;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  /**
   * Passes the default component. With attachToRoot true, the view is added to root as part of
   * inflation.
   */
  @NonNull
  public static ActivityVacinacaoCovidMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVacinacaoCovidMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVacinacaoCovidMenuBinding>inflateInternal(inflater, R.layout.activity_vacinacao_covid_menu, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view is created detached and without layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityVacinacaoCovidMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVacinacaoCovidMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVacinacaoCovidMenuBinding>inflateInternal(inflater, R.layout.activity_vacinacao_covid_menu, null, false, component);
  }

  /**
   * Wraps a view that was inflated from activity_vacinacao_covid_menu, using the default
   * component.
   */
  public static ActivityVacinacaoCovidMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVacinacaoCovidMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVacinacaoCovidMenuBinding)bind(component, view, R.layout.activity_vacinacao_covid_menu);
  }
}
