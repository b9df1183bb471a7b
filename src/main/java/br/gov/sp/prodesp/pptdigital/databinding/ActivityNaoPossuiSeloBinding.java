/*
 * Gives typed access to the ten views of the activity_nao_possui_selo layout. It declares no
 * bindable variable, so it offers view references only. Instances come from an inflate overload,
 * which inflates that layout, or from bind, which wraps an already inflated view. The overloads
 * without a component argument delegate with DataBindingUtil's default component. The constructor
 * sets each view field once from the arguments a subclass supplies, and none changes afterwards.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityNaoPossuiSeloBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout clSaibaMais;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSubTitulo;

  @NonNull
  public final TextView tvTitulo;

  @NonNull
  public final TextView tvTituloSaibaMais;

  /**
   * Subclasses pass each view already cast to its type. The count of locally observed fields goes
   * straight to ViewDataBinding.
   */
  protected ActivityNaoPossuiSeloBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, BottomNavigationView btvRodape,
      ConstraintLayout clSaibaMais, ImageView ivIcon, ImageView ivLogo, ProgressBar loading,
      Toolbar toolbar, TextView tvSubTitulo, TextView tvTitulo, TextView tvTituloSaibaMais) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btvRodape = btvRodape;
    this.clSaibaMais = clSaibaMais;
    this.ivIcon = ivIcon;
    this.ivLogo = ivLogo;
    this.loading = loading;
    this.toolbar = toolbar;
    this.tvSubTitulo = tvSubTitulo;
    this.tvTitulo = tvTitulo;
    this.tvTituloSaibaMais = tvTituloSaibaMais;
  }

  @NonNull
  public static ActivityNaoPossuiSeloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNaoPossuiSeloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters. When it is true, the inflated
    // tree is added to root.
    return ViewDataBinding.<ActivityNaoPossuiSeloBinding>inflateInternal(inflater, R.layout.activity_nao_possui_selo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNaoPossuiSeloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNaoPossuiSeloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and carries no container layout
    // parameters.
    return ViewDataBinding.<ActivityNaoPossuiSeloBinding>inflateInternal(inflater, R.layout.activity_nao_possui_selo, null, false, component);
  }

  public static ActivityNaoPossuiSeloBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNaoPossuiSeloBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_nao_possui_selo, the same
    // layout id that the inflate overloads use.
    return (ActivityNaoPossuiSeloBinding)bind(component, view, R.layout.activity_nao_possui_selo);
  }
}
