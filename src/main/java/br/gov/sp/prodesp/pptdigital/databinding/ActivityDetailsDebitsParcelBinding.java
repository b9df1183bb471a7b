/*
 * Declares the typed binding for the activity_details_debits_parcel layout. It exposes the
 * layout's views as final fields and keeps three text values in @Bindable fields. A subclass maps
 * the views, supplies them through the constructor, and implements the text setters that push
 * values into the views. The static inflate and bind methods create an instance from this layout
 * or attach one to an existing view, using either the default component or a supplied one.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityDetailsDebitsParcelBinding extends ViewDataBinding {
  /**
   * Each view reference is assigned once in the constructor from a slot chosen by the subclass.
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
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerParcels;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtNoVehicles;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtValueAmount;

  @NonNull
  public final TextView txtValueAmountLabel;

  /**
   * The text values start as null. They change only through the subclass setters, and the getters
   * below return the last stored value.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mAmountText;

  @Bindable
  protected String mTotalAmount;

  /**
   * The argument order must match the subclass's slot casts; most parameters are TextView, so
   * swapping two of them would still compile but bind the wrong view.
   */
  protected ActivityDetailsDebitsParcelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, BottomNavigationView btvRodape,
      NestedScrollView flContent, ImageView ivLogo, ProgressBar progress,
      RecyclerView recyclerParcels, Toolbar toolbar, TextView txtNoVehicles, TextView txtTitle,
      TextView txtValueAmount, TextView txtValueAmountLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btvRodape = btvRodape;
    this.flContent = flContent;
    this.ivLogo = ivLogo;
    this.progress = progress;
    this.recyclerParcels = recyclerParcels;
    this.toolbar = toolbar;
    this.txtNoVehicles = txtNoVehicles;
    this.txtTitle = txtTitle;
    this.txtValueAmount = txtValueAmount;
    this.txtValueAmountLabel = txtValueAmountLabel;
  }

  /**
   * Abstract so that the subclass decides which view shows the title and when it is refreshed.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the last value passed to setTitle, or null.
    return mTitle;
  }

  public abstract void setAmountText(@Nullable String amountText);

  @Nullable
  public String getAmountText() {
    return mAmountText;
  }

  public abstract void setTotalAmount(@Nullable String totalAmount);

  @Nullable
  public String getTotalAmount() {
    return mTotalAmount;
  }

  @NonNull
  public static ActivityDetailsDebitsParcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsDebitsParcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_details_debits_parcel; the new view is added to root only when
    // root is non-null and attachToRoot is true.
    return ViewDataBinding.<ActivityDetailsDebitsParcelBinding>inflateInternal(inflater, R.layout.activity_details_debits_parcel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailsDebitsParcelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsDebitsParcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityDetailsDebitsParcelBinding>inflateInternal(inflater, R.layout.activity_details_debits_parcel, null, false, component);
  }

  public static ActivityDetailsDebitsParcelBinding bind(@NonNull View view) {
    // Attaches a binding to a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailsDebitsParcelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view was inflated from activity_details_debits_parcel, whose
    // layout id the call passes along.
    return (ActivityDetailsDebitsParcelBinding)bind(component, view, R.layout.activity_details_debits_parcel);
  }
}
