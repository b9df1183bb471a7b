/*
 * Gives typed access to the four views of the activity_local_agenda layout through public final
 * fields, which the subclass constructor fills once. Static factories build the binding. Overloads
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads. Those call inflateInternal with the layout id, or bind an existing view.
 */
package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTabHost;

import br.gov.sp.prodesp.poupatempodigital.R;

public abstract class ActivityLocalAgendaBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout realtabcontent;

    @NonNull
    public final FrameLayout tabcontent;

    @NonNull
    public final FragmentTabHost tabhost;

    @NonNull
    public final Toolbar toolbarLocalAgenda;

    /**
     * Only subclasses call this, passing views already found in the inflated tree. The fields are
     * final, so each reference is set here once and never replaced.
     */
    protected ActivityLocalAgendaBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, FrameLayout realtabcontent, FrameLayout tabcontent,
                                         FragmentTabHost tabhost, Toolbar toolbarLocalAgenda) {
        super(_bindingComponent, _root, _localFieldCount);
        this.realtabcontent = realtabcontent;
        this.tabcontent = tabcontent;
        this.tabhost = tabhost;
        this.toolbarLocalAgenda = toolbarLocalAgenda;
    }
    /**
     * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
     * layout parameters and may be null.
     */
    public static ActivityLocalAgendaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLocalAgendaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLocalAgendaBinding>inflateInternal(inflater, R.layout.activity_local_agenda, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLocalAgendaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLocalAgendaBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // Passes no parent and false, so the new root view is not attached anywhere and gets no
        // layout parameters from a container.
        return ViewDataBinding.<ActivityLocalAgendaBinding>inflateInternal(inflater, R.layout.activity_local_agenda, null, false, component);
    }

    /**
     * The view must be the root of a tree inflated from activity_local_agenda, since the cast
     * below expects a binding of this type for it.
     */
    public static ActivityLocalAgendaBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLocalAgendaBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLocalAgendaBinding)bind(component, view, R.layout.activity_local_agenda);
    }
}
