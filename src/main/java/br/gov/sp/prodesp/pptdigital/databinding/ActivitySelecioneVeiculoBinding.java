/*
 * Gives typed access to the vehicle-selection layout's back button, footer navigation, two
 * ConstraintLayout panels, progress bar, document RecyclerView and toolbar. It declares no
 * bindable variables. Instances come only from the static inflate and bind methods, all of which
 * resolve to R.layout.activity_selecione_veiculo.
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

public abstract class ActivitySelecioneVeiculoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnVoltar;
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView btvRodape;
    /**
     * clNaoPossui and clPossui are two separate panels. This binding only holds them and sets no
     * visibility or content on them.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clNaoPossui;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPossui;
    @NonNull
    public final android.widget.ProgressBar loading;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDocumento;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    protected ActivitySelecioneVeiculoBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable androidx.appcompat.widget.AppCompatButton btnVoltar
        , @Nullable com.google.android.material.bottomnavigation.BottomNavigationView btvRodape
        , @Nullable androidx.constraintlayout.widget.ConstraintLayout clNaoPossui
        , @Nullable androidx.constraintlayout.widget.ConstraintLayout clPossui
        , @Nullable android.widget.ProgressBar loading
        , @Nullable androidx.recyclerview.widget.RecyclerView rvDocumento
        , @Nullable androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnVoltar = btnVoltar;
        this.btvRodape = btvRodape;
        this.clNaoPossui = clNaoPossui;
        this.clPossui = clPossui;
        this.loading = loading;
        this.rvDocumento = rvDocumento;
        this.toolbar = toolbar;
    }

    /**
     * Uses the default binding component. With attachToRoot false, the parent only lends layout
     * parameters.
     */
    @NonNull
    public static ActivitySelecioneVeiculoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySelecioneVeiculoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_selecione_veiculo and returns the binding typed by the
        // type argument.
        return ViewDataBinding.<ActivitySelecioneVeiculoBinding>inflateInternal(inflater, R.layout.activity_selecione_veiculo, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySelecioneVeiculoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySelecioneVeiculoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return a detached root view.
        return ViewDataBinding.<ActivitySelecioneVeiculoBinding>inflateInternal(inflater, R.layout.activity_selecione_veiculo, null, false, component);
    }
    @NonNull
    public static ActivitySelecioneVeiculoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelecioneVeiculoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from
        // R.layout.activity_selecione_veiculo.
        return (ActivitySelecioneVeiculoBinding)bind(component, view, R.layout.activity_selecione_veiculo);
    }
}
