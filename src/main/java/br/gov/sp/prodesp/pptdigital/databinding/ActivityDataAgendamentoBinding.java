/*
 * Gives typed, non-null references to each view in the activity_data_agendamento layout. It also
 * holds three bindable values: a SolicitacaoAgendamento and two click listeners. Their setters are
 * abstract; ActivityDataAgendamentoBindingImpl stores each value, marks it dirty and rebinds, and
 * its executeBindings uses the values to attach listeners and fill tvDescLocal. The static inflate
 * and bind methods obtain an instance for the layout through ViewDataBinding, using
 * DataBindingUtil's default component unless one is passed in.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;
import br.gov.sp.prodesp.pptdigital.model.agendamento_mamografia.SolicitacaoAgendamento;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityDataAgendamentoBinding extends ViewDataBinding {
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
  public final ConstraintLayout constraintAgendamento;

  @NonNull
  public final MaterialCardView cvCalendario;

  @NonNull
  public final GridView gridview;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final RelativeLayout rlDia;

  @NonNull
  public final TableRow tableRow1;

  @NonNull
  public final TextView textView0;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescLocal;

  @NonNull
  public final TextView tvDescricao;

  @NonNull
  public final TextView tvOla;

  @NonNull
  public final TextView tvTituloDescLocal;

  @NonNull
  public final TextView tvVazia;

  /**
   * Supplies the text for tvDescLocal through getDescricaoLocal when the subclass rebinds; if it
   * is null, that text is null.
   */
  @Bindable
  protected SolicitacaoAgendamento mSolicitacaoAgendamento;

  /**
   * Click listener that the subclass attaches to btnAdicionar.
   */
  @Bindable
  protected OnClickListener mAvancar;

  /**
   * Click listener that the subclass attaches to btnVoltar.
   */
  @Bindable
  protected OnClickListener mVoltar;

  /**
   * Receives views that the subclass has already pulled from the layout and cast. Callers must
   * pass arguments in exactly this order, because several parameters share a type, such as the
   * nine TextViews and the two AppCompatButtons, and a swap would still compile.
   */
  protected ActivityDataAgendamentoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, AppCompatButton btnAdicionar,
      AppCompatButton btnVoltar, BottomNavigationView btvRodape, ConstraintLayout clButton,
      ConstraintLayout constraintAgendamento, MaterialCardView cvCalendario, GridView gridview,
      RelativeLayout header, ImageView ivLogo, ProgressBar loading, ImageView next,
      ImageView previous, RelativeLayout rlDia, TableRow tableRow1, TextView textView0,
      TextView textView1, TextView textView2, TextView textView3, TextView textView4,
      TextView textView5, TextView textView6, TextView title, Toolbar toolbar, TextView tvDescLocal,
      TextView tvDescricao, TextView tvOla, TextView tvTituloDescLocal, TextView tvVazia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnAdicionar = btnAdicionar;
    this.btnVoltar = btnVoltar;
    this.btvRodape = btvRodape;
    this.clButton = clButton;
    this.constraintAgendamento = constraintAgendamento;
    this.cvCalendario = cvCalendario;
    this.gridview = gridview;
    this.header = header;
    this.ivLogo = ivLogo;
    this.loading = loading;
    this.next = next;
    this.previous = previous;
    this.rlDia = rlDia;
    this.tableRow1 = tableRow1;
    this.textView0 = textView0;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.title = title;
    this.toolbar = toolbar;
    this.tvDescLocal = tvDescLocal;
    this.tvDescricao = tvDescricao;
    this.tvOla = tvOla;
    this.tvTituloDescLocal = tvTituloDescLocal;
    this.tvVazia = tvVazia;
  }

  /**
   * Implemented by the subclass, which stores the value, sets its dirty bit, notifies property
   * observers and requests a rebind, so the view updates on the next binding pass rather than at
   * once.
   */
  public abstract void setSolicitacaoAgendamento(@Nullable SolicitacaoAgendamento solicitacaoAgendamento);

  /**
   * Returns the last value passed to the setter, or null if none has been set.
   */
  @Nullable
  public SolicitacaoAgendamento getSolicitacaoAgendamento() {
    return mSolicitacaoAgendamento;
  }

  /**
   * The listener reaches btnAdicionar only when executeBindings next runs, not when this is
   * called.
   */
  public abstract void setAvancar(@Nullable OnClickListener avancar);

  @Nullable
  public OnClickListener getAvancar() {
    return mAvancar;
  }

  /**
   * The listener reaches btnVoltar only when executeBindings next runs; passing null removes the
   * button's click handler on that pass.
   */
  public abstract void setVoltar(@Nullable OnClickListener voltar);

  @Nullable
  public OnClickListener getVoltar() {
    return mVoltar;
  }

  /**
   * Uses the app-wide default DataBindingComponent; attachToRoot has the same meaning as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityDataAgendamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataAgendamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_data_agendamento and returns the binding for it, with component
    // used for any binding adapters.
    return ViewDataBinding.<ActivityDataAgendamentoBinding>inflateInternal(inflater, R.layout.activity_data_agendamento, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDataAgendamentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataAgendamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachment, so the returned root has no parent; the
    // caller must add it to a view hierarchy or set it as content.
    return ViewDataBinding.<ActivityDataAgendamentoBinding>inflateInternal(inflater, R.layout.activity_data_agendamento, null, false, component);
  }

  /**
   * For a view already inflated from activity_data_agendamento, such as an activity's content
   * view; the binding is built over the existing views, not over new ones.
   */
  public static ActivityDataAgendamentoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataAgendamentoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding class to build for the view.
    return (ActivityDataAgendamentoBinding)bind(component, view, R.layout.activity_data_agendamento);
  }
}
