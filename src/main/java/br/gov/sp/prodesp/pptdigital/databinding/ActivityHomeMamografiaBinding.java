/*
 * Holds typed references to the six id-bearing views of the activity_home_mamografia layout, plus
 * static factories that produce a binding for it. Each factory either inflates the layout through
 * ViewDataBinding.inflateInternal or wraps an already inflated view through ViewDataBinding.bind,
 * then returns the result as this type. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 * ActivityHomeMamografiaBindingImpl supplies the real views to the protected constructor.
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

public abstract class ActivityHomeMamografiaBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView btvRodape;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPossui;
    @NonNull
    public final android.widget.ProgressBar loading;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDocumento;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvEmptyList;

    /**
     * Stores each view exactly as the subclass passes it, with no checks. _localFieldCount goes
     * unchanged to ViewDataBinding as the number of observable fields this binding tracks.
     */
    protected ActivityHomeMamografiaBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable com.google.android.material.bottomnavigation.BottomNavigationView btvRodape
        , @Nullable androidx.constraintlayout.widget.ConstraintLayout clPossui
        , @Nullable android.widget.ProgressBar loading
        , @Nullable androidx.recyclerview.widget.RecyclerView rvDocumento
        , @Nullable androidx.appcompat.widget.Toolbar toolbar
        , @Nullable android.widget.TextView tvEmptyList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btvRodape = btvRodape;
        this.clPossui = clPossui;
        this.loading = loading;
        this.rvDocumento = rvDocumento;
        this.toolbar = toolbar;
        this.tvEmptyList = tvEmptyList;
    }

    @NonNull
    public static ActivityHomeMamografiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root. When it is false, root
        // only supplies layout parameters, and the caller must attach the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityHomeMamografiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHomeMamografiaBinding>inflateInternal(inflater, R.layout.activity_home_mamografia, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHomeMamografiaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityHomeMamografiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the new tree is attached nowhere and the caller must
        // place getRoot() itself.
        return ViewDataBinding.<ActivityHomeMamografiaBinding>inflateInternal(inflater, R.layout.activity_home_mamografia, null, false, component);
    }
    @NonNull
    public static ActivityHomeMamografiaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHomeMamografiaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of activity_home_mamografia, because
        // ViewDataBinding.bind creates the binding for the layout id given here.
        return (ActivityHomeMamografiaBinding)bind(component, view, R.layout.activity_home_mamografia);
    }
}
