/*
 * Exposes the seven id-mapped views of the activity_calendar_agenda layout as final fields and
 * provides inflate and bind factories for that layout. Overloads without a component argument
 * supply DataBindingUtil's default component and forward to those that pass the layout id to
 * ViewDataBinding, which builds the concrete binding. Each field is assigned exactly once, in the
 * constructor, from the matching parameter.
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

public abstract class ActivityCalendarAgendaBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView btvRodape;
    @NonNull
    public final android.widget.GridView gridview;
    @NonNull
    public final android.widget.ImageView next;
    @NonNull
    public final android.widget.ProgressBar pbLoading;
    @NonNull
    public final android.widget.ImageView previous;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Parameter order must match the order in which the concrete binding casts array slots 1
     * through 7; swapping the two ImageView arguments, next in slot 3 and previous in slot 5,
     * would still compile but bind the wrong arrow.
     */
    protected ActivityCalendarAgendaBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable com.google.android.material.bottomnavigation.BottomNavigationView btvRodape
        , @Nullable android.widget.GridView gridview
        , @Nullable android.widget.ImageView next
        , @Nullable android.widget.ProgressBar pbLoading
        , @Nullable android.widget.ImageView previous
        , @Nullable android.widget.TextView title
        , @Nullable androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btvRodape = btvRodape;
        this.gridview = gridview;
        this.next = next;
        this.pbLoading = pbLoading;
        this.previous = previous;
        this.title = title;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityCalendarAgendaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCalendarAgendaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added under root; with false it only takes
        // root's layout parameters.
        return ViewDataBinding.<ActivityCalendarAgendaBinding>inflateInternal(inflater, R.layout.activity_calendar_agenda, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCalendarAgendaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCalendarAgendaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false leave the tree detached, for callers that set the
        // content view themselves.
        return ViewDataBinding.<ActivityCalendarAgendaBinding>inflateInternal(inflater, R.layout.activity_calendar_agenda, null, false, component);
    }
    @NonNull
    public static ActivityCalendarAgendaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCalendarAgendaBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class, so the result is cast back to this type.
        return (ActivityCalendarAgendaBinding)bind(component, view, R.layout.activity_calendar_agenda);
    }
}
