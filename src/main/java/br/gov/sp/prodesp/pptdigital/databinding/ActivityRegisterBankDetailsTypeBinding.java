/*
 * Gives typed access to the activity_register_bank_details_type layout through a bottom navigation
 * bar, a toolbar and a RecyclerView held in public final fields. A concrete subclass supplies
 * these views from its lookup array. The static factories inflate the layout or attach to an
 * existing view through ViewDataBinding using that layout resource, and each returns this abstract
 * type. No bindable variables are declared, so a rebind changes no view.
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

public abstract class ActivityRegisterBankDetailsTypeBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView btvRodape;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * The list view; nothing here assigns it an adapter or layout manager, so the caller must.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView walletOptions;

    protected ActivityRegisterBankDetailsTypeBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable com.google.android.material.bottomnavigation.BottomNavigationView btvRodape
        , @Nullable androidx.appcompat.widget.Toolbar toolbar
        , @Nullable androidx.recyclerview.widget.RecyclerView walletOptions
    ) {
        // The parent is set up before the three views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btvRodape = btvRodape;
        this.toolbar = toolbar;
        this.walletOptions = walletOptions;
    }

    @NonNull
    public static ActivityRegisterBankDetailsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the inflated view is added to
        // root or root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRegisterBankDetailsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRegisterBankDetailsTypeBinding>inflateInternal(inflater, R.layout.activity_register_bank_details_type, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRegisterBankDetailsTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRegisterBankDetailsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so nothing is attached.
        return ViewDataBinding.<ActivityRegisterBankDetailsTypeBinding>inflateInternal(inflater, R.layout.activity_register_bank_details_type, null, false, component);
    }
    @NonNull
    public static ActivityRegisterBankDetailsTypeBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_register_bank_details_type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegisterBankDetailsTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRegisterBankDetailsTypeBinding)bind(component, view, R.layout.activity_register_bank_details_type);
    }
}
