/*
 * Binds the activity_selecione_hora layout. It keeps typed references to the layout's views and
 * three bindable variables: a ScheduleRequest and two click listeners. A subclass must supply the
 * setters for these variables, and the getters return the last stored value, which is null before
 * any set. Callers get an instance through the static inflate or bind factories, which pass the
 * layout id R.layout.activity_selecione_hora to ViewDataBinding. The overloads without a component
 * argument forward DataBindingUtil.getDefaultComponent() to the overloads that take one.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.sp.prodesp.pptdigital.R;
import br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleRequest;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivitySelecioneHoraBinding extends ViewDataBinding {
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
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView recyclerHorarios;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescData;

  @NonNull
  public final TextView tvDescLocal;

  @NonNull
  public final TextView tvOla;

  @NonNull
  public final TextView tvTituloData;

  @NonNull
  public final TextView tvTituloDescLocal;

  @NonNull
  public final TextView tvVazia;

  /**
   * Source of the two description texts: the subclass puts its scheduleDate in tvDescData and its
   * locationDescription in tvDescLocal on each pass where this value is dirty.
   */
  @Bindable
  protected ScheduleRequest mScheduleRequest;

  /**
   * Listener that the subclass attaches to btnAdicionar on its next binding pass.
   */
  @Bindable
  protected View.OnClickListener mAvancar;

  /**
   * Listener that the subclass attaches to btnVoltar on its next binding pass.
   */
  @Bindable
  protected View.OnClickListener mVoltar;

  protected ActivitySelecioneHoraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, AppCompatButton btnAdicionar, AppCompatButton btnVoltar,
      BottomNavigationView btvRodape, ConstraintLayout clButton, ImageView ivLogo,
      ProgressBar loading, RecyclerView recyclerHorarios, Toolbar toolbar, TextView tvDescData,
      TextView tvDescLocal, TextView tvOla, TextView tvTituloData, TextView tvTituloDescLocal,
      TextView tvVazia) {
    // The views arrive already located by the subclass and are only stored here, so the argument
    // order must match the subclass's casts. _localFieldCount is the number of observable fields
    // the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnAdicionar = btnAdicionar;
    this.btnVoltar = btnVoltar;
    this.btvRodape = btvRodape;
    this.clButton = clButton;
    this.ivLogo = ivLogo;
    this.loading = loading;
    this.recyclerHorarios = recyclerHorarios;
    this.toolbar = toolbar;
    this.tvDescData = tvDescData;
    this.tvDescLocal = tvDescLocal;
    this.tvOla = tvOla;
    this.tvTituloData = tvTituloData;
    this.tvTituloDescLocal = tvTituloDescLocal;
    this.tvVazia = tvVazia;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind rather than updating the
   * views at once.
   */
  public abstract void setScheduleRequest(@Nullable ScheduleRequest scheduleRequest);

  @Nullable
  public ScheduleRequest getScheduleRequest() {
    return mScheduleRequest;
  }

  public abstract void setAvancar(@Nullable View.OnClickListener Avancar);

  @Nullable
  public View.OnClickListener getAvancar() {
    return mAvancar;
  }

  public abstract void setVoltar(@Nullable View.OnClickListener Voltar);

  @Nullable
  public View.OnClickListener getVoltar() {
    return mVoltar;
  }

  /**
   * Inflates a new view tree. With attachToRoot false, the parent only supplies layout parameters,
   * as with LayoutInflater.
   */
  @NonNull
  public static ActivitySelecioneHoraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelecioneHoraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelecioneHoraBinding>inflateInternal(inflater, R.layout.activity_selecione_hora, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static ActivitySelecioneHoraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelecioneHoraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelecioneHoraBinding>inflateInternal(inflater, R.layout.activity_selecione_hora, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_selecione_hora instead of inflating a new tree.
   */
  @NonNull
  public static ActivitySelecioneHoraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelecioneHoraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ActivitySelecioneHoraBinding)bind(component, view, R.layout.activity_selecione_hora);
  }
}
