/*
 * Holds typed references to the payment-summary layout's footer navigation, progress bar and
 * toolbar. It also carries two bindable values, a click listener and a QrCodePixCheck payment,
 * which the concrete subclass writes into the screen. Callers get an instance only through the
 * static inflate or bind methods. Each of these reaches ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_resumo_pagamento, after which the caller sets the variables through the
 * abstract setters. The getters return whatever the last setter stored, so they read null until a
 * setter has run.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

/**
 * Instances come only from the static inflate and bind methods, because the constructor is
 * protected for the subclass that locates the views.
 */
public abstract class ActivityResumoPagamentoBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView btvRodape;
    @NonNull
    public final android.widget.ProgressBar loading;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Set by setEndProcess. The subclass attaches it to the layout's button on its next binding
     * pass.
     */
    @Bindable
    protected android.view.View.OnClickListener mEndProcess;
    /**
     * Set by setPayment, and null is allowed. With null, the subclass passes null text to both
     * bound TextViews instead of reading the payment.
     */
    @Bindable
    protected br.gov.sp.prodesp.pptdigital.model.transf.QrCodePixCheck mPayment;

    protected ActivityResumoPagamentoBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable com.google.android.material.bottomnavigation.BottomNavigationView btvRodape
        , @Nullable android.widget.ProgressBar loading
        , @Nullable androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btvRodape = btvRodape;
        this.loading = loading;
        this.toolbar = toolbar;
    }

    /**
     * Abstract so the subclass can mark the value as changed and schedule a rebind. Assigning
     * mEndProcess directly would store it but never reach the button.
     */
    public abstract void setEndProcess(@Nullable android.view.View.OnClickListener endProcess);

    @Nullable
    public android.view.View.OnClickListener getEndProcess() {
        return mEndProcess;
    }

    /**
     * Like setEndProcess, this must go through the subclass so the two payment texts are refreshed
     * on the next pass.
     */
    public abstract void setPayment(@Nullable br.gov.sp.prodesp.pptdigital.model.transf.QrCodePixCheck payment);

    @Nullable
    public br.gov.sp.prodesp.pptdigital.model.transf.QrCodePixCheck getPayment() {
        return mPayment;
    }

    /**
     * Uses the default binding component. With attachToRoot false, the parent only supplies layout
     * parameters and the view is not added to it.
     */
    @NonNull
    public static ActivityResumoPagamentoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityResumoPagamentoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_resumo_pagamento and returns the binding created for
        // it, typed by the explicit type argument.
        return ViewDataBinding.<ActivityResumoPagamentoBinding>inflateInternal(inflater, R.layout.activity_resumo_pagamento, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityResumoPagamentoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityResumoPagamentoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root view is detached.
        return ViewDataBinding.<ActivityResumoPagamentoBinding>inflateInternal(inflater, R.layout.activity_resumo_pagamento, null, false, component);
    }
    @NonNull
    public static ActivityResumoPagamentoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityResumoPagamentoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from
        // R.layout.activity_resumo_pagamento.
        return (ActivityResumoPagamentoBinding)bind(component, view, R.layout.activity_resumo_pagamento);
    }
}
