/*
 * Gives typed access to the fragment_mapa_local_agenda layout through the data binding library.
 * The inflate overloads build the layout's tree, for example as a fragment's view, and bind wraps
 * a tree inflated elsewhere. Every path sends this layout id to the library, which creates the
 * concrete binding. No child views are exposed as fields, so callers reach the layout only through
 * the root view.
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

public abstract class FragmentMapaLocalAgendaBinding extends ViewDataBinding {

    /**
     * Forwards the component, the root view and the observed-field count to the base class.
     */
    protected FragmentMapaLocalAgendaBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Uses the default binding component and delegates to the four-argument form.
     */
    @NonNull
    public static FragmentMapaLocalAgendaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The library inflates this layout under root and adds the result to root only if attachToRoot
     * is true.
     */
    @Deprecated
    @NonNull
    public static FragmentMapaLocalAgendaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMapaLocalAgendaBinding>inflateInternal(inflater, R.layout.fragment_mapa_local_agenda, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root element's layout parameters are not resolved until the
     * view is attached.
     */
    @NonNull
    public static FragmentMapaLocalAgendaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMapaLocalAgendaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMapaLocalAgendaBinding>inflateInternal(inflater, R.layout.fragment_mapa_local_agenda, null, false, component);
    }
    /**
     * Wraps a view from this layout that was already inflated, using the default component.
     */
    @NonNull
    public static FragmentMapaLocalAgendaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMapaLocalAgendaBinding bind(@NonNull View view, @Nullable Object component) {
        // The library creates the binding from the layout id, and the cast returns it as this
        // type.
        return (FragmentMapaLocalAgendaBinding)bind(component, view, R.layout.fragment_mapa_local_agenda);
    }
}
