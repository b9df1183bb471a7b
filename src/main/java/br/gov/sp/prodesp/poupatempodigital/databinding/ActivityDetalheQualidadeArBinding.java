/*
 * Declares the five view fields of the air quality detail layout: the container, a list, a
 * progress bar, the toolbar and a title. The inflate overloads build a new tree from
 * activity_detalhe_qualidade_ar, and bind wraps an existing view. Forms without a component fetch
 * the default one and delegate to the deprecated forms that take it, which go through
 * ViewDataBinding.
 */
package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.poupatempodigital.R;

/**
 * Fields are final and set once by the constructor, which a concrete subclass calls after finding
 * the views.
 */
public abstract class ActivityDetalheQualidadeArBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAll;
    @NonNull
    public final ListView llCetesb;
    @NonNull
    public final ProgressBar pbLoading;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvTitulo;

    protected ActivityDetalheQualidadeArBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clAll
        , ListView llCetesb
        , ProgressBar pbLoading
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvTitulo
    ) {
        // ViewDataBinding is set up before the views are stored, in parameter order clAll,
        // llCetesb, pbLoading, toolbar, tvTitulo.
        super(_bindingComponent, _root, _localFieldCount);
        this.clAll = clAll;
        this.llCetesb = llCetesb;
        this.pbLoading = pbLoading;
        this.toolbar = toolbar;
        this.tvTitulo = tvTitulo;
    }

    public static ActivityDetalheQualidadeArBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot true the new tree is added to
        // root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDetalheQualidadeArBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns its binding, typed by the
        // explicit generic argument.
        return androidx.databinding.ViewDataBinding.<ActivityDetalheQualidadeArBinding>inflateInternal(inflater, R.layout.activity_detalhe_qualidade_ar, root, attachToRoot, component);
    }
    public static ActivityDetalheQualidadeArBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDetalheQualidadeArBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the new tree unattached, so it gets no parent's layout
        // params.
        return androidx.databinding.ViewDataBinding.<ActivityDetalheQualidadeArBinding>inflateInternal(inflater, R.layout.activity_detalhe_qualidade_ar, null, false, component);
    }
    public static ActivityDetalheQualidadeArBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDetalheQualidadeArBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to build for the view; the
        // result is cast to this type.
        return (ActivityDetalheQualidadeArBinding)bind(component, view, R.layout.activity_detalhe_qualidade_ar);
    }
}
