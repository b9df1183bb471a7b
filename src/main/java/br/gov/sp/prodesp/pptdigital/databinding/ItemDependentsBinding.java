/*
 * Base type for the item_dependents row binding. It holds the btnExcluir button and the Dependents
 * value and exposes a getter for that value. Its static inflate and bind factories hand the layout
 * id to ViewDataBinding, which returns the concrete subclass. Subclasses supply setDependents and
 * the view wiring.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public abstract class ItemDependentsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnExcluir;

    @Bindable
    protected br.gov.sp.prodesp.pptdigital.model.cin.Dependents mDependents;

    protected ItemDependentsBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable android.widget.Button btnExcluir
    ) {
        // The local field count tells ViewDataBinding how many observable fields the subclass may
        // watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnExcluir = btnExcluir;
    }

    public abstract void setDependents(@Nullable br.gov.sp.prodesp.pptdigital.model.cin.Dependents dependents);

    @Nullable
    public br.gov.sp.prodesp.pptdigital.model.cin.Dependents getDependents() {
        return mDependents;
    }

    @NonNull
    public static ItemDependentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component only add DataBindingUtil.getDefaultComponent() and
        // forward to the deprecated ones, so every path ends in inflateInternal or bind.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemDependentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDependentsBinding>inflateInternal(inflater, R.layout.item_dependents, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDependentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemDependentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the row is inflated detached and gets no
        // layout params from a parent.
        return ViewDataBinding.<ItemDependentsBinding>inflateInternal(inflater, R.layout.item_dependents, null, false, component);
    }
    @NonNull
    public static ItemDependentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDependentsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast expects that view to come from
        // item_dependents.
        return (ItemDependentsBinding)bind(component, view, R.layout.item_dependents);
    }
}
