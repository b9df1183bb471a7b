/*
 * Gives typed access to the activity_rec_facial_sucesso layout through four public view fields: a
 * bottom navigation bar, a progress bar, a toolbar and a text view. A subclass fills these from
 * its bindings array when it is constructed. The static factories inflate the layout or bind an
 * existing view through ViewDataBinding with that layout resource. No bindable variables are
 * declared, so callers work with the fields directly.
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

public abstract class ActivityRecFacialSucessoBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView btvRodape;
    @NonNull
    public final android.widget.ProgressBar loading;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvOla;

    protected ActivityRecFacialSucessoBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable com.google.android.material.bottomnavigation.BottomNavigationView btvRodape
        , @Nullable android.widget.ProgressBar loading
        , @Nullable androidx.appcompat.widget.Toolbar toolbar
        , @Nullable android.widget.TextView tvOla
    ) {
        // The parent receives the local field count before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btvRodape = btvRodape;
        this.loading = loading;
        this.toolbar = toolbar;
        this.tvOla = tvOla;
    }

    @NonNull
    public static ActivityRecFacialSucessoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the inflated view joins root or
        // root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRecFacialSucessoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRecFacialSucessoBinding>inflateInternal(inflater, R.layout.activity_rec_facial_sucesso, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRecFacialSucessoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRecFacialSucessoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated view is attached nowhere.
        return ViewDataBinding.<ActivityRecFacialSucessoBinding>inflateInternal(inflater, R.layout.activity_rec_facial_sucesso, null, false, component);
    }
    @NonNull
    public static ActivityRecFacialSucessoBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRecFacialSucessoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRecFacialSucessoBinding)bind(component, view, R.layout.activity_rec_facial_sucesso);
    }
}
