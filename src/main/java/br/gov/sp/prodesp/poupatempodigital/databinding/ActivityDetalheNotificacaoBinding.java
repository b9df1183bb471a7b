/*
 * Declares the view fields of the notification detail layout and the static ways to get a binding
 * for it. The inflate overloads build a new view tree from activity_detalhe_notificacao, while
 * bind wraps a view that is already inflated. The forms without a component fetch the default one
 * and defer to the deprecated forms that take it explicitly, which all go through ViewDataBinding.
 * A concrete subclass finds each view first and calls the constructor, which only stores them.
 */
package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.poupatempodigital.R;

/**
 * Each public field is final and assigned once in the constructor, so it refers to the same view
 * for the binding's whole lifetime.
 */
public abstract class ActivityDetalheNotificacaoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAll;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    @NonNull
    public final android.widget.TextView tvTituloAssunto;
    @NonNull
    public final android.widget.TextView tvTituloData;
    @NonNull
    public final android.widget.TextView tvTituloMensagem;
    @NonNull
    public final android.widget.TextView txtDataNotificacao;
    @NonNull
    public final android.widget.TextView txtNotificacao;
    @NonNull
    public final android.widget.TextView txtNotificacaoCompleta;

    protected ActivityDetalheNotificacaoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clAll
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView toolbarTitle
        , android.widget.TextView tvTituloAssunto
        , android.widget.TextView tvTituloData
        , android.widget.TextView tvTituloMensagem
        , android.widget.TextView txtDataNotificacao
        , android.widget.TextView txtNotificacao
        , android.widget.TextView txtNotificacaoCompleta
    ) {
        // The component, root and count of observed fields go to ViewDataBinding before any view
        // is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.clAll = clAll;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvTituloAssunto = tvTituloAssunto;
        this.tvTituloData = tvTituloData;
        this.tvTituloMensagem = tvTituloMensagem;
        this.txtDataNotificacao = txtDataNotificacao;
        this.txtNotificacao = txtNotificacao;
        this.txtNotificacaoCompleta = txtNotificacaoCompleta;
    }

    public static ActivityDetalheNotificacaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot true the new tree is added to
        // root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDetalheNotificacaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns its binding, typed by the
        // explicit generic argument.
        return androidx.databinding.ViewDataBinding.<ActivityDetalheNotificacaoBinding>inflateInternal(inflater, R.layout.activity_detalhe_notificacao, root, attachToRoot, component);
    }
    public static ActivityDetalheNotificacaoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and delegates to the two-argument form below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDetalheNotificacaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the new tree is not attached and its root gets no
        // parent's layout params.
        return androidx.databinding.ViewDataBinding.<ActivityDetalheNotificacaoBinding>inflateInternal(inflater, R.layout.activity_detalhe_notificacao, null, false, component);
    }
    public static ActivityDetalheNotificacaoBinding bind(@NonNull View view) {
        // Uses the default component for a view that was inflated earlier.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDetalheNotificacaoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to build for this view; the
        // result is cast to this type.
        return (ActivityDetalheNotificacaoBinding)bind(component, view, R.layout.activity_detalhe_notificacao);
    }
}
