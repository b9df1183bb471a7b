/*
 * Gives typed access to the twenty views with ids in the activity_atestado layout, with factories
 * that inflate that layout or attach to an existing view. The static inflate and bind methods hand
 * the layout id to the data binding runtime, which picks the concrete subclass through the
 * registered mappers. That subclass looks the views up once and passes them to the constructor,
 * which keeps them in final fields for the life of the binding.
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

public abstract class ActivityAtestadoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnOk;
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView btvRodape;
    @NonNull
    public final android.widget.EditText edtDataExpedicao;
    /**
     * edtDataNasc and edtNumero are typed as TextInputEditText, while the other edit fields are
     * plain EditText.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtDataNasc;
    @NonNull
    public final android.widget.EditText edtDigito;
    @NonNull
    public final android.widget.EditText edtMae;
    @NonNull
    public final android.widget.EditText edtNome;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtNumero;
    @NonNull
    public final android.widget.EditText edtPai;
    @NonNull
    public final android.widget.ProgressBar pbLoading;
    /**
     * A CoordinatorLayout inside the layout, not the binding's root, which the subclass keeps
     * privately as a ConstraintLayout.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout refClContainer;
    @NonNull
    public final android.widget.RadioGroup rgSexo;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilDataExpedicao;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilDataNasc;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilDigito;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilMae;
    /**
     * Unlike the other wrappers, this one is typed as the pptdigital package's
     * CustomTextInputLayout, so callers can reach that class's own members.
     */
    @NonNull
    public final br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout tilNome;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilNumero;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilPai;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * The parameters come in the same order as the fields, alphabetical by name, and the subclass
     * casts each bindings slot in that order, so the two lists must stay aligned.
     */
    protected ActivityAtestadoBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable android.widget.Button btnOk
        , @Nullable com.google.android.material.bottomnavigation.BottomNavigationView btvRodape
        , @Nullable android.widget.EditText edtDataExpedicao
        , @Nullable com.google.android.material.textfield.TextInputEditText edtDataNasc
        , @Nullable android.widget.EditText edtDigito
        , @Nullable android.widget.EditText edtMae
        , @Nullable android.widget.EditText edtNome
        , @Nullable com.google.android.material.textfield.TextInputEditText edtNumero
        , @Nullable android.widget.EditText edtPai
        , @Nullable android.widget.ProgressBar pbLoading
        , @Nullable androidx.coordinatorlayout.widget.CoordinatorLayout refClContainer
        , @Nullable android.widget.RadioGroup rgSexo
        , @Nullable com.google.android.material.textfield.TextInputLayout tilDataExpedicao
        , @Nullable com.google.android.material.textfield.TextInputLayout tilDataNasc
        , @Nullable com.google.android.material.textfield.TextInputLayout tilDigito
        , @Nullable com.google.android.material.textfield.TextInputLayout tilMae
        , @Nullable br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout tilNome
        , @Nullable com.google.android.material.textfield.TextInputLayout tilNumero
        , @Nullable com.google.android.material.textfield.TextInputLayout tilPai
        , @Nullable androidx.appcompat.widget.Toolbar toolbar
    ) {
        // _localFieldCount tells the runtime how many observable fields to track; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.btvRodape = btvRodape;
        this.edtDataExpedicao = edtDataExpedicao;
        this.edtDataNasc = edtDataNasc;
        this.edtDigito = edtDigito;
        this.edtMae = edtMae;
        this.edtNome = edtNome;
        this.edtNumero = edtNumero;
        this.edtPai = edtPai;
        this.pbLoading = pbLoading;
        this.refClContainer = refClContainer;
        this.rgSexo = rgSexo;
        this.tilDataExpedicao = tilDataExpedicao;
        this.tilDataNasc = tilDataNasc;
        this.tilDigito = tilDigito;
        this.tilMae = tilMae;
        this.tilNome = tilNome;
        this.tilNumero = tilNumero;
        this.tilPai = tilPai;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityAtestadoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAtestadoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the layout is inflated into root; the returned object is the
        // binding that the mappers supply for this layout id.
        return ViewDataBinding.<ActivityAtestadoBinding>inflateInternal(inflater, R.layout.activity_atestado, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAtestadoBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAtestadoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view comes back detached, for the caller
        // to add later.
        return ViewDataBinding.<ActivityAtestadoBinding>inflateInternal(inflater, R.layout.activity_atestado, null, false, component);
    }
    @NonNull
    public static ActivityAtestadoBinding bind(@NonNull View view) {
        // view should be the root of an activity_atestado hierarchy, because the mapper is asked
        // for that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAtestadoBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding for this layout id through DataBindingUtil,
        // and the cast narrows the general ViewDataBinding it returns.
        return (ActivityAtestadoBinding)bind(component, view, R.layout.activity_atestado);
    }
}
