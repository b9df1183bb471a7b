/*
 * Offers static factories that inflate or bind the activity_pecas_usadas_info layout, which
 * exposes no named views. Calls that take no component fill in
 * DataBindingUtil.getDefaultComponent() and reach deprecated overloads, which pass the layout id
 * to ViewDataBinding.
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

public abstract class ActivityPecasUsadasInfoBinding extends ViewDataBinding {

    protected ActivityPecasUsadasInfoBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        // The local field count tells the base class how many observable fields this binding
        // tracks; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityPecasUsadasInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, the view is added to root; otherwise root only provides layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPecasUsadasInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPecasUsadasInfoBinding>inflateInternal(inflater, R.layout.activity_pecas_usadas_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPecasUsadasInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPecasUsadasInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated view is handed back detached.
        return ViewDataBinding.<ActivityPecasUsadasInfoBinding>inflateInternal(inflater, R.layout.activity_pecas_usadas_info, null, false, component);
    }
    @NonNull
    public static ActivityPecasUsadasInfoBinding bind(@NonNull View view) {
        // bind wraps views that were already inflated rather than creating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPecasUsadasInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind builds the binding for activity_pecas_usadas_info, so view has to be that
        // layout's root for the cast to hold.
        return (ActivityPecasUsadasInfoBinding)bind(component, view, R.layout.activity_pecas_usadas_info);
    }
}
