/*
 * Supplies static factories that inflate or bind the activity_pecas_usadas_web layout, which
 * exposes no named views. The overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which give
 * R.layout.activity_pecas_usadas_web to ViewDataBinding.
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

public abstract class ActivityPecasUsadasWebBinding extends ViewDataBinding {

    protected ActivityPecasUsadasWebBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        // The local field count reaches the base class as the number of observable fields tracked;
        // the subclass uses 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityPecasUsadasWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root or only takes layout
        // parameters from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPecasUsadasWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPecasUsadasWebBinding>inflateInternal(inflater, R.layout.activity_pecas_usadas_web, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPecasUsadasWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPecasUsadasWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false returns a view that is not attached to any parent.
        return ViewDataBinding.<ActivityPecasUsadasWebBinding>inflateInternal(inflater, R.layout.activity_pecas_usadas_web, null, false, component);
    }
    @NonNull
    public static ActivityPecasUsadasWebBinding bind(@NonNull View view) {
        // bind is for a view tree that has already been inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPecasUsadasWebBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an activity_pecas_usadas_web layout, since
        // the base bind builds the binding for that layout id.
        return (ActivityPecasUsadasWebBinding)bind(component, view, R.layout.activity_pecas_usadas_web);
    }
}
