/*
 * Declares the typed view holder for layout activity_alteracao_endereco: one public final field
 * per view that has an id, plus static factories that inflate the layout or attach to an existing
 * view. Callers get an instance through inflate or bind, and both go through ViewDataBinding,
 * which builds the concrete subclass. That subclass finds each view and passes it in this
 * constructor's parameter order. The fields hold nothing beyond these view references.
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

/**
 * Abstract so that instances come from the subclass built by the static factories. Callers work
 * with this type while the subclass supplies the view lookup.
 */
public abstract class ActivityAlteracaoEnderecoBinding extends ViewDataBinding {
    /**
     * Each field is final and assigned once in the constructor, so a view reference cannot be
     * swapped after binding. Because the fields are marked non-null, calling code reads them
     * without checks.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout ablToolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnConfirmar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnVoltar;
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView btvRodape;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBairro;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCep;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCidade;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clComp;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDadosPrinc;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clLograd;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clNumero;
    /**
     * Text fields for the input groups. editCep alone is typed AppCompatEditText, so only that
     * type's methods are reachable through it without a cast.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText editBairro;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editCep;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText editCidade;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText editComp;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText editLograd;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText editNumero;
    @NonNull
    public final android.widget.ImageView imgBuscar;
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final android.widget.ProgressBar loading;
    /**
     * Each til field wraps the edit field with the same suffix; in the subclass table, til_cep
     * gets slot 9 and editCep slot 10.
     */
    @NonNull
    public final br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout tilBairro;
    @NonNull
    public final br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout tilCep;
    @NonNull
    public final br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout tilCidade;
    @NonNull
    public final br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout tilComp;
    @NonNull
    public final br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout tilLograd;
    @NonNull
    public final br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout tilNumero;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvDesc;
    /**
     * One error TextView per input group, kept separate from the wrapper layouts. The tvErro, til
     * and edit fields that share a suffix belong to one group.
     */
    @NonNull
    public final android.widget.TextView tvErroBairro;
    @NonNull
    public final android.widget.TextView tvErroCep;
    @NonNull
    public final android.widget.TextView tvErroCidade;
    @NonNull
    public final android.widget.TextView tvErroComp;
    @NonNull
    public final android.widget.TextView tvErroLograd;
    @NonNull
    public final android.widget.TextView tvErroNumero;
    @NonNull
    public final android.widget.TextView tvOla;
    @NonNull
    public final android.widget.TextView tvTituloBairro;
    @NonNull
    public final android.widget.TextView tvTituloCep;
    @NonNull
    public final android.widget.TextView tvTituloCidade;
    @NonNull
    public final android.widget.TextView tvTituloComp;
    @NonNull
    public final android.widget.TextView tvTituloLograd;
    @NonNull
    public final android.widget.TextView tvTituloNumero;
    /**
     * Parameters arrive in alphabetical order of field name, which is the order the subclass uses
     * when it casts its slot array. Adding a view therefore means inserting a parameter at its
     * sorted place and a matching cast in the subclass at the same position.
     */
    protected ActivityAlteracaoEnderecoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout ablToolbar
        , androidx.appcompat.widget.AppCompatButton btnConfirmar
        , androidx.appcompat.widget.AppCompatButton btnVoltar
        , com.google.android.material.bottomnavigation.BottomNavigationView btvRodape
        , androidx.constraintlayout.widget.ConstraintLayout clBairro
        , androidx.constraintlayout.widget.ConstraintLayout clButton
        , androidx.constraintlayout.widget.ConstraintLayout clCep
        , androidx.constraintlayout.widget.ConstraintLayout clCidade
        , androidx.constraintlayout.widget.ConstraintLayout clComp
        , androidx.constraintlayout.widget.ConstraintLayout clDadosPrinc
        , androidx.constraintlayout.widget.ConstraintLayout clLograd
        , androidx.constraintlayout.widget.ConstraintLayout clNumero
        , com.google.android.material.textfield.TextInputEditText editBairro
        , androidx.appcompat.widget.AppCompatEditText editCep
        , com.google.android.material.textfield.TextInputEditText editCidade
        , com.google.android.material.textfield.TextInputEditText editComp
        , com.google.android.material.textfield.TextInputEditText editLograd
        , com.google.android.material.textfield.TextInputEditText editNumero
        , android.widget.ImageView imgBuscar
        , android.widget.ImageView ivLogo
        , android.widget.ProgressBar loading
        , br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout tilBairro
        , br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout tilCep
        , br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout tilCidade
        , br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout tilComp
        , br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout tilLograd
        , br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout tilNumero
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvDesc
        , android.widget.TextView tvErroBairro
        , android.widget.TextView tvErroCep
        , android.widget.TextView tvErroCidade
        , android.widget.TextView tvErroComp
        , android.widget.TextView tvErroLograd
        , android.widget.TextView tvErroNumero
        , android.widget.TextView tvOla
        , android.widget.TextView tvTituloBairro
        , android.widget.TextView tvTituloCep
        , android.widget.TextView tvTituloCidade
        , android.widget.TextView tvTituloComp
        , android.widget.TextView tvTituloLograd
        , android.widget.TextView tvTituloNumero
    ) {
        // _localFieldCount tells the base class how many observable fields to track; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain field copies; no argument is checked for null here.
        this.ablToolbar = ablToolbar;
        this.btnConfirmar = btnConfirmar;
        this.btnVoltar = btnVoltar;
        this.btvRodape = btvRodape;
        this.clBairro = clBairro;
        this.clButton = clButton;
        this.clCep = clCep;
        this.clCidade = clCidade;
        this.clComp = clComp;
        this.clDadosPrinc = clDadosPrinc;
        this.clLograd = clLograd;
        this.clNumero = clNumero;
        this.editBairro = editBairro;
        this.editCep = editCep;
        this.editCidade = editCidade;
        this.editComp = editComp;
        this.editLograd = editLograd;
        this.editNumero = editNumero;
        this.imgBuscar = imgBuscar;
        this.ivLogo = ivLogo;
        this.loading = loading;
        this.tilBairro = tilBairro;
        this.tilCep = tilCep;
        this.tilCidade = tilCidade;
        this.tilComp = tilComp;
        this.tilLograd = tilLograd;
        this.tilNumero = tilNumero;
        this.toolbar = toolbar;
        this.tvDesc = tvDesc;
        this.tvErroBairro = tvErroBairro;
        this.tvErroCep = tvErroCep;
        this.tvErroCidade = tvErroCidade;
        this.tvErroComp = tvErroComp;
        this.tvErroLograd = tvErroLograd;
        this.tvErroNumero = tvErroNumero;
        this.tvOla = tvOla;
        this.tvTituloBairro = tvTituloBairro;
        this.tvTituloCep = tvTituloCep;
        this.tvTituloCidade = tvTituloCidade;
        this.tvTituloComp = tvTituloComp;
        this.tvTituloLograd = tvTituloLograd;
        this.tvTituloNumero = tvTituloNumero;
    }
    /**
     * Uses the default binding component. With attachToRoot true, the inflated root is added to
     * root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ActivityAlteracaoEnderecoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAlteracaoEnderecoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_alteracao_endereco and returns the binding
        // built for its root, cast to this type.
        return ViewDataBinding.<ActivityAlteracaoEnderecoBinding>inflateInternal(inflater, R.layout.activity_alteracao_endereco, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself, for example through setContentView(getRoot()).
     */
    @NonNull
    public static ActivityAlteracaoEnderecoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAlteracaoEnderecoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityAlteracaoEnderecoBinding>inflateInternal(inflater, R.layout.activity_alteracao_endereco, null, false, bindingComponent);
    }
    /**
     * Binds to a view that is already inflated; the view is expected to be the root of
     * activity_alteracao_endereco.
     */
    public static ActivityAlteracaoEnderecoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAlteracaoEnderecoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the base class pick the matching concrete binding, whose result is
        // cast back to this type.
        return (ActivityAlteracaoEnderecoBinding)bind(bindingComponent, view, R.layout.activity_alteracao_endereco);
    }
}
