/*
 * Declares the typed handle for the activity_extract_wallet layout. Fourteen final fields hold its
 * views, assigned once by the protected constructor that a concrete subclass calls with views
 * taken from the inflated tree. Three bindable click listeners, for rescue, date filter and type
 * filter, are kept in protected fields; the subclass implements each setter and this class returns
 * the stored value from each getter. The static inflate and bind overloads lead to
 * ViewDataBinding.inflateInternal or bind with this layout's resource id; the overloads without a
 * component pass DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

@SuppressWarnings("unused")
public abstract class ActivityExtractWalletBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final MaterialButton btnFilterDates;

  @NonNull
  public final MaterialButton btnFilterTypes;

  @NonNull
  public final MaterialButton btnRescue;

  @NonNull
  public final BottomNavigationView btvRodape;

  /**
   * The NestedScrollView that holds the scrolling content, reached under the name content.
   */
  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ImageView ivLogo;

  /**
   * A RecyclerView; whoever uses this binding supplies its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView recyclerExtract;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAvailableBalance;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtFilter;

  @NonNull
  public final TextView txtValuesWallet;

  /**
   * Typed as a plain View, so callers get only the methods that View offers.
   */
  @NonNull
  public final View view;

  /**
   * Each listener field is protected so the subclass setter can write it directly, and each stays
   * null until set.
   */
  @Bindable
  protected View.OnClickListener mRescue;

  @Bindable
  protected View.OnClickListener mFilterDates;

  @Bindable
  protected View.OnClickListener mFilterTypes;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the views arrive
   * already cast and are kept as given.
   */
  protected ActivityExtractWalletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, MaterialButton btnFilterDates,
      MaterialButton btnFilterTypes, MaterialButton btnRescue, BottomNavigationView btvRodape,
      NestedScrollView content, ImageView ivLogo, RecyclerView recyclerExtract, Toolbar toolbar,
      TextView txtAvailableBalance, TextView txtBalance, TextView txtFilter,
      TextView txtValuesWallet, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnFilterDates = btnFilterDates;
    this.btnFilterTypes = btnFilterTypes;
    this.btnRescue = btnRescue;
    this.btvRodape = btvRodape;
    this.content = content;
    this.ivLogo = ivLogo;
    this.recyclerExtract = recyclerExtract;
    this.toolbar = toolbar;
    this.txtAvailableBalance = txtAvailableBalance;
    this.txtBalance = txtBalance;
    this.txtFilter = txtFilter;
    this.txtValuesWallet = txtValuesWallet;
    this.view = view;
  }

  /**
   * Each abstract setter lets the subclass decide what happens when a listener is set beyond
   * storing it.
   */
  public abstract void setRescue(@Nullable View.OnClickListener Rescue);

  @Nullable
  public View.OnClickListener getRescue() {
    // Returns the last listener set, or null if none was set; the two getters below work the same
    // way.
    return mRescue;
  }

  public abstract void setFilterDates(@Nullable View.OnClickListener FilterDates);

  @Nullable
  public View.OnClickListener getFilterDates() {
    return mFilterDates;
  }

  public abstract void setFilterTypes(@Nullable View.OnClickListener FilterTypes);

  @Nullable
  public View.OnClickListener getFilterTypes() {
    return mFilterTypes;
  }

  /**
   * With attachToRoot true the inflated tree joins root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityExtractWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExtractWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout's resource id and returns the binding cast to this type.
    return ViewDataBinding.<ActivityExtractWalletBinding>inflateInternal(inflater, R.layout.activity_extract_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExtractWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the binding's root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExtractWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExtractWalletBinding>inflateInternal(inflater, R.layout.activity_extract_wallet, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, instead of inflating a new one.
   */
  public static ActivityExtractWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExtractWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (ActivityExtractWalletBinding)bind(component, view, R.layout.activity_extract_wallet);
  }
}
