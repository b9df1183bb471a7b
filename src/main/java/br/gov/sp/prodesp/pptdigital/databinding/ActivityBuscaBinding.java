/*
 * Holds typed references to the views of the activity_busca layout and exposes one bindable value,
 * the click listener named search. The static inflate methods build R.layout.activity_busca
 * through ViewDataBinding.inflateInternal. The bind methods wrap a view that has already been
 * inflated. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * their deprecated counterparts. A subclass hands in every view instance through the protected
 * constructor and implements setSearch, which stores the listener that getSearch returns.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityBuscaBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout constraintNoSearch;

  @NonNull
  public final EditText edtBuscar;

  @NonNull
  public final NestedScrollView flContent;

  @NonNull
  public final ImageView imgNoSearch;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLupa;

  @NonNull
  public final ConstraintLayout lnlBusca;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressScroll;

  @NonNull
  public final RecyclerView recyclerServices;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvOla;

  @NonNull
  public final TextView txtNoResult;

  @NonNull
  public final TextView txtResultSearch;

  @NonNull
  public final TextView txtSuggestion;

  @Bindable
  protected View.OnClickListener mSearch;

  protected ActivityBuscaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, BottomNavigationView btvRodape,
      ConstraintLayout constraintNoSearch, EditText edtBuscar, NestedScrollView flContent,
      ImageView imgNoSearch, ImageView ivLogo, ImageView ivLupa, ConstraintLayout lnlBusca,
      ProgressBar progress, ProgressBar progressScroll, RecyclerView recyclerServices,
      ConstraintLayout root, Toolbar toolbar, TextView tvOla, TextView txtNoResult,
      TextView txtResultSearch, TextView txtSuggestion) {
    // _localFieldCount tells the base class how many observable objects this binding tracks. Each
    // view argument is stored unchanged in the final field of the same name, so a subclass must
    // pass the views in exactly this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btvRodape = btvRodape;
    this.constraintNoSearch = constraintNoSearch;
    this.edtBuscar = edtBuscar;
    this.flContent = flContent;
    this.imgNoSearch = imgNoSearch;
    this.ivLogo = ivLogo;
    this.ivLupa = ivLupa;
    this.lnlBusca = lnlBusca;
    this.progress = progress;
    this.progressScroll = progressScroll;
    this.recyclerServices = recyclerServices;
    this.root = root;
    this.toolbar = toolbar;
    this.tvOla = tvOla;
    this.txtNoResult = txtNoResult;
    this.txtResultSearch = txtResultSearch;
    this.txtSuggestion = txtSuggestion;
  }

  /**
   * Implementations must assign mSearch so that getSearch reflects the latest value; the
   * annotation allows null.
   */
  public abstract void setSearch(@Nullable View.OnClickListener search);

  @Nullable
  public View.OnClickListener getSearch() {
    // Returns null until setSearch has been called with a listener, and returns null again if null
    // was passed last.
    return mSearch;
  }

  @NonNull
  public static ActivityBuscaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component; when attachToRoot is true,
    // the inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use ActivityBuscaBinding.inflate(LayoutInflater, ViewGroup, boolean) if not using DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static ActivityBuscaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_busca under the optional parent and returns the binding instance
    // that the base class creates for that layout.
    return (ActivityBuscaBinding)ViewDataBinding.<ActivityBuscaBinding>inflateInternal(inflater, R.layout.activity_busca, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuscaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload below, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use ActivityBuscaBinding.inflate(LayoutInflater) if not using DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static ActivityBuscaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because a null parent is passed, the root view gets no layout params from a container; the
    // caller must supply them when adding it.
    return (ActivityBuscaBinding)ViewDataBinding.<ActivityBuscaBinding>inflateInternal(inflater, R.layout.activity_busca, null, false, component);
  }

  public static ActivityBuscaBinding bind(@NonNull View view) {
    // Unlike inflate, this creates no new views; it wraps a view tree that was already inflated
    // from activity_busca.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use ActivityBuscaBinding.bind(android.view.View) if not using DataBindingComponent
   */
  @Deprecated
  public static ActivityBuscaBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.activity_busca on the given view. The cast assumes the
    // view really came from that layout.
    return (ActivityBuscaBinding)bind(component, view, R.layout.activity_busca);
  }
}
