/*
 * Declares the binding for the guia_agenda_local_horario_item layout, whose one exposed view is
 * textViewLocalHorarioHora. The inflate overloads without a component and the one-argument bind
 * fill in DataBindingUtil.getDefaultComponent(), then reach ViewDataBinding.inflateInternal or
 * bind with this layout id. The protected constructor lets a subclass supply the view it found.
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

public abstract class GuiaAgendaLocalHorarioItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textViewLocalHorarioHora;

    /**
     * The subclass passes the text view it read from slot 1 of its view array.
     */
    protected GuiaAgendaLocalHorarioItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable android.widget.TextView textViewLocalHorarioHora
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewLocalHorarioHora = textViewLocalHorarioHora;
    }

    @NonNull
    public static GuiaAgendaLocalHorarioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the new layout is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GuiaAgendaLocalHorarioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GuiaAgendaLocalHorarioItemBinding>inflateInternal(inflater, R.layout.guia_agenda_local_horario_item, root, attachToRoot, component);
    }
    @NonNull
    public static GuiaAgendaLocalHorarioItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attaching, so the caller must add the returned root
        // to a view tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GuiaAgendaLocalHorarioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GuiaAgendaLocalHorarioItemBinding>inflateInternal(inflater, R.layout.guia_agenda_local_horario_item, null, false, component);
    }
    @NonNull
    public static GuiaAgendaLocalHorarioItemBinding bind(@NonNull View view) {
        // Binds to a view already inflated from guia_agenda_local_horario_item rather than
        // creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GuiaAgendaLocalHorarioItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library maps this layout id to the item binding class.
        return (GuiaAgendaLocalHorarioItemBinding)bind(component, view, R.layout.guia_agenda_local_horario_item);
    }
}
