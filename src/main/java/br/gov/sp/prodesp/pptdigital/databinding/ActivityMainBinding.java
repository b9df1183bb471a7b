/*
 * Exposes the main screen's views: the bottom navigation bar, a DrawerLayout, a FrameLayout
 * content area, a NavigationView and a toolbar. Its static factories either inflate activity_main
 * or bind an existing root through ViewDataBinding. Overloads without a component argument
 * substitute DataBindingUtil.getDefaultComponent() and then delegate to the deprecated ones that
 * take it. The protected constructor only stores the views it receives from a subclass.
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

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView btvRodape;
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final android.widget.FrameLayout flContent;
    @NonNull
    public final com.google.android.material.navigation.NavigationView navView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Keeps the given views in final fields. drawerLayout is whichever view the subclass supplies,
     * and ActivityMainBindingImpl supplies the root.
     */
    protected ActivityMainBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable com.google.android.material.bottomnavigation.BottomNavigationView btvRodape
        , @Nullable androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , @Nullable android.widget.FrameLayout flContent
        , @Nullable com.google.android.material.navigation.NavigationView navView
        , @Nullable androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btvRodape = btvRodape;
        this.drawerLayout = drawerLayout;
        this.flContent = flContent;
        this.navView = navView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Leaves the parent and the attach choice to the caller. It attaches only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent is null and attachToRoot is false, so the inflated drawer tree starts detached.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Relies on view being the root of activity_main, since the cast assumes that layout's
        // binding.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
