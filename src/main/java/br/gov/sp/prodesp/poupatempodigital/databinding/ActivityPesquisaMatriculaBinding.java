package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.poupatempodigital.R;

/**
 * Backing databinding for {@code R.layout.activity_pesquisa_matricula.xml} laout resource
 * Matches variables defined in {@code <data>} tag
 * Binds views defined by attributes {@code android:id="@+id/xxx" }
 */
public abstract class ActivityPesquisaMatriculaBinding extends ViewDataBinding {
    /**
     * Generated Binding Variables
     */
    @NonNull
    public final android.widget.Button btnOk;
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView btvRodape;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAll;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRa;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtData;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtRa;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtRaDigito;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtUf;
    @NonNull
    public final android.widget.ProgressBar pbLoading;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilData;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilRa;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilRaDigito;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilUf;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final TextView tvTituloCpf;
    @NonNull
    public final TextView tvTituloRa;
    @NonNull
    public final TextView tvTituloUf;
    /**
     * End Generated Binding Variables
     */

    /**
     * Inflates the layout with the given {@link LayoutInflater}, {@code ViewGroup} and attachToRoot parameters.
     */
    @NonNull
    public static ActivityPesquisaMatriculaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The four-argument overload below does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout with the given {@link LayoutInflater}, {@code ViewGroup} and attachToRoot parameters,
     * including the handling of data-binding with the provided {@code DataBindingComponent}.
     */
    @Deprecated
    @NonNull
    public static ActivityPesquisaMatriculaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding is built. The generic cast is not checked, so
        // activity_pesquisa_matricula must produce an ActivityPesquisaMatriculaBinding.
        return ViewDataBinding.<ActivityPesquisaMatriculaBinding>inflateInternal(inflater, R.layout.activity_pesquisa_matricula, root, attachToRoot, component);
    }
    /**
     * Inflates the layout with the given {@link LayoutInflater}
     */
    @NonNull
    public static ActivityPesquisaMatriculaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component. The overload below explains what that
        // means for layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout with the given {@link LayoutInflater}, includeingthe
     * handling of data-binding with the provided {@code DataBindingComponent}.
     */
    @Deprecated
    @NonNull
    public static ActivityPesquisaMatriculaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, layout params on the XML root are not applied. The returned root is
        // not attached anywhere until the caller adds it, for example with setContentView.
        return ViewDataBinding.<ActivityPesquisaMatriculaBinding>inflateInternal(inflater, R.layout.activity_pesquisa_matricula, null, false, component);
    }
    /**
     * Binds the layout resource to the provided {@code View}, optionally including data-binding with a default
     * {@code DataBindingComponent}
     */
    @NonNull
    public static ActivityPesquisaMatriculaBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the layout resource to the provided {@code View}, includeingdata-binding with the
     * provided {@link DataBindingComponent}
     */
    @Deprecated
    public static ActivityPesquisaMatriculaBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_pesquisa_matricula layout. A view from
        // another layout fails the lookup or the cast.
        return (ActivityPesquisaMatriculaBinding)bind(component, view, R.layout.activity_pesquisa_matricula);
    }


    /**
     * Only the subclass calls this, and it must pass the views in exactly this parameter order. A
     * swap between two parameters of the same type, such as edtRa and edtRaDigito, still compiles
     * but binds the wrong view.
     */
    protected ActivityPesquisaMatriculaBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
        @Nullable android.widget.Button btnOk
        , @Nullable com.google.android.material.bottomnavigation.BottomNavigationView btvRodape
        , @Nullable androidx.constraintlayout.widget.ConstraintLayout clAll
        , @Nullable androidx.constraintlayout.widget.ConstraintLayout clRa
        , @Nullable com.google.android.material.textfield.TextInputEditText edtData
        , @Nullable com.google.android.material.textfield.TextInputEditText edtRa
        , @Nullable com.google.android.material.textfield.TextInputEditText edtRaDigito
        , @Nullable com.google.android.material.textfield.TextInputEditText edtUf
        , @Nullable android.widget.ProgressBar pbLoading
        , @Nullable com.google.android.material.textfield.TextInputLayout tilData
        , @Nullable com.google.android.material.textfield.TextInputLayout tilRa
        , @Nullable com.google.android.material.textfield.TextInputLayout tilRaDigito
        , @Nullable com.google.android.material.textfield.TextInputLayout tilUf
        , @Nullable androidx.appcompat.widget.Toolbar toolbar
        , @Nullable TextView tvTituloCpf
        , @Nullable TextView tvTituloRa
        , @Nullable TextView tvTituloUf
    ) {
        // The base class is set up before the view fields. Each field is final and is assigned
        // exactly once, here.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.btvRodape = btvRodape;
        this.clAll = clAll;
        this.clRa = clRa;
        this.edtData = edtData;
        this.edtRa = edtRa;
        this.edtRaDigito = edtRaDigito;
        this.edtUf = edtUf;
        this.pbLoading = pbLoading;
        this.tilData = tilData;
        this.tilRa = tilRa;
        this.tilRaDigito = tilRaDigito;
        this.tilUf = tilUf;
        this.toolbar = toolbar;
        this.tvTituloCpf = tvTituloCpf;
        this.tvTituloRa = tvTituloRa;
        this.tvTituloUf = tvTituloUf;
    }

}
