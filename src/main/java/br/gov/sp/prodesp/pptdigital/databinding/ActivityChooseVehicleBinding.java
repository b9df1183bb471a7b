/*
 * Declares the views of the choose-vehicle layout as public final fields plus one bindable
 * click-listener variable, and provides static factories that inflate or bind that layout. Each
 * inflate and bind overload without a component forwards to its deprecated counterpart using
 * DataBindingUtil's default component. The concrete subclass supplies the setter that stores the
 * listener and schedules the view update.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public abstract class ActivityChooseVehicleBinding extends ViewDataBinding {

    /**
     * Each view field is assigned exactly once, in the constructor, from the views the subclass
     * maps out of the inflated layout.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout ablToolbar;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnAnotherVehicle;

    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView btvRodape;

    @NonNull
    public final androidx.core.widget.NestedScrollView flContent;

    @NonNull
    public final android.widget.ImageView imgProduto;

    @NonNull
    public final android.widget.ImageView ivLogo;

    @NonNull
    public final android.widget.ProgressBar progress;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerLicensing;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView txtDescription;

    @NonNull
    public final android.widget.TextView txtNoVehicles;

    @NonNull
    public final android.widget.TextView txtTitle;

    /**
     * Written by the subclass setter and read by getAnotherVehicle; it stays null until a listener
     * is set.
     */
    @Bindable
    protected android.view.View.OnClickListener mAnotherVehicle;

    /**
     * The subclass passes views in exactly this parameter order. The local field count is handed
     * to ViewDataBinding, which uses it to size its tracking of observable fields.
     */
    protected ActivityChooseVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout ablToolbar,
        com.google.android.material.button.MaterialButton btnAnotherVehicle,
        com.google.android.material.bottomnavigation.BottomNavigationView btvRodape,
        androidx.core.widget.NestedScrollView flContent,
        android.widget.ImageView imgProduto,
        android.widget.ImageView ivLogo,
        android.widget.ProgressBar progress,
        androidx.recyclerview.widget.RecyclerView recyclerLicensing,
        androidx.appcompat.widget.Toolbar toolbar,
        android.widget.TextView txtDescription,
        android.widget.TextView txtNoVehicles,
        android.widget.TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ablToolbar = ablToolbar;
        this.btnAnotherVehicle = btnAnotherVehicle;
        this.btvRodape = btvRodape;
        this.flContent = flContent;
        this.imgProduto = imgProduto;
        this.ivLogo = ivLogo;
        this.progress = progress;
        this.recyclerLicensing = recyclerLicensing;
        this.toolbar = toolbar;
        this.txtDescription = txtDescription;
        this.txtNoVehicles = txtNoVehicles;
        this.txtTitle = txtTitle;
    }

    /**
     * Implementations store the listener in mAnotherVehicle and mark it for the next binding pass
     * rather than attaching it at once.
     */
    public abstract void setAnotherVehicle(@Nullable android.view.View.OnClickListener AnotherVehicle);

    @Nullable
    public android.view.View.OnClickListener getAnotherVehicle() {
        return mAnotherVehicle;
    }

    @NonNull
    public static ActivityChooseVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChooseVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_choose_vehicle through the given component
        // and returns its binding cast to this type.
        return ViewDataBinding.<ActivityChooseVehicleBinding>inflateInternal(inflater, R.layout.activity_choose_vehicle, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChooseVehicleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChooseVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return ViewDataBinding.<ActivityChooseVehicleBinding>inflateInternal(inflater, R.layout.activity_choose_vehicle, null, false, component);
    }

    @NonNull
    public static ActivityChooseVehicleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChooseVehicleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityChooseVehicleBinding)bind(component, view, R.layout.activity_choose_vehicle);
    }
}
