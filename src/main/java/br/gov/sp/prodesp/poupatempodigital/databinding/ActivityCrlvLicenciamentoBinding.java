/*
 * Provides typed access to the views of the activity_crlv_licenciamento layout and static
 * factories that produce this binding. inflate builds a new tree through
 * ViewDataBinding.inflateInternal with this layout id. bind attaches to a tree that already
 * exists. Both default to DataBindingUtil's default component when none is given. The fields are
 * final and are set only through the protected constructor that subclasses call.
 */
package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.poupatempodigital.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityCrlvLicenciamentoBinding extends ViewDataBinding {
  /**
   * Field order is alphabetical and matches the constructor parameters exactly. Subclasses depend
   * on this order when passing views.
   */
  @NonNull
  public final Button btnBaixaApp;

  @NonNull
  public final Button btnBaixarPDF;

  @NonNull
  public final BottomNavigationView btvRodape;

  /**
   * cardView is typed LinearLayout, so callers see only LinearLayout's API through it.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final TableLayout tlBancosAutorizadosReceber;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAcessarDocumento;

  @NonNull
  public final TextView txtBancosReceber;

  @NonNull
  public final TextView txtComoPagar;

  @NonNull
  public final TextView txtMensagem01;

  @NonNull
  public final TextView txtMensagem02;

  @NonNull
  public final TextView txtMensagem03;

  @NonNull
  public final TextView txtMensagem04;

  protected ActivityCrlvLicenciamentoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBaixaApp, Button btnBaixarPDF, BottomNavigationView btvRodape,
      LinearLayout cardView, ConstraintLayout clAll, TableLayout tlBancosAutorizadosReceber,
      Toolbar toolbar, TextView txtAcessarDocumento, TextView txtBancosReceber, TextView txtComoPagar,
      TextView txtMensagem01, TextView txtMensagem02, TextView txtMensagem03, TextView txtMensagem04) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBaixaApp = btnBaixaApp;
    this.btnBaixarPDF = btnBaixarPDF;
    this.btvRodape = btvRodape;
    this.cardView = cardView;
    this.clAll = clAll;
    this.tlBancosAutorizadosReceber = tlBancosAutorizadosReceber;
    this.toolbar = toolbar;
    this.txtAcessarDocumento = txtAcessarDocumento;
    this.txtBancosReceber = txtBancosReceber;
    this.txtComoPagar = txtComoPagar;
    this.txtMensagem01 = txtMensagem01;
    this.txtMensagem02 = txtMensagem02;
    this.txtMensagem03 = txtMensagem03;
    this.txtMensagem04 = txtMensagem04;
  }

  /**
   * Supplies the default component and forwards to the four-argument overload. With attachToRoot
   * false, root only lends layout parameters.
   */
  @NonNull
  public static ActivityCrlvLicenciamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_crlv_licenciamento using the given component. The generic argument
   * fixes the return type.
   */
  @Deprecated
  @NonNull
  public static ActivityCrlvLicenciamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCrlvLicenciamentoBinding>inflateInternal(inflater, R.layout.activity_crlv_licenciamento, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, because the two-argument form uses a null root and attachToRoot
   * false.
   */
  @NonNull
  public static ActivityCrlvLicenciamentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCrlvLicenciamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCrlvLicenciamentoBinding>inflateInternal(inflater, R.layout.activity_crlv_licenciamento, null, false, component);
  }

  /**
   * Binds a view tree of this layout that is already inflated, using the default component,
   * instead of inflating a new one.
   */
  public static ActivityCrlvLicenciamentoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast converts ViewDataBinding.bind's base-type result. The layout id picks the binding to
   * build.
   */
  @Deprecated
  public static ActivityCrlvLicenciamentoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCrlvLicenciamentoBinding)bind(component, view, R.layout.activity_crlv_licenciamento);
  }
}
