/*
 * Exposes ten views of the activity_erro_restricao layout as public final fields: toolbar parts, a
 * step indicator, two containers, two texts, a back button, a footer bar and a progress bar.
 * Static inflate overloads build the hierarchy from the layout id, and bind wraps one already
 * inflated. Each of these delegates to ViewDataBinding and casts the result to this type.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent(), while the
 * overloads accepting one are marked deprecated.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The concrete subclass resolves the views and calls the constructor, so this type only stores the
 * references it is given.
 */
public abstract class ActivityErroRestricaoBinding extends ViewDataBinding {

  @NonNull public final AppBarLayout ablToolbar;

  @NonNull public final AppCompatButton btnVoltar;

  @NonNull public final BottomNavigationView btvRodape;

  @NonNull public final ConstraintLayout clButton;

  @NonNull public final ConstraintLayout clSucesso;

  @NonNull public final ProgressBar loading;

  @NonNull public final LinearLayout stepview;

  @NonNull public final Toolbar toolbar;

  @NonNull public final TextView tvDesc;

  @NonNull public final TextView tvTituloLista;

  /**
   * The view parameters run in alphabetical field order, from ablToolbar to tvTituloLista. A
   * caller passing them in another order would silently swap views of the same type, such as
   * clButton and clSucesso.
   */
  protected ActivityErroRestricaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, AppCompatButton btnVoltar, BottomNavigationView btvRodape,
      ConstraintLayout clButton, ConstraintLayout clSucesso, ProgressBar loading,
      LinearLayout stepview, Toolbar toolbar, TextView tvDesc, TextView tvTituloLista) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnVoltar = btnVoltar;
    this.btvRodape = btvRodape;
    this.clButton = clButton;
    this.clSucesso = clSucesso;
    this.loading = loading;
    this.stepview = stepview;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvTituloLista = tvTituloLista;
  }

  /**
   * root may be null; attachToRoot then has no parent to attach to, and no parent layout
   * parameters apply.
   */
  @NonNull
  public static ActivityErroRestricaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityErroRestricaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Uses the activity_erro_restricao layout id so the library builds the matching binding class
    // before the cast.
    return (ActivityErroRestricaoBinding)ViewDataBinding.<ActivityErroRestricaoBinding>inflateInternal(inflater, R.layout.activity_erro_restricao, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityErroRestricaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityErroRestricaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, leaving placement in a container to the caller.
    return (ActivityErroRestricaoBinding)ViewDataBinding.<ActivityErroRestricaoBinding>inflateInternal(inflater, R.layout.activity_erro_restricao, null, false, component);
  }

  /**
   * Binds a view that is the root of an activity_erro_restricao hierarchy, using the default
   * component.
   */
  public static ActivityErroRestricaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityErroRestricaoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityErroRestricaoBinding)bind(component, view, R.layout.activity_erro_restricao);
  }
}
