/*
 * Holds the seven views of activity_pagamento_enotariado as public final fields. It also provides
 * static factories that build a binding by inflating that layout or by wrapping a view that is
 * already inflated. The subclass reads each view from the array mapBindings fills and passes it to
 * the constructor in a fixed order, which these parameters must follow. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * inflateInternal or bind with the layout id.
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

public abstract class ActivityPagamentoEnotariadoBinding extends ViewDataBinding {
    /**
     * Each field is assigned once, in the constructor. ActivityPagamentoEnotariadoBindingImpl
     * fills them in slot order, from btnPagamento in slot 1 through tvDescValor in slot 7.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnPagamento;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnRetorno;
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView btvRodape;
    @NonNull
    public final android.widget.ProgressBar loading;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerDebts;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvDescValor;

    protected ActivityPagamentoEnotariadoBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable androidx.appcompat.widget.AppCompatButton btnPagamento
        , @Nullable androidx.appcompat.widget.AppCompatButton btnRetorno
        , @Nullable com.google.android.material.bottomnavigation.BottomNavigationView btvRodape
        , @Nullable android.widget.ProgressBar loading
        , @Nullable androidx.recyclerview.widget.RecyclerView recyclerDebts
        , @Nullable androidx.appcompat.widget.Toolbar toolbar
        , @Nullable android.widget.TextView tvDescValor
    ) {
        // The superclass is set up with the local field count before the view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPagamento = btnPagamento;
        this.btnRetorno = btnRetorno;
        this.btvRodape = btvRodape;
        this.loading = loading;
        this.recyclerDebts = recyclerDebts;
        this.toolbar = toolbar;
        this.tvDescValor = tvDescValor;
    }

    @NonNull
    public static ActivityPagamentoEnotariadoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPagamentoEnotariadoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates into the given parent, and attachToRoot decides whether the new view is added
        // to it.
        return ViewDataBinding.<ActivityPagamentoEnotariadoBinding>inflateInternal(inflater, R.layout.activity_pagamento_enotariado, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPagamentoEnotariadoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPagamentoEnotariadoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root view is returned detached.
        return ViewDataBinding.<ActivityPagamentoEnotariadoBinding>inflateInternal(inflater, R.layout.activity_pagamento_enotariado, null, false, component);
    }
    @NonNull
    public static ActivityPagamentoEnotariadoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPagamentoEnotariadoBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a view already inflated from this layout instead of inflating a new one.
        return (ActivityPagamentoEnotariadoBinding)bind(component, view, R.layout.activity_pagamento_enotariado);
    }
}
