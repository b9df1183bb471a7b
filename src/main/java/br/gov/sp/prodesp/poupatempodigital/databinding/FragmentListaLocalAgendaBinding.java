/*
 * Gives typed access to the fragment_lista_local_agenda layout through the data binding library.
 * The inflate overloads create the tree, and bind wraps an existing one; the library then builds
 * the concrete binding. That binding exposes one child, a ListView, as a public final field. The
 * subclass locates the ListView and passes it to the constructor, so callers can set its adapter
 * without a findViewById lookup.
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

public abstract class FragmentListaLocalAgendaBinding extends ViewDataBinding {
    /**
     * The ListView with id listViewPrivadoLocal, which the subclass takes from slot 1 of its
     * lookup array.
     */
    @NonNull
    public final android.widget.ListView listViewPrivadoLocal;

    /**
     * Stores the ListView it is given unchanged; a null argument would leave the field null
     * despite its non-null annotation.
     */
    protected FragmentListaLocalAgendaBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable android.widget.ListView listViewPrivadoLocal
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listViewPrivadoLocal = listViewPrivadoLocal;
    }

    /**
     * Delegates with the library's default binding component.
     */
    @NonNull
    public static FragmentListaLocalAgendaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The library inflates this layout, adds it to root only if attachToRoot is true, and returns
     * a binding whose ListView field is set.
     */
    @Deprecated
    @NonNull
    public static FragmentListaLocalAgendaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentListaLocalAgendaBinding>inflateInternal(inflater, R.layout.fragment_lista_local_agenda, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root element's layout parameters stay unapplied until the
     * view is attached.
     */
    @NonNull
    public static FragmentListaLocalAgendaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentListaLocalAgendaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentListaLocalAgendaBinding>inflateInternal(inflater, R.layout.fragment_lista_local_agenda, null, false, component);
    }
    /**
     * Wraps a tree already inflated from this layout and fills the ListView field from it.
     */
    @NonNull
    public static FragmentListaLocalAgendaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentListaLocalAgendaBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding the library builds, and the result is cast to this
        // type.
        return (FragmentListaLocalAgendaBinding)bind(component, view, R.layout.fragment_lista_local_agenda);
    }
}
