/*
 * Declares the typed view holder for activity_health_services: two public view fields, a
 * click-listener variable named back, and static factories that inflate the layout or wrap an
 * existing view tree. The inflate and bind overloads all pass this layout ID to ViewDataBinding,
 * which builds the binding object. setBack is left to the subclass, which stores the listener and
 * schedules the view update; getBack only reads the stored value.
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

public abstract class ActivityHealthServicesBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView btvRodape;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @Bindable
    protected android.view.View.OnClickListener mBack;

    protected ActivityHealthServicesBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable com.google.android.material.bottomnavigation.BottomNavigationView btvRodape
        , @Nullable androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btvRodape = btvRodape;
        this.toolbar = toolbar;
    }

    /**
     * The subclass writes mBack, marks it dirty and queues a rebind that puts the listener on the
     * button.
     */
    public abstract void setBack(@Nullable android.view.View.OnClickListener back);

    @Nullable
    public android.view.View.OnClickListener getBack() {
        return mBack;
    }

    @NonNull
    public static ActivityHealthServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns whatever component was last set through DataBindingUtil, or
        // null if none was.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityHealthServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<ActivityHealthServicesBinding>inflateInternal(inflater, R.layout.activity_health_services, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHealthServicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityHealthServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout parameters from a container.
        return ViewDataBinding.<ActivityHealthServicesBinding>inflateInternal(inflater, R.layout.activity_health_services, null, false, component);
    }
    @NonNull
    public static ActivityHealthServicesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHealthServicesBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the existing view tree instead of inflating, and the layout ID selects which
        // binding to build for it.
        return (ActivityHealthServicesBinding)bind(component, view, R.layout.activity_health_services);
    }
}
