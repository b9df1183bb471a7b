/*
 * Declares the binding for the guia_agenda_local_horario_grupo layout and exposes its two text
 * views, textViewLocalHorarioNome and textViewLocalHorarioEndereco, as final fields. A subclass
 * hands those views in through the protected constructor. Every static inflate or bind overload
 * ends in ViewDataBinding.inflateInternal or bind with this layout id, and the overloads that take
 * no component pass DataBindingUtil.getDefaultComponent().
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

public abstract class GuiaAgendaLocalHorarioGrupoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textViewLocalHorarioNome;
    @NonNull
    public final android.widget.TextView textViewLocalHorarioEndereco;

    /**
     * The subclass passes the two views already cast, taken from slots 1 and 2 of its view array.
     */
    protected GuiaAgendaLocalHorarioGrupoBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable android.widget.TextView textViewLocalHorarioNome
        , @Nullable android.widget.TextView textViewLocalHorarioEndereco
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewLocalHorarioNome = textViewLocalHorarioNome;
        this.textViewLocalHorarioEndereco = textViewLocalHorarioEndereco;
    }

    @NonNull
    public static GuiaAgendaLocalHorarioGrupoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root; otherwise root only
        // supplies the parent for its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GuiaAgendaLocalHorarioGrupoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GuiaAgendaLocalHorarioGrupoBinding>inflateInternal(inflater, R.layout.guia_agenda_local_horario_grupo, root, attachToRoot, component);
    }
    @NonNull
    public static GuiaAgendaLocalHorarioGrupoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false for attaching, so the returned root is detached and the
        // caller must place it in a view tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GuiaAgendaLocalHorarioGrupoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GuiaAgendaLocalHorarioGrupoBinding>inflateInternal(inflater, R.layout.guia_agenda_local_horario_grupo, null, false, component);
    }
    @NonNull
    public static GuiaAgendaLocalHorarioGrupoBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this same layout instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GuiaAgendaLocalHorarioGrupoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning the binding class registered for
        // guia_agenda_local_horario_grupo.
        return (GuiaAgendaLocalHorarioGrupoBinding)bind(component, view, R.layout.guia_agenda_local_horario_grupo);
    }
}
