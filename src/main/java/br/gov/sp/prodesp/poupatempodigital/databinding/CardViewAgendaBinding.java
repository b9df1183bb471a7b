/*
 * Exposes the card_view_agenda layout's ivIcone image and its tvOrgao and tvServico text views as
 * final fields, fixed when the binding is constructed. Creation goes through static methods: the
 * inflate forms build the view tree from the layout id and bind wraps an existing root. Each plain
 * overload supplies DataBindingUtil's default component to its deprecated counterpart.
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

public abstract class CardViewAgendaBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivIcone;
    @NonNull
    public final android.widget.TextView tvOrgao;
    @NonNull
    public final android.widget.TextView tvServico;

    /**
     * The three views must be passed in field order, ivIcone then tvOrgao then tvServico; the
     * subclass takes them from bindings slots 1 to 3.
     */
    protected CardViewAgendaBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable android.widget.ImageView ivIcone
        , @Nullable android.widget.TextView tvOrgao
        , @Nullable android.widget.TextView tvServico
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcone = ivIcone;
        this.tvOrgao = tvOrgao;
        this.tvServico = tvServico;
    }

    @NonNull
    public static CardViewAgendaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience form; the view is attached to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CardViewAgendaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CardViewAgendaBinding>inflateInternal(inflater, R.layout.card_view_agenda, root, attachToRoot, component);
    }
    @NonNull
    public static CardViewAgendaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CardViewAgendaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the caller must add the view to a hierarchy itself.
        return ViewDataBinding.<CardViewAgendaBinding>inflateInternal(inflater, R.layout.card_view_agenda, null, false, component);
    }
    @NonNull
    public static CardViewAgendaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardViewAgendaBinding bind(@NonNull View view, @Nullable Object component) {
        // The result from the base bind is cast to this class.
        return (CardViewAgendaBinding)bind(component, view, R.layout.card_view_agenda);
    }
}
