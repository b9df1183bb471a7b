/*
 * Gives typed access to the two views with ids in the activity_acompanhamento_cnh layout, plus
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * static methods get the concrete class through DataBindingUtil, and the constructor only stores
 * the view references that the subclass hands it.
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

public abstract class ActivityAcompanhamentoCnhBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView btvRodape;
    @NonNull
    public final android.widget.EditText edtDataNscimento;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
     * already looked up.
     */
    protected ActivityAcompanhamentoCnhBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable com.google.android.material.bottomnavigation.BottomNavigationView btvRodape
        , @Nullable android.widget.EditText edtDataNscimento
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btvRodape = btvRodape;
        this.edtDataNscimento = edtDataNscimento;
    }

    @NonNull
    public static ActivityAcompanhamentoCnhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which stays null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAcompanhamentoCnhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns the binding that the registered mappers supply for its
        // layout id.
        return ViewDataBinding.<ActivityAcompanhamentoCnhBinding>inflateInternal(inflater, R.layout.activity_acompanhamento_cnh, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAcompanhamentoCnhBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAcompanhamentoCnhBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAcompanhamentoCnhBinding>inflateInternal(inflater, R.layout.activity_acompanhamento_cnh, null, false, component);
    }
    @NonNull
    public static ActivityAcompanhamentoCnhBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAcompanhamentoCnhBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a hierarchy inflated from this layout; the result is whatever
        // binding the mapper produces for that layout id, cast to this type.
        return (ActivityAcompanhamentoCnhBinding)bind(component, view, R.layout.activity_acompanhamento_cnh);
    }
}
