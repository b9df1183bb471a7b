/*
 * Declares the typed view handles and the two bindable values, a request response and a back
 * listener, for the activity_success_request layout. A concrete subclass implements setRequest and
 * setBack. The static inflate and bind methods create an instance either by inflating that layout
 * or by attaching to a view that already exists. Views are handed in once through the constructor
 * and stored in final fields, so the binding's view set is fixed for its lifetime. The overloads
 * without a component argument use the default component from DataBindingUtil.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import br.gov.sp.prodesp.pptdigital.R;
import br.gov.sp.prodesp.pptdigital.model.cidadessp.SendRequestResponse;

/**
 * Callers get an instance only through the static inflate and bind methods, because the
 * constructor is protected.
 */
public abstract class ActivitySuccessRequestBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout ablToolbar;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnVoltar;
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView btvRodape;
    @NonNull
    public final androidx.cardview.widget.CardView cardProtocol;
    /**
     * Typed as the app's own CityHeaderView, so the layout must use that class for this view or
     * the subclass's cast fails.
     */
    @NonNull
    public final br.gov.sp.prodesp.pptdigital.util.CityHeaderView cityHeaderView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintBack;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintInfo;
    @NonNull
    public final android.widget.ScrollView flContent;
    @NonNull
    public final android.widget.ImageView imgInfo;
    @NonNull
    public final android.widget.ImageView imgStatus;
    @NonNull
    public final android.widget.ImageView imgSuccess;
    /**
     * Held as a typed field so the owning screen can reach the map view directly.
     */
    @NonNull
    public final com.google.android.gms.maps.MapView mapView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView txtAddress;
    @NonNull
    public final android.widget.TextView txtAddressCity;
    @NonNull
    public final android.widget.TextView txtAddressLabel;
    @NonNull
    public final android.widget.TextView txtAlreadyForwardedRequest;
    @NonNull
    public final android.widget.TextView txtProtocol;
    @NonNull
    public final android.widget.TextView txtProtocolLabel;
    @NonNull
    public final android.widget.TextView txtResponsible;
    @NonNull
    public final android.widget.TextView txtResponsibleLabel;
    @NonNull
    public final android.widget.TextView txtService;
    @NonNull
    public final android.widget.TextView txtServiceLabel;
    @NonNull
    public final android.widget.TextView txtSituation;
    @NonNull
    public final android.widget.TextView txtSituationLabel;
    @NonNull
    public final android.widget.TextView txtTitleSuccessRequest;
    /**
     * The response whose values the subclass may show. It is null until setRequest is called.
     */
    @Bindable
    protected SendRequestResponse mRequest;
    /**
     * Listener for returning from this screen. It is stored only through setBack.
     */
    @Bindable
    protected android.view.View.OnClickListener mBack;

    /**
     * Parameters run alphabetically by field name, and the subclass must cast its bindings array
     * in this same order. Two views of the same type passed in swapped places would compile but
     * bind the wrong view.
     */
    protected ActivitySuccessRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout ablToolbar,
        com.google.android.material.button.MaterialButton btnVoltar,
        com.google.android.material.bottomnavigation.BottomNavigationView btvRodape,
        androidx.cardview.widget.CardView cardProtocol,
        br.gov.sp.prodesp.pptdigital.util.CityHeaderView cityHeaderView,
        androidx.constraintlayout.widget.ConstraintLayout constraintBack,
        androidx.constraintlayout.widget.ConstraintLayout constraintInfo,
        android.widget.ScrollView flContent,
        android.widget.ImageView imgInfo,
        android.widget.ImageView imgStatus,
        android.widget.ImageView imgSuccess,
        com.google.android.gms.maps.MapView mapView,
        androidx.appcompat.widget.Toolbar toolbar,
        android.widget.TextView txtAddress,
        android.widget.TextView txtAddressCity,
        android.widget.TextView txtAddressLabel,
        android.widget.TextView txtAlreadyForwardedRequest,
        android.widget.TextView txtProtocol,
        android.widget.TextView txtProtocolLabel,
        android.widget.TextView txtResponsible,
        android.widget.TextView txtResponsibleLabel,
        android.widget.TextView txtService,
        android.widget.TextView txtServiceLabel,
        android.widget.TextView txtSituation,
        android.widget.TextView txtSituationLabel,
        android.widget.TextView txtTitleSuccessRequest) {
            // The base class takes the component, the root and the local field count. The
            // assignments that follow only store the given views.
            super(_bindingComponent, _root, _localFieldCount);
            this.ablToolbar = ablToolbar;
            this.btnVoltar = btnVoltar;
            this.btvRodape = btvRodape;
            this.cardProtocol = cardProtocol;
            this.cityHeaderView = cityHeaderView;
            this.constraintBack = constraintBack;
            this.constraintInfo = constraintInfo;
            this.flContent = flContent;
            this.imgInfo = imgInfo;
            this.imgStatus = imgStatus;
            this.imgSuccess = imgSuccess;
            this.mapView = mapView;
            this.toolbar = toolbar;
            this.txtAddress = txtAddress;
            this.txtAddressCity = txtAddressCity;
            this.txtAddressLabel = txtAddressLabel;
            this.txtAlreadyForwardedRequest = txtAlreadyForwardedRequest;
            this.txtProtocol = txtProtocol;
            this.txtProtocolLabel = txtProtocolLabel;
            this.txtResponsible = txtResponsible;
            this.txtResponsibleLabel = txtResponsibleLabel;
            this.txtService = txtService;
            this.txtServiceLabel = txtServiceLabel;
            this.txtSituation = txtSituation;
            this.txtSituationLabel = txtSituationLabel;
            this.txtTitleSuccessRequest = txtTitleSuccessRequest;
    }
    /**
     * Implementations must store the value, set its dirty bit and request a rebind. Writing
     * mRequest directly would not refresh the views.
     */
    public abstract void setRequest(@Nullable SendRequestResponse Request);
    @Nullable
    public SendRequestResponse getRequest() {
        return mRequest;
    }
    /**
     * Implementations follow the same contract as setRequest: store the listener, mark it dirty
     * and request a rebind.
     */
    public abstract void setBack(@Nullable android.view.View.OnClickListener Back);
    @Nullable
    public android.view.View.OnClickListener getBack() {
        return mBack;
    }
    @NonNull
    public static ActivitySuccessRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySuccessRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_success_request through inflateInternal and returns it typed as this
        // class. When attachToRoot is false, root only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ActivitySuccessRequestBinding>inflateInternal(inflater, R.layout.activity_success_request, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySuccessRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies no parent, so the returned root view is not attached anywhere yet.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySuccessRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, so the caller must add the root view to a
        // hierarchy itself.
        return androidx.databinding.ViewDataBinding.<ActivitySuccessRequestBinding>inflateInternal(inflater, R.layout.activity_success_request, null, false, component);
    }
    public static ActivitySuccessRequestBinding bind(@NonNull View view) {
        // Binds a view that was already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySuccessRequestBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only if the view came from activity_success_request, since the layout
        // id decides which binding class is created.
        return (ActivitySuccessRequestBinding)bind(component, view, R.layout.activity_success_request);
    }
}
