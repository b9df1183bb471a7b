/*
 * Base type for the item_fine_parcel row binding. It keeps the DebitsParcel value with a getter
 * and offers static inflate and bind factories that pass the layout id to ViewDataBinding. The
 * subclass supplies the setter and the view wiring, and the row exposes no public view fields.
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

public abstract class ItemFineParcelBinding extends ViewDataBinding {

    /**
     * Set only through the subclass's setParcel; getParcel returns it as is, possibly null.
     */
    @Bindable
    protected br.gov.sp.prodesp.pptdigital.model.licenciamento.DebitsParcel mParcel;

    protected ItemFineParcelBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        // Forwards the observable field count, which the subclass passes as 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setParcel(@Nullable br.gov.sp.prodesp.pptdigital.model.licenciamento.DebitsParcel parcel);

    @Nullable
    public br.gov.sp.prodesp.pptdigital.model.licenciamento.DebitsParcel getParcel() {
        return mParcel;
    }

    @NonNull
    public static ItemFineParcelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
        // forward to the deprecated ones.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFineParcelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFineParcelBinding>inflateInternal(inflater, R.layout.item_fine_parcel, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFineParcelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFineParcelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the row is inflated on its own.
        return ViewDataBinding.<ItemFineParcelBinding>inflateInternal(inflater, R.layout.item_fine_parcel, null, false, component);
    }
    @NonNull
    public static ItemFineParcelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFineParcelBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view inflated from item_fine_parcel.
        return (ItemFineParcelBinding)bind(component, view, R.layout.item_fine_parcel);
    }
}
