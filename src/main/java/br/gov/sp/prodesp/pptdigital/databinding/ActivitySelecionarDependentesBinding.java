/*
 * Keeps typed references to the views of the activity_selecionar_dependentes layout and one
 * bindable back-button listener, and offers static factories that inflate or bind that layout.
 * setBack is abstract, so what a stored listener does depends on the concrete subclass; getBack
 * only returns the stored field. The subclass calls the constructor with views taken from the
 * layout, and the constructor fills each view field once.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivitySelecionarDependentesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout constrTaboao;

  @NonNull
  public final ConstraintLayout constraintInfo;

  @NonNull
  public final ScrollView flContent;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgWarning;

  @NonNull
  public final ImageView ivLogo;

  /**
   * This binding sets no adapter or layout manager on the list; whatever fills it is configured
   * elsewhere.
   */
  @NonNull
  public final RecyclerView recyclerOptions;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtInfoSchedule;

  @NonNull
  public final TextView txtInfoTaboaoe;

  @NonNull
  public final TextView txtTitle;

  /**
   * The back-button listener, null until setBack stores one.
   */
  @Bindable
  protected View.OnClickListener mBack;

  /**
   * The view arguments arrive in declaration order and are stored unchanged. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ActivitySelecionarDependentesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, BottomNavigationView btvRodape,
      ConstraintLayout constrTaboao, ConstraintLayout constraintInfo, ScrollView flContent,
      ImageView imageView2, ImageView imgWarning, ImageView ivLogo, RecyclerView recyclerOptions,
      Toolbar toolbar, TextView txtDescription, TextView txtInfoSchedule, TextView txtInfoTaboaoe,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btvRodape = btvRodape;
    this.constrTaboao = constrTaboao;
    this.constraintInfo = constraintInfo;
    this.flContent = flContent;
    this.imageView2 = imageView2;
    this.imgWarning = imgWarning;
    this.ivLogo = ivLogo;
    this.recyclerOptions = recyclerOptions;
    this.toolbar = toolbar;
    this.txtDescription = txtDescription;
    this.txtInfoSchedule = txtInfoSchedule;
    this.txtInfoTaboaoe = txtInfoTaboaoe;
    this.txtTitle = txtTitle;
  }

  /**
   * Abstract, so the implementation decides whether the listener ever reaches a view.
   */
  public abstract void setBack(@Nullable View.OnClickListener back);

  @Nullable
  public View.OnClickListener getBack() {
    return mBack;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static ActivitySelecionarDependentesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends in one of the two inflateInternal calls, and both are keyed to
   * activity_selecionar_dependentes.
   */
  @NonNull
  @Deprecated
  public static ActivitySelecionarDependentesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelecionarDependentesBinding>inflateInternal(inflater, R.layout.activity_selecionar_dependentes, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root view
   * itself.
   */
  @NonNull
  public static ActivitySelecionarDependentesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelecionarDependentesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelecionarDependentesBinding>inflateInternal(inflater, R.layout.activity_selecionar_dependentes, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating it again.
   */
  public static ActivitySelecionarDependentesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelecionarDependentesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds if the view was inflated from activity_selecionar_dependentes.
    return (ActivitySelecionarDependentesBinding)bind(component, view, R.layout.activity_selecionar_dependentes);
  }
}
