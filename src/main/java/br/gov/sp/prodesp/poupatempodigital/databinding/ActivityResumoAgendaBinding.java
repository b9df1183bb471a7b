/*
 * Holds typed references to the four views of the activity_resumo_agenda layout: a button, a list,
 * a progress bar and a toolbar. It also offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Each overload without a component argument fills in
 * the default binding component and delegates to a deprecated overload. That overload passes the
 * layout id to the ViewDataBinding helpers, and the concrete subclass resolves which view goes
 * into which field.
 */
package br.gov.sp.prodesp.poupatempodigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.poupatempodigital.R;

public abstract class ActivityResumoAgendaBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAgendar;

  @NonNull
  public final ListView listResumo;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only subclasses call this, with the views already resolved; each is stored once in a final
   * field, so the references never change for the life of the binding.
   */
  protected ActivityResumoAgendaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAgendar, ListView listResumo, ProgressBar pbLoading, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgendar = btnAgendar;
    this.listResumo = listResumo;
    this.pbLoading = pbLoading;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityResumoAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Keeps the layout id in one place for inflation; with attachToRoot true the inflated tree is
   * added to root, otherwise root only supplies layout parameters and may be null.
   */
  @Deprecated
  @NonNull
  public static ActivityResumoAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResumoAgendaBinding>inflateInternal(inflater, R.layout.activity_resumo_agenda, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResumoAgendaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResumoAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must add it to a
    // hierarchy, for example through setContentView.
    return ViewDataBinding.<ActivityResumoAgendaBinding>inflateInternal(inflater, R.layout.activity_resumo_agenda, null, false, component);
  }

  public static ActivityResumoAgendaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResumoAgendaBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up a binding for a view that already exists instead of inflating a new one; the view
    // is expected to be the root of activity_resumo_agenda.
    return (ActivityResumoAgendaBinding)bind(component, view, R.layout.activity_resumo_agenda);
  }
}
