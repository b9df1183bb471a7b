/*
 * Abstract base binding for the fragment_cin_erro layout. It holds public final references to two
 * AppCompatButtons and two TextViews, set once by its constructor, plus static factories that
 * inflate or bind that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins, which call ViewDataBinding
 * directly and cast the result.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public abstract class FragmentCinErroBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnObterRg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnVoltar;
    @NonNull
    public final android.widget.TextView descTitle;
    @NonNull
    public final android.widget.TextView txtDesc02;

    /**
     * Subclasses pass the views in this fixed order; FragmentCinErroBindingImpl supplies them from
     * slots 1 to 4 of its mapped array.
     */
    protected FragmentCinErroBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable androidx.appcompat.widget.AppCompatButton btnObterRg
        , @Nullable androidx.appcompat.widget.AppCompatButton btnVoltar
        , @Nullable android.widget.TextView descTitle
        , @Nullable android.widget.TextView txtDesc02
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnObterRg = btnObterRg;
        this.btnVoltar = btnVoltar;
        this.descTitle = descTitle;
        this.txtDesc02 = txtDesc02;
    }

    @NonNull
    public static FragmentCinErroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCinErroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_cin_erro into root, attaching it only when
        // attachToRoot is true, and returns the binding for it.
        return ViewDataBinding.<FragmentCinErroBinding>inflateInternal(inflater, R.layout.fragment_cin_erro, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCinErroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCinErroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the view is inflated unattached.
        return ViewDataBinding.<FragmentCinErroBinding>inflateInternal(inflater, R.layout.fragment_cin_erro, null, false, component);
    }
    @NonNull
    public static FragmentCinErroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCinErroBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an existing view from fragment_cin_erro rather than inflating a new one.
        return (FragmentCinErroBinding)bind(component, view, R.layout.fragment_cin_erro);
    }
}
