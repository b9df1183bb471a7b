/*
 * Gives typed, non-null references to each view in the activity_declaracao_endereco layout for
 * code that needs them. It declares no bindable variables, so an instance only exposes views and
 * has no setters. The static inflate and bind methods obtain an instance through ViewDataBinding
 * for that layout id, using DataBindingUtil's default component unless one is passed in.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityDeclaracaoEnderecoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final AppCompatButton btnAdicionar;

  @NonNull
  public final AppCompatButton btnVoltar;

  @NonNull
  public final BottomNavigationView btvRodape;

  /**
   * Exposed so code using the binding can read or change the box's checked state directly, since
   * no binding expression controls it.
   */
  @NonNull
  public final CheckBox cbAceito;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final ConstraintLayout clDadosPrinc;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout stepview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAutodeclaracao;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescAutodeclaracao;

  @NonNull
  public final TextView tvOla;

  /**
   * Receives views already pulled from the layout and cast by a subclass. Arguments must follow
   * this exact order, because several parameters share a type, such as the four TextViews, two
   * buttons and two ConstraintLayouts, and a swap would still compile.
   */
  protected ActivityDeclaracaoEnderecoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, AppCompatButton btnAdicionar,
      AppCompatButton btnVoltar, BottomNavigationView btvRodape, CheckBox cbAceito,
      ConstraintLayout clButton, ConstraintLayout clDadosPrinc, ProgressBar loading,
      LinearLayout stepview, Toolbar toolbar, TextView tvAutodeclaracao, TextView tvDesc,
      TextView tvDescAutodeclaracao, TextView tvOla) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnAdicionar = btnAdicionar;
    this.btnVoltar = btnVoltar;
    this.btvRodape = btvRodape;
    this.cbAceito = cbAceito;
    this.clButton = clButton;
    this.clDadosPrinc = clDadosPrinc;
    this.loading = loading;
    this.stepview = stepview;
    this.toolbar = toolbar;
    this.tvAutodeclaracao = tvAutodeclaracao;
    this.tvDesc = tvDesc;
    this.tvDescAutodeclaracao = tvDescAutodeclaracao;
    this.tvOla = tvOla;
  }

  @NonNull
  public static ActivityDeclaracaoEnderecoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; attachToRoot has the same meaning as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeclaracaoEnderecoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_declaracao_endereco and returns its binding, with component used
    // for any binding adapters.
    return ViewDataBinding.<ActivityDeclaracaoEnderecoBinding>inflateInternal(inflater, R.layout.activity_declaracao_endereco, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeclaracaoEnderecoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeclaracaoEnderecoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false for attachment leaves the returned root without a parent; the
    // caller must add it or set it as content.
    return ViewDataBinding.<ActivityDeclaracaoEnderecoBinding>inflateInternal(inflater, R.layout.activity_declaracao_endereco, null, false, component);
  }

  /**
   * For a view already inflated from activity_declaracao_endereco; the binding is built over the
   * existing views, not over new ones.
   */
  public static ActivityDeclaracaoEnderecoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeclaracaoEnderecoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding lookup which binding class to build for the given view.
    return (ActivityDeclaracaoEnderecoBinding)bind(component, view, R.layout.activity_declaracao_endereco);
  }
}
