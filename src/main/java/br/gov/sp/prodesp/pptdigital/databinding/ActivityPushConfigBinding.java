/*
 * Gives typed access to the activity_push_config layout: a bottom navigation bar, a nested
 * ConstraintLayout, a progress bar, a Switch, a toolbar and two text views. Callers get an
 * instance by inflating the layout or by binding a view tree that already exists. Both routes go
 * through ViewDataBinding, which creates the concrete subclass. The final view fields are assigned
 * once in the constructor and stay fixed afterwards.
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
 * Declares no variables, so state such as the switch position is read and written on the views
 * themselves.
 */
public abstract class ActivityPushConfigBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView btvRodape;
    /**
     * A container inside the layout, separate from the root ConstraintLayout that the subclass
     * keeps privately.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clNotifPush;
    @NonNull
    public final android.widget.ProgressBar loading;
    @NonNull
    public final android.widget.Switch switch1;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvFirstTopicResume;
    @NonNull
    public final android.widget.TextView tvFirstTopicTitle;

    /**
     * Seven views are passed by position, so their order must match the casts in the subclass
     * constructor.
     */
    protected ActivityPushConfigBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable com.google.android.material.bottomnavigation.BottomNavigationView btvRodape
        , @Nullable androidx.constraintlayout.widget.ConstraintLayout clNotifPush
        , @Nullable android.widget.ProgressBar loading
        , @Nullable android.widget.Switch switch1
        , @Nullable androidx.appcompat.widget.Toolbar toolbar
        , @Nullable android.widget.TextView tvFirstTopicResume
        , @Nullable android.widget.TextView tvFirstTopicTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btvRodape = btvRodape;
        this.clNotifPush = clNotifPush;
        this.loading = loading;
        this.switch1 = switch1;
        this.toolbar = toolbar;
        this.tvFirstTopicResume = tvFirstTopicResume;
        this.tvFirstTopicTitle = tvFirstTopicTitle;
    }

    @NonNull
    public static ActivityPushConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPushConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id picks both the resource to inflate and the binding class to create;
        // attachToRoot controls whether the tree is added to root.
        return ViewDataBinding.<ActivityPushConfigBinding>inflateInternal(inflater, R.layout.activity_push_config, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPushConfigBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, which gives a detached inflation.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPushConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false keep the inflated root detached.
        return ViewDataBinding.<ActivityPushConfigBinding>inflateInternal(inflater, R.layout.activity_push_config, null, false, component);
    }
    @NonNull
    public static ActivityPushConfigBinding bind(@NonNull View view) {
        // Routes through the component overload with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPushConfigBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be an activity_push_config root, or the cast would not match.
        return (ActivityPushConfigBinding)bind(component, view, R.layout.activity_push_config);
    }
}
