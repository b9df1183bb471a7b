/*
 * Exposes typed references to the views of the activity_informar_data layout: an EditText with an
 * error text, two buttons, a toolbar, bottom navigation, a scroll view and a progress bar. It also
 * provides static factories to inflate or bind that layout. The layout declares no bindable
 * variables, so callers set all view state directly through these fields. The overloads without a
 * component pass the default component to the deprecated overloads, which resolve
 * R.layout.activity_informar_data.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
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
 * Abstract so that ActivityInformarDataBindingImpl can supply the ViewDataBinding callbacks. This
 * class only stores the views.
 */
public abstract class ActivityInformarDataBinding extends ViewDataBinding {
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
  public final ConstraintLayout clData;

  /**
   * The only editable field in the layout. Callers read its text directly, because no two-way
   * expression feeds a variable.
   */
  @NonNull
  public final EditText editDataNascimento;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvErroData;

  @NonNull
  public final TextView tvSubTitulo;

  @NonNull
  public final TextView tvTitulo;

  @NonNull
  public final TextView tvTituloData;

  /**
   * Each argument is assigned once to its final field. The subclass must pass the views in exactly
   * this parameter order.
   */
  protected ActivityInformarDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, AppCompatButton btnAdicionar, AppCompatButton btnVoltar,
      BottomNavigationView btvRodape, ConstraintLayout clButton, ConstraintLayout clData,
      EditText editDataNascimento, ProgressBar loading, ScrollView scrollView2, Toolbar toolbar,
      TextView tvErroData, TextView tvSubTitulo, TextView tvTitulo, TextView tvTituloData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnAdicionar = btnAdicionar;
    this.btnVoltar = btnVoltar;
    this.btvRodape = btvRodape;
    this.clButton = clButton;
    this.clData = clData;
    this.editDataNascimento = editDataNascimento;
    this.loading = loading;
    this.scrollView2 = scrollView2;
    this.toolbar = toolbar;
    this.tvErroData = tvErroData;
    this.tvSubTitulo = tvSubTitulo;
    this.tvTitulo = tvTitulo;
    this.tvTituloData = tvTituloData;
  }

  @NonNull
  public static ActivityInformarDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInformarDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep LayoutInflater's meaning: root provides layout params, and
    // attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<ActivityInformarDataBinding>inflateInternal(inflater, R.layout.activity_informar_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInformarDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInformarDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root is detached until the caller
    // places it.
    return ViewDataBinding.<ActivityInformarDataBinding>inflateInternal(inflater, R.layout.activity_informar_data, null, false, component);
  }

  public static ActivityInformarDataBinding bind(@NonNull View view) {
    // Binds an already inflated view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInformarDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_informar_data.
    return (ActivityInformarDataBinding)bind(component, view, R.layout.activity_informar_data);
  }
}
