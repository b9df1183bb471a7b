/*
 * Declares typed handles for the toolbar and three text views of the activity_fale_conosco_sucesso
 * layout, along with static factories that create a binding for that layout. Each inflate or bind
 * overload without a component argument supplies DataBindingUtil.getDefaultComponent() and
 * forwards to its deprecated counterpart, which passes the layout id to ViewDataBinding. The
 * concrete subclass finds the four views and hands them to the protected constructor, which stores
 * them in parameter order.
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

public abstract class ActivityFaleConoscoSucessoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvDataDescricao;
    @NonNull
    public final android.widget.TextView tvLei;
    @NonNull
    public final android.widget.TextView tvNumeroDescricao;

    protected ActivityFaleConoscoSucessoBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable androidx.appcompat.widget.Toolbar toolbar
        , @Nullable android.widget.TextView tvDataDescricao
        , @Nullable android.widget.TextView tvLei
        , @Nullable android.widget.TextView tvNumeroDescricao
    ) {
        // The local field count goes to the base class as the number of observable fields this
        // binding tracks; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvDataDescricao = tvDataDescricao;
        this.tvLei = tvLei;
        this.tvNumeroDescricao = tvNumeroDescricao;
    }

    @NonNull
    public static ActivityFaleConoscoSucessoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // view is also added to root as a child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFaleConoscoSucessoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFaleConoscoSucessoBinding>inflateInternal(inflater, R.layout.activity_fale_conosco_sucesso, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFaleConoscoSucessoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFaleConoscoSucessoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the view is inflated detached and gets no layout parameters from
        // a parent.
        return ViewDataBinding.<ActivityFaleConoscoSucessoBinding>inflateInternal(inflater, R.layout.activity_fale_conosco_sucesso, null, false, component);
    }
    @NonNull
    public static ActivityFaleConoscoSucessoBinding bind(@NonNull View view) {
        // Unlike inflate, bind wraps a view tree that already exists instead of creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFaleConoscoSucessoBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind builds the binding for this layout id, so view must be the root of an
        // inflated activity_fale_conosco_sucesso layout for the cast to succeed.
        return (ActivityFaleConoscoSucessoBinding)bind(component, view, R.layout.activity_fale_conosco_sucesso);
    }
}
