/*
 * Declares the binding for the debts payment item layout. It holds one bindable Debts value and no
 * view fields, and leaves setDebts to a subclass. Instances come from the inflate overloads, which
 * build R.layout.item_debts_payment, or from bind on an existing view. Every overload without a
 * component falls back to DataBindingUtil.getDefaultComponent().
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

public abstract class ItemDebtsPaymentBinding extends ViewDataBinding {

    /**
     * Holds the last value given to setDebts. getDebts returns it unchanged, and it is null until
     * set.
     */
    @Bindable
    protected br.gov.sp.prodesp.pptdigital.model.transf.Debts mDebts;

    protected ItemDebtsPaymentBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        // No views are passed up, since this class exposes none as fields.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDebts(@Nullable br.gov.sp.prodesp.pptdigital.model.transf.Debts debts);

    @Nullable
    public br.gov.sp.prodesp.pptdigital.model.transf.Debts getDebts() {
        return mDebts;
    }

    @NonNull
    public static ItemDebtsPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemDebtsPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; otherwise a non-null root only
        // supplies layout parameters.
        return ViewDataBinding.<ItemDebtsPaymentBinding>inflateInternal(inflater, R.layout.item_debts_payment, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDebtsPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemDebtsPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Never attaches, because root is null, so the caller adds the returned view itself.
        return ViewDataBinding.<ItemDebtsPaymentBinding>inflateInternal(inflater, R.layout.item_debts_payment, null, false, component);
    }
    @NonNull
    public static ItemDebtsPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDebtsPaymentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDebtsPaymentBinding)bind(component, view, R.layout.item_debts_payment);
    }
}
