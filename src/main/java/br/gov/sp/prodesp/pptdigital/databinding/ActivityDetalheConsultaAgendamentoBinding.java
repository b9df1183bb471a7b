/*
 * Declares the binding for the appointment-detail layout. It holds final, non-null references to
 * 33 views and four bindable values: an AgendarItem and three click listeners. The setters are
 * abstract, and ActivityDetalheConsultaAgendamentoBindingImpl turns them into view updates; the
 * getters return the stored field. Static inflate and bind methods create a binding for
 * R.layout.activity_detalhe_consulta_agendamento or attach one to a view. Each overload without a
 * component delegates to one that takes DataBindingUtil's default component.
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

import br.gov.sp.prodesp.pptdigital.R;
import br.gov.sp.prodesp.pptdigital.model.agendamento_mamografia.AgendarItem;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Every view field is final and set once in the constructor, so the references stay the same for
 * the binding's whole lifetime.
 */
public abstract class ActivityDetalheConsultaAgendamentoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final MaterialButton btnCalendar;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnComoChegar;

  @NonNull
  public final AppCompatButton btnVoltar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final MaterialCardView cvProtocolo;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgProdutoIIRGD;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNumero;

  @NonNull
  public final TextView tvTitulo;

  @NonNull
  public final TextView txtComparecer;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtDateTimeHint;

  @NonNull
  public final TextView txtDateTimeLabel;

  @NonNull
  public final TextView txtInfoSchedule1;

  @NonNull
  public final TextView txtInfoSchedule2;

  @NonNull
  public final TextView txtInfoSchedule3;

  @NonNull
  public final TextView txtInfoSchedule4;

  @NonNull
  public final TextView txtLocal;

  @NonNull
  public final TextView txtLocalLabel;

  @NonNull
  public final TextView txtNome;

  @NonNull
  public final TextView txtNomeLabel;

  @NonNull
  public final TextView txtScheduleDetails;

  @NonNull
  public final TextView txtService;

  @NonNull
  public final TextView txtServiceLabel;

  @NonNull
  public final TextView txtTempo;

  @NonNull
  public final TextView txtTempoLabel;

  /**
   * The four bindable fields are written by the subclass setters and read back by the getters
   * below; any of them may be null.
   */
  @Bindable
  protected AgendarItem mAgendarItem;

  @Bindable
  protected View.OnClickListener mComoChegar;

  @Bindable
  protected View.OnClickListener mAddCalendar;

  @Bindable
  protected View.OnClickListener mCancel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * binding can track. The views must arrive in this exact order. Many parameters share a type,
   * for example the TextViews, so a swapped pair compiles and binds the wrong view.
   */
  protected ActivityDetalheConsultaAgendamentoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, MaterialButton btnCalendar,
      MaterialButton btnCancel, MaterialButton btnComoChegar, AppCompatButton btnVoltar,
      BottomNavigationView btvRodape, ConstraintLayout clInfo, MaterialCardView cvProtocolo,
      ImageView imageView2, ImageView imgLogo, ImageView imgProdutoIIRGD, ImageView ivLogo,
      ProgressBar progress, Toolbar toolbar, TextView tvNumero, TextView tvTitulo,
      TextView txtComparecer, TextView txtDateTime, TextView txtDateTimeHint,
      TextView txtDateTimeLabel, TextView txtInfoSchedule1, TextView txtInfoSchedule2,
      TextView txtInfoSchedule3, TextView txtInfoSchedule4, TextView txtLocal,
      TextView txtLocalLabel, TextView txtNome, TextView txtNomeLabel, TextView txtScheduleDetails,
      TextView txtService, TextView txtServiceLabel, TextView txtTempo, TextView txtTempoLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnCalendar = btnCalendar;
    this.btnCancel = btnCancel;
    this.btnComoChegar = btnComoChegar;
    this.btnVoltar = btnVoltar;
    this.btvRodape = btvRodape;
    this.clInfo = clInfo;
    this.cvProtocolo = cvProtocolo;
    this.imageView2 = imageView2;
    this.imgLogo = imgLogo;
    this.imgProdutoIIRGD = imgProdutoIIRGD;
    this.ivLogo = ivLogo;
    this.progress = progress;
    this.toolbar = toolbar;
    this.tvNumero = tvNumero;
    this.tvTitulo = tvTitulo;
    this.txtComparecer = txtComparecer;
    this.txtDateTime = txtDateTime;
    this.txtDateTimeHint = txtDateTimeHint;
    this.txtDateTimeLabel = txtDateTimeLabel;
    this.txtInfoSchedule1 = txtInfoSchedule1;
    this.txtInfoSchedule2 = txtInfoSchedule2;
    this.txtInfoSchedule3 = txtInfoSchedule3;
    this.txtInfoSchedule4 = txtInfoSchedule4;
    this.txtLocal = txtLocal;
    this.txtLocalLabel = txtLocalLabel;
    this.txtNome = txtNome;
    this.txtNomeLabel = txtNomeLabel;
    this.txtScheduleDetails = txtScheduleDetails;
    this.txtService = txtService;
    this.txtServiceLabel = txtServiceLabel;
    this.txtTempo = txtTempo;
    this.txtTempoLabel = txtTempoLabel;
  }

  /**
   * The subclass decides which views depend on the item and when they refresh; null is allowed.
   */
  public abstract void setAgendarItem(@Nullable AgendarItem agendarItem);

  /**
   * Returns the last value stored by the subclass setter, or null before any call.
   */
  @Nullable
  public AgendarItem getAgendarItem() {
    return mAgendarItem;
  }

  /**
   * Implemented by the subclass, which decides which view receives this listener.
   */
  public abstract void setComoChegar(@Nullable View.OnClickListener comoChegar);

  @Nullable
  public View.OnClickListener getComoChegar() {
    return mComoChegar;
  }

  /**
   * Same contract as setComoChegar, for the addCalendar listener.
   */
  public abstract void setAddCalendar(@Nullable View.OnClickListener addCalendar);

  @Nullable
  public View.OnClickListener getAddCalendar() {
    return mAddCalendar;
  }

  /**
   * Same contract as setComoChegar, for the cancel listener.
   */
  public abstract void setCancel(@Nullable View.OnClickListener cancel);

  @Nullable
  public View.OnClickListener getCancel() {
    return mCancel;
  }

  /**
   * Uses the default component. As with LayoutInflater, attachToRoot true adds the new layout to
   * root, and root may be null only when attachToRoot is false.
   */
  @NonNull
  public static ActivityDetalheConsultaAgendamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout by its resource id and returns the binding typed through the generic
   * argument.
   */
  @NonNull
  @Deprecated
  public static ActivityDetalheConsultaAgendamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetalheConsultaAgendamentoBinding>inflateInternal(inflater, R.layout.activity_detalhe_consulta_agendamento, root, attachToRoot, component);
  }

  /**
   * Parentless form: delegates with a null root and attachToRoot false, so no parent layout
   * parameters apply to the inflated root.
   */
  @NonNull
  public static ActivityDetalheConsultaAgendamentoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityDetalheConsultaAgendamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDetalheConsultaAgendamentoBinding>inflateInternal(inflater, R.layout.activity_detalhe_consulta_agendamento, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static ActivityDetalheConsultaAgendamentoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetalheConsultaAgendamentoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is looked up against R.layout.activity_detalhe_consulta_agendamento and the result
    // is cast to this type, so the view must come from that layout.
    return (ActivityDetalheConsultaAgendamentoBinding)bind(component, view, R.layout.activity_detalhe_consulta_agendamento);
  }
}
