/*
 * Declares the list, progress bar and toolbar references for the activity_qualidade_praia layout,
 * plus static ways to inflate or bind it. These field types match the ones
 * ActivityQualidadeArBinding declares, but every factory here passes
 * R.layout.activity_qualidade_praia. Overloads without a component argument fill it in from
 * DataBindingUtil. The fields are assigned once, by the constructor, from views found by the
 * concrete subclass.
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

public abstract class ActivityQualidadePraiaBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ListView llCetesb;
    @NonNull
    public final android.widget.ProgressBar pbLoading;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * The count of observable fields goes to the base class, and the three views are stored in the
     * order given.
     */
    protected ActivityQualidadePraiaBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable android.widget.ListView llCetesb
        , @Nullable android.widget.ProgressBar pbLoading
        , @Nullable androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCetesb = llCetesb;
        this.pbLoading = pbLoading;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityQualidadePraiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityQualidadePraiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the view is added to root. With it false, root only provides
        // layout parameters.
        return ViewDataBinding.<ActivityQualidadePraiaBinding>inflateInternal(inflater, R.layout.activity_qualidade_praia, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityQualidadePraiaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityQualidadePraiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the root is detached on return.
        return ViewDataBinding.<ActivityQualidadePraiaBinding>inflateInternal(inflater, R.layout.activity_qualidade_praia, null, false, component);
    }
    @NonNull
    public static ActivityQualidadePraiaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityQualidadePraiaBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_qualidade_praia, and the result is cast to this
        // type.
        return (ActivityQualidadePraiaBinding)bind(component, view, R.layout.activity_qualidade_praia);
    }
}
