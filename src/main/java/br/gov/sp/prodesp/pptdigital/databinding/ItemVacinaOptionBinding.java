/*
 * Gives typed access to the item_vacina_option layout: a public ImageView field, an option value
 * that the subclass pushes into the views, and static factories that inflate the layout or attach
 * to a view that already exists. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.item_vacina_option, and the result is cast to this type. Callers hand the item its
 * data through setOption and read it back with getOption.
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

public abstract class ItemVacinaOptionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgIcon;

    @Bindable
    protected br.gov.sp.prodesp.pptdigital.ui.activity.saude.vacinacao.ui.adapter.VacinacaoOptionsAdapter.VacinacaoOptions mOption;

    protected ItemVacinaOptionBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable android.widget.ImageView imgIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
    }

    /**
     * The subclass stores the value, marks the text as stale and requests a rebind, so the screen
     * changes on the next binding pass rather than at once.
     */
    public abstract void setOption(@Nullable br.gov.sp.prodesp.pptdigital.ui.activity.saude.vacinacao.ui.adapter.VacinacaoOptionsAdapter.VacinacaoOptions option);

    @Nullable
    public br.gov.sp.prodesp.pptdigital.ui.activity.saude.vacinacao.ui.adapter.VacinacaoOptionsAdapter.VacinacaoOptions getOption() {
        return mOption;
    }

    @NonNull
    public static ItemVacinaOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component; with attachToRoot false, root only
        // supplies layout parameters and the caller adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemVacinaOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemVacinaOptionBinding>inflateInternal(inflater, R.layout.item_vacina_option, root, attachToRoot, component);
    }
    @NonNull
    public static ItemVacinaOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemVacinaOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the inflated root gets no layout
        // parameters from a container.
        return ViewDataBinding.<ItemVacinaOptionBinding>inflateInternal(inflater, R.layout.item_vacina_option, null, false, component);
    }
    @NonNull
    public static ItemVacinaOptionBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_vacina_option instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVacinaOptionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemVacinaOptionBinding)bind(component, view, R.layout.item_vacina_option);
    }
}
