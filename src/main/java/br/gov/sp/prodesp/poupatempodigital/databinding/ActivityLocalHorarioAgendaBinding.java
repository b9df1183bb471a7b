/*
 * Gives typed access to the five views of activity_local_horario_agenda: an expandable list, a
 * progress bar, two text views and a toolbar. The protected constructor stores the views the
 * subclass found, in final fields. Component-free inflate and bind overloads fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those pass the
 * layout id to inflateInternal or bind, so every path ends up with the same layout.
 */
package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.poupatempodigital.R;

public abstract class ActivityLocalHorarioAgendaBinding extends ViewDataBinding {

    @NonNull
    public final ExpandableListView expandableListViewLocalHorario;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final TextView textViewDataLocalHorario;

    @NonNull
    public final TextView textViewTitulo;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Subclasses call this with views already cast from the mapped array. The field assignments
     * depend only on parameter order, so a caller that swaps the two TextView arguments gets the
     * fields crossed.
     */
    protected ActivityLocalHorarioAgendaBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount, ExpandableListView expandableListViewLocalHorario,
                                                ProgressBar pbLoading, TextView textViewDataLocalHorario, TextView textViewTitulo,
                                                Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandableListViewLocalHorario = expandableListViewLocalHorario;
        this.pbLoading = pbLoading;
        this.textViewDataLocalHorario = textViewDataLocalHorario;
        this.textViewTitulo = textViewTitulo;
        this.toolbar = toolbar;
    }
    /**
     * Delegates with the default component. Whether the inflated tree is attached to root depends
     * on attachToRoot.
     */
    public static ActivityLocalHorarioAgendaBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLocalHorarioAgendaBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_local_horario_agenda and returns the binding inflateInternal created
        // for that layout, typed as this class.
        return ViewDataBinding.<ActivityLocalHorarioAgendaBinding>inflateInternal(inflater, R.layout.activity_local_horario_agenda, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLocalHorarioAgendaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLocalHorarioAgendaBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the returned root is detached and has no
        // container layout parameters.
        return ViewDataBinding.<ActivityLocalHorarioAgendaBinding>inflateInternal(inflater, R.layout.activity_local_horario_agenda, null, false, component);
    }

    /**
     * Use this on a view already inflated from activity_local_horario_agenda. A view from another
     * layout produces a binding of another type, and the cast below would fail.
     */
    public static ActivityLocalHorarioAgendaBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLocalHorarioAgendaBinding bind(@NonNull View view, @Nullable Object component) {
        // Forwards the layout id so ViewDataBinding.bind builds the binding for that layout from
        // the existing view.
        return (ActivityLocalHorarioAgendaBinding)bind(component, view, R.layout.activity_local_horario_agenda);
    }
}
