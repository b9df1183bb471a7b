/*
 * Holds typed references to the views of the activity_consulta_agendamentos layout, plus static
 * factories that either inflate that layout or wrap a view already inflated from it. The inflate
 * and bind overloads without a component fill in DataBindingUtil.getDefaultComponent(). They then
 * forward to the overloads that take one, which pass the fixed layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. A concrete subclass locates the views
 * and hands them to the protected constructor, which stores each in a public final field, so
 * callers read views from these fields.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.sp.prodesp.pptdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityConsultaAgendamentosBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout constraintCalendar;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final GridView gridview;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerSchedule;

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
  public final TextView tvDescricao;

  @NonNull
  public final TextView txtAgendamentos;

  @NonNull
  public final TextView txtSemAgendamentos;

  /**
   * Parameters arrive in field-declaration order, and a subclass must keep that order: neighbours
   * of the same type, such as next and previous or textView0 to textView6, would compile when
   * swapped yet bind the wrong views. _localFieldCount tells the base class how many observable
   * fields the binding tracks.
   */
  protected ActivityConsultaAgendamentosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, BottomNavigationView btvRodape,
      ConstraintLayout constraintCalendar, ConstraintLayout content, GridView gridview,
      RelativeLayout header, ImageView ivLogo, ImageView next, ImageView previous,
      ProgressBar progressBar, RecyclerView recyclerSchedule, RelativeLayout rlDia,
      TableRow tableRow1, TextView textView0, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5, TextView textView6,
      TextView title, Toolbar toolbar, TextView tvDescricao, TextView txtAgendamentos,
      TextView txtSemAgendamentos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btvRodape = btvRodape;
    this.constraintCalendar = constraintCalendar;
    this.content = content;
    this.gridview = gridview;
    this.header = header;
    this.ivLogo = ivLogo;
    this.next = next;
    this.previous = previous;
    this.progressBar = progressBar;
    this.recyclerSchedule = recyclerSchedule;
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
    this.tvDescricao = tvDescricao;
    this.txtAgendamentos = txtAgendamentos;
    this.txtSemAgendamentos = txtSemAgendamentos;
  }

  @NonNull
  public static ActivityConsultaAgendamentosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and passes root and attachToRoot unchanged, so with
    // attachToRoot true the inflated views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConsultaAgendamentosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, which ties every binding returned by these factories to
    // activity_consulta_agendamentos.
    return ViewDataBinding.<ActivityConsultaAgendamentosBinding>inflateInternal(inflater, R.layout.activity_consulta_agendamentos, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConsultaAgendamentosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConsultaAgendamentosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated tree comes back detached, for the caller
    // to place, for example as the activity's content view.
    return ViewDataBinding.<ActivityConsultaAgendamentosBinding>inflateInternal(inflater, R.layout.activity_consulta_agendamentos, null, false, component);
  }

  public static ActivityConsultaAgendamentosBinding bind(@NonNull View view) {
    // The view must be the root of a layout inflated from activity_consulta_agendamentos; the
    // default component is supplied as in inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsultaAgendamentosBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind returns a ViewDataBinding, which the cast narrows to this type.
    return (ActivityConsultaAgendamentosBinding)bind(component, view, R.layout.activity_consulta_agendamentos);
  }
}
