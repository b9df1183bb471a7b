/*
 * Holds final, typed references to the views of the activity_home_acordo_cdhu layout, so activity
 * code reaches the three EditText inputs, the btnAvancar button, the progress bar, the toolbar and
 * the bottom navigation without looking views up by id. Callers get an instance from inflate,
 * which builds a new view tree from R.layout.activity_home_acordo_cdhu, or from bind, which wraps
 * a tree already inflated. Both paths end in ViewDataBinding, which returns the concrete subclass
 * that casts the views and passes them to the protected constructor. Each overload without a
 * component argument forwards DataBindingUtil.getDefaultComponent() to the deprecated overload
 * that takes one.
 */
package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.poupatempodigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityHomeAcordoCdhuBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnAvancar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final EditText edtCPF;

  @NonNull
  public final EditText edtDataNascimento;

  @NonNull
  public final EditText edtNumeroConta;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CoordinatorLayout refClContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAviso;

  @NonNull
  public final TextView txtCPF;

  @NonNull
  public final TextView txtDataNascimento;

  @NonNull
  public final TextView txtNumeroConta;

  /**
   * Protected, so only a subclass builds it. Parameter position alone decides which view lands in
   * which field, so two arguments of the same type, such as the three EditTexts, could be swapped
   * without a compile error. _localFieldCount tells ViewDataBinding how many observable fields to
   * track.
   */
  protected ActivityHomeAcordoCdhuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Button btnAvancar, BottomNavigationView btvRodape,
      ConstraintLayout clAll, EditText edtCPF, EditText edtDataNascimento, EditText edtNumeroConta,
      Guideline guideline, ProgressBar progressBar, CoordinatorLayout refClContainer,
      Toolbar toolbar, TextView txtAviso, TextView txtCPF, TextView txtDataNascimento,
      TextView txtNumeroConta) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnAvancar = btnAvancar;
    this.btvRodape = btvRodape;
    this.clAll = clAll;
    this.edtCPF = edtCPF;
    this.edtDataNascimento = edtDataNascimento;
    this.edtNumeroConta = edtNumeroConta;
    this.guideline = guideline;
    this.progressBar = progressBar;
    this.refClContainer = refClContainer;
    this.toolbar = toolbar;
    this.txtAviso = txtAviso;
    this.txtCPF = txtCPF;
    this.txtDataNascimento = txtDataNascimento;
    this.txtNumeroConta = txtNumeroConta;
  }

  @NonNull
  public static ActivityHomeAcordoCdhuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing DataBindingUtil.getDefaultComponent() applies any component installed with
    // DataBindingUtil.setDefaultComponent, without the caller supplying it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer calling inflate(inflater, root, attachToRoot).
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityHomeAcordoCdhuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource. When attachToRoot is false, root is still used
    // to build layout params for the new top view, but the tree is not added to it.
    return ViewDataBinding.<ActivityHomeAcordoCdhuBinding>inflateInternal(inflater, R.layout.activity_home_acordo_cdhu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeAcordoCdhuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer calling inflate(inflater). This method is deprecated.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityHomeAcordoCdhuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot leave the top view detached and without layout params
    // from a parent; the caller attaches it, for example through setContentView.
    return ViewDataBinding.<ActivityHomeAcordoCdhuBinding>inflateInternal(inflater, R.layout.activity_home_acordo_cdhu, null, false, component);
  }

  public static ActivityHomeAcordoCdhuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer calling bind(view). This method is deprecated.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityHomeAcordoCdhuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup for R.layout.activity_home_acordo_cdhu producing a subclass of
    // this type, so view should be the root of a tree inflated from that layout.
    return (ActivityHomeAcordoCdhuBinding)bind(component, view, R.layout.activity_home_acordo_cdhu);
  }
}
