/*
 * Binding entry points for the activity_cancelar_emissao_2viacnh layout, exposing its single
 * id-mapped view, a Material text input field. Overloads without a component argument fill in
 * DataBindingUtil's default component and forward to those that pass the layout id to
 * ViewDataBinding, whether the caller inflates a new tree or attaches to a view already inflated.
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

public abstract class ActivityCancelarEmissao2viacnhBinding extends ViewDataBinding {
    /**
     * Set once from array slot 1 of the concrete binding and final afterwards; the binding only
     * gives access, it does not sync the text.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtNumCnh;

    /**
     * The text field argument comes from slot 1 of the mapped view array; _localFieldCount is 0
     * from the concrete binding because nothing is observed.
     */
    protected ActivityCancelarEmissao2viacnhBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable com.google.android.material.textfield.TextInputEditText edtNumCnh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtNumCnh = edtNumCnh;
    }

    @NonNull
    public static ActivityCancelarEmissao2viacnhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCancelarEmissao2viacnhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree joins root or only uses its layout
        // parameters.
        return ViewDataBinding.<ActivityCancelarEmissao2viacnhBinding>inflateInternal(inflater, R.layout.activity_cancelar_emissao_2viacnh, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCancelarEmissao2viacnhBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCancelarEmissao2viacnhBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false keep the tree detached for the caller to place.
        return ViewDataBinding.<ActivityCancelarEmissao2viacnhBinding>inflateInternal(inflater, R.layout.activity_cancelar_emissao_2viacnh, null, false, component);
    }
    @NonNull
    public static ActivityCancelarEmissao2viacnhBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCancelarEmissao2viacnhBinding bind(@NonNull View view, @Nullable Object component) {
        // Lookup by this layout id yields the matching binding class, so the cast holds.
        return (ActivityCancelarEmissao2viacnhBinding)bind(component, view, R.layout.activity_cancelar_emissao_2viacnh);
    }
}
