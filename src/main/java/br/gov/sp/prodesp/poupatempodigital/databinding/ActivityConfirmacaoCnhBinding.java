/*
 * Declares the typed handle for the activity_confirmacao_cnh layout, with one public final field
 * for each view with an id, plus static inflate and bind entry points. Inflation goes through
 * ViewDataBinding.inflateInternal with this layout's id, while bind wraps a view tree that already
 * exists. Overloads without a component substitute DataBindingUtil's default one. A subclass fills
 * the fields through the protected constructor.
 */
package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.poupatempodigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityConfirmacaoCnhBinding extends ViewDataBinding {
  /**
   * Fields are listed alphabetically, and the constructor expects them in that same order. clAll
   * is typed LinearLayout here, while clTitulo is a ConstraintLayout.
   */
  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final Button btnVoltarMenu;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final LinearLayout clAll;

  @NonNull
  public final ConstraintLayout clTitulo;

  @NonNull
  public final ImageView imgIcone;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBb;

  @NonNull
  public final TextView tvBradesco;

  @NonNull
  public final TextView tvDescricao;

  @NonNull
  public final TextView tvInformativo1;

  @NonNull
  public final TextView tvInformativo2;

  @NonNull
  public final TextView tvInformativo3;

  @NonNull
  public final TextView tvSantander;

  /**
   * Each argument is copied into its field without checks. Passing views out of order would put
   * the wrong view behind a field name, or fail when the subclass casts.
   */
  protected ActivityConfirmacaoCnhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout2, Button btnVoltarMenu, BottomNavigationView btvRodape,
      LinearLayout clAll, ConstraintLayout clTitulo, ImageView imgIcone, TextView textView2,
      Toolbar toolbar, TextView tvBb, TextView tvBradesco, TextView tvDescricao, TextView tvInformativo1,
      TextView tvInformativo2, TextView tvInformativo3, TextView tvSantander) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout2 = appBarLayout2;
    this.btnVoltarMenu = btnVoltarMenu;
    this.btvRodape = btvRodape;
    this.clAll = clAll;
    this.clTitulo = clTitulo;
    this.imgIcone = imgIcone;
    this.textView2 = textView2;
    this.toolbar = toolbar;
    this.tvBb = tvBb;
    this.tvBradesco = tvBradesco;
    this.tvDescricao = tvDescricao;
    this.tvInformativo1 = tvInformativo1;
    this.tvInformativo2 = tvInformativo2;
    this.tvInformativo3 = tvInformativo3;
    this.tvSantander = tvSantander;
  }

  /**
   * Fills in the default component and delegates. attachToRoot decides whether the new view is
   * added to root or only takes its layout parameters.
   */
  @NonNull
  public static ActivityConfirmacaoCnhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_confirmacao_cnh with the given component and returns it typed as
   * this binding.
   */
  @Deprecated
  @NonNull
  public static ActivityConfirmacaoCnhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmacaoCnhBinding>inflateInternal(inflater, R.layout.activity_confirmacao_cnh, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent by delegating to the two-argument form, which passes a null root and
   * attachToRoot false.
   */
  @NonNull
  public static ActivityConfirmacaoCnhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmacaoCnhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmacaoCnhBinding>inflateInternal(inflater, R.layout.activity_confirmacao_cnh, null, false, component);
  }

  /**
   * Wraps a view tree of this layout that is already inflated, using the default component,
   * instead of inflating again.
   */
  public static ActivityConfirmacaoCnhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind returns the base type, so the result is cast. The layout id tells it
   * which binding class to build.
   */
  @Deprecated
  public static ActivityConfirmacaoCnhBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityConfirmacaoCnhBinding)bind(component, view, R.layout.activity_confirmacao_cnh);
  }
}
