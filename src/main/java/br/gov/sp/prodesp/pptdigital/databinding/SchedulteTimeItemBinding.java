/*
 * Defines the public shape of the schedulte_time_item binding. It holds one ScheduleTime value,
 * exposed through getSchedulteTime. The binding has no public view fields, so callers affect this
 * item only through the value. The static inflate and bind factories create or attach an instance
 * through ViewDataBinding, and the setter is left to the subclass.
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

public abstract class SchedulteTimeItemBinding extends ViewDataBinding {

    /**
     * Only the subclass's setter writes this field. The getter returns whatever was last set, or
     * null before that.
     */
    @Bindable
    protected br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleTime mSchedulteTime;

    protected SchedulteTimeItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation also marks the binding dirty. Writing the field directly would not
     * refresh the views.
     */
    public abstract void setSchedulteTime(@Nullable br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleTime schedulteTime);

    @Nullable
    public br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleTime getSchedulteTime() {
        return mSchedulteTime;
    }

    @NonNull
    public static SchedulteTimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot chooses whether the new root joins the given
        // parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SchedulteTimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, and every other overload reaches inflateInternal through
        // this one or its parentless twin.
        return ViewDataBinding.<SchedulteTimeItemBinding>inflateInternal(inflater, R.layout.schedulte_time_item, root, attachToRoot, component);
    }
    @NonNull
    public static SchedulteTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SchedulteTimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated with no parent and not attached, so the caller must add it to a
        // container.
        return ViewDataBinding.<SchedulteTimeItemBinding>inflateInternal(inflater, R.layout.schedulte_time_item, null, false, component);
    }
    @NonNull
    public static SchedulteTimeItemBinding bind(@NonNull View view) {
        // This is for a view already inflated from schedulte_time_item, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SchedulteTimeItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (SchedulteTimeItemBinding)bind(component, view, R.layout.schedulte_time_item);
    }
}
