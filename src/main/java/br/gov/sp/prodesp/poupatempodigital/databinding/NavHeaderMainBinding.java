/*
 * Declares the binding for the nav_header_main layout and exposes its tvUsuario text view as a
 * final field. The inflate and bind overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the ones that take it, which call
 * ViewDataBinding.inflateInternal or bind with this layout id. A subclass passes the found view
 * through the protected constructor.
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

public abstract class NavHeaderMainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvUsuario;

    /**
     * tvUsuario is handed in by the subclass after it casts slot 1 of its view array.
     */
    protected NavHeaderMainBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable android.widget.TextView tvUsuario
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvUsuario = tvUsuario;
    }

    @NonNull
    public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the header is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, root, attachToRoot, component);
    }
    @NonNull
    public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must insert the returned header
        // into a view tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, null, false, component);
    }
    @NonNull
    public static NavHeaderMainBinding bind(@NonNull View view) {
        // Binds a view already inflated from nav_header_main rather than creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NavHeaderMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the library returning the binding class for nav_header_main.
        return (NavHeaderMainBinding)bind(component, view, R.layout.nav_header_main);
    }
}
