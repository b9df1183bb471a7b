/*
 * Connects the activity_schedule_details layout to Java code. It keeps typed references to the
 * layout's views and three bindable values: a ScheduleItem and two click listeners. Static
 * factories inflate or bind that layout resource. The setters are abstract, so a concrete subclass
 * decides how a stored value reaches the views, and the getters here only return the protected
 * fields that subclass writes. Callers get an instance from inflate or bind and then call the
 * setters; the views change on the next binding pass that ViewDataBinding schedules.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;
import br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleItem;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

/**
 * The constructor assigns each public view field exactly once, and the field is final. A reference
 * read from an instance therefore stays the same for that instance's whole life.
 */
public abstract class ActivityScheduleDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final MaterialButton btnCalendar;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgProdutoIIRGD;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtDateTimeHint;

  @NonNull
  public final TextView txtDateTimeLabel;

  @NonNull
  public final TextView txtFamiliares;

  @NonNull
  public final TextView txtFamiliaresLabel;

  @NonNull
  public final TextView txtInfoSchedule;

  @NonNull
  public final TextView txtLocal;

  @NonNull
  public final TextView txtLocalLabel;

  @NonNull
  public final TextView txtNome;

  @NonNull
  public final TextView txtNomeLabel;

  @NonNull
  public final TextView txtProtocol;

  @NonNull
  public final TextView txtProtocolLabel;

  @NonNull
  public final TextView txtScheduleDetails;

  @NonNull
  public final TextView txtService;

  @NonNull
  public final TextView txtServiceLabel;

  @NonNull
  public final TextView txtSituation;

  @NonNull
  public final TextView txtSituationLabel;

  /**
   * Holds the item whose values fill the detail texts. Only the subclass's setScheduleItem writes
   * it, and it stays null until a caller sets one.
   */
  @Bindable
  protected ScheduleItem mScheduleItem;

  /**
   * Listener for the calendar button, null until set. A null value leaves the button with no click
   * listener once the bindings run.
   */
  @Bindable
  protected View.OnClickListener mAddCalendar;

  /**
   * Listener for the cancel button, with the same null rule as the calendar listener.
   */
  @Bindable
  protected View.OnClickListener mCancel;

  /**
   * The subclass passes the views already cast, in the same order as the field declarations, and
   * they are stored unchanged. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityScheduleDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, MaterialButton btnCalendar, MaterialButton btnCancel,
      BottomNavigationView btvRodape, ConstraintLayout clInfo, ImageView imageView2,
      ImageView imgProdutoIIRGD, ImageView ivLogo, ProgressBar progress, Toolbar toolbar,
      TextView txtDateTime, TextView txtDateTimeHint, TextView txtDateTimeLabel,
      TextView txtFamiliares, TextView txtFamiliaresLabel, TextView txtInfoSchedule,
      TextView txtLocal, TextView txtLocalLabel, TextView txtNome, TextView txtNomeLabel,
      TextView txtProtocol, TextView txtProtocolLabel, TextView txtScheduleDetails,
      TextView txtService, TextView txtServiceLabel, TextView txtSituation,
      TextView txtSituationLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btnCalendar = btnCalendar;
    this.btnCancel = btnCancel;
    this.btvRodape = btvRodape;
    this.clInfo = clInfo;
    this.imageView2 = imageView2;
    this.imgProdutoIIRGD = imgProdutoIIRGD;
    this.ivLogo = ivLogo;
    this.progress = progress;
    this.toolbar = toolbar;
    this.txtDateTime = txtDateTime;
    this.txtDateTimeHint = txtDateTimeHint;
    this.txtDateTimeLabel = txtDateTimeLabel;
    this.txtFamiliares = txtFamiliares;
    this.txtFamiliaresLabel = txtFamiliaresLabel;
    this.txtInfoSchedule = txtInfoSchedule;
    this.txtLocal = txtLocal;
    this.txtLocalLabel = txtLocalLabel;
    this.txtNome = txtNome;
    this.txtNomeLabel = txtNomeLabel;
    this.txtProtocol = txtProtocol;
    this.txtProtocolLabel = txtProtocolLabel;
    this.txtScheduleDetails = txtScheduleDetails;
    this.txtService = txtService;
    this.txtServiceLabel = txtServiceLabel;
    this.txtSituation = txtSituation;
    this.txtSituationLabel = txtSituationLabel;
  }

  /**
   * Abstract so the concrete binding can mark this value dirty and schedule a rebind. The getter
   * below only returns what that setter stored.
   */
  public abstract void setScheduleItem(@Nullable ScheduleItem scheduleItem);

  @Nullable
  public ScheduleItem getScheduleItem() {
    return mScheduleItem;
  }

  public abstract void setAddCalendar(@Nullable View.OnClickListener addCalendar);

  @Nullable
  public View.OnClickListener getAddCalendar() {
    return mAddCalendar;
  }

  public abstract void setCancel(@Nullable View.OnClickListener cancel);

  @Nullable
  public View.OnClickListener getCancel() {
    return mCancel;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated root is added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends either here or in the parentless overload below. inflateInternal
   * inflates activity_schedule_details and returns the binding that matches it.
   */
  @NonNull
  @Deprecated
  public static ActivityScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScheduleDetailsBinding>inflateInternal(inflater, R.layout.activity_schedule_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root view
   * itself.
   */
  @NonNull
  public static ActivityScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScheduleDetailsBinding>inflateInternal(inflater, R.layout.activity_schedule_details, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityScheduleDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScheduleDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind finds the binding for the view by layout id. The cast only holds if the
    // view came from activity_schedule_details.
    return (ActivityScheduleDetailsBinding)bind(component, view, R.layout.activity_schedule_details);
  }
}
