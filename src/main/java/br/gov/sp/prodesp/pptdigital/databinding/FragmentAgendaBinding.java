/*
 * Defines the binding base type for the fragment_agenda layout. It exposes each widget with an id
 * as a public final field and holds two bindable click-listener variables whose setters are left
 * to a concrete subclass. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_agenda, and the
 * result is cast to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A caller inflates or binds once, then sets the listeners;
 * the getters only read back what the setters stored.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

public abstract class FragmentAgendaBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDesc;

  @NonNull
  public final ConstraintLayout clDescAgenda;

  @NonNull
  public final ConstraintLayout clRowServPubItem;

  @NonNull
  public final ConstraintLayout clRowServPubItemAgenda;

  @NonNull
  public final CardView cvAgenda;

  @NonNull
  public final CardView cvConsulta;

  @NonNull
  public final EditText edtBuscar;

  @NonNull
  public final ImageView ivEntrar;

  @NonNull
  public final ImageView ivEntrarAgenda;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconAgenda;

  @NonNull
  public final ImageView ivLupa;

  @NonNull
  public final ConstraintLayout lnlBusca;

  @NonNull
  public final ConstraintLayout mainlyConstraint;

  @NonNull
  public final TextView tvDescricao;

  @NonNull
  public final TextView tvDescricaoAgenda;

  @NonNull
  public final TextView tvOla;

  @NonNull
  public final TextView txtBadgeNovo;

  @NonNull
  public final TextView txtBadgeNovoAgenda;

  /**
   * Holds the listener last passed to setNewScheduleClick. It is null until that setter runs, and
   * it may be set to null on purpose.
   */
  @Bindable
  protected View.OnClickListener mNewScheduleClick;

  /**
   * Holds the listener last passed to setGetScheduleClick, with the same null rules as
   * mNewScheduleClick.
   */
  @Bindable
  protected View.OnClickListener mGetScheduleClick;

  /**
   * The view parameters come in alphabetical order of field name, not in layout order. The
   * subclass passes them positionally from its bindings array, so adding or reordering a parameter
   * means changing that cast list to match.
   */
  protected FragmentAgendaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDesc, ConstraintLayout clDescAgenda, ConstraintLayout clRowServPubItem,
      ConstraintLayout clRowServPubItemAgenda, CardView cvAgenda, CardView cvConsulta,
      EditText edtBuscar, ImageView ivEntrar, ImageView ivEntrarAgenda, ImageView ivIcon,
      ImageView ivIconAgenda, ImageView ivLupa, ConstraintLayout lnlBusca,
      ConstraintLayout mainlyConstraint, TextView tvDescricao, TextView tvDescricaoAgenda,
      TextView tvOla, TextView txtBadgeNovo, TextView txtBadgeNovoAgenda) {
    // _localFieldCount is the number of observable fields the binding tracks. The concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDesc = clDesc;
    this.clDescAgenda = clDescAgenda;
    this.clRowServPubItem = clRowServPubItem;
    this.clRowServPubItemAgenda = clRowServPubItemAgenda;
    this.cvAgenda = cvAgenda;
    this.cvConsulta = cvConsulta;
    this.edtBuscar = edtBuscar;
    this.ivEntrar = ivEntrar;
    this.ivEntrarAgenda = ivEntrarAgenda;
    this.ivIcon = ivIcon;
    this.ivIconAgenda = ivIconAgenda;
    this.ivLupa = ivLupa;
    this.lnlBusca = lnlBusca;
    this.mainlyConstraint = mainlyConstraint;
    this.tvDescricao = tvDescricao;
    this.tvDescricaoAgenda = tvDescricaoAgenda;
    this.tvOla = tvOla;
    this.txtBadgeNovo = txtBadgeNovo;
    this.txtBadgeNovoAgenda = txtBadgeNovoAgenda;
  }

  /**
   * The implementation must store the value in mNewScheduleClick for getNewScheduleClick to see
   * it.
   */
  public abstract void setNewScheduleClick(@Nullable View.OnClickListener newScheduleClick);

  /**
   * Returns the stored reference as it stands, so it returns null before any setter call.
   */
  @Nullable
  public View.OnClickListener getNewScheduleClick() {
    return mNewScheduleClick;
  }

  public abstract void setGetScheduleClick(@Nullable View.OnClickListener getScheduleClick);

  @Nullable
  public View.OnClickListener getGetScheduleClick() {
    return mGetScheduleClick;
  }

  /**
   * Follows the usual LayoutInflater rules: root supplies the layout params, and the inflated tree
   * is added to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} for auto injection.
   */
  @Deprecated
  @NonNull
  public static FragmentAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because inflateInternal picks the binding class that belongs to
    // R.layout.fragment_agenda.
    return (FragmentAgendaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_agenda, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the XML root's layout params are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentAgendaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} for auto injection.
   */
  @Deprecated
  @NonNull
  public static FragmentAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAgendaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_agenda, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated from fragment_agenda instead of creating a new one.
   */
  public static FragmentAgendaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} for auto
   * injection.
   */
  @Deprecated
  public static FragmentAgendaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library check that the view matches this binding and choose the right
    // binding class.
    return (FragmentAgendaBinding)bind(component, view, br.gov.sp.prodesp.pptdigital.R.layout.fragment_agenda);
  }
}
