/*
 * Gives static entry points that produce the typed binding for the agenda_privado_row_lista_local
 * layout, either by inflating it or by wrapping a view already inflated from it. Each plain
 * overload fills in DataBindingUtil's default component and delegates to its deprecated twin,
 * which hands the layout id to ViewDataBinding.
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

public abstract class AgendaPrivadoRowListaLocalBinding extends ViewDataBinding {

    /**
     * The local field count goes straight to ViewDataBinding; the Impl subclass passes 0.
     */
    protected AgendaPrivadoRowListaLocalBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AgendaPrivadoRowListaLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AgendaPrivadoRowListaLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, a non-null root only supplies layout parameters and the new
        // view is not added to it.
        return ViewDataBinding.<AgendaPrivadoRowListaLocalBinding>inflateInternal(inflater, R.layout.agenda_privado_row_lista_local, root, attachToRoot, component);
    }
    @NonNull
    public static AgendaPrivadoRowListaLocalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AgendaPrivadoRowListaLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view stays detached and gets no parent layout
        // parameters.
        return ViewDataBinding.<AgendaPrivadoRowListaLocalBinding>inflateInternal(inflater, R.layout.agenda_privado_row_lista_local, null, false, component);
    }
    @NonNull
    public static AgendaPrivadoRowListaLocalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AgendaPrivadoRowListaLocalBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base bind which layout the view is the root of, and its result
        // is cast to this class.
        return (AgendaPrivadoRowListaLocalBinding)bind(component, view, R.layout.agenda_privado_row_lista_local);
    }
}
