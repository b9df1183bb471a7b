/*
 * Abstract base binding for the fragment_dependents_cin layout. It holds an add-dependents
 * MaterialButton, a confirm AppCompatButton and a RecyclerView, plus two click listener variables
 * named confirm and voltar. Subclasses receive the views through the constructor and must
 * implement the two listener setters, while the getters return the stored fields as they are.
 * Static inflate and bind overloads fill in the default component and forward to ViewDataBinding
 * for R.layout.fragment_dependents_cin.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public abstract class FragmentDependentsCinBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnAddDependents;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnConfirmar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerDependents;

    @Bindable
    protected android.view.View.OnClickListener mConfirm;
    @Bindable
    protected android.view.View.OnClickListener mVoltar;

    protected FragmentDependentsCinBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable com.google.android.material.button.MaterialButton btnAddDependents
        , @Nullable androidx.appcompat.widget.AppCompatButton btnConfirmar
        , @Nullable androidx.recyclerview.widget.RecyclerView recyclerDependents
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddDependents = btnAddDependents;
        this.btnConfirmar = btnConfirmar;
        this.recyclerDependents = recyclerDependents;
    }

    /**
     * getConfirm reads mConfirm directly, so it only returns a listener passed here if the
     * implementation stores it in that field.
     */
    public abstract void setConfirm(@Nullable android.view.View.OnClickListener confirm);

    @Nullable
    public android.view.View.OnClickListener getConfirm() {
        return mConfirm;
    }

    public abstract void setVoltar(@Nullable android.view.View.OnClickListener voltar);

    @Nullable
    public android.view.View.OnClickListener getVoltar() {
        return mVoltar;
    }

    @NonNull
    public static FragmentDependentsCinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDependentsCinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_dependents_cin and attaches it to root only when attachToRoot
        // is true.
        return ViewDataBinding.<FragmentDependentsCinBinding>inflateInternal(inflater, R.layout.fragment_dependents_cin, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDependentsCinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDependentsCinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root is inflated unattached.
        return ViewDataBinding.<FragmentDependentsCinBinding>inflateInternal(inflater, R.layout.fragment_dependents_cin, null, false, component);
    }
    @NonNull
    public static FragmentDependentsCinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDependentsCinBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated fragment_dependents_cin view instead of creating one.
        return (FragmentDependentsCinBinding)bind(component, view, R.layout.fragment_dependents_cin);
    }
}
