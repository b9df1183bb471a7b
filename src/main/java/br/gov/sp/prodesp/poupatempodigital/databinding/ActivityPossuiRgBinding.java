/*
 * Declares typed references to the views of the activity_possui_rg layout, plus static factories
 * that produce a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout resource, and every bind overload ends in the library's bind lookup. The forms
 * without a component argument supply DataBindingUtil's default component. The six public fields
 * are set once, in the constructor, from views that the concrete subclass finds in the inflated
 * tree, so callers reach the views directly.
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

public abstract class ActivityPossuiRgBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView btvRodape;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAtendimento;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDocumento;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clStatus;
    @NonNull
    public final android.widget.ProgressBar pbLoading;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. This
     * constructor only stores the six views it receives, in this parameter order.
     */
    protected ActivityPossuiRgBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable com.google.android.material.bottomnavigation.BottomNavigationView btvRodape
        , @Nullable androidx.constraintlayout.widget.ConstraintLayout clAtendimento
        , @Nullable androidx.constraintlayout.widget.ConstraintLayout clDocumento
        , @Nullable androidx.constraintlayout.widget.ConstraintLayout clStatus
        , @Nullable android.widget.ProgressBar pbLoading
        , @Nullable androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btvRodape = btvRodape;
        this.clAtendimento = clAtendimento;
        this.clDocumento = clDocumento;
        this.clStatus = clStatus;
        this.pbLoading = pbLoading;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityPossuiRgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPossuiRgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root. When it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.<ActivityPossuiRgBinding>inflateInternal(inflater, R.layout.activity_possui_rg, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPossuiRgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPossuiRgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root stays detached until
        // the caller adds it somewhere.
        return ViewDataBinding.<ActivityPossuiRgBinding>inflateInternal(inflater, R.layout.activity_possui_rg, null, false, component);
    }
    @NonNull
    public static ActivityPossuiRgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPossuiRgBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_possui_rg layout, and the result is cast to
        // this type.
        return (ActivityPossuiRgBinding)bind(component, view, R.layout.activity_possui_rg);
    }
}
