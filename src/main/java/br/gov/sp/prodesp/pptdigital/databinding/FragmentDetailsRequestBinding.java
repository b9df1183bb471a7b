/*
 * Declares the view fields and two bindable values for the request details layout, and leaves the
 * binding work to a subclass that implements the two abstract setters. Callers get an instance
 * through inflate, which builds R.layout.fragment_details_request, or through bind, which attaches
 * to a view that already exists. The getters then read back whatever the setters last stored.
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

/**
 * Every view field is final and assigned once in the constructor, so the set of views is fixed for
 * the life of the binding.
 */
public abstract class FragmentDetailsRequestBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.gms.maps.MapView mapView;
    @NonNull
    public final android.widget.TextView txtCity;
    @NonNull
    public final android.widget.TextView txtCityLabel;
    @NonNull
    public final android.widget.TextView txtLocation;
    @NonNull
    public final android.widget.TextView txtLocationLabel;
    @NonNull
    public final android.widget.TextView txtOpeningDate;
    @NonNull
    public final android.widget.TextView txtOpeningDateLabel;
    @NonNull
    public final android.widget.TextView txtProtocol;
    @NonNull
    public final android.widget.TextView txtProtocolLabel;
    @NonNull
    public final android.widget.TextView txtRefusalReason;
    @NonNull
    public final android.widget.TextView txtRefusalReasonLabel;
    @NonNull
    public final android.widget.TextView txtRequestTracking;
    @NonNull
    public final android.widget.TextView txtService;
    @NonNull
    public final android.widget.TextView txtServiceLabel;
    @NonNull
    public final android.widget.TextView txtStatus;
    @NonNull
    public final android.widget.TextView txtStatusLabel;

    /**
     * Holds the last address text given to setAddressLine. It may be null, and getAddressLine
     * returns it as is.
     */
    @Bindable
    protected java.lang.String mAddressLine;
    /**
     * Holds the last FollowUpDetails given to setFollowUp, which getFollowUp reads back. It is
     * null until a value is set.
     */
    @Bindable
    protected br.gov.sp.prodesp.pptdigital.model.cidadessp.FollowUpDetails mFollowUp;

    /**
     * The subclass passes the views in already cast. They are annotated Nullable here but stored
     * in fields marked NonNull, so a view is expected for each one. _localFieldCount goes to the
     * superclass, which uses it to size its tracking of observable fields.
     */
    protected FragmentDetailsRequestBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable com.google.android.gms.maps.MapView mapView
        , @Nullable android.widget.TextView txtCity
        , @Nullable android.widget.TextView txtCityLabel
        , @Nullable android.widget.TextView txtLocation
        , @Nullable android.widget.TextView txtLocationLabel
        , @Nullable android.widget.TextView txtOpeningDate
        , @Nullable android.widget.TextView txtOpeningDateLabel
        , @Nullable android.widget.TextView txtProtocol
        , @Nullable android.widget.TextView txtProtocolLabel
        , @Nullable android.widget.TextView txtRefusalReason
        , @Nullable android.widget.TextView txtRefusalReasonLabel
        , @Nullable android.widget.TextView txtRequestTracking
        , @Nullable android.widget.TextView txtService
        , @Nullable android.widget.TextView txtServiceLabel
        , @Nullable android.widget.TextView txtStatus
        , @Nullable android.widget.TextView txtStatusLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapView = mapView;
        this.txtCity = txtCity;
        this.txtCityLabel = txtCityLabel;
        this.txtLocation = txtLocation;
        this.txtLocationLabel = txtLocationLabel;
        this.txtOpeningDate = txtOpeningDate;
        this.txtOpeningDateLabel = txtOpeningDateLabel;
        this.txtProtocol = txtProtocol;
        this.txtProtocolLabel = txtProtocolLabel;
        this.txtRefusalReason = txtRefusalReason;
        this.txtRefusalReasonLabel = txtRefusalReasonLabel;
        this.txtRequestTracking = txtRequestTracking;
        this.txtService = txtService;
        this.txtServiceLabel = txtServiceLabel;
        this.txtStatus = txtStatus;
        this.txtStatusLabel = txtStatusLabel;
    }

    /**
     * The subclass supplies the implementation. getAddressLine only reads the field and updates no
     * view.
     */
    public abstract void setAddressLine(@Nullable java.lang.String addressLine);

    @Nullable
    public java.lang.String getAddressLine() {
        return mAddressLine;
    }

    public abstract void setFollowUp(@Nullable br.gov.sp.prodesp.pptdigital.model.cidadessp.FollowUpDetails followUp);

    @Nullable
    public br.gov.sp.prodesp.pptdigital.model.cidadessp.FollowUpDetails getFollowUp() {
        return mFollowUp;
    }

    @NonNull
    public static FragmentDetailsRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil.getDefaultComponent(), so the result matches the
        // four-argument form given that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDetailsRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding for the new view. When
        // attachToRoot is true the view is added to root; with a null root, no parent layout
        // params are applied.
        return ViewDataBinding.<FragmentDetailsRequestBinding>inflateInternal(inflater, R.layout.fragment_details_request, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDetailsRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDetailsRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Never attaches, because root is null and attachToRoot is false, so the caller must add
        // the returned root view itself.
        return ViewDataBinding.<FragmentDetailsRequestBinding>inflateInternal(inflater, R.layout.fragment_details_request, null, false, component);
    }
    @NonNull
    public static FragmentDetailsRequestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDetailsRequestBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the superclass which binding to build for the view, and the result
        // is cast to this type.
        return (FragmentDetailsRequestBinding)bind(component, view, R.layout.fragment_details_request);
    }
}
