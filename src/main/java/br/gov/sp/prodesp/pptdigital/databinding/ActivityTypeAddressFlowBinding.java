/*
 * Declares the address-entry screen's binding type: typed references to its views, three bindable
 * click listeners (back, confirm, search address) and static factories. Views arrive only through
 * the constructor, which a concrete subclass calls after locating them. The inflate overloads that
 * take no component delegate to the default component and end in inflateInternal with the
 * activity_type_address_flow layout. bind wraps a view that has already been inflated.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.sp.prodesp.pptdigital.R;
import br.gov.sp.prodesp.pptdigital.util.CityHeaderView;
import br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityTypeAddressFlowBinding extends ViewDataBinding {
    /**
     * Each view reference is final and assigned exactly once, in the constructor.
     */
    @NonNull
    public final AppBarLayout ablToolbar;
    @NonNull
    public final BottomNavigationView btvRodape;
    @NonNull
    public final CityHeaderView cityHeaderView;
    @NonNull
    public final TextInputEditText editPlace;
    @NonNull
    public final ScrollView flContent;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView recyclerAddress;
    @NonNull
    public final CustomTextInputLayout tilPlace;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView txtImagesProveReport;
    @NonNull
    public final TextView txtNoResults;
    @NonNull
    public final TextView txtTypeAddress;
    /**
     * The listener variables are set only through the abstract setters and read back through the
     * getters. They stay null until set.
     */
    @Bindable
    protected View.OnClickListener mBack;
    @Bindable
    protected View.OnClickListener mConfirm;
    @Bindable
    protected View.OnClickListener mSearchAddress;

    /**
     * _localFieldCount is passed straight to the base class. It gives the number of observable
     * fields the subclass tracks.
     */
    protected ActivityTypeAddressFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull AppBarLayout ablToolbar, @NonNull BottomNavigationView btvRodape,
        @NonNull CityHeaderView cityHeaderView, @NonNull TextInputEditText editPlace,
        @NonNull ScrollView flContent, @NonNull ProgressBar progress,
        @NonNull RecyclerView recyclerAddress, @NonNull CustomTextInputLayout tilPlace,
        @NonNull Toolbar toolbar, @NonNull TextView txtImagesProveReport,
        @NonNull TextView txtNoResults, @NonNull TextView txtTypeAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ablToolbar = ablToolbar;
        this.btvRodape = btvRodape;
        this.cityHeaderView = cityHeaderView;
        this.editPlace = editPlace;
        this.flContent = flContent;
        this.progress = progress;
        this.recyclerAddress = recyclerAddress;
        this.tilPlace = tilPlace;
        this.toolbar = toolbar;
        this.txtImagesProveReport = txtImagesProveReport;
        this.txtNoResults = txtNoResults;
        this.txtTypeAddress = txtTypeAddress;
    }

    /**
     * The subclass decides whether setting this listener also marks the binding dirty or triggers
     * a rebind.
     */
    public abstract void setBack(@Nullable View.OnClickListener Back);

    @Nullable
    public View.OnClickListener getBack() {
        return mBack;
    }

    public abstract void setConfirm(@Nullable View.OnClickListener Confirm);

    @Nullable
    public View.OnClickListener getConfirm() {
        return mConfirm;
    }

    public abstract void setSearchAddress(@Nullable View.OnClickListener SearchAddress);

    @Nullable
    public View.OnClickListener getSearchAddress() {
        return mSearchAddress;
    }

    /**
     * When attachToRoot is true the inflated layout is added to root. When it is false, root is
     * used only for layout parameters.
     */
    @NonNull
    public static ActivityTypeAddressFlowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated variant that takes an explicit binding component instead of the default one.
     */
    @NonNull
    @Deprecated
    public static ActivityTypeAddressFlowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTypeAddressFlowBinding>inflateInternal(inflater, R.layout.activity_type_address_flow, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the layout is not attached anywhere.
     */
    @NonNull
    public static ActivityTypeAddressFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTypeAddressFlowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityTypeAddressFlowBinding>inflateInternal(inflater, R.layout.activity_type_address_flow, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from activity_type_address_flow, using the default
     * component.
     */
    public static ActivityTypeAddressFlowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTypeAddressFlowBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The general bind result is narrowed to this type. The view must come from this layout
        // for the cast to hold.
        return (ActivityTypeAddressFlowBinding)bind(component, view, R.layout.activity_type_address_flow);
    }
}
