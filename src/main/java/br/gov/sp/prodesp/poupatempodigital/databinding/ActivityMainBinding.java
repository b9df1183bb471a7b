/*
 * Gives typed access to the five views of activity_main through public final fields: a bottom
 * navigation bar, a drawer layout, a content frame, a navigation view and a toolbar. Static
 * inflate and bind overloads without a component fetch DataBindingUtil's default component. They
 * then forward to deprecated overloads that use the activity_main layout id, so each path yields a
 * binding for that same layout.
 */
package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import br.gov.sp.prodesp.poupatempodigital.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final BottomNavigationView btvRodape;

    /**
     * The subclass supplies slot 0 here, the root of the inflated tree, so this field refers to
     * the layout's top-level view.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final NavigationView navView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Only subclasses call this, with views cast from the mapped array. The final fields keep
     * those references for the binding's lifetime.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root,
                                  int _localFieldCount, BottomNavigationView btvRodape, DrawerLayout drawerLayout,
                                  FrameLayout flContent, NavigationView navView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btvRodape = btvRodape;
        this.drawerLayout = drawerLayout;
        this.flContent = flContent;
        this.navView = navView;
        this.toolbar = toolbar;
    }
    /**
     * With attachToRoot true, the inflated tree is added to root. With false, root only provides
     * layout parameters.
     */
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root view is not placed
        // in any container.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    /**
     * The view must come from activity_main; the cast in the overload below assumes the binding
     * for it is of this type.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
