/*
 * Typed handle on the calendario_adapter layout that exposes its date TextView and its llPrinc
 * LinearLayout as final fields, set once by the constructor. Static inflate and bind overloads
 * create the binding from the layout id. The plain ones fill in DataBindingUtil's default
 * component before delegating to the deprecated ones.
 */
package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.poupatempodigital.R;

public abstract class CalendarioAdapterBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor; callers reach the view through this field instead of a
     * view lookup.
     */
    @NonNull
    public final android.widget.TextView date;
    @NonNull
    public final android.widget.LinearLayout llPrinc;

    /**
     * The two views arrive in this order from the subclass, which casts them out of bindings slots
     * 1 and 2.
     */
    protected CalendarioAdapterBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable android.widget.TextView date
        , @Nullable android.widget.LinearLayout llPrinc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.llPrinc = llPrinc;
    }

    @NonNull
    public static CalendarioAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CalendarioAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a given root only lends layout parameters.
        return ViewDataBinding.<CalendarioAdapterBinding>inflateInternal(inflater, R.layout.calendario_adapter, root, attachToRoot, component);
    }
    @NonNull
    public static CalendarioAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CalendarioAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CalendarioAdapterBinding>inflateInternal(inflater, R.layout.calendario_adapter, null, false, component);
    }
    @NonNull
    public static CalendarioAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CalendarioAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id names the layout the view belongs to, and the result of the base bind is
        // cast to this class.
        return (CalendarioAdapterBinding)bind(component, view, R.layout.calendario_adapter);
    }
}
