/*
 * Declares the single toolbar reference for the activity_qrcode layout, plus static inflate and
 * bind entry points. Each entry point hands the activity_qrcode resource to ViewDataBinding, and
 * the overloads without a component argument supply the default component from DataBindingUtil.
 * The toolbar field is assigned once, in the constructor, from a view located by the concrete
 * subclass.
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

public abstract class ActivityQrcodeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * The base class receives the observable field count. The toolbar is stored as given.
     */
    protected ActivityQrcodeBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the new view is added to root. Otherwise root only provides
        // layout parameters.
        return ViewDataBinding.<ActivityQrcodeBinding>inflateInternal(inflater, R.layout.activity_qrcode, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityQrcodeBinding>inflateInternal(inflater, R.layout.activity_qrcode, null, false, component);
    }
    @NonNull
    public static ActivityQrcodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_qrcode layout, and the result is cast to this
        // binding type.
        return (ActivityQrcodeBinding)bind(component, view, R.layout.activity_qrcode);
    }
}
