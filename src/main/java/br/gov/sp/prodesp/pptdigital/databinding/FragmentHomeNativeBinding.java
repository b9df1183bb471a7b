/*
 * Exposes the home screen's 29 views as public final fields, so fragment code can reach them
 * without id lookups. Factories either inflate fragment_home_native or wrap a view already
 * inflated from it. The class only stores references and binds no data, and the views come in
 * through the protected constructor in one positional order. Each deprecated overload takes an
 * explicit component, while the others pass DataBindingUtil.getDefaultComponent() and delegate to
 * them.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import br.gov.sp.prodesp.pptdigital.R;

public abstract class FragmentHomeNativeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFeaturedServices;

  @NonNull
  public final ConstraintLayout clMostViewedServices;

  @NonNull
  public final ConstraintLayout clRowRecomendadosPubItem;

  @NonNull
  public final ConstraintLayout clRowServPubItem;

  @NonNull
  public final ConstraintLayout constraintLastRequests;

  @NonNull
  public final LinearLayout indicatorRecomendados;

  @NonNull
  public final LinearLayout indicatorsContainer;

  @NonNull
  public final ImageView ivFeaturedServicesBar;

  @NonNull
  public final ImageView ivMostViewedServicesBar;

  @NonNull
  public final LinearLayout lnlCategoria;

  @NonNull
  public final LinearLayout lnlRecomendados;

  @NonNull
  public final LinearLayout lnlRecycle;

  @NonNull
  public final ConstraintLayout mainlyConstraint;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerCategories;

  @NonNull
  public final RecyclerView recyclerLastRequests;

  @NonNull
  public final RecyclerView rvFeaturedServices;

  @NonNull
  public final RecyclerView rvMostViewedServices;

  @NonNull
  public final TextView tvOla;

  @NonNull
  public final TextView tvTitleFeaturedServices;

  @NonNull
  public final TextView tvTitleMostViewedServices;

  @NonNull
  public final TextView txtEmptyCategories;

  @NonNull
  public final TextView txtShowAll;

  @NonNull
  public final TextView txtTitleCategorias;

  @NonNull
  public final TextView txtTitleLastRequests;

  @NonNull
  public final TextView txtTitleRecomendados;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 vpCart;

  @NonNull
  public final ViewPager2 vpRecomendados;

  /**
   * Parameters follow the field names in alphabetical order, and the caller must pass views in
   * exactly this order. Swapping two views of the same type would still compile and would leave a
   * field pointing at the wrong view.
   */
  protected FragmentHomeNativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFeaturedServices, ConstraintLayout clMostViewedServices,
      ConstraintLayout clRowRecomendadosPubItem, ConstraintLayout clRowServPubItem,
      ConstraintLayout constraintLastRequests, LinearLayout indicatorRecomendados,
      LinearLayout indicatorsContainer, ImageView ivFeaturedServicesBar,
      ImageView ivMostViewedServicesBar, LinearLayout lnlCategoria, LinearLayout lnlRecomendados,
      LinearLayout lnlRecycle, ConstraintLayout mainlyConstraint, ProgressBar progress,
      RecyclerView recyclerCategories, RecyclerView recyclerLastRequests,
      RecyclerView rvFeaturedServices, RecyclerView rvMostViewedServices, TextView tvOla,
      TextView tvTitleFeaturedServices, TextView tvTitleMostViewedServices,
      TextView txtEmptyCategories, TextView txtShowAll, TextView txtTitleCategorias,
      TextView txtTitleLastRequests, TextView txtTitleRecomendados, View view, ViewPager2 vpCart,
      ViewPager2 vpRecomendados) {
    // _localFieldCount is the number of observable fields the binding tracks. The subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clFeaturedServices = clFeaturedServices;
    this.clMostViewedServices = clMostViewedServices;
    this.clRowRecomendadosPubItem = clRowRecomendadosPubItem;
    this.clRowServPubItem = clRowServPubItem;
    this.constraintLastRequests = constraintLastRequests;
    this.indicatorRecomendados = indicatorRecomendados;
    this.indicatorsContainer = indicatorsContainer;
    this.ivFeaturedServicesBar = ivFeaturedServicesBar;
    this.ivMostViewedServicesBar = ivMostViewedServicesBar;
    this.lnlCategoria = lnlCategoria;
    this.lnlRecomendados = lnlRecomendados;
    this.lnlRecycle = lnlRecycle;
    this.mainlyConstraint = mainlyConstraint;
    this.progress = progress;
    this.recyclerCategories = recyclerCategories;
    this.recyclerLastRequests = recyclerLastRequests;
    this.rvFeaturedServices = rvFeaturedServices;
    this.rvMostViewedServices = rvMostViewedServices;
    this.tvOla = tvOla;
    this.tvTitleFeaturedServices = tvTitleFeaturedServices;
    this.tvTitleMostViewedServices = tvTitleMostViewedServices;
    this.txtEmptyCategories = txtEmptyCategories;
    this.txtShowAll = txtShowAll;
    this.txtTitleCategorias = txtTitleCategorias;
    this.txtTitleLastRequests = txtTitleLastRequests;
    this.txtTitleRecomendados = txtTitleRecomendados;
    this.view = view;
    this.vpCart = vpCart;
    this.vpRecomendados = vpRecomendados;
  }

  @NonNull
  public static FragmentHomeNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated root takes layout params from root. With attachToRoot true, it is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_home_native through the data binding library and
    // casts the resulting binding to this type.
    return ViewDataBinding.<FragmentHomeNativeBinding>inflateInternal(inflater, R.layout.fragment_home_native, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container, so the caller
    // must set them when adding it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeNativeBinding>inflateInternal(inflater, R.layout.fragment_home_native, null, false, component);
  }

  public static FragmentHomeNativeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_home_native without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeNativeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is fragment_home_native.
    return (FragmentHomeNativeBinding)bind(component, view, R.layout.fragment_home_native);
  }
}
