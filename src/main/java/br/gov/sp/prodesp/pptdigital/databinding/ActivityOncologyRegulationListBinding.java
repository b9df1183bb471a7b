/*
 * Exposes typed, non-null references to the views of the activity_oncology_regulation_list layout.
 * It also holds two bindable variables: a click listener for opening a map and a
 * RegulationOncology record. A subclass supplies the view objects through the protected
 * constructor and implements the two abstract setters, which are the only way to change the
 * variables; the getters just return what was last stored. The static inflate and bind methods are
 * the entry points: each either inflates the layout by its resource id or wraps a view already
 * inflated from it. The overloads without a component argument pass DataBindingUtil's default
 * component.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;
import br.gov.sp.prodesp.pptdigital.model.saude.oncology.RegulationOncology;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Abstract with a protected constructor, so callers get instances from the static inflate and bind
 * methods rather than by constructing one.
 */
public abstract class ActivityOncologyRegulationListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final ConstraintLayout constraintPacientData;

  @NonNull
  public final ConstraintLayout constraintRequestData;

  /**
   * Container for the appointment details; the subclass shows it only when the bound record
   * reports it is scheduled.
   */
  @NonNull
  public final ConstraintLayout constraintScheduleData;

  @NonNull
  public final NestedScrollView content;

  /**
   * Typed as a plain View because it only serves as a separator line, so no widget methods are
   * available on it.
   */
  @NonNull
  public final View dividerPacientData;

  @NonNull
  public final View dividerRequestData;

  @NonNull
  public final View dividerSchedule;

  /**
   * The subclass gives this image the map click listener and hides it when the record has no
   * address to show.
   */
  @NonNull
  public final ImageView imgRoute;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txProtocolLabel;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAddressLabel;

  @NonNull
  public final TextView txtAppointmentType;

  @NonNull
  public final TextView txtAppointmentTypeLabel;

  @NonNull
  public final TextView txtBirthDate;

  @NonNull
  public final TextView txtBirthDateLabel;

  @NonNull
  public final TextView txtCNS;

  @NonNull
  public final TextView txtCNSLabel;

  @NonNull
  public final TextView txtCPF;

  @NonNull
  public final TextView txtCPFLabel;

  @NonNull
  public final TextView txtDateTimeAppointment;

  @NonNull
  public final TextView txtDateTimeAppointmentLabel;

  /**
   * Shares the map click listener and the address-driven visibility with imgRoute.
   */
  @NonNull
  public final TextView txtHowTogetThere;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNameLabel;

  @NonNull
  public final TextView txtPacientData;

  @NonNull
  public final TextView txtProtocol;

  @NonNull
  public final TextView txtRequestData;

  @NonNull
  public final TextView txtRequestDataLabel;

  @NonNull
  public final TextView txtRequestDataTitle;

  @NonNull
  public final TextView txtRequestingUnit;

  @NonNull
  public final TextView txtRequestingUnitLabel;

  @NonNull
  public final TextView txtSchedule;

  @NonNull
  public final TextView txtSpecialty;

  @NonNull
  public final TextView txtSpecialtyLabel;

  @NonNull
  public final TextView txtSpecialtySchedule;

  @NonNull
  public final TextView txtSpecialtyScheduleLabel;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUnity;

  @NonNull
  public final TextView txtUnityLabel;

  /**
   * Last value passed to setOpenMap, or null; protected so the subclass setter can write it
   * directly before scheduling a rebind.
   */
  @Bindable
  protected View.OnClickListener mOpenMap;

  /**
   * Last record passed to setRegulationOncology, or null if none has been set yet.
   */
  @Bindable
  protected RegulationOncology mRegulationOncology;

  /**
   * Takes every view in a fixed parameter order. Many arguments share the TextView type, so a
   * swapped argument would still compile but point a field at the wrong view.
   */
  protected ActivityOncologyRegulationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, BottomNavigationView btvRodape,
      ConstraintLayout constraintPacientData, ConstraintLayout constraintRequestData,
      ConstraintLayout constraintScheduleData, NestedScrollView content, View dividerPacientData,
      View dividerRequestData, View dividerSchedule, ImageView imgRoute, ImageView ivLogo,
      ProgressBar loading, Toolbar toolbar, TextView txProtocolLabel, TextView txtAddress,
      TextView txtAddressLabel, TextView txtAppointmentType, TextView txtAppointmentTypeLabel,
      TextView txtBirthDate, TextView txtBirthDateLabel, TextView txtCNS, TextView txtCNSLabel,
      TextView txtCPF, TextView txtCPFLabel, TextView txtDateTimeAppointment,
      TextView txtDateTimeAppointmentLabel, TextView txtHowTogetThere, TextView txtName,
      TextView txtNameLabel, TextView txtPacientData, TextView txtProtocol, TextView txtRequestData,
      TextView txtRequestDataLabel, TextView txtRequestDataTitle, TextView txtRequestingUnit,
      TextView txtRequestingUnitLabel, TextView txtSchedule, TextView txtSpecialty,
      TextView txtSpecialtyLabel, TextView txtSpecialtySchedule, TextView txtSpecialtyScheduleLabel,
      TextView txtTitle, TextView txtUnity, TextView txtUnityLabel) {
    // _localFieldCount tells the base class how many observable fields this binding tracks for
    // change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btvRodape = btvRodape;
    this.constraintPacientData = constraintPacientData;
    this.constraintRequestData = constraintRequestData;
    this.constraintScheduleData = constraintScheduleData;
    this.content = content;
    this.dividerPacientData = dividerPacientData;
    this.dividerRequestData = dividerRequestData;
    this.dividerSchedule = dividerSchedule;
    this.imgRoute = imgRoute;
    this.ivLogo = ivLogo;
    this.loading = loading;
    this.toolbar = toolbar;
    this.txProtocolLabel = txProtocolLabel;
    this.txtAddress = txtAddress;
    this.txtAddressLabel = txtAddressLabel;
    this.txtAppointmentType = txtAppointmentType;
    this.txtAppointmentTypeLabel = txtAppointmentTypeLabel;
    this.txtBirthDate = txtBirthDate;
    this.txtBirthDateLabel = txtBirthDateLabel;
    this.txtCNS = txtCNS;
    this.txtCNSLabel = txtCNSLabel;
    this.txtCPF = txtCPF;
    this.txtCPFLabel = txtCPFLabel;
    this.txtDateTimeAppointment = txtDateTimeAppointment;
    this.txtDateTimeAppointmentLabel = txtDateTimeAppointmentLabel;
    this.txtHowTogetThere = txtHowTogetThere;
    this.txtName = txtName;
    this.txtNameLabel = txtNameLabel;
    this.txtPacientData = txtPacientData;
    this.txtProtocol = txtProtocol;
    this.txtRequestData = txtRequestData;
    this.txtRequestDataLabel = txtRequestDataLabel;
    this.txtRequestDataTitle = txtRequestDataTitle;
    this.txtRequestingUnit = txtRequestingUnit;
    this.txtRequestingUnitLabel = txtRequestingUnitLabel;
    this.txtSchedule = txtSchedule;
    this.txtSpecialty = txtSpecialty;
    this.txtSpecialtyLabel = txtSpecialtyLabel;
    this.txtSpecialtySchedule = txtSpecialtySchedule;
    this.txtSpecialtyScheduleLabel = txtSpecialtyScheduleLabel;
    this.txtTitle = txtTitle;
    this.txtUnity = txtUnity;
    this.txtUnityLabel = txtUnityLabel;
  }

  /**
   * Implementations store the listener and schedule a rebind rather than touching the views at
   * once; null is accepted.
   */
  public abstract void setOpenMap(@Nullable View.OnClickListener OpenMap);

  @Nullable
  public View.OnClickListener getOpenMap() {
    return mOpenMap;
  }

  /**
   * Implementations store the record and schedule a rebind; null is accepted and clears the bound
   * texts.
   */
  public abstract void setRegulationOncology(@Nullable RegulationOncology RegulationOncology);

  @Nullable
  public RegulationOncology getRegulationOncology() {
    return mRegulationOncology;
  }

  @NonNull
  public static ActivityOncologyRegulationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOncologyRegulationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOncologyRegulationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the layout resource id, so the layout file name and this class must
    // stay in step.
    return ViewDataBinding.<ActivityOncologyRegulationListBinding>inflateInternal(inflater, R.layout.activity_oncology_regulation_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOncologyRegulationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOncologyRegulationListBinding>inflateInternal(inflater, R.layout.activity_oncology_regulation_list, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityOncologyRegulationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOncologyRegulationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding chosen by the layout id, so the cast holds only for
    // this layout.
    return (ActivityOncologyRegulationListBinding)bind(component, view, R.layout.activity_oncology_regulation_list);
  }
}
