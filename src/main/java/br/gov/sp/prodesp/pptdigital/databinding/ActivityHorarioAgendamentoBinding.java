/*
 * Holds typed references to the views of the activity_horario_agendamento layout, three bindable
 * variables (a SolicitacaoAgendamento and two click listeners), and static factories that inflate
 * or bind that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_horario_agendamento. The concrete subclass
 * implements the setters: each stores its value in the protected field returned by the matching
 * getter here, then schedules a rebind that pushes the value into the views.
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
import br.gov.sp.prodesp.pptdigital.model.agendamento_mamografia.SolicitacaoAgendamento;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Abstract because the variable setters are implemented in ActivityHorarioAgendamentoBindingImpl.
 * Every view field is final and assigned once by the constructor.
 */
public abstract class ActivityHorarioAgendamentoBinding extends ViewDataBinding {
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
   * Backing fields for the bindable variables. The subclass setters write them, the getters below
   * return them, and the binding pass reads them. They stay null until the matching setter is
   * called.
   */
  @Bindable
  protected SolicitacaoAgendamento mSolicitacaoAgendamento;

  @Bindable
  protected View.OnClickListener mVoltar;

  @Bindable
  protected View.OnClickListener mAvancar;

  /**
   * Receives every view already resolved from the inflated hierarchy. _localFieldCount is passed
   * unchanged to ViewDataBinding and is the number of observed local fields.
   */
  protected ActivityHorarioAgendamentoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, AppCompatButton btnAdicionar,
      AppCompatButton btnVoltar, BottomNavigationView btvRodape, ConstraintLayout clButton,
      ImageView ivLogo, ProgressBar loading, RecyclerView recyclerHorarios, Toolbar toolbar,
      TextView tvDescData, TextView tvDescLocal, TextView tvOla, TextView tvTituloData,
      TextView tvTituloDescLocal, TextView tvVazia) {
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
   * A null request is accepted. The binding pass then sets both detail text views, tvDescData and
   * tvDescLocal, to null.
   */
  public abstract void setSolicitacaoAgendamento(@Nullable SolicitacaoAgendamento solicitacaoAgendamento);

  @Nullable
  public SolicitacaoAgendamento getSolicitacaoAgendamento() {
    return mSolicitacaoAgendamento;
  }

  /**
   * The listener given here is attached to btnVoltar on the next binding pass.
   */
  public abstract void setVoltar(@Nullable View.OnClickListener voltar);

  @Nullable
  public View.OnClickListener getVoltar() {
    return mVoltar;
  }

  /**
   * The listener given here is attached to btnAdicionar, not to a button with a matching name.
   */
  public abstract void setAvancar(@Nullable View.OnClickListener avancar);

  @Nullable
  public View.OnClickListener getAvancar() {
    return mAvancar;
  }

  @NonNull
  public static ActivityHorarioAgendamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHorarioAgendamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater's rules: root supplies layout params, and
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ActivityHorarioAgendamentoBinding>inflateInternal(inflater, R.layout.activity_horario_agendamento, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHorarioAgendamentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHorarioAgendamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a detached hierarchy, which the caller
    // must add or set as content.
    return ViewDataBinding.<ActivityHorarioAgendamentoBinding>inflateInternal(inflater, R.layout.activity_horario_agendamento, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityHorarioAgendamentoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHorarioAgendamentoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the registered binding for activity_horario_agendamento being this class
    // or a subclass.
    return (ActivityHorarioAgendamentoBinding)bind(component, view, R.layout.activity_horario_agendamento);
  }
}
