/*
 * Gives typed access to the item_vehicle_licensing layout: three public view fields for the status
 * icon, the plate and the status text, a vehicle value the subclass pushes into the views, and
 * static factories. Each factory inflates R.layout.item_vehicle_licensing or binds a view already
 * built from it, and casts the result to this type. Data goes in through setVehicle and can be
 * read back through getVehicle.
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

public abstract class ItemVehicleLicensingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView iconStatus;
    /**
     * Exposed for direct use, but the subclass never writes to it, so its text stays whatever the
     * caller or the layout sets.
     */
    @NonNull
    public final android.widget.TextView txtCarPlate;
    /**
     * The subclass also writes the vehicle's licensing status here on every rebind, so text set on
     * it directly is replaced the next time bindings run.
     */
    @NonNull
    public final android.widget.TextView txtStatus;

    /**
     * Holds the last value given to setVehicle, null until then, and is the only source the
     * subclass reads when it refreshes the three texts.
     */
    @Bindable
    protected br.gov.sp.prodesp.pptdigital.model.licenciamento.Vehicle mVehicle;

    protected ItemVehicleLicensingBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable android.widget.ImageView iconStatus
        , @Nullable android.widget.TextView txtCarPlate
        , @Nullable android.widget.TextView txtStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconStatus = iconStatus;
        this.txtCarPlate = txtCarPlate;
        this.txtStatus = txtStatus;
    }

    /**
     * The subclass stores the value, marks the views stale and requests a rebind; the texts change
     * on the next binding pass.
     */
    public abstract void setVehicle(@Nullable br.gov.sp.prodesp.pptdigital.model.licenciamento.Vehicle vehicle);

    @Nullable
    public br.gov.sp.prodesp.pptdigital.model.licenciamento.Vehicle getVehicle() {
        return mVehicle;
    }

    @NonNull
    public static ItemVehicleLicensingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component; when attachToRoot is false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemVehicleLicensingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemVehicleLicensingBinding>inflateInternal(inflater, R.layout.item_vehicle_licensing, root, attachToRoot, component);
    }
    @NonNull
    public static ItemVehicleLicensingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemVehicleLicensingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // container.
        return ViewDataBinding.<ItemVehicleLicensingBinding>inflateInternal(inflater, R.layout.item_vehicle_licensing, null, false, component);
    }
    @NonNull
    public static ItemVehicleLicensingBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from item_vehicle_licensing.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVehicleLicensingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemVehicleLicensingBinding)bind(component, view, R.layout.item_vehicle_licensing);
    }
}
