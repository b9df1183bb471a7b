/*
 * Declares typed references to the views of R.layout.activity_conf_agendamento and the static
 * entry points that produce a binding for that layout. A subclass passes every view to the
 * protected constructor, which stores each one in its matching field. The inflate overloads build
 * the layout from scratch, while the bind overloads wrap a view that was already inflated. All of
 * them go through ViewDataBinding, using the default DataBindingComponent unless a component is
 * passed.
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
 * Each public field is a fixed reference to one view of the inflated layout, valid for the life of
 * the binding, so callers read a field instead of searching by id.
 */
public abstract class ActivityConfAgendamentoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnAdicionar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnVoltar;
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView btvRodape;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAlterarServico;
    @NonNull
    public final android.widget.ImageView imgServico;
    @NonNull
    public final android.widget.ProgressBar loading;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvAlterarData;
    @NonNull
    public final android.widget.TextView tvAlterarLocal;
    @NonNull
    public final android.widget.TextView tvAlterarServico;
    @NonNull
    public final android.widget.TextView tvDescData;
    @NonNull
    public final android.widget.TextView tvDescLocal;
    @NonNull
    public final android.widget.TextView tvDescServico;
    @NonNull
    public final android.widget.TextView txtAlterarDependents;
    @NonNull
    public final android.widget.TextView txtFamiliares;
    @NonNull
    public final android.widget.TextView txtFamiliaresTitle;

    /**
     * Views arrive in the same order as the fields, and the subclass's cast order must follow it
     * exactly. _localFieldCount is passed to ViewDataBinding as the number of observable fields to
     * track.
     */
    protected ActivityConfAgendamentoBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable androidx.appcompat.widget.AppCompatButton btnAdicionar
        , @Nullable androidx.appcompat.widget.AppCompatButton btnVoltar
        , @Nullable com.google.android.material.bottomnavigation.BottomNavigationView btvRodape
        , @Nullable androidx.constraintlayout.widget.ConstraintLayout clAlterarServico
        , @Nullable android.widget.ImageView imgServico
        , @Nullable android.widget.ProgressBar loading
        , @Nullable androidx.appcompat.widget.Toolbar toolbar
        , @Nullable android.widget.TextView tvAlterarData
        , @Nullable android.widget.TextView tvAlterarLocal
        , @Nullable android.widget.TextView tvAlterarServico
        , @Nullable android.widget.TextView tvDescData
        , @Nullable android.widget.TextView tvDescLocal
        , @Nullable android.widget.TextView tvDescServico
        , @Nullable android.widget.TextView txtAlterarDependents
        , @Nullable android.widget.TextView txtFamiliares
        , @Nullable android.widget.TextView txtFamiliaresTitle
    ) {
        // The base class must be built before any field is set, because it keeps the root view and
        // component that the inflate and bind paths rely on.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdicionar = btnAdicionar;
        this.btnVoltar = btnVoltar;
        this.btvRodape = btvRodape;
        this.clAlterarServico = clAlterarServico;
        this.imgServico = imgServico;
        this.loading = loading;
        this.toolbar = toolbar;
        this.tvAlterarData = tvAlterarData;
        this.tvAlterarLocal = tvAlterarLocal;
        this.tvAlterarServico = tvAlterarServico;
        this.tvDescData = tvDescData;
        this.tvDescLocal = tvDescLocal;
        this.tvDescServico = tvDescServico;
        this.txtAlterarDependents = txtAlterarDependents;
        this.txtFamiliares = txtFamiliares;
        this.txtFamiliaresTitle = txtFamiliaresTitle;
    }

    @NonNull
    public static ActivityConfAgendamentoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered through DataBindingUtil.setDefaultComponent, or null if
        // none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityConfAgendamentoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root. With attachToRoot true the view is added to root; with
        // false, root only supplies layout parameters, as in LayoutInflater.
        return ViewDataBinding.<ActivityConfAgendamentoBinding>inflateInternal(inflater, R.layout.activity_conf_agendamento, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityConfAgendamentoBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload has no parent, so it delegates to the parentless two-argument form with
        // the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityConfAgendamentoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is created detached and gets no layout
        // parameters from a parent.
        return ViewDataBinding.<ActivityConfAgendamentoBinding>inflateInternal(inflater, R.layout.activity_conf_agendamento, null, false, component);
    }
    @NonNull
    public static ActivityConfAgendamentoBinding bind(@NonNull View view) {
        // Meant for a view that is already the root of activity_conf_agendamento, such as one set
        // by setContentView.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityConfAgendamentoBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding stored on the view, or creates one for this layout id. The cast
        // relies on that id producing this class.
        return (ActivityConfAgendamentoBinding)bind(component, view, R.layout.activity_conf_agendamento);
    }
}
