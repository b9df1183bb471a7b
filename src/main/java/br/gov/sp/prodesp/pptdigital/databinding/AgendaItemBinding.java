/*
 * Exposes the views of the agenda_item layout and holds one AgendarItem whose data the subclass
 * writes into the text views. The item lives in the protected @Bindable field and is read back by
 * getAgendaItem. It is changed only through the abstract setAgendaItem, which lets the subclass
 * schedule the view update. Instances come from the inflate overloads, which end in
 * ViewDataBinding.inflateInternal with agenda_item, or from bind on an already inflated view.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;
import br.gov.sp.prodesp.pptdigital.model.agendamento_mamografia.AgendarItem;

public abstract class AgendaItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtLocal;

  @NonNull
  public final TextView txtService;

  /**
   * Null until setAgendaItem is called; the subclass treats null as clearing the bound text.
   */
  @Bindable
  protected AgendarItem mAgendaItem;

  /**
   * Stores the views located by the subclass; the remaining arguments go unchanged to
   * ViewDataBinding.
   */
  protected AgendaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewArrow, ImageView imgIcon, TextView txtDateTime, TextView txtLocal,
      TextView txtService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewArrow = imageViewArrow;
    this.imgIcon = imgIcon;
    this.txtDateTime = txtDateTime;
    this.txtLocal = txtLocal;
    this.txtService = txtService;
  }

  public abstract void setAgendaItem(@Nullable AgendarItem AgendaItem);

  @Nullable
  public AgendarItem getAgendaItem() {
    return mAgendaItem;
  }

  /**
   * Inflates with the default component, no parent and attachToRoot false.
   */
  @NonNull
  public static AgendaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AgendaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.agenda_item through inflateInternal. Passing a parent with attachToRoot
   * false applies that parent's layout parameters without adding the view to it.
   */
  @NonNull
  @Deprecated
  public static AgendaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AgendaItemBinding>inflateInternal(inflater, R.layout.agenda_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AgendaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AgendaItemBinding>inflateInternal(inflater, R.layout.agenda_item, null, false, component);
  }

  public static AgendaItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from agenda_item.
   */
  @Deprecated
  public static AgendaItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AgendaItemBinding)bind(component, view, R.layout.agenda_item);
  }
}
