/*
 * Gives typed access to the fragment_esqueci_senha layout through the data binding library. The
 * inflate overloads create the layout's view tree, typically for a fragment's view, and bind wraps
 * a tree that was inflated elsewhere. Every overload passes this layout id to the library, which
 * instantiates the concrete binding. No child views are exposed as fields, so the root view is the
 * only handle callers get.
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

public abstract class FragmentEsqueciSenhaBinding extends ViewDataBinding {

    /**
     * The subclass supplies the root and a local field count, which is zero in the shown
     * implementation.
     */
    protected FragmentEsqueciSenhaBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Defaults the binding component and delegates to the four-argument overload.
     */
    @NonNull
    public static FragmentEsqueciSenhaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Hands the layout id and component to the library. The view is added to root only when
     * attachToRoot is true; a fragment usually passes false and returns the root itself.
     */
    @Deprecated
    @NonNull
    public static FragmentEsqueciSenhaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEsqueciSenhaBinding>inflateInternal(inflater, R.layout.fragment_esqueci_senha, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the layout parameters of the root element are not resolved until
     * the view is placed.
     */
    @NonNull
    public static FragmentEsqueciSenhaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentEsqueciSenhaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentEsqueciSenhaBinding>inflateInternal(inflater, R.layout.fragment_esqueci_senha, null, false, component);
    }
    /**
     * Wraps an existing view from this layout instead of inflating one.
     */
    @NonNull
    public static FragmentEsqueciSenhaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEsqueciSenhaBinding bind(@NonNull View view, @Nullable Object component) {
        // The library constructs the binding for this layout id, and the cast yields the typed
        // binding.
        return (FragmentEsqueciSenhaBinding)bind(component, view, R.layout.fragment_esqueci_senha);
    }
}
