/*
 * Defines the binding base type for the fragment_census_search_results layout. It holds three
 * views: a container, a progress bar and a recycler list, with no bindable variables. The static
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_census_search_results and cast the result to this type. The overloads
 * that take no component argument supply DataBindingUtil.getDefaultComponent().
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.sp.prodesp.pptdigital.R;

public abstract class FragmentCensusSearchResultsBinding extends ViewDataBinding {
  /**
   * The layout's root container. It is set once by the constructor and never null.
   */
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ProgressBar loadingCensus;

  @NonNull
  public final RecyclerView rvCensus;

  /**
   * The parameter order is clSearch, loadingCensus, rvCensus, and the subclass passes its array
   * slots in that same order.
   */
  protected FragmentCensusSearchResultsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSearch, ProgressBar loadingCensus,
      RecyclerView rvCensus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.loadingCensus = loadingCensus;
    this.rvCensus = rvCensus;
  }

  /**
   * Inflates into root's layout params and attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentCensusSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} for auto injection.
   */
  @Deprecated
  @NonNull
  public static FragmentCensusSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCensusSearchResultsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_census_search_results, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentCensusSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} for auto injection.
   */
  @Deprecated
  @NonNull
  public static FragmentCensusSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentCensusSearchResultsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_census_search_results, null, false, component);
  }

  /**
   * Binds an existing view tree from this layout instead of inflating a new one.
   */
  public static FragmentCensusSearchResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} for auto
   * injection.
   */
  @Deprecated
  public static FragmentCensusSearchResultsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id must match the view's layout for the library to return this binding type.
    return (FragmentCensusSearchResultsBinding)bind(component, view, br.gov.sp.prodesp.pptdigital.R.layout.fragment_census_search_results);
  }
}
