/*
 * Declares the two buttons, bottom navigation and toolbar of activity_error_schedule_existent as
 * final fields, and provides static inflate and bind factories for that layout. The factories
 * without a component argument delegate to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(), which then call ViewDataBinding with the layout id.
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

public abstract class ActivityErrorScheduleExistentBinding extends ViewDataBinding {
    /**
     * Each field is assigned once, in the constructor, from the argument of the same name.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton btConsult;
    @NonNull
    public final com.google.android.material.button.MaterialButton btHome;
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView btvRodape;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Parameter order btConsult, btHome, btvRodape, toolbar must match the order the subclass
     * passes its slots in.
     */
    protected ActivityErrorScheduleExistentBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable com.google.android.material.button.MaterialButton btConsult
        , @Nullable com.google.android.material.button.MaterialButton btHome
        , @Nullable com.google.android.material.bottomnavigation.BottomNavigationView btvRodape
        , @Nullable androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btConsult = btConsult;
        this.btHome = btHome;
        this.btvRodape = btvRodape;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityErrorScheduleExistentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Whether the inflated view joins root depends on attachToRoot; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityErrorScheduleExistentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_error_schedule_existent with the supplied component passed
        // through as an Object.
        return ViewDataBinding.<ActivityErrorScheduleExistentBinding>inflateInternal(inflater, R.layout.activity_error_schedule_existent, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityErrorScheduleExistentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityErrorScheduleExistentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching.
        return ViewDataBinding.<ActivityErrorScheduleExistentBinding>inflateInternal(inflater, R.layout.activity_error_schedule_existent, null, false, component);
    }
    @NonNull
    public static ActivityErrorScheduleExistentBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityErrorScheduleExistentBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast, so the view must come from activity_error_schedule_existent.
        return (ActivityErrorScheduleExistentBinding)bind(component, view, R.layout.activity_error_schedule_existent);
    }
}
