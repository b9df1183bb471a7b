/*
 * Declares the toolbar reference for the activity_resultado_atestado layout, plus static methods
 * that inflate or bind it. Every inflate path ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_resultado_atestado, and every bind path ends in the library's bind lookup. The
 * overloads without a component argument supply DataBindingUtil's default. The toolbar field is
 * set once, in the constructor, from a view located by the concrete subclass.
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

public abstract class ActivityResultadoAtestadoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * The observable field count goes to the base class, and the toolbar is stored as passed.
     */
    protected ActivityResultadoAtestadoBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityResultadoAtestadoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityResultadoAtestadoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot controls whether the inflated view is added to root or only takes layout
        // parameters from it.
        return ViewDataBinding.<ActivityResultadoAtestadoBinding>inflateInternal(inflater, R.layout.activity_resultado_atestado, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityResultadoAtestadoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityResultadoAtestadoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the returned root is detached.
        return ViewDataBinding.<ActivityResultadoAtestadoBinding>inflateInternal(inflater, R.layout.activity_resultado_atestado, null, false, component);
    }
    @NonNull
    public static ActivityResultadoAtestadoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityResultadoAtestadoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_resultado_atestado, and the result is cast to this
        // binding type.
        return (ActivityResultadoAtestadoBinding)bind(component, view, R.layout.activity_resultado_atestado);
    }
}
