/*
 * Gives typed access to the service-selection layout's footer, search EditText, progress bar,
 * ScrollView, service RecyclerView and toolbar. It also carries two bindable click listeners,
 * goToSearch and searchClick, which the subclass attaches to views of the layout. Instances are
 * created only by the static inflate and bind methods for R.layout.activity_selecione_servico. The
 * listener getters return whatever the matching setter last stored, and are null before any setter
 * runs.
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

public abstract class ActivitySelecioneServicoBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView btvRodape;
    @NonNull
    public final android.widget.EditText edtBuscar;
    @NonNull
    public final android.widget.ProgressBar loading;
    @NonNull
    public final android.widget.ScrollView main;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerServices;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Set by setGoToSearch. The subclass attaches it to a plain View in the layout on its next
     * binding pass.
     */
    @Bindable
    protected android.view.View.OnClickListener mGoToSearch;
    /**
     * Set by setSearchClick. The subclass attaches it to an ImageView in the layout.
     */
    @Bindable
    protected android.view.View.OnClickListener mSearchClick;

    protected ActivitySelecioneServicoBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable com.google.android.material.bottomnavigation.BottomNavigationView btvRodape
        , @Nullable android.widget.EditText edtBuscar
        , @Nullable android.widget.ProgressBar loading
        , @Nullable android.widget.ScrollView main
        , @Nullable androidx.recyclerview.widget.RecyclerView recyclerServices
        , @Nullable androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btvRodape = btvRodape;
        this.edtBuscar = edtBuscar;
        this.loading = loading;
        this.main = main;
        this.recyclerServices = recyclerServices;
        this.toolbar = toolbar;
    }

    /**
     * Abstract so the subclass can mark the listener changed and schedule a rebind. Assigning
     * mGoToSearch directly sets no dirty bit, so the view would keep its old listener.
     */
    public abstract void setGoToSearch(@Nullable android.view.View.OnClickListener goToSearch);

    @Nullable
    public android.view.View.OnClickListener getGoToSearch() {
        return mGoToSearch;
    }

    /**
     * Must go through the subclass for the same reason, otherwise the ImageView is not updated.
     */
    public abstract void setSearchClick(@Nullable android.view.View.OnClickListener searchClick);

    @Nullable
    public android.view.View.OnClickListener getSearchClick() {
        return mSearchClick;
    }

    /**
     * Uses the default binding component. With attachToRoot false, the parent only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivitySelecioneServicoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySelecioneServicoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_selecione_servico and returns the binding typed by the
        // type argument.
        return ViewDataBinding.<ActivitySelecioneServicoBinding>inflateInternal(inflater, R.layout.activity_selecione_servico, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySelecioneServicoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySelecioneServicoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return a detached root view.
        return ViewDataBinding.<ActivitySelecioneServicoBinding>inflateInternal(inflater, R.layout.activity_selecione_servico, null, false, component);
    }
    @NonNull
    public static ActivitySelecioneServicoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelecioneServicoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from
        // R.layout.activity_selecione_servico.
        return (ActivitySelecioneServicoBinding)bind(component, view, R.layout.activity_selecione_servico);
    }
}
