package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.poupatempodigital.R;

/**
 * Backing databinding for {@code R.layout.activity_ponto_cnh.xml} laout resource
 * Matches variables defined in {@code <data>} tag
 * Binds views defined by attributes {@code android:id="@+id/xxx" }
 */
public abstract class ActivityPontoCnhBinding extends ViewDataBinding {
    /**
     * Generated Binding Variables
     */
    @NonNull
    public final android.widget.Button btnConcluir;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAll;
    @NonNull
    public final android.widget.EditText edtData;
    @NonNull
    public final android.widget.EditText edtNumero;
    @NonNull
    public final android.widget.ProgressBar pbLoading;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvTituloData;
    @NonNull
    public final android.widget.TextView tvTituloNumero;
    /**
     * End Generated Binding Variables
     */

    /**
     * Inflates the layout with the given {@link LayoutInflater}, {@code ViewGroup} and attachToRoot parameters.
     */
    @NonNull
    public static ActivityPontoCnhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The four-argument overload below does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout with the given {@link LayoutInflater}, {@code ViewGroup} and attachToRoot parameters,
     * including the handling of data-binding with the provided {@code DataBindingComponent}.
     */
    @Deprecated
    @NonNull
    public static ActivityPontoCnhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding is built. The generic cast is not checked, so
        // activity_ponto_cnh must produce an ActivityPontoCnhBinding.
        return ViewDataBinding.<ActivityPontoCnhBinding>inflateInternal(inflater, R.layout.activity_ponto_cnh, root, attachToRoot, component);
    }
    /**
     * Inflates the layout with the given {@link LayoutInflater}
     */
    @NonNull
    public static ActivityPontoCnhBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout with the given {@link LayoutInflater}, includeingthe
     * handling of data-binding with the provided {@code DataBindingComponent}.
     */
    @Deprecated
    @NonNull
    public static ActivityPontoCnhBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and attachToRoot is false. Layout params on the XML root are not
        // applied, and the caller must attach the returned root.
        return ViewDataBinding.<ActivityPontoCnhBinding>inflateInternal(inflater, R.layout.activity_ponto_cnh, null, false, component);
    }
    /**
     * Binds the layout resource to the provided {@code View}, optionally including data-binding with a default
     * {@code DataBindingComponent}
     */
    @NonNull
    public static ActivityPontoCnhBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the layout resource to the provided {@code View}, includeingdata-binding with the
     * provided {@link DataBindingComponent}
     */
    @Deprecated
    public static ActivityPontoCnhBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_ponto_cnh layout. A view from another
        // layout fails the lookup or the cast.
        return (ActivityPontoCnhBinding)bind(component, view, R.layout.activity_ponto_cnh);
    }


    /**
     * Only a subclass calls this, and it passes the views in this parameter order. edtData and
     * edtNumero have the same type, so swapping them compiles but binds the wrong field.
     */
    protected ActivityPontoCnhBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
        @Nullable android.widget.Button btnConcluir
        , @Nullable androidx.constraintlayout.widget.ConstraintLayout clAll
        , @Nullable android.widget.EditText edtData
        , @Nullable android.widget.EditText edtNumero
        , @Nullable android.widget.ProgressBar pbLoading
        , @Nullable androidx.appcompat.widget.Toolbar toolbar
        , @Nullable android.widget.TextView tvTituloData
        , @Nullable android.widget.TextView tvTituloNumero
    ) {
        // The base class is set up first, then each final view field is assigned once.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConcluir = btnConcluir;
        this.clAll = clAll;
        this.edtData = edtData;
        this.edtNumero = edtNumero;
        this.pbLoading = pbLoading;
        this.toolbar = toolbar;
        this.tvTituloData = tvTituloData;
        this.tvTituloNumero = tvTituloNumero;
    }

}
