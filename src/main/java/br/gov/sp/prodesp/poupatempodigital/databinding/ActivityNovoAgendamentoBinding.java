/*
 * Declares typed handles for the bottom navigation bar, progress bar, recycler view and toolbar of
 * the activity_novo_agendamento layout, with static factories for that layout. The inflate and
 * bind overloads that take no component add DataBindingUtil.getDefaultComponent() and delegate to
 * deprecated overloads, which pass R.layout.activity_novo_agendamento to ViewDataBinding. The
 * concrete subclass locates the four views and passes them to the protected constructor, which
 * assigns each to its field.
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

public abstract class ActivityNovoAgendamentoBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView btvRodape;
    @NonNull
    public final android.widget.ProgressBar pbLoading;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewServico;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    protected ActivityNovoAgendamentoBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable com.google.android.material.bottomnavigation.BottomNavigationView btvRodape
        , @Nullable android.widget.ProgressBar pbLoading
        , @Nullable androidx.recyclerview.widget.RecyclerView recyclerViewServico
        , @Nullable androidx.appcompat.widget.Toolbar toolbar
    ) {
        // The base class receives the count of observable fields the binding tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btvRodape = btvRodape;
        this.pbLoading = pbLoading;
        this.recyclerViewServico = recyclerViewServico;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityNovoAgendamentoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root as a child; when it is
        // false, root only provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNovoAgendamentoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNovoAgendamentoBinding>inflateInternal(inflater, R.layout.activity_novo_agendamento, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNovoAgendamentoBinding inflate(@NonNull LayoutInflater inflater) {
        // This delegates with the default component and, through the next overload, with a null
        // parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNovoAgendamentoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the view has no layout parameters from a container until the caller
        // adds it to one.
        return ViewDataBinding.<ActivityNovoAgendamentoBinding>inflateInternal(inflater, R.layout.activity_novo_agendamento, null, false, component);
    }
    @NonNull
    public static ActivityNovoAgendamentoBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout, rather than inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNovoAgendamentoBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind constructs the binding for activity_novo_agendamento, so the cast only
        // succeeds when view is that layout's root.
        return (ActivityNovoAgendamentoBinding)bind(component, view, R.layout.activity_novo_agendamento);
    }
}
