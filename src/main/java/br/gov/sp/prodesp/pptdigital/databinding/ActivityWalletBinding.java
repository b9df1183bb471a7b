/*
 * Gives typed access to the bottom navigation bar and toolbar of the activity_wallet layout. The
 * static inflate and bind methods pass the layout id to ViewDataBinding, which creates the
 * concrete subclass. That subclass finds the two views and stores them through the protected
 * constructor.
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

/**
 * Only the concrete subclass can be created, and only through these factories.
 */
public abstract class ActivityWalletBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView btvRodape;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Takes btvRodape and toolbar in that order, matching the order in which the subclass's array
     * slots are cast.
     */
    protected ActivityWalletBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable com.google.android.material.bottomnavigation.BottomNavigationView btvRodape
        , @Nullable androidx.appcompat.widget.Toolbar toolbar
    ) {
        // ViewDataBinding receives the component, root and observed-field count before the two
        // view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.btvRodape = btvRodape;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_wallet; with attachToRoot true, the inflated views are added to root.
        return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent gives a detached root view without parent layout parameters.
        return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
    }
    @NonNull
    public static ActivityWalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of activity_wallet, because the binding is looked up by that
        // layout id.
        return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
    }
}
