/*
 * Declares the vehicle-purchase layout's views as public final fields and provides static
 * factories that inflate or bind that layout. No @Bindable variables are declared, so callers work
 * with the views directly through the fields. Each overload without a component forwards to its
 * deprecated counterpart using DataBindingUtil's default component.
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

public abstract class ActivityCompraVeiculoBinding extends ViewDataBinding {

    /**
     * Each field is assigned once in the constructor and cannot be replaced afterwards, so code
     * that needs a different view must change the layout rather than this field.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout ablToolbar;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnAssinar;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnBaixar;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnFazer;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnNao;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnPagamento;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnRetonaInicio;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnRetorno;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSim;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnVoltar;

    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView btvRodape;

    /**
     * The ConstraintLayout containers are exposed like the other views, so a caller can act on a
     * whole group of views through one field.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clButtonCancelado;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clButtonPagamento;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clInformativo;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTitulo;

    @NonNull
    public final android.widget.ImageView imgIcone;

    @NonNull
    public final android.widget.ImageView imgSucesso;

    /**
     * The ProgressBar field is named loading here, unlike the progress field used on other
     * screens.
     */
    @NonNull
    public final android.widget.ProgressBar loading;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvDesc;

    @NonNull
    public final android.widget.TextView tvNome;

    @NonNull
    public final android.widget.TextView tvOla;

    @NonNull
    public final android.widget.TextView tvPergunta;

    @NonNull
    public final android.widget.TextView tvTitulo;

    @NonNull
    public final android.widget.TextView txtInformativo;

    /**
     * A subclass must pass all 25 views in exactly this order. Several parameters share a type,
     * for example nine AppCompatButtons and six TextViews, so a wrong order compiles but binds the
     * wrong view. The local field count is forwarded to ViewDataBinding.
     */
    protected ActivityCompraVeiculoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout ablToolbar,
        androidx.appcompat.widget.AppCompatButton btnAssinar,
        androidx.appcompat.widget.AppCompatButton btnBaixar,
        androidx.appcompat.widget.AppCompatButton btnFazer,
        androidx.appcompat.widget.AppCompatButton btnNao,
        androidx.appcompat.widget.AppCompatButton btnPagamento,
        androidx.appcompat.widget.AppCompatButton btnRetonaInicio,
        androidx.appcompat.widget.AppCompatButton btnRetorno,
        androidx.appcompat.widget.AppCompatButton btnSim,
        androidx.appcompat.widget.AppCompatButton btnVoltar,
        com.google.android.material.bottomnavigation.BottomNavigationView btvRodape,
        androidx.constraintlayout.widget.ConstraintLayout clButton,
        androidx.constraintlayout.widget.ConstraintLayout clButtonCancelado,
        androidx.constraintlayout.widget.ConstraintLayout clButtonPagamento,
        androidx.constraintlayout.widget.ConstraintLayout clInformativo,
        androidx.constraintlayout.widget.ConstraintLayout clTitulo,
        android.widget.ImageView imgIcone,
        android.widget.ImageView imgSucesso,
        android.widget.ProgressBar loading,
        androidx.appcompat.widget.Toolbar toolbar,
        android.widget.TextView tvDesc,
        android.widget.TextView tvNome,
        android.widget.TextView tvOla,
        android.widget.TextView tvPergunta,
        android.widget.TextView tvTitulo,
        android.widget.TextView txtInformativo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ablToolbar = ablToolbar;
        this.btnAssinar = btnAssinar;
        this.btnBaixar = btnBaixar;
        this.btnFazer = btnFazer;
        this.btnNao = btnNao;
        this.btnPagamento = btnPagamento;
        this.btnRetonaInicio = btnRetonaInicio;
        this.btnRetorno = btnRetorno;
        this.btnSim = btnSim;
        this.btnVoltar = btnVoltar;
        this.btvRodape = btvRodape;
        this.clButton = clButton;
        this.clButtonCancelado = clButtonCancelado;
        this.clButtonPagamento = clButtonPagamento;
        this.clInformativo = clInformativo;
        this.clTitulo = clTitulo;
        this.imgIcone = imgIcone;
        this.imgSucesso = imgSucesso;
        this.loading = loading;
        this.toolbar = toolbar;
        this.tvDesc = tvDesc;
        this.tvNome = tvNome;
        this.tvOla = tvOla;
        this.tvPergunta = tvPergunta;
        this.tvTitulo = tvTitulo;
        this.txtInformativo = txtInformativo;
    }

    @NonNull
    public static ActivityCompraVeiculoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCompraVeiculoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_compra_veiculo through the given component
        // and casts the resulting binding to this type.
        return ViewDataBinding.<ActivityCompraVeiculoBinding>inflateInternal(inflater, R.layout.activity_compra_veiculo, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCompraVeiculoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCompraVeiculoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller is responsible for placing
        // the root view.
        return ViewDataBinding.<ActivityCompraVeiculoBinding>inflateInternal(inflater, R.layout.activity_compra_veiculo, null, false, component);
    }

    @NonNull
    public static ActivityCompraVeiculoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCompraVeiculoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCompraVeiculoBinding)bind(component, view, R.layout.activity_compra_veiculo);
    }
}
