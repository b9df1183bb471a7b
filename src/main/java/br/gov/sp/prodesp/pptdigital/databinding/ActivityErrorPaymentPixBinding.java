/*
 * Declares the public view fields and the click-listener property for the
 * activity_error_payment_pix layout, and offers static inflate and bind entry points. Each inflate
 * or bind call hands R.layout.activity_error_payment_pix to ViewDataBinding, and the returned
 * object is typed as this class. The overloads without a component argument pass DataBindingUtil's
 * default component on.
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

public abstract class ActivityErrorPaymentPixBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView btvRodape;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @Bindable
    protected android.view.View.OnClickListener mGenerateAgain;

    /**
     * The view arguments are stored as given; _localFieldCount tells the superclass how many
     * observable fields to track.
     */
    protected ActivityErrorPaymentPixBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable com.google.android.material.bottomnavigation.BottomNavigationView btvRodape
        , @Nullable androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btvRodape = btvRodape;
        this.toolbar = toolbar;
    }

    public abstract void setGenerateAgain(@Nullable android.view.View.OnClickListener generateAgain);

    @Nullable
    public android.view.View.OnClickListener getGenerateAgain() {
        return mGenerateAgain;
    }

    @NonNull
    public static ActivityErrorPaymentPixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates into root, attaching to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityErrorPaymentPixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityErrorPaymentPixBinding>inflateInternal(inflater, R.layout.activity_error_payment_pix, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityErrorPaymentPixBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityErrorPaymentPixBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated without being attached to
        // anything.
        return ViewDataBinding.<ActivityErrorPaymentPixBinding>inflateInternal(inflater, R.layout.activity_error_payment_pix, null, false, component);
    }
    @NonNull
    public static ActivityErrorPaymentPixBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityErrorPaymentPixBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view with this layout id and casts the result to this class.
        return (ActivityErrorPaymentPixBinding)bind(component, view, R.layout.activity_error_payment_pix);
    }
}
