/*
 * Defines the public shape of the view_city_header binding. It holds three public final view
 * fields that callers fill in themselves, because the binding declares no bindable values. The
 * static inflate and bind factories create or attach an instance through ViewDataBinding for that
 * one layout.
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

public abstract class ViewCityHeaderBinding extends ViewDataBinding {
    /**
     * The constructor assigns each of these three views once. Nothing in this class writes their
     * contents.
     */
    @NonNull
    public final android.widget.ImageView imgBrasao;
    @NonNull
    public final android.widget.TextView txtCity;
    @NonNull
    public final android.widget.TextView txtCityHall;

    /**
     * The views are positional, so the caller must pass imgBrasao, txtCity and txtCityHall in this
     * order. txtCity and txtCityHall share a type, so swapping them would still compile.
     */
    protected ViewCityHeaderBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable android.widget.ImageView imgBrasao
        , @Nullable android.widget.TextView txtCity
        , @Nullable android.widget.TextView txtCityHall
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBrasao = imgBrasao;
        this.txtCity = txtCity;
        this.txtCityHall = txtCityHall;
    }

    @NonNull
    public static ViewCityHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot picks whether the root joins the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewCityHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // This is the only place besides the parentless overload that names the layout id.
        return ViewDataBinding.<ViewCityHeaderBinding>inflateInternal(inflater, R.layout.view_city_header, root, attachToRoot, component);
    }
    @NonNull
    public static ViewCityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent, so the returned root is detached and must be added to a container by
        // the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewCityHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewCityHeaderBinding>inflateInternal(inflater, R.layout.view_city_header, null, false, component);
    }
    @NonNull
    public static ViewCityHeaderBinding bind(@NonNull View view) {
        // This is for a view already inflated from view_city_header, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewCityHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewCityHeaderBinding)bind(component, view, R.layout.view_city_header);
    }
}
