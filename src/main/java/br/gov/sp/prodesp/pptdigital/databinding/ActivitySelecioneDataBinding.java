/*
 * Binds the date-selection layout, exposing its views as public final fields and carrying three
 * bindable variables: a back click listener, an advance click listener and a ScheduleRequest.
 * Setters are abstract; the subclass stores each value in the protected field, marks it dirty and
 * schedules a rebind, while the getters here return the last stored value. The static inflate and
 * bind factories resolve the layout resource id through ViewDataBinding and return the concrete
 * subclass.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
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
import br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleRequest;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivitySelecioneDataBinding extends ViewDataBinding {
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

  /**
   * Grid view the layout places inside the calendar card; nothing here fills it, so an adapter
   * must be supplied by the caller.
   */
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

  /**
   * Seven text views, textView0 to textView6, held in tableRow1; the binding only exposes them and
   * sets no text.
   */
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

  /**
   * Only view whose text comes from a variable: the subclass fills it with the ScheduleRequest
   * location description.
   */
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
   * Click listener the subclass attaches to btnVoltar whenever this value changes or a full
   * refresh runs; null removes any listener.
   */
  @Bindable
  protected View.OnClickListener mVoltar;

  /**
   * Source of the location description shown in tvDescLocal; when null, that label's text is set
   * to null on the next rebind.
   */
  @Bindable
  protected ScheduleRequest mScheduleRequest;

  /**
   * Attached to btnAdicionar, not to a view named after this field; null clears that button's
   * listener.
   */
  @Bindable
  protected View.OnClickListener mAvancar;

  /**
   * Argument order must match the subclass's casts from its mapped-view array; a swap between
   * different view types throws ClassCastException, and one between the same types wires the wrong
   * view.
   */
  protected ActivitySelecioneDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, AppCompatButton btnAdicionar,
      AppCompatButton btnVoltar, BottomNavigationView btvRodape, ConstraintLayout clButton,
      ConstraintLayout constraintAgendamento, MaterialCardView cvCalendario, GridView gridview,
      RelativeLayout header, ImageView ivLogo, ProgressBar loading, ImageView next,
      ImageView previous, RelativeLayout rlDia, TableRow tableRow1, TextView textView0,
      TextView textView1, TextView textView2, TextView textView3, TextView textView4,
      TextView textView5, TextView textView6, TextView title, Toolbar toolbar,
      TextView tvDescLocal, TextView tvDescricao, TextView tvOla, TextView tvTituloDescLocal,
      TextView tvVazia) {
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
   * The implementation updates the field at once but applies the listener to the button only when
   * executeBindings next runs, so getVoltar can return the new value before the view changes.
   */
  public abstract void setVoltar(@Nullable View.OnClickListener voltar);

  /**
   * Returns whatever was last stored, including null if nothing was ever set.
   */
  @Nullable
  public View.OnClickListener getVoltar() {
    return mVoltar;
  }

  /**
   * Setting a new request schedules a rebind that rereads its location description; changes made
   * inside the same object afterwards are not observed, so set it again to refresh the label.
   */
  public abstract void setScheduleRequest(@Nullable ScheduleRequest scheduleRequest);

  @Nullable
  public ScheduleRequest getScheduleRequest() {
    return mScheduleRequest;
  }

  /**
   * Like setVoltar, the view side of this change waits for the next binding pass.
   */
  public abstract void setAvancar(@Nullable View.OnClickListener avancar);

  @Nullable
  public View.OnClickListener getAvancar() {
    return mAvancar;
  }

  /**
   * Delegates with the app-wide default binding component.
   */
  @NonNull
  public static ActivitySelecioneDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; root also supplies layout params
   * when not attached.
   */
  @NonNull
  @Deprecated
  public static ActivitySelecioneDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelecioneDataBinding>inflateInternal(inflater, R.layout.activity_selecione_data, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, as for setContentView.
   */
  @NonNull
  public static ActivitySelecioneDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelecioneDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelecioneDataBinding>inflateInternal(inflater, R.layout.activity_selecione_data, null, false, component);
  }

  /**
   * Binds an already-inflated view tree of this layout instead of inflating a new one.
   */
  public static ActivitySelecioneDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelecioneDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_selecione_data.
    return (ActivitySelecioneDataBinding)bind(component, view, R.layout.activity_selecione_data);
  }
}
