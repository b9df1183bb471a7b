/*
 * Defines the public shape of the schedule_service_item binding. It exposes one icon view and a
 * ScheduleService value that callers read back with getScheduleService. The inflate and bind
 * factories build or attach an instance for that layout through ViewDataBinding. Setting the value
 * is left abstract, so the subclass that implements it decides when the views refresh.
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

public abstract class ScheduleServiceItemBinding extends ViewDataBinding {
    /**
     * The constructor assigns this once. It is the only view of the layout that this class
     * exposes.
     */
    @NonNull
    public final android.widget.ImageView imageViewIcon;

    /**
     * The subclass's setScheduleService writes this field. Code here only reads it, and nothing
     * here triggers a rebind.
     */
    @Bindable
    protected br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleService mScheduleService;

    protected ScheduleServiceItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable android.widget.ImageView imageViewIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewIcon = imageViewIcon;
    }

    /**
     * Callers should change the service through this method rather than the field, because only
     * the implementation marks the binding dirty.
     */
    public abstract void setScheduleService(@Nullable br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleService scheduleService);

    @Nullable
    public br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleService getScheduleService() {
        return mScheduleService;
    }

    @NonNull
    public static ScheduleServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil. attachToRoot decides whether the new
        // root is added to the given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ScheduleServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // This component-taking overload does the real inflation with the layout id fixed. The
        // other overloads only fill in defaults.
        return ViewDataBinding.<ScheduleServiceItemBinding>inflateInternal(inflater, R.layout.schedule_service_item, root, attachToRoot, component);
    }
    @NonNull
    public static ScheduleServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back detached and the caller must place it in a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ScheduleServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ScheduleServiceItemBinding>inflateInternal(inflater, R.layout.schedule_service_item, null, false, component);
    }
    @NonNull
    public static ScheduleServiceItemBinding bind(@NonNull View view) {
        // Attaches to a view that was already inflated from schedule_service_item, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScheduleServiceItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ScheduleServiceItemBinding)bind(component, view, R.layout.schedule_service_item);
    }
}
