/*
 * Declares typed handles for the activity_personalizar_tela_inicial layout, namely a button, two
 * image views, two linear layouts and three text views, along with static factories for that
 * layout. Each inflate or bind overload without a component passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload, which hands the layout id to
 * ViewDataBinding. A concrete subclass must locate the eight views and pass them to the protected
 * constructor in parameter order, because the constructor assigns them by position.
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

public abstract class ActivityPersonalizarTelaInicialBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnConcluir;
    @NonNull
    public final android.widget.ImageView imageView4;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.LinearLayout lvItensNaoSelecionados;
    @NonNull
    public final android.widget.LinearLayout lvItensSelecionados;
    @NonNull
    public final android.widget.TextView tvNome;
    @NonNull
    public final android.widget.TextView tvTestetelanova;
    @NonNull
    public final android.widget.TextView tvTitulo;

    protected ActivityPersonalizarTelaInicialBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable android.widget.Button btnConcluir
        , @Nullable android.widget.ImageView imageView4
        , @Nullable android.widget.ImageView ivClose
        , @Nullable android.widget.LinearLayout lvItensNaoSelecionados
        , @Nullable android.widget.LinearLayout lvItensSelecionados
        , @Nullable android.widget.TextView tvNome
        , @Nullable android.widget.TextView tvTestetelanova
        , @Nullable android.widget.TextView tvTitulo
    ) {
        // The local field count passed on is the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConcluir = btnConcluir;
        this.imageView4 = imageView4;
        this.ivClose = ivClose;
        this.lvItensNaoSelecionados = lvItensNaoSelecionados;
        this.lvItensSelecionados = lvItensSelecionados;
        this.tvNome = tvNome;
        this.tvTestetelanova = tvTestetelanova;
        this.tvTitulo = tvTitulo;
    }

    @NonNull
    public static ActivityPersonalizarTelaInicialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the view is added to root as a child; with false, root only
        // lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPersonalizarTelaInicialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPersonalizarTelaInicialBinding>inflateInternal(inflater, R.layout.activity_personalizar_tela_inicial, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPersonalizarTelaInicialBinding inflate(@NonNull LayoutInflater inflater) {
        // This delegates with the default component and, through the next overload, with a null
        // parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPersonalizarTelaInicialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent means the returned view is detached and has no layout parameters from a
        // container.
        return ViewDataBinding.<ActivityPersonalizarTelaInicialBinding>inflateInternal(inflater, R.layout.activity_personalizar_tela_inicial, null, false, component);
    }
    @NonNull
    public static ActivityPersonalizarTelaInicialBinding bind(@NonNull View view) {
        // bind wraps a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPersonalizarTelaInicialBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind constructs the binding for activity_personalizar_tela_inicial, so the cast
        // only succeeds if view is that layout's root.
        return (ActivityPersonalizarTelaInicialBinding)bind(component, view, R.layout.activity_personalizar_tela_inicial);
    }
}
