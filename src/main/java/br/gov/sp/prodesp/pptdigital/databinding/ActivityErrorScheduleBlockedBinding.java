/*
 * Exposes the home button, bottom navigation and toolbar of activity_error_schedule_blocked as
 * final fields, plus static factories to inflate or bind that layout. Every factory path ends in
 * ViewDataBinding with this layout id; overloads lacking a component fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityErrorScheduleBlockedBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the view the subclass found for it.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton btHome;
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView btvRodape;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * _localFieldCount goes straight to the superclass; the three views are stored in the order
     * received.
     */
    protected ActivityErrorScheduleBlockedBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable com.google.android.material.button.MaterialButton btHome
        , @Nullable com.google.android.material.bottomnavigation.BottomNavigationView btvRodape
        , @Nullable androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btHome = btHome;
        this.btvRodape = btvRodape;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityErrorScheduleBlockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityErrorScheduleBlockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Takes an explicit component as Object and inflates
        // R.layout.activity_error_schedule_blocked through ViewDataBinding.
        return ViewDataBinding.<ActivityErrorScheduleBlockedBinding>inflateInternal(inflater, R.layout.activity_error_schedule_blocked, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityErrorScheduleBlockedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityErrorScheduleBlockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as above but with no parent and no attaching.
        return ViewDataBinding.<ActivityErrorScheduleBlockedBinding>inflateInternal(inflater, R.layout.activity_error_schedule_blocked, null, false, component);
    }
    @NonNull
    public static ActivityErrorScheduleBlockedBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityErrorScheduleBlockedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_error_schedule_blocked.
        return (ActivityErrorScheduleBlockedBinding)bind(component, view, R.layout.activity_error_schedule_blocked);
    }
}
