/*
 * Gives typed access to the container LinearLayout and the toolbar of the
 * activity_detalhe_banco_cnh layout, along with static factories that inflate that layout or bind
 * to a tree already inflated from it. The overloads without a component use DataBindingUtil's
 * default and forward to the deprecated overloads, which pass the layout id to ViewDataBinding so
 * it can build the concrete binding.
 */
package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.poupatempodigital.R;

@SuppressWarnings("unchecked")
public abstract class ActivityDetalheBancoCnhBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The subclass passes llContainer before toolbar. Because the two types differ, passing them
     * in swapped order fails to compile.
     */
    protected ActivityDetalheBancoCnhBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout llContainer, Toolbar toolbar) {

        super(_bindingComponent, _root, _localFieldCount);
        this.llContainer = llContainer;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityDetalheBancoCnhBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDetalheBancoCnhBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With no explicit type argument, the generic result of inflateInternal is inferred from
        // this method's return type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_detalhe_banco_cnh, root,
                attachToRoot, component);
    }

    @NonNull
    public static ActivityDetalheBancoCnhBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDetalheBancoCnhBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false leave the inflated tree detached and without parent layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_detalhe_banco_cnh, null,
                false, component);
    }

    public static ActivityDetalheBancoCnhBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDetalheBancoCnhBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Narrows the untyped binding that the base returns for this view and layout id.
        return (ActivityDetalheBancoCnhBinding) bind(component, view,
                R.layout.activity_detalhe_banco_cnh);
    }
}
