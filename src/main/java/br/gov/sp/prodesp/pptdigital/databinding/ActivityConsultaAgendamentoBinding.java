/*
 * Declares the ten view fields of R.layout.activity_consulta_agendamento and the static methods
 * that inflate or bind it. A subclass passes each view to the protected constructor, which stores
 * it in the matching field. The inflate overloads create the view tree, and the bind overloads
 * wrap one that already exists. All of them delegate to ViewDataBinding with this layout id, using
 * the default DataBindingComponent unless a component is passed.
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

/**
 * Each field is a final, typed reference to one view of the layout, set once when the binding is
 * built.
 */
public abstract class ActivityConsultaAgendamentoBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView btvRodape;
    @NonNull
    public final androidx.core.widget.NestedScrollView content;
    @NonNull
    public final android.widget.GridView gridview;
    @NonNull
    public final android.widget.ImageView next;
    @NonNull
    public final android.widget.ImageView previous;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerSchedule;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView txtSemAgendamentos;

    /**
     * Views must arrive in the same order as the fields; a subclass that builds this binding has
     * to cast its array in this sequence.
     */
    protected ActivityConsultaAgendamentoBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable com.google.android.material.bottomnavigation.BottomNavigationView btvRodape
        , @Nullable androidx.core.widget.NestedScrollView content
        , @Nullable android.widget.GridView gridview
        , @Nullable android.widget.ImageView next
        , @Nullable android.widget.ImageView previous
        , @Nullable android.widget.ProgressBar progressBar
        , @Nullable androidx.recyclerview.widget.RecyclerView recyclerSchedule
        , @Nullable android.widget.TextView title
        , @Nullable androidx.appcompat.widget.Toolbar toolbar
        , @Nullable android.widget.TextView txtSemAgendamentos
    ) {
        // _localFieldCount is the number of observable fields the base class will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.btvRodape = btvRodape;
        this.content = content;
        this.gridview = gridview;
        this.next = next;
        this.previous = previous;
        this.progressBar = progressBar;
        this.recyclerSchedule = recyclerSchedule;
        this.title = title;
        this.toolbar = toolbar;
        this.txtSemAgendamentos = txtSemAgendamentos;
    }

    @NonNull
    public static ActivityConsultaAgendamentoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the component registered with DataBindingUtil, which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityConsultaAgendamentoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false only uses root for layout
        // parameters, as in LayoutInflater.
        return ViewDataBinding.<ActivityConsultaAgendamentoBinding>inflateInternal(inflater, R.layout.activity_consulta_agendamento, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityConsultaAgendamentoBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the parentless overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityConsultaAgendamentoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached view with no parent layout parameters, for
        // callers that attach it themselves.
        return ViewDataBinding.<ActivityConsultaAgendamentoBinding>inflateInternal(inflater, R.layout.activity_consulta_agendamento, null, false, component);
    }
    @NonNull
    public static ActivityConsultaAgendamentoBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, wrapped without inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityConsultaAgendamentoBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding already stored on the view, or creates one for this layout id. The
        // view must be this layout's root.
        return (ActivityConsultaAgendamentoBinding)bind(component, view, R.layout.activity_consulta_agendamento);
    }
}
