/*
 * Gives typed access to the views of the activity_possui_inten_venda layout: two buttons, a bottom
 * navigation bar, a progress bar and a toolbar. Callers get an instance from inflate, which builds
 * the view tree from the layout, or from bind, which wraps a tree that already exists. Both paths
 * delegate to ViewDataBinding, which creates the concrete subclass and returns it. The view fields
 * are final, so they are set once in the constructor and stay fixed for the binding's life.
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
 * Abstract so that the concrete subclass supplies the rebind logic; this class only holds the view
 * references.
 */
public abstract class ActivityPossuiIntenVendaBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnNao;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSim;
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView btvRodape;
    @NonNull
    public final android.widget.ProgressBar loading;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Receives views that the subclass has already located and cast; _localFieldCount tells
     * ViewDataBinding how many observable fields to track.
     */
    protected ActivityPossuiIntenVendaBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable androidx.appcompat.widget.AppCompatButton btnNao
        , @Nullable androidx.appcompat.widget.AppCompatButton btnSim
        , @Nullable com.google.android.material.bottomnavigation.BottomNavigationView btvRodape
        , @Nullable android.widget.ProgressBar loading
        , @Nullable androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNao = btnNao;
        this.btnSim = btnSim;
        this.btvRodape = btvRodape;
        this.loading = loading;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityPossuiIntenVendaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default DataBindingComponent, which is null unless one has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPossuiIntenVendaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id picks both the layout to inflate and the binding class to create; with
        // attachToRoot false, root only lends layout parameters.
        return ViewDataBinding.<ActivityPossuiIntenVendaBinding>inflateInternal(inflater, R.layout.activity_possui_inten_venda, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPossuiIntenVendaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPossuiIntenVendaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false leaves the inflated root detached and without parent layout
        // parameters.
        return ViewDataBinding.<ActivityPossuiIntenVendaBinding>inflateInternal(inflater, R.layout.activity_possui_inten_venda, null, false, component);
    }
    @NonNull
    public static ActivityPossuiIntenVendaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPossuiIntenVendaBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an activity_possui_inten_venda tree, because the cast
        // assumes the binding found matches this layout.
        return (ActivityPossuiIntenVendaBinding)bind(component, view, R.layout.activity_possui_inten_venda);
    }
}
