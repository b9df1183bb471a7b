/*
 * Abstract binding for activity_traffic_fines. It exposes 18 views and three bindable variables: a
 * total string and two click listeners. The setters are abstract so the concrete binding can
 * record which variable changed and schedule a rebind, while each getter returns the stored field.
 * Static factories inflate the layout or bind an existing view, falling back to the default
 * binding component when none is given.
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

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityTrafficFinesBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout ablToolbar;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnAnotherVehicle;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnDetail;
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView btvRodape;
    @NonNull
    public final View divider;
    @NonNull
    public final androidx.core.widget.NestedScrollView flContent;
    @NonNull
    public final ImageView imgError;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final TextView txtDebitDetail;
    @NonNull
    public final TextView txtDebitValue;
    @NonNull
    public final TextView txtDescription;
    @NonNull
    public final TextView txtNoVehicles;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final TextView txtTitleDebit;
    @NonNull
    public final TextView txtValueAmount;
    @NonNull
    public final TextView txtValueAmountLabel;
    /**
     * Written by the subclass setter just before it raises that variable's dirty bit.
     * executeBindings reads it from here, so assigning the field directly would not refresh any
     * view.
     */
    @Bindable
    protected String mTotal;
    /**
     * Read during the rebind. The subclass attaches it to btnAnotherVehicle, not to the toolbar.
     */
    @Bindable
    protected android.view.View.OnClickListener mBack;
    /**
     * Attached by the subclass to btnDetail during the rebind.
     */
    @Bindable
    protected android.view.View.OnClickListener mDetail;

    /**
     * Stores each view reference unchanged. Subclasses must pass the views in exactly this
     * parameter order, which is not the order of their binding slots.
     */
    protected ActivityTrafficFinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout ablToolbar, MaterialButton btnAnotherVehicle, MaterialButton btnDetail,
        BottomNavigationView btvRodape, View divider, NestedScrollView flContent, ImageView imgError,
        ImageView ivLogo, ProgressBar progress, Toolbar toolbar, TextView txtDebitDetail,
        TextView txtDebitValue, TextView txtDescription, TextView txtNoVehicles, TextView txtTitle,
        TextView txtTitleDebit, TextView txtValueAmount, TextView txtValueAmountLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ablToolbar = ablToolbar;
        this.btnAnotherVehicle = btnAnotherVehicle;
        this.btnDetail = btnDetail;
        this.btvRodape = btvRodape;
        this.divider = divider;
        this.flContent = flContent;
        this.imgError = imgError;
        this.ivLogo = ivLogo;
        this.progress = progress;
        this.toolbar = toolbar;
        this.txtDebitDetail = txtDebitDetail;
        this.txtDebitValue = txtDebitValue;
        this.txtDescription = txtDescription;
        this.txtNoVehicles = txtNoVehicles;
        this.txtTitle = txtTitle;
        this.txtTitleDebit = txtTitleDebit;
        this.txtValueAmount = txtValueAmount;
        this.txtValueAmountLabel = txtValueAmountLabel;
    }

    /**
     * The implementation stores the value, flags it dirty, notifies property id 119 and requests a
     * rebind. The same string then appears in both txtDebitValue and txtValueAmount.
     */
    public abstract void setTotal(@Nullable String Total);
    @Nullable
    public String getTotal() {
        return mTotal;
    }
    /**
     * Null is allowed; after the rebind, setOnClickListener(null) leaves btnAnotherVehicle with no
     * listener.
     */
    public abstract void setBack(@Nullable android.view.View.OnClickListener Back);
    @Nullable
    public android.view.View.OnClickListener getBack() {
        return mBack;
    }
    /**
     * Null is allowed and leaves btnDetail with no listener after the rebind.
     */
    public abstract void setDetail(@Nullable android.view.View.OnClickListener Detail);
    @Nullable
    public android.view.View.OnClickListener getDetail() {
        return mDetail;
    }

    @NonNull
    public static ActivityTrafficFinesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which is null unless one was registered with
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTrafficFinesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the new view is
        // left detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_traffic_fines, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTrafficFinesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTrafficFinesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // view.
        return ViewDataBinding.<ActivityTrafficFinesBinding>inflateInternal(inflater, R.layout.activity_traffic_fines, null, false, component);
    }

    public static ActivityTrafficFinesBinding bind(@NonNull View view) {
        // Expects the root view of an activity_traffic_fines inflation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTrafficFinesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTrafficFinesBinding)bind(component, view, R.layout.activity_traffic_fines);
    }
}
