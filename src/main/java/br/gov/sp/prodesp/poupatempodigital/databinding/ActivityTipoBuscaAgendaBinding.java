/*
 * Typed handle for the activity_tipo_busca_agenda layout. It exposes five of its views as final
 * fields, which are set once by the protected constructor from the views its concrete subclass
 * maps. The static inflate overloads build the view tree and binding together, while the bind
 * overloads wrap a tree that already exists. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the @Deprecated overloads. Those pass
 * R.layout.activity_tipo_busca_agenda to ViewDataBinding's inflateInternal or bind.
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

public abstract class ActivityTipoBuscaAgendaBinding extends ViewDataBinding {
    /**
     * Each view field is assigned exactly once in the constructor, so it refers to the same view
     * for the life of the binding.
     */
    @NonNull
    public final android.widget.Button btnSelecionaData;
    @NonNull
    public final android.widget.Button btnSelecionaLocal;
    @NonNull
    public final android.widget.ProgressBar pbLoading;
    @NonNull
    public final android.widget.TextView textViewServSelecionado;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    protected ActivityTipoBuscaAgendaBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable android.widget.Button btnSelecionaData
        , @Nullable android.widget.Button btnSelecionaLocal
        , @Nullable android.widget.ProgressBar pbLoading
        , @Nullable android.widget.TextView textViewServSelecionado
        , @Nullable androidx.appcompat.widget.Toolbar toolbar
    ) {
        // The superclass must be initialised before the view fields are set. _localFieldCount
        // tells it how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelecionaData = btnSelecionaData;
        this.btnSelecionaLocal = btnSelecionaLocal;
        this.pbLoading = pbLoading;
        this.textViewServSelecionado = textViewServSelecionado;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityTipoBuscaAgendaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. When attachToRoot is true, the view tree is added
        // to root as it is inflated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTipoBuscaAgendaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTipoBuscaAgendaBinding>inflateInternal(inflater, R.layout.activity_tipo_busca_agenda, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTipoBuscaAgendaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTipoBuscaAgendaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's layout_ attributes are ignored until the caller adds
        // the view to a container.
        return ViewDataBinding.<ActivityTipoBuscaAgendaBinding>inflateInternal(inflater, R.layout.activity_tipo_busca_agenda, null, false, component);
    }
    @NonNull
    public static ActivityTipoBuscaAgendaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTipoBuscaAgendaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when the view came from activity_tipo_busca_agenda, because bind
        // picks the binding class by that layout id.
        return (ActivityTipoBuscaAgendaBinding)bind(component, view, R.layout.activity_tipo_busca_agenda);
    }
}
