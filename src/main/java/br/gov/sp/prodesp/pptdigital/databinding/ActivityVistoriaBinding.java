/*
 * Gives typed access to five views of the activity_vistoria layout: two AppCompatButtons, a
 * BottomNavigationView, a ProgressBar and a Toolbar. Callers obtain an instance through the static
 * inflate and bind methods. These hand the layout id to ViewDataBinding, which inflates or
 * attaches to the views and creates the concrete subclass. That subclass looks up the views and
 * passes them to the protected constructor, which keeps them in final public fields.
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
 * Abstract so that only the concrete subclass, which knows how to find the views, can be created.
 */
public abstract class ActivityVistoriaBinding extends ViewDataBinding {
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

    /**
     * Takes the views in the fixed order btnAdicionar, btnVoltar, btvRodape, loading, toolbar; the
     * subclass casts its slots in this same order.
     */
    protected ActivityVistoriaBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable androidx.appcompat.widget.AppCompatButton btnAdicionar
        , @Nullable androidx.appcompat.widget.AppCompatButton btnVoltar
        , @Nullable com.google.android.material.bottomnavigation.BottomNavigationView btvRodape
        , @Nullable android.widget.ProgressBar loading
        , @Nullable androidx.appcompat.widget.Toolbar toolbar
    ) {
        // Passes the component, root and observed-field count to ViewDataBinding before the view
        // fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdicionar = btnAdicionar;
        this.btnVoltar = btnVoltar;
        this.btvRodape = btvRodape;
        this.loading = loading;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityVistoriaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityVistoriaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root; when false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityVistoriaBinding>inflateInternal(inflater, R.layout.activity_vistoria, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVistoriaBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, via the deprecated overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityVistoriaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false give a free-standing root view with no parent
        // layout parameters.
        return ViewDataBinding.<ActivityVistoriaBinding>inflateInternal(inflater, R.layout.activity_vistoria, null, false, component);
    }
    @NonNull
    public static ActivityVistoriaBinding bind(@NonNull View view) {
        // Used when the activity_vistoria views are already inflated and only need a binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVistoriaBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup uses the activity_vistoria layout id, so view must be that layout's root for
        // the cast to succeed.
        return (ActivityVistoriaBinding)bind(component, view, R.layout.activity_vistoria);
    }
}
