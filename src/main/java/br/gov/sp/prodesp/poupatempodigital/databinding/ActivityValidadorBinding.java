/*
 * Typed handle for the activity_validador layout. It exposes eleven views as final fields: a
 * button, a bottom navigation bar, three text inputs with their wrapping input layouts, a progress
 * bar, a toolbar and a title text. The protected constructor stores the views its concrete
 * subclass has already looked up and cast. The static inflate and bind overloads give callers a
 * ready binding. The overloads without a component use DataBindingUtil's default component and
 * forward to the @Deprecated ones, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_validador.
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

public abstract class ActivityValidadorBinding extends ViewDataBinding {
    /**
     * The view fields are final and set only in the constructor, so each one refers to the same
     * view for the life of the binding.
     */
    @NonNull
    public final android.widget.Button btnOk;
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView btvRodape;
    @NonNull
    public final android.widget.EditText edtCodigo;
    /**
     * edtData has a Material TextInputEditText type, while edtCodigo and edtNome are typed as
     * plain EditText. The layout must declare matching types, or the subclass's casts fail.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtData;
    @NonNull
    public final android.widget.EditText edtNome;
    @NonNull
    public final android.widget.ProgressBar pbLoading;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilCodigo;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilData;
    /**
     * tilNome uses the CustomTextInputLayout type rather than TextInputLayout, so the view with id
     * til_nome must be that class.
     */
    @NonNull
    public final br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout tilNome;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvTitulo;

    /**
     * The parameters arrive in the same order as the id slots 1 to 11 that the subclass maps, and
     * the constructor copies them into the fields unchanged.
     */
    protected ActivityValidadorBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable android.widget.Button btnOk
        , @Nullable com.google.android.material.bottomnavigation.BottomNavigationView btvRodape
        , @Nullable android.widget.EditText edtCodigo
        , @Nullable com.google.android.material.textfield.TextInputEditText edtData
        , @Nullable android.widget.EditText edtNome
        , @Nullable android.widget.ProgressBar pbLoading
        , @Nullable com.google.android.material.textfield.TextInputLayout tilCodigo
        , @Nullable com.google.android.material.textfield.TextInputLayout tilData
        , @Nullable br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout tilNome
        , @Nullable androidx.appcompat.widget.Toolbar toolbar
        , @Nullable android.widget.TextView tvTitulo
    ) {
        // The superclass must be initialised first. _localFieldCount is the number of observable
        // fields tracked, which is 0 when called from the subclass shown.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.btvRodape = btvRodape;
        this.edtCodigo = edtCodigo;
        this.edtData = edtData;
        this.edtNome = edtNome;
        this.pbLoading = pbLoading;
        this.tilCodigo = tilCodigo;
        this.tilData = tilData;
        this.tilNome = tilNome;
        this.toolbar = toolbar;
        this.tvTitulo = tvTitulo;
    }

    @NonNull
    public static ActivityValidadorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. The inflater attaches the result to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityValidadorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityValidadorBinding>inflateInternal(inflater, R.layout.activity_validador, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityValidadorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityValidadorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's layout_ attributes take effect only when the caller
        // adds the view to a container.
        return ViewDataBinding.<ActivityValidadorBinding>inflateInternal(inflater, R.layout.activity_validador, null, false, component);
    }
    @NonNull
    public static ActivityValidadorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityValidadorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_validador, because bind resolves
        // the binding class from that layout id.
        return (ActivityValidadorBinding)bind(component, view, R.layout.activity_validador);
    }
}
