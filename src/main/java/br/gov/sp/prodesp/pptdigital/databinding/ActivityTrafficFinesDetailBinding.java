/*
 * Abstract binding for activity_traffic_fines_detail. It exposes 11 views, among them a
 * RecyclerView, plus three bindable strings: a title, an amount text and a total amount. The
 * setters are abstract so a concrete binding decides how each change reaches the views, while each
 * getter returns the stored field. Static factories inflate the layout or bind an existing view,
 * falling back to the default binding component when none is given.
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

public abstract class ActivityTrafficFinesDetailBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout ablToolbar;
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView btvRodape;
    @NonNull
    public final androidx.core.widget.NestedScrollView flContent;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final ProgressBar progress;
    /**
     * Only the view reference is provided; nothing here sets an adapter or a layout manager on it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerParcels;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final TextView txtNoVehicles;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final TextView txtValueAmount;
    @NonNull
    public final TextView txtValueAmountLabel;
    /**
     * This field and the two after it are meant to be written by the subclass setters. Which views
     * they feed is decided by the subclass, not here.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mAmountText;
    @Bindable
    protected String mTotalAmount;

    /**
     * Stores each view reference unchanged. Subclasses must pass the views in exactly this
     * parameter order.
     */
    protected ActivityTrafficFinesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout ablToolbar, BottomNavigationView btvRodape, NestedScrollView flContent,
        ImageView ivLogo, ProgressBar progress, RecyclerView recyclerParcels, Toolbar toolbar,
        TextView txtNoVehicles, TextView txtTitle, TextView txtValueAmount,
        TextView txtValueAmountLabel) {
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
     * An implementation must store the value in mTitle, or getTitle will keep returning the old
     * one.
     */
    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    /**
     * Must store into mAmountText for getAmountText to see the new value.
     */
    public abstract void setAmountText(@Nullable String amountText);
    @Nullable
    public String getAmountText() {
        return mAmountText;
    }
    /**
     * Must store into mTotalAmount for getTotalAmount to see the new value.
     */
    public abstract void setTotalAmount(@Nullable String totalAmount);
    @Nullable
    public String getTotalAmount() {
        return mTotalAmount;
    }

    @NonNull
    public static ActivityTrafficFinesDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which is null unless one was registered with
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTrafficFinesDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the new view is
        // left detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_traffic_fines_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTrafficFinesDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTrafficFinesDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // view.
        return ViewDataBinding.<ActivityTrafficFinesDetailBinding>inflateInternal(inflater, R.layout.activity_traffic_fines_detail, null, false, component);
    }

    public static ActivityTrafficFinesDetailBinding bind(@NonNull View view) {
        // Expects the root view of an activity_traffic_fines_detail inflation, because the lookup
        // is keyed on that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTrafficFinesDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTrafficFinesDetailBinding)bind(component, view, R.layout.activity_traffic_fines_detail);
    }
}
