/*
 * Exposes the seven id-bearing views of the activity_home_recad layout, including two buttons, two
 * ConstraintLayout sections, the bottom navigation bar, a progress bar and a toolbar. Callers get
 * an instance either by inflating the layout or by binding an existing root view. Every path ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_home_recad.
 * The component-free overloads pass DataBindingUtil.getDefaultComponent() to the deprecated
 * component overloads, so both families share one code path.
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

public abstract class ActivityHomeRecadBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnAgendar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnVoltar;
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView btvRodape;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSite;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSousp;
    @NonNull
    public final android.widget.ProgressBar loading;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Parameter order must match the order in which ActivityHomeRecadBindingImpl passes its casts.
     * Swapping clSite and clSousp would compile, because both are ConstraintLayout, but each field
     * would then point at the other view.
     */
    protected ActivityHomeRecadBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable android.widget.Button btnAgendar
        , @Nullable androidx.appcompat.widget.AppCompatButton btnVoltar
        , @Nullable com.google.android.material.bottomnavigation.BottomNavigationView btvRodape
        , @Nullable androidx.constraintlayout.widget.ConstraintLayout clSite
        , @Nullable androidx.constraintlayout.widget.ConstraintLayout clSousp
        , @Nullable android.widget.ProgressBar loading
        , @Nullable androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgendar = btnAgendar;
        this.btnVoltar = btnVoltar;
        this.btvRodape = btvRodape;
        this.clSite = clSite;
        this.clSousp = clSousp;
        this.loading = loading;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityHomeRecadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and leaves the root and attach choices to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityHomeRecadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHomeRecadBinding>inflateInternal(inflater, R.layout.activity_home_recad, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHomeRecadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityHomeRecadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned binding's root is
        // detached.
        return ViewDataBinding.<ActivityHomeRecadBinding>inflateInternal(inflater, R.layout.activity_home_recad, null, false, component);
    }
    @NonNull
    public static ActivityHomeRecadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHomeRecadBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding.bind which binding to create. The cast fails if view
        // belongs to another layout.
        return (ActivityHomeRecadBinding)bind(component, view, R.layout.activity_home_recad);
    }
}
