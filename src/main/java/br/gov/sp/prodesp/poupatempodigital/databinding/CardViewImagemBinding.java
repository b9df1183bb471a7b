/*
 * Gives typed access to the card_view_imagem layout through two final fields, ivImagem and
 * tvDescricao, set once by the constructor. Static inflate and bind overloads create or attach the
 * binding by layout id. The ones without a component argument use DataBindingUtil's default
 * component and forward to the deprecated ones.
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

public abstract class CardViewImagemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivImagem;
    @NonNull
    public final android.widget.TextView tvDescricao;

    /**
     * The image view comes first and the text view second, matching bindings slots 1 and 2 in the
     * subclass.
     */
    protected CardViewImagemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable android.widget.ImageView ivImagem
        , @Nullable android.widget.TextView tvDescricao
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImagem = ivImagem;
        this.tvDescricao = tvDescricao;
    }

    @NonNull
    public static CardViewImagemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot false with a non-null root takes layout parameters from root
        // without adding the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CardViewImagemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CardViewImagemBinding>inflateInternal(inflater, R.layout.card_view_imagem, root, attachToRoot, component);
    }
    @NonNull
    public static CardViewImagemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CardViewImagemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is returned unattached.
        return ViewDataBinding.<CardViewImagemBinding>inflateInternal(inflater, R.layout.card_view_imagem, null, false, component);
    }
    @NonNull
    public static CardViewImagemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CardViewImagemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts what the base bind returns to this class.
        return (CardViewImagemBinding)bind(component, view, R.layout.card_view_imagem);
    }
}
