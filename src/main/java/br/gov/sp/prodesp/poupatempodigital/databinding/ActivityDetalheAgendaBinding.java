/*
 * Exposes the views of the activity_detalhe_agenda layout as public final fields, so a caller can
 * reach each one without a lookup by id. It also provides static factories that either inflate
 * that layout or attach to a view tree already inflated from it. Each factory hands the layout id
 * to the ViewDataBinding base, which builds the concrete subclass. That subclass pulls the views
 * out of the tree and passes them, in parameter order, to the constructor here. The overloads
 * without a component fill in DataBindingUtil's default and forward to their deprecated
 * counterparts, which do the actual work. The fields are set once in the constructor and never
 * reassigned.
 */
package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.poupatempodigital.R;

public abstract class ActivityDetalheAgendaBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancelarAgenda;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ImageView imageAgenda;

  @NonNull
  public final TextView labelHomeAgendaExplica2;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TableLayout tableLayout1;

  @NonNull
  public final TableRow tableRow0;

  @NonNull
  public final TableRow tableRow1;

  @NonNull
  public final TableRow tableRow10;

  @NonNull
  public final TableRow tableRow11;

  @NonNull
  public final TableRow tableRow2;

  @NonNull
  public final TableRow tableRow3;

  @NonNull
  public final TableRow tableRow4;

  @NonNull
  public final TableRow tableRow5;

  @NonNull
  public final TableRow tableRow6;

  @NonNull
  public final TableRow tableRow7;

  @NonNull
  public final TableRow tableRow8;

  @NonNull
  public final TableRow tableRow9;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAgendaDataNasc;

  @NonNull
  public final TextView txtAgendaEndereco;

  @NonNull
  public final TextView txtAgendaHorario;

  @NonNull
  public final TextView txtAgendaOrgao;

  @NonNull
  public final TextView txtAgendaPosto;

  @NonNull
  public final TextView txtAgendaProtocolo;

  @NonNull
  public final TextView txtAgendaServico;

  /**
   * Arguments are positional and follow the same string order as the fields, so tableRow10 and
   * tableRow11 come right after tableRow1. A subclass that swaps two views of the same type, such
   * as two TableRows or two TextViews, still compiles but binds each field to the wrong view.
   */
  protected ActivityDetalheAgendaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancelarAgenda, ConstraintLayout clAll, ImageView imageAgenda,
      TextView labelHomeAgendaExplica2, ProgressBar pbLoading, TableLayout tableLayout1,
      TableRow tableRow0, TableRow tableRow1, TableRow tableRow10, TableRow tableRow11,
      TableRow tableRow2, TableRow tableRow3, TableRow tableRow4, TableRow tableRow5,
      TableRow tableRow6, TableRow tableRow7, TableRow tableRow8, TableRow tableRow9,
      TextView textView1, TextView textView12, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, Toolbar toolbar, TextView txtAgendaDataNasc,
      TextView txtAgendaEndereco, TextView txtAgendaHorario, TextView txtAgendaOrgao,
      TextView txtAgendaPosto, TextView txtAgendaProtocolo, TextView txtAgendaServico) {
    // The base must receive the component, the root view and the count of observed local fields
    // before the view references are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelarAgenda = btnCancelarAgenda;
    this.clAll = clAll;
    this.imageAgenda = imageAgenda;
    this.labelHomeAgendaExplica2 = labelHomeAgendaExplica2;
    this.pbLoading = pbLoading;
    this.tableLayout1 = tableLayout1;
    this.tableRow0 = tableRow0;
    this.tableRow1 = tableRow1;
    this.tableRow10 = tableRow10;
    this.tableRow11 = tableRow11;
    this.tableRow2 = tableRow2;
    this.tableRow3 = tableRow3;
    this.tableRow4 = tableRow4;
    this.tableRow5 = tableRow5;
    this.tableRow6 = tableRow6;
    this.tableRow7 = tableRow7;
    this.tableRow8 = tableRow8;
    this.tableRow9 = tableRow9;
    this.textView1 = textView1;
    this.textView12 = textView12;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.toolbar = toolbar;
    this.txtAgendaDataNasc = txtAgendaDataNasc;
    this.txtAgendaEndereco = txtAgendaEndereco;
    this.txtAgendaHorario = txtAgendaHorario;
    this.txtAgendaOrgao = txtAgendaOrgao;
    this.txtAgendaPosto = txtAgendaPosto;
    this.txtAgendaProtocolo = txtAgendaProtocolo;
    this.txtAgendaServico = txtAgendaServico;
  }

  /**
   * Uses the default component. When attachToRoot is true, the new tree is added to root; when it
   * is false, root only supplies layout parameters for the inflated root view.
   */
  @NonNull
  public static ActivityDetalheAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetalheAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_detalhe_agenda and returns the binding the base builds for
    // it. The explicit type argument makes that result this abstract type.
    return ViewDataBinding.<ActivityDetalheAgendaBinding>inflateInternal(inflater, R.layout.activity_detalhe_agenda, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the tree stays detached. The caller must place binding.getRoot()
   * into a hierarchy itself, for example by passing it to setContentView.
   */
  @NonNull
  public static ActivityDetalheAgendaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetalheAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, no parent layout parameters are applied to the inflated root
    // view.
    return ViewDataBinding.<ActivityDetalheAgendaBinding>inflateInternal(inflater, R.layout.activity_detalhe_agenda, null, false, component);
  }

  /**
   * Wraps a tree that is already inflated; the view passed in must be the root of a tree inflated
   * from this layout.
   */
  public static ActivityDetalheAgendaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetalheAgendaBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns an untyped binding for the view and this layout id, so the cast
    // narrows it to this type.
    return (ActivityDetalheAgendaBinding)bind(component, view, R.layout.activity_detalhe_agenda);
  }
}
