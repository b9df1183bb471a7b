/*
 * Declares typed, non-null fields for the views of the activity_dados_veiculo layout, which the
 * constructor fills once. Static factory methods either inflate that layout or bind an existing
 * view. No bindable variables are declared, so callers reach the inputs only through these fields,
 * such as editKm, editValor, tilkm, tilValor and the tvErro TextViews. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to the one that takes it.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;
import br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityDadosVeiculoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final AppCompatButton btnAdicionar;

  @NonNull
  public final AppCompatButton btnVoltar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final ConstraintLayout clDadosPrinc;

  @NonNull
  public final ConstraintLayout clKm;

  @NonNull
  public final ConstraintLayout clValor;

  @NonNull
  public final TextInputEditText editKm;

  @NonNull
  public final TextInputEditText editValor;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout stepview;

  @NonNull
  public final CustomTextInputLayout tilValor;

  @NonNull
  public final CustomTextInputLayout tilkm;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvErroKm;

  @NonNull
  public final TextView tvErroKmInv;

  @NonNull
  public final TextView tvErroValor;

  @NonNull
  public final TextView tvOla;

  @NonNull
  public final TextView tvTituloKm;

  @NonNull
  public final TextView tvTituloValor;

  /**
   * The subclass passes views cast from its bindings array in exactly this parameter order. Many
   * parameters share a type, such as the seven TextViews and four ConstraintLayouts, so swapping
   * two arguments still compiles but binds the wrong view to a field.
   */
  protected ActivityDadosVeiculoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, AppCompatButton btnAdicionar,
      AppCompatButton btnVoltar, BottomNavigationView btvRodape, ConstraintLayout clButton,
      ConstraintLayout clDadosPrinc, ConstraintLayout clKm, ConstraintLayout clValor,
      TextInputEditText editKm, TextInputEditText editValor, ProgressBar loading,
      LinearLayout stepview, CustomTextInputLayout tilValor, CustomTextInputLayout tilkm,
      Toolbar toolbar, TextView tvDesc, TextView tvErroKm, TextView tvErroKmInv,
      TextView tvErroValor, TextView tvOla, TextView tvTituloKm, TextView tvTituloValor) {
    // _localFieldCount goes to ViewDataBinding as the number of observable fields the binding
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnAdicionar = btnAdicionar;
    this.btnVoltar = btnVoltar;
    this.btvRodape = btvRodape;
    this.clButton = clButton;
    this.clDadosPrinc = clDadosPrinc;
    this.clKm = clKm;
    this.clValor = clValor;
    this.editKm = editKm;
    this.editValor = editValor;
    this.loading = loading;
    this.stepview = stepview;
    this.tilValor = tilValor;
    this.tilkm = tilkm;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvErroKm = tvErroKm;
    this.tvErroKmInv = tvErroKmInv;
    this.tvErroValor = tvErroValor;
    this.tvOla = tvOla;
    this.tvTituloKm = tvTituloKm;
    this.tvTituloValor = tvTituloValor;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated views are added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityDadosVeiculoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit component; inflateInternal inflates activity_dados_veiculo and
   * returns its binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static ActivityDadosVeiculoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDadosVeiculoBinding>inflateInternal(inflater, R.layout.activity_dados_veiculo, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the caller must add the returned binding's root
   * view to a hierarchy.
   */
  @NonNull
  public static ActivityDadosVeiculoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDadosVeiculoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDadosVeiculoBinding>inflateInternal(inflater, R.layout.activity_dados_veiculo, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_dados_veiculo instead of inflating a new one; the
   * cast in the overload below assumes the view came from that layout.
   */
  @NonNull
  public static ActivityDadosVeiculoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDadosVeiculoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDadosVeiculoBinding)bind(component, view, R.layout.activity_dados_veiculo);
  }
}
