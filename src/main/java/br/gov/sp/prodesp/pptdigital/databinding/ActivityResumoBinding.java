/*
 * Holds typed references to the views of the activity_resumo layout: toolbar parts, text views, a
 * step container, two button groups each with an image and a label, a bottom navigation bar and a
 * progress bar. The inflate and bind overloads without a component use DataBindingUtil's default
 * component and forward to the overloads that take one. Those overloads ask ViewDataBinding to
 * inflate or bind R.layout.activity_resumo and cast the result to this type. The constructor
 * assigns every field once, and callers read the fields directly afterwards.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class ActivityResumoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final BottomNavigationView btvRodape;

  /**
   * clBtnObter and clBtnVoltar are button containers; their image and label children have their
   * own fields below, so click handling and styling can target either the container or its parts.
   */
  @NonNull
  public final ConstraintLayout clBtnObter;

  @NonNull
  public final ConstraintLayout clBtnVoltar;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final ImageView imgObter;

  @NonNull
  public final ImageView imgVoltar;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout stepview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescricao;

  @NonNull
  public final TextView tvObter;

  @NonNull
  public final TextView tvOla;

  @NonNull
  public final TextView tvResumo;

  @NonNull
  public final TextView tvVoltar;

  /**
   * Takes the views already located by the subclass; _localFieldCount is the number of observable
   * fields ViewDataBinding must track.
   */
  protected ActivityResumoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, BottomNavigationView btvRodape, ConstraintLayout clBtnObter,
      ConstraintLayout clBtnVoltar, ConstraintLayout clButton, ImageView imgObter,
      ImageView imgVoltar, ProgressBar loading, LinearLayout stepview, Toolbar toolbar,
      TextView tvDescricao, TextView tvObter, TextView tvOla, TextView tvResumo, TextView tvVoltar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btvRodape = btvRodape;
    this.clBtnObter = clBtnObter;
    this.clBtnVoltar = clBtnVoltar;
    this.clButton = clButton;
    this.imgObter = imgObter;
    this.imgVoltar = imgVoltar;
    this.loading = loading;
    this.stepview = stepview;
    this.toolbar = toolbar;
    this.tvDescricao = tvDescricao;
    this.tvObter = tvObter;
    this.tvOla = tvOla;
    this.tvResumo = tvResumo;
    this.tvVoltar = tvVoltar;
  }

  /**
   * attachToRoot follows LayoutInflater: when it is true and root is non-null, the tree is added
   * to root; when it is false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityResumoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResumoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResumoBinding>inflateInternal(inflater, R.layout.activity_resumo, root, attachToRoot, component);
  }

  /**
   * Produces a tree with no parent, which the caller must attach itself, for example through
   * setContentView.
   */
  @NonNull
  public static ActivityResumoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResumoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResumoBinding>inflateInternal(inflater, R.layout.activity_resumo, null, false, component);
  }

  /**
   * Creates the binding for a view that was inflated from activity_resumo beforehand; the view
   * should be that layout's root.
   */
  public static ActivityResumoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResumoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityResumoBinding)bind(component, view, R.layout.activity_resumo);
  }
}
