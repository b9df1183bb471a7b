/*
 * Gives typed, non-null access to the eight views of the activity_carteira_lista_ciptea layout:
 * toolbar parts, two TextViews, a RecyclerView, bottom navigation and a progress bar. Callers get
 * an instance through the static inflate or bind methods, which pass the layout id to
 * ViewDataBinding; ViewDataBinding then creates ActivityCarteiraListaCipteaBindingImpl, which
 * fills the final fields once. Because the fields never change, an adapter set on rvDocumento and
 * any visibility toggled on tvVazia or loading stay tied to the same views for the life of the
 * binding.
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

public abstract class ActivityCarteiraListaCipteaBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView rvDocumento;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvOla;

  @NonNull
  public final TextView tvVazia;

  /**
   * Views arrive by position, so this parameter order must match the subclass's argument order;
   * tvOla and tvVazia are both TextViews, so swapping them would compile but bind the wrong view.
   */
  protected ActivityCarteiraListaCipteaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, BottomNavigationView btvRodape,
      ImageView ivLogo, ProgressBar loading, RecyclerView rvDocumento, Toolbar toolbar,
      TextView tvOla, TextView tvVazia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btvRodape = btvRodape;
    this.ivLogo = ivLogo;
    this.loading = loading;
    this.rvDocumento = rvDocumento;
    this.toolbar = toolbar;
    this.tvOla = tvOla;
    this.tvVazia = tvVazia;
  }

  /**
   * Uses the default binding component; the root supplies layout params, and attachToRoot decides
   * whether the view is added to it now.
   */
  @NonNull
  public static ActivityCarteiraListaCipteaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here, so R.layout.activity_carteira_lista_ciptea in this call
   * decides the layout for all of them.
   */
  @Deprecated
  @NonNull
  public static ActivityCarteiraListaCipteaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCarteiraListaCipteaBinding>inflateInternal(inflater, R.layout.activity_carteira_lista_ciptea, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarteiraListaCipteaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root to the
   * screen.
   */
  @Deprecated
  @NonNull
  public static ActivityCarteiraListaCipteaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCarteiraListaCipteaBinding>inflateInternal(inflater, R.layout.activity_carteira_lista_ciptea, null, false, component);
  }

  /**
   * Wraps a view inflated elsewhere instead of creating a new tree.
   */
  public static ActivityCarteiraListaCipteaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast means the view should be the root of activity_carteira_lista_ciptea.
   */
  @Deprecated
  public static ActivityCarteiraListaCipteaBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCarteiraListaCipteaBinding)bind(component, view, R.layout.activity_carteira_lista_ciptea);
  }
}
