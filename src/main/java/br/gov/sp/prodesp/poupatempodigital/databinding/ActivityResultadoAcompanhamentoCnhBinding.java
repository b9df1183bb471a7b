/*
 * Declares the button and bottom navigation references for the
 * activity_resultado_acompanhamento_cnh layout, together with its static factories. Each inflate
 * overload calls ViewDataBinding.inflateInternal with that resource, and each bind overload goes
 * through the library's bind lookup. The forms without a component argument use the default
 * component from DataBindingUtil. Both fields are set once, in the constructor, from views
 * supplied by the concrete subclass.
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

public abstract class ActivityResultadoAcompanhamentoCnhBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnCancelaremissao;
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView btvRodape;

    /**
     * The base class receives the observable field count. The button comes before the navigation
     * view in the parameter order.
     */
    protected ActivityResultadoAcompanhamentoCnhBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable android.widget.Button btnCancelaremissao
        , @Nullable com.google.android.material.bottomnavigation.BottomNavigationView btvRodape
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancelaremissao = btnCancelaremissao;
        this.btvRodape = btvRodape;
    }

    @NonNull
    public static ActivityResultadoAcompanhamentoCnhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityResultadoAcompanhamentoCnhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the new view joins root. Otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<ActivityResultadoAcompanhamentoCnhBinding>inflateInternal(inflater, R.layout.activity_resultado_acompanhamento_cnh, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityResultadoAcompanhamentoCnhBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityResultadoAcompanhamentoCnhBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller is responsible for placing the returned root.
        return ViewDataBinding.<ActivityResultadoAcompanhamentoCnhBinding>inflateInternal(inflater, R.layout.activity_resultado_acompanhamento_cnh, null, false, component);
    }
    @NonNull
    public static ActivityResultadoAcompanhamentoCnhBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityResultadoAcompanhamentoCnhBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_resultado_acompanhamento_cnh, and the returned
        // binding is cast to this type.
        return (ActivityResultadoAcompanhamentoCnhBinding)bind(component, view, R.layout.activity_resultado_acompanhamento_cnh);
    }
}
