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
 * Backing databinding for {@code R.layout.activity_pesquisa_cdhu.xml} laout resource
 * Matches variables defined in {@code <data>} tag
 * Binds views defined by attributes {@code android:id="@+id/xxx" }
 */
public abstract class ActivityPesquisaCdhuBinding extends ViewDataBinding {
    /**
     * Generated Binding Variables
     */
    @NonNull
    public final android.widget.Button btnAvancar;
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView btvRodape;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAll;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtCpf;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtData;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtNumero;
    @NonNull
    public final android.widget.ProgressBar pbLoading;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout refClContainer;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilCpf;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilData;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilNumero;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final TextView tvTituloCpf;
    @NonNull
    public final TextView tvTituloData;
    @NonNull
    public final TextView tvTituloNumero;
    /**
     * End Generated Binding Variables
     */

    /**
     * Inflates the layout with the given {@link LayoutInflater}, {@code ViewGroup} and attachToRoot parameters.
     */
    @NonNull
    public static ActivityPesquisaCdhuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The four-argument overload below does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout with the given {@link LayoutInflater}, {@code ViewGroup} and attachToRoot parameters,
     * including the handling of data-binding with the provided {@code DataBindingComponent}.
     */
    @Deprecated
    @NonNull
    public static ActivityPesquisaCdhuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding is built. The generic cast is not checked, so
        // activity_pesquisa_cdhu must produce an ActivityPesquisaCdhuBinding.
        return ViewDataBinding.<ActivityPesquisaCdhuBinding>inflateInternal(inflater, R.layout.activity_pesquisa_cdhu, root, attachToRoot, component);
    }
    /**
     * Inflates the layout with the given {@link LayoutInflater}
     */
    @NonNull
    public static ActivityPesquisaCdhuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout with the given {@link LayoutInflater}, includeingthe
     * handling of data-binding with the provided {@code DataBindingComponent}.
     */
    @Deprecated
    @NonNull
    public static ActivityPesquisaCdhuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and attachToRoot is false. Layout params on the XML root are
        // therefore not applied, and the view stays detached until the caller adds it.
        return ViewDataBinding.<ActivityPesquisaCdhuBinding>inflateInternal(inflater, R.layout.activity_pesquisa_cdhu, null, false, component);
    }
    /**
     * Binds the layout resource to the provided {@code View}, optionally including data-binding with a default
     * {@code DataBindingComponent}
     */
    @NonNull
    public static ActivityPesquisaCdhuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the layout resource to the provided {@code View}, includeingdata-binding with the
     * provided {@link DataBindingComponent}
     */
    @Deprecated
    public static ActivityPesquisaCdhuBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_pesquisa_cdhu layout. Any other view
        // fails the lookup by layout id or the cast.
        return (ActivityPesquisaCdhuBinding)bind(component, view, R.layout.activity_pesquisa_cdhu);
    }


    /**
     * Only the subclass calls this, and it must pass the views in exactly this parameter order.
     * _localFieldCount is the number of observed fields, and the subclass passes 0.
     */
    protected ActivityPesquisaCdhuBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
        @Nullable android.widget.Button btnAvancar
        , @Nullable com.google.android.material.bottomnavigation.BottomNavigationView btvRodape
        , @Nullable androidx.constraintlayout.widget.ConstraintLayout clAll
        , @Nullable com.google.android.material.textfield.TextInputEditText edtCpf
        , @Nullable com.google.android.material.textfield.TextInputEditText edtData
        , @Nullable com.google.android.material.textfield.TextInputEditText edtNumero
        , @Nullable android.widget.ProgressBar pbLoading
        , @Nullable androidx.coordinatorlayout.widget.CoordinatorLayout refClContainer
        , @Nullable TextView textView2
        , @Nullable com.google.android.material.textfield.TextInputLayout tilCpf
        , @Nullable com.google.android.material.textfield.TextInputLayout tilData
        , @Nullable com.google.android.material.textfield.TextInputLayout tilNumero
        , @Nullable androidx.appcompat.widget.Toolbar toolbar
        , @Nullable TextView tvTituloCpf
        , @Nullable TextView tvTituloData
        , @Nullable TextView tvTituloNumero
    ) {
        // The base class is set up first. Each view field is final, so it is assigned once here
        // and never changes for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAvancar = btnAvancar;
        this.btvRodape = btvRodape;
        this.clAll = clAll;
        this.edtCpf = edtCpf;
        this.edtData = edtData;
        this.edtNumero = edtNumero;
        this.pbLoading = pbLoading;
        this.refClContainer = refClContainer;
        this.textView2 = textView2;
        this.tilCpf = tilCpf;
        this.tilData = tilData;
        this.tilNumero = tilNumero;
        this.toolbar = toolbar;
        this.tvTituloCpf = tvTituloCpf;
        this.tvTituloData = tvTituloData;
        this.tvTituloNumero = tvTituloNumero;
    }

}
