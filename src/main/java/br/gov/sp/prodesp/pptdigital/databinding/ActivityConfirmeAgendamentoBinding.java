/*
 * Declares view references for R.layout.activity_confirme_agendamento and the static factories
 * that create or attach its binding. A subclass hands every view to the protected constructor,
 * which copies each one into its final field. The inflate overloads build a new view tree, while
 * the bind overloads wrap an existing root view. Each path reaches ViewDataBinding with this
 * layout id and the default DataBindingComponent when no component is given.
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
 * The public final fields give callers direct, typed access to the twelve views, fixed when the
 * binding is built.
 */
public abstract class ActivityConfirmeAgendamentoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnAdicionar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnVoltar;
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView btvRodape;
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
    public final android.widget.TextView tvDescEndereco;
    @NonNull
    public final android.widget.TextView tvDescLocal;
    @NonNull
    public final android.widget.TextView tvDescServico;

    /**
     * Parameters follow the field order. The subclass supplies views from its bindings array in
     * exactly this sequence, so reordering here means reordering its casts too.
     */
    protected ActivityConfirmeAgendamentoBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable androidx.appcompat.widget.AppCompatButton btnAdicionar
        , @Nullable androidx.appcompat.widget.AppCompatButton btnVoltar
        , @Nullable com.google.android.material.bottomnavigation.BottomNavigationView btvRodape
        , @Nullable android.widget.ProgressBar loading
        , @Nullable androidx.appcompat.widget.Toolbar toolbar
        , @Nullable android.widget.TextView tvAlterarData
        , @Nullable android.widget.TextView tvAlterarLocal
        , @Nullable android.widget.TextView tvAlterarServico
        , @Nullable android.widget.TextView tvDescData
        , @Nullable android.widget.TextView tvDescEndereco
        , @Nullable android.widget.TextView tvDescLocal
        , @Nullable android.widget.TextView tvDescServico
    ) {
        // _localFieldCount is the number of observable fields the base class will track for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdicionar = btnAdicionar;
        this.btnVoltar = btnVoltar;
        this.btvRodape = btvRodape;
        this.loading = loading;
        this.toolbar = toolbar;
        this.tvAlterarData = tvAlterarData;
        this.tvAlterarLocal = tvAlterarLocal;
        this.tvAlterarServico = tvAlterarServico;
        this.tvDescData = tvDescData;
        this.tvDescEndereco = tvDescEndereco;
        this.tvDescLocal = tvDescLocal;
        this.tvDescServico = tvDescServico;
    }

    @NonNull
    public static ActivityConfirmeAgendamentoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set through DataBindingUtil.setDefaultComponent, or null when none
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityConfirmeAgendamentoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, attachToRoot true adds the view to root, and false only takes
        // layout parameters from root.
        return ViewDataBinding.<ActivityConfirmeAgendamentoBinding>inflateInternal(inflater, R.layout.activity_confirme_agendamento, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityConfirmeAgendamentoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the parentless overload, adding the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityConfirmeAgendamentoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false produce a detached view that gets no layout parameters from a
        // parent.
        return ViewDataBinding.<ActivityConfirmeAgendamentoBinding>inflateInternal(inflater, R.layout.activity_confirme_agendamento, null, false, component);
    }
    @NonNull
    public static ActivityConfirmeAgendamentoBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, such as an activity's content view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityConfirmeAgendamentoBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding stored on the view, or creates one for this layout id. The cast
        // assumes that id yields this class.
        return (ActivityConfirmeAgendamentoBinding)bind(component, view, R.layout.activity_confirme_agendamento);
    }
}
