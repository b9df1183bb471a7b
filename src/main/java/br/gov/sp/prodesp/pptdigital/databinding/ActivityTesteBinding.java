/*
 * Abstract binding for the activity_teste layout. It exposes five view references as final fields,
 * filled by a concrete subclass through the protected constructor, and offers static factories
 * that either inflate the layout or bind a view already inflated from it. It declares no bindable
 * variables, so it carries only view references.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityTesteBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout ablToolbar;
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView btvRodape;
    @NonNull
    public final android.widget.FrameLayout fragmentTop;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Passes _localFieldCount straight to ViewDataBinding and stores each view parameter in its
     * same-named field. Subclasses must supply the views in exactly this order.
     */
    protected ActivityTesteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout ablToolbar, BottomNavigationView btvRodape, FrameLayout fragmentTop,
        ProgressBar loading, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ablToolbar = ablToolbar;
        this.btvRodape = btvRodape;
        this.fragmentTop = fragmentTop;
        this.loading = loading;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityTesteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, which is null unless one was registered
        // with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTesteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_teste. When attachToRoot is false, root only supplies layout
        // parameters and the new view is not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_teste, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTesteBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root view is detached and the caller
        // must attach it, for example with setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTesteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTesteBinding>inflateInternal(inflater, R.layout.activity_teste, null, false, component);
    }

    /**
     * The view must be the root of an activity_teste inflation, because the lookup is keyed on
     * that layout id.
     */
    public static ActivityTesteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTesteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id selecting this binding type for the given view.
        return (ActivityTesteBinding)bind(component, view, R.layout.activity_teste);
    }
}
