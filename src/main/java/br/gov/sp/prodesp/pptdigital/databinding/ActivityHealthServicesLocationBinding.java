/*
 * Declares public fields for the fourteen views of activity_health_services_location and static
 * ways to obtain them. inflate builds the layout through ViewDataBinding.inflateInternal with this
 * layout ID. bind wraps a view tree already inflated from it. Both return this abstract type,
 * whose subclass passes the views it finds to the protected constructor. No binding variables or
 * setters are declared, so the fields are the whole interface and the screen's code drives the
 * views itself.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public abstract class ActivityHealthServicesLocationBinding extends ViewDataBinding {
    /**
     * Typed only as View, so a caller needs a cast to use methods of its concrete class.
     */
    @NonNull
    public final android.view.View baseLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnBuscar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnVoltar;
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView btvRodape;
    /**
     * editBairro, editRegiao and editZona are Spinners, so their values come from selections in
     * their adapters.
     */
    @NonNull
    public final android.widget.Spinner editBairro;
    @NonNull
    public final android.widget.Spinner editRegiao;
    @NonNull
    public final android.widget.Spinner editZona;
    @NonNull
    public final android.widget.ProgressBar loading;
    /**
     * ltBairro and ltZona are plain View fields; this class does not fix their concrete types.
     */
    @NonNull
    public final android.view.View ltBairro;
    @NonNull
    public final android.view.View ltZona;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvDescricao;
    @NonNull
    public final android.widget.TextView tvOla;
    @NonNull
    public final android.widget.TextView tvZona;

    /**
     * Argument order must match the slot casts in the subclass. Same-typed neighbours, such as the
     * three Spinners or three TextViews, compile fine even if swapped.
     */
    protected ActivityHealthServicesLocationBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable android.view.View baseLayout
        , @Nullable androidx.appcompat.widget.AppCompatButton btnBuscar
        , @Nullable androidx.appcompat.widget.AppCompatButton btnVoltar
        , @Nullable com.google.android.material.bottomnavigation.BottomNavigationView btvRodape
        , @Nullable android.widget.Spinner editBairro
        , @Nullable android.widget.Spinner editRegiao
        , @Nullable android.widget.Spinner editZona
        , @Nullable android.widget.ProgressBar loading
        , @Nullable android.view.View ltBairro
        , @Nullable android.view.View ltZona
        , @Nullable androidx.appcompat.widget.Toolbar toolbar
        , @Nullable android.widget.TextView tvDescricao
        , @Nullable android.widget.TextView tvOla
        , @Nullable android.widget.TextView tvZona
    ) {
        // _localFieldCount sets the size of the table of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.baseLayout = baseLayout;
        this.btnBuscar = btnBuscar;
        this.btnVoltar = btnVoltar;
        this.btvRodape = btvRodape;
        this.editBairro = editBairro;
        this.editRegiao = editRegiao;
        this.editZona = editZona;
        this.loading = loading;
        this.ltBairro = ltBairro;
        this.ltZona = ltZona;
        this.toolbar = toolbar;
        this.tvDescricao = tvDescricao;
        this.tvOla = tvOla;
        this.tvZona = tvZona;
    }

    @NonNull
    public static ActivityHealthServicesLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityHealthServicesLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root at once; false uses root only for
        // layout parameters.
        return ViewDataBinding.<ActivityHealthServicesLocationBinding>inflateInternal(inflater, R.layout.activity_health_services_location, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHealthServicesLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityHealthServicesLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root has no container layout parameters until
        // it is added somewhere.
        return ViewDataBinding.<ActivityHealthServicesLocationBinding>inflateInternal(inflater, R.layout.activity_health_services_location, null, false, component);
    }
    @NonNull
    public static ActivityHealthServicesLocationBinding bind(@NonNull View view) {
        // Wraps views that already exist instead of inflating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHealthServicesLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID selects which binding to construct for the given view tree.
        return (ActivityHealthServicesLocationBinding)bind(component, view, R.layout.activity_health_services_location);
    }
}
