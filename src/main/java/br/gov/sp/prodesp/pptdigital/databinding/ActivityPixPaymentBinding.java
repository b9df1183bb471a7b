/*
 * Typed handle to the activity_pix_payment layout: seven views as public fields plus one bindable
 * click listener. Callers get an instance through the static inflate or bind methods, which all
 * reach ViewDataBinding and return the concrete subclass. setCopyCode on that subclass stores the
 * listener and schedules it onto the layout's button, while getCopyCode reads the stored value
 * back.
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

public abstract class ActivityPixPaymentBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView btvRodape;
    @NonNull
    public final androidx.core.widget.NestedScrollView content;
    @NonNull
    public final android.widget.TextView expirationTimeText;
    @NonNull
    public final android.widget.ImageView imgQrcode;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView txtTimer;

    /**
     * Written by the subclass's setCopyCode; null until then.
     */
    @Bindable
    protected View.OnClickListener mCopyCode;

    /**
     * Receives each view already located and typed; the order of these parameters must match the
     * order in which the subclass passes them.
     */
    protected ActivityPixPaymentBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable com.google.android.material.bottomnavigation.BottomNavigationView btvRodape
        , @Nullable androidx.core.widget.NestedScrollView content
        , @Nullable android.widget.TextView expirationTimeText
        , @Nullable android.widget.ImageView imgQrcode
        , @Nullable android.widget.ProgressBar progress
        , @Nullable androidx.appcompat.widget.Toolbar toolbar
        , @Nullable android.widget.TextView txtTimer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btvRodape = btvRodape;
        this.content = content;
        this.expirationTimeText = expirationTimeText;
        this.imgQrcode = imgQrcode;
        this.progress = progress;
        this.toolbar = toolbar;
        this.txtTimer = txtTimer;
    }

    /**
     * Abstract here; the implementation decides how the listener reaches the view.
     */
    public abstract void setCopyCode(@Nullable View.OnClickListener copyCode);

    @Nullable
    public View.OnClickListener getCopyCode() {
        return mCopyCode;
    }

    /**
     * With attachToRoot false, root only lends layout parameters; the caller must add the returned
     * view itself.
     */
    @NonNull
    public static ActivityPixPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPixPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPixPaymentBinding>inflateInternal(inflater, R.layout.activity_pix_payment, root, attachToRoot, component);
    }
    /**
     * Inflates without any parent, so no container layout parameters apply until the view is
     * attached.
     */
    @NonNull
    public static ActivityPixPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPixPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPixPaymentBinding>inflateInternal(inflater, R.layout.activity_pix_payment, null, false, component);
    }
    /**
     * For a view already inflated from activity_pix_payment; the two-argument overload casts the
     * result, which assumes that layout.
     */
    @NonNull
    public static ActivityPixPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPixPaymentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPixPaymentBinding)bind(component, view, R.layout.activity_pix_payment);
    }
}
