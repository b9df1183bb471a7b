/*
 * Holds typed references to the nine views of the activity_confirmacao layout as final fields, and
 * offers static inflate and bind factories. The factories either inflate that layout or attach to
 * a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with the layout id, which returns the concrete subclass for this layout. The overloads without a
 * component argument pass DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityConfirmacaoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final AppCompatButton btnConfirmar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout stepview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvOla;

  /**
   * Only subclasses call this, after locating the views; it hands the component, root and local
   * field count to ViewDataBinding and keeps the views as they are given.
   */
  protected ActivityConfirmacaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, AppCompatButton btnConfirmar, BottomNavigationView btvRodape,
      ProgressBar loading, LinearLayout stepview, Toolbar toolbar, TextView tvDesc, TextView tvDesc2,
      TextView tvOla) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnConfirmar = btnConfirmar;
    this.btvRodape = btvRodape;
    this.loading = loading;
    this.stepview = stepview;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
    this.tvOla = tvOla;
  }

  @NonNull
  public static ActivityConfirmacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; root and attachToRoot keep their usual LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type directly, with no
    // cast.
    return ViewDataBinding.<ActivityConfirmacaoBinding>inflateInternal(inflater, R.layout.activity_confirmacao, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmacaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching, then using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached; the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<ActivityConfirmacaoBinding>inflateInternal(inflater, R.layout.activity_confirmacao, null, false, component);
  }

  /**
   * For a view already inflated from activity_confirmacao, for example by setContentView, rather
   * than inflating again.
   */
  public static ActivityConfirmacaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmacaoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind pick this layout's binding; the cast is needed because bind returns
    // the base ViewDataBinding type.
    return (ActivityConfirmacaoBinding)bind(component, view, R.layout.activity_confirmacao);
  }
}
