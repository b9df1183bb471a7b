/*
 * Declares the view fields of R.layout.activity_conf_vistoria and the static methods that inflate
 * or bind that layout. The constructor takes each view from a subclass and stores it unchanged.
 * Every inflate and bind overload delegates to ViewDataBinding with this layout id and either the
 * default DataBindingComponent or the one passed in.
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
 * Callers reach the layout's views through these final fields, set once in the constructor.
 */
public abstract class ActivityConfVistoriaBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnVoltar;
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView btvRodape;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clErro;
    @NonNull
    public final android.widget.ProgressBar loading;
    @NonNull
    public final android.widget.LinearLayout stepview;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvDesc;

    /**
     * The parameter order matches the field order, and the subclass casts its bindings array in
     * this same order.
     */
    protected ActivityConfVistoriaBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable androidx.appcompat.widget.AppCompatButton btnVoltar
        , @Nullable com.google.android.material.bottomnavigation.BottomNavigationView btvRodape
        , @Nullable androidx.constraintlayout.widget.ConstraintLayout clErro
        , @Nullable android.widget.ProgressBar loading
        , @Nullable android.widget.LinearLayout stepview
        , @Nullable androidx.appcompat.widget.Toolbar toolbar
        , @Nullable android.widget.TextView tvDesc
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnVoltar = btnVoltar;
        this.btvRodape = btvRodape;
        this.clErro = clErro;
        this.loading = loading;
        this.stepview = stepview;
        this.toolbar = toolbar;
        this.tvDesc = tvDesc;
    }

    @NonNull
    public static ActivityConfVistoriaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil, which is null unless one was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityConfVistoriaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: true adds the new view to root, false uses root
        // only for layout parameters.
        return ViewDataBinding.<ActivityConfVistoriaBinding>inflateInternal(inflater, R.layout.activity_conf_vistoria, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityConfVistoriaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityConfVistoriaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false leaves the inflated view detached, with no parent layout
        // parameters.
        return ViewDataBinding.<ActivityConfVistoriaBinding>inflateInternal(inflater, R.layout.activity_conf_vistoria, null, false, component);
    }
    @NonNull
    public static ActivityConfVistoriaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityConfVistoriaBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding already on the view or makes one for this layout id. The view must
        // be that layout's root.
        return (ActivityConfVistoriaBinding)bind(component, view, R.layout.activity_conf_vistoria);
    }
}
