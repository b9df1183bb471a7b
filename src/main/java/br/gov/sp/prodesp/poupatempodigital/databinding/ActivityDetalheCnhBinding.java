/*
 * Exposes the views of the activity_detalhe_cnh layout as public final fields. These include a
 * confirm button, a bottom navigation bar, three ConstraintLayouts, a progress bar and a set of
 * labelled TextViews. Static factories either inflate that layout or bind to a tree already
 * inflated from it. Each factory pairs the layout id with a binding component, falling back to
 * DataBindingUtil's default, and lets ViewDataBinding build the concrete subclass. That subclass
 * finds the views and passes them to the constructor here, after which the references never
 * change.
 */
package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.poupatempodigital.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityDetalheCnhBinding extends ViewDataBinding {

    @NonNull
    public final Button btnConfirmar;

    @NonNull
    public final BottomNavigationView btvRodape;

    @NonNull
    public final ConstraintLayout clAll;

    /**
     * Typed as ConstraintLayout, like llPagamento and clAll, so code that assigns it to a
     * LinearLayout variable does not compile.
     */
    @NonNull
    public final ConstraintLayout llDados;

    @NonNull
    public final ConstraintLayout llPagamento;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvBb;

    @NonNull
    public final TextView tvBradesco;

    @NonNull
    public final TextView tvCategoria;

    @NonNull
    public final TextView tvCondutor;

    @NonNull
    public final TextView tvCpfCnh;

    @NonNull
    public final TextView tvSantander;

    @NonNull
    public final TextView tvSubtitulo;

    @NonNull
    public final TextView tvTitulo;

    @NonNull
    public final TextView tvTituloCategoria;

    @NonNull
    public final TextView tvTituloCondutor;

    @NonNull
    public final TextView tvTituloCpf;

    @NonNull
    public final TextView tvTituloDesc;

    @NonNull
    public final TextView tvTituloValidade;

    @NonNull
    public final TextView tvTituloValor;

    @NonNull
    public final TextView tvValidade;

    @NonNull
    public final TextView tvValor;

    /**
     * Parameters follow the same string order as the fields and are matched by position. Since
     * most of them are TextViews, a subclass that passes two of them swapped still compiles but
     * binds each field to the other view.
     */
    protected ActivityDetalheCnhBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnConfirmar, BottomNavigationView btvRodape, ConstraintLayout clAll,
            ConstraintLayout llDados, ConstraintLayout llPagamento, ProgressBar pbLoading,
            TextView textView2, TextView textView3, Toolbar toolbar, TextView tvBb,
            TextView tvBradesco, TextView tvCategoria, TextView tvCondutor, TextView tvCpfCnh,
            TextView tvSantander, TextView tvSubtitulo, TextView tvTitulo,
            TextView tvTituloCategoria, TextView tvTituloCondutor, TextView tvTituloCpf,
            TextView tvTituloDesc, TextView tvTituloValidade, TextView tvTituloValor,
            TextView tvValidade, TextView tvValor) {

        // Java requires the base to be constructed before any final field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirmar = btnConfirmar;
        this.btvRodape = btvRodape;
        this.clAll = clAll;
        this.llDados = llDados;
        this.llPagamento = llPagamento;
        this.pbLoading = pbLoading;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.toolbar = toolbar;
        this.tvBb = tvBb;
        this.tvBradesco = tvBradesco;
        this.tvCategoria = tvCategoria;
        this.tvCondutor = tvCondutor;
        this.tvCpfCnh = tvCpfCnh;
        this.tvSantander = tvSantander;
        this.tvSubtitulo = tvSubtitulo;
        this.tvTitulo = tvTitulo;
        this.tvTituloCategoria = tvTituloCategoria;
        this.tvTituloCondutor = tvTituloCondutor;
        this.tvTituloCpf = tvTituloCpf;
        this.tvTituloDesc = tvTituloDesc;
        this.tvTituloValidade = tvTituloValidade;
        this.tvTituloValor = tvTituloValor;
        this.tvValidade = tvValidade;
        this.tvValor = tvValor;
    }

    /**
     * When attachToRoot is true, the inflated tree is added to root; when it is false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static ActivityDetalheCnhBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDetalheCnhBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic result of inflateInternal is inferred as this type from the return type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_detalhe_cnh, root,
                attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller must attach binding.getRoot() to a hierarchy
     * itself.
     */
    @NonNull
    public static ActivityDetalheCnhBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDetalheCnhBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false leave the tree detached and without parent layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_detalhe_cnh, null,
                false, component);
    }

    /**
     * The view must be the root of a tree inflated from activity_detalhe_cnh.
     */
    public static ActivityDetalheCnhBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDetalheCnhBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the untyped binding that the base returns for this view and layout id.
        return (ActivityDetalheCnhBinding) bind(component, view, R.layout.activity_detalhe_cnh);
    }
}
