/*
 * Binds the activity_selecione_local layout. It keeps typed references to its views, among them an
 * EditText, a RecyclerView, a ScrollView and several ImageViews and TextViews, plus one bindable
 * click listener whose setter a subclass supplies. Instances come from the static inflate or bind
 * factories, which pass R.layout.activity_selecione_local to ViewDataBinding. The overloads
 * without a component forward DataBindingUtil.getDefaultComponent().
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivitySelecioneLocalBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout contraintNoResult;

  @NonNull
  public final EditText edtBuscar;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgNoSearch;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLupa;

  @NonNull
  public final ConstraintLayout lnlBusca;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ScrollView main;

  @NonNull
  public final RecyclerView recyclerLocations;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvOla;

  @NonNull
  public final TextView tvVazia;

  @NonNull
  public final TextView txtNotFound;

  @NonNull
  public final TextView txtRecommend;

  @NonNull
  public final TextView txtSuggestion;

  /**
   * Listener the subclass attaches to ivLupa, the one view in this layout that receives a bound
   * value.
   */
  @Bindable
  protected View.OnClickListener mSearchClick;

  protected ActivitySelecioneLocalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, BottomNavigationView btvRodape,
      ConstraintLayout contraintNoResult, EditText edtBuscar, ImageView imgInfo,
      ImageView imgNoSearch, ImageView ivLogo, ImageView ivLupa, ConstraintLayout lnlBusca,
      ProgressBar loading, ScrollView main, RecyclerView recyclerLocations, Toolbar toolbar,
      TextView tvOla, TextView tvVazia, TextView txtNotFound, TextView txtRecommend,
      TextView txtSuggestion) {
    // Only stores the views handed in, so the argument order must match the subclass's casts.
    // _localFieldCount is the number of observable fields tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btvRodape = btvRodape;
    this.contraintNoResult = contraintNoResult;
    this.edtBuscar = edtBuscar;
    this.imgInfo = imgInfo;
    this.imgNoSearch = imgNoSearch;
    this.ivLogo = ivLogo;
    this.ivLupa = ivLupa;
    this.lnlBusca = lnlBusca;
    this.loading = loading;
    this.main = main;
    this.recyclerLocations = recyclerLocations;
    this.toolbar = toolbar;
    this.tvOla = tvOla;
    this.tvVazia = tvVazia;
    this.txtNotFound = txtNotFound;
    this.txtRecommend = txtRecommend;
    this.txtSuggestion = txtSuggestion;
  }

  /**
   * Implementations mark the value dirty and schedule a rebind rather than touching ivLupa at
   * once.
   */
  public abstract void setSearchClick(@Nullable View.OnClickListener searchClick);

  /**
   * Returns the last stored listener, or null if none has been set.
   */
  @Nullable
  public View.OnClickListener getSearchClick() {
    return mSearchClick;
  }

  /**
   * Inflates a new view tree. With attachToRoot false, the parent only supplies layout parameters.
   */
  @NonNull
  public static ActivitySelecioneLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelecioneLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelecioneLocalBinding>inflateInternal(inflater, R.layout.activity_selecione_local, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ActivitySelecioneLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelecioneLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelecioneLocalBinding>inflateInternal(inflater, R.layout.activity_selecione_local, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_selecione_local rather than inflating a new one.
   */
  @NonNull
  public static ActivitySelecioneLocalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelecioneLocalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ActivitySelecioneLocalBinding)bind(component, view, R.layout.activity_selecione_local);
  }
}
