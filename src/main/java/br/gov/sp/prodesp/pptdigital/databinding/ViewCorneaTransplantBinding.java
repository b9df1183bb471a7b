/*
 * Holds typed references to the views of the view_cornea_transplant layout, so callers can reach
 * them without looking up ids. The layout has four sections: request, receiver, transplant and
 * donor. Each section has a container, a toggle image and a toggle title, and most data shows as a
 * value TextView beside a matching ...Title TextView. The static inflate overloads build a new
 * copy of the layout, while the bind overloads attach to an existing view; both return an instance
 * of a concrete subclass, which fills these fields through the protected constructor. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

/**
 * Declared abstract: the static methods here never construct it directly but get an instance from
 * ViewDataBinding's inflate and bind calls for this layout id.
 */
public abstract class ViewCorneaTransplantBinding extends ViewDataBinding {
  /**
   * Section containers for donor, receiver, request and transplant data. Each pairs by name with
   * an ivToggle... image and a tvToggle...Title text, but nothing in this class links them or
   * shows or hides anything.
   */
  @NonNull
  public final ConstraintLayout clDonorData;

  @NonNull
  public final ConstraintLayout clReceiverData;

  @NonNull
  public final ConstraintLayout clRequestData;

  @NonNull
  public final ConstraintLayout clTransplantData;

  /**
   * Toggle images for the four sections; ivToggleTransplantDonorData belongs to the donor section,
   * whose container is clDonorData.
   */
  @NonNull
  public final ImageView ivToggleReceiverData;

  @NonNull
  public final ImageView ivToggleRequestData;

  @NonNull
  public final ImageView ivToggleTransplantData;

  @NonNull
  public final ImageView ivToggleTransplantDonorData;

  /**
   * Row containers whose names list the fields they group. In the subclass's id map, for example,
   * ll_receiver_rgct_sus takes slot 14, and the RGCT and SUS card title and value views take slots
   * 15 to 18 right after it.
   */
  @NonNull
  public final LinearLayout llDonorMinMaxAge;

  @NonNull
  public final LinearLayout llReceiverBirthCep;

  @NonNull
  public final LinearLayout llReceiverBloodTypeDiagnosis;

  @NonNull
  public final LinearLayout llReceiverCityUf;

  @NonNull
  public final LinearLayout llReceiverCpfGender;

  @NonNull
  public final LinearLayout llReceiverPhone;

  @NonNull
  public final LinearLayout llReceiverRgctSus;

  /**
   * Container inside the request section (slot 4 in the subclass map, right after cl_request_data
   * at 3) that comes before the request status and status date pairs in slots 5 to 8.
   */
  @NonNull
  public final LinearLayout llRequestData;

  /**
   * Value views paired with ...Title label views, such as tvHospital with tvHospitalTitle. Because
   * every one is a TextView, swapping two of them in the constructor still compiles.
   */
  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvHospitalTitle;

  @NonNull
  public final TextView tvMaxAge;

  @NonNull
  public final TextView tvMaxAgeTitle;

  @NonNull
  public final TextView tvMinAge;

  @NonNull
  public final TextView tvMinAgeTitle;

  @NonNull
  public final TextView tvMinEvaluation;

  @NonNull
  public final TextView tvMinEvaluationTitle;

  @NonNull
  public final TextView tvReceiverAddress;

  @NonNull
  public final TextView tvReceiverAddressTitle;

  @NonNull
  public final TextView tvReceiverBirth;

  @NonNull
  public final TextView tvReceiverBirthTitle;

  @NonNull
  public final TextView tvReceiverCep;

  @NonNull
  public final TextView tvReceiverCepTitle;

  @NonNull
  public final TextView tvReceiverCity;

  @NonNull
  public final TextView tvReceiverCityTitle;

  @NonNull
  public final TextView tvReceiverCpf;

  @NonNull
  public final TextView tvReceiverCpfTitle;

  @NonNull
  public final TextView tvReceiverDiagnosis;

  @NonNull
  public final TextView tvReceiverDiagnosisTitle;

  @NonNull
  public final TextView tvReceiverEmail;

  @NonNull
  public final TextView tvReceiverEmailTitle;

  @NonNull
  public final TextView tvReceiverEyeSubscription;

  @NonNull
  public final TextView tvReceiverEyeSubscriptionTitle;

  @NonNull
  public final TextView tvReceiverGender;

  @NonNull
  public final TextView tvReceiverGenderTitle;

  @NonNull
  public final TextView tvReceiverMother;

  @NonNull
  public final TextView tvReceiverMotherTitle;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvReceiverNameTitle;

  /**
   * The layout ids for the two phone views carry an extra underscore (tv_receiver_phone_1), which
   * these field names drop.
   */
  @NonNull
  public final TextView tvReceiverPhone1;

  @NonNull
  public final TextView tvReceiverPhone1Title;

  @NonNull
  public final TextView tvReceiverPhone2;

  @NonNull
  public final TextView tvReceiverPhone2Title;

  @NonNull
  public final TextView tvReceiverSubscribeDate;

  @NonNull
  public final TextView tvReceiverSubscribeDateTitle;

  @NonNull
  public final TextView tvReceiverUf;

  @NonNull
  public final TextView tvReceiverUfTitle;

  /**
   * Status and status date belong to the request section, not the receiver section, going by their
   * slots 5 to 8 in the subclass map.
   */
  @NonNull
  public final TextView tvRequestStatus;

  @NonNull
  public final TextView tvRequestStatusDate;

  @NonNull
  public final TextView tvRequestStatusDateTitle;

  @NonNull
  public final TextView tvRequestStatusTitle;

  @NonNull
  public final TextView tvRgct;

  @NonNull
  public final TextView tvRgctTitle;

  @NonNull
  public final TextView tvSusCard;

  @NonNull
  public final TextView tvSusCardTitle;

  /**
   * Section title texts matching the four toggle images; the donor one is named
   * tvToggleTransplantDonorDataTitle even though its container is clDonorData.
   */
  @NonNull
  public final TextView tvToggleReceiverDataTitle;

  @NonNull
  public final TextView tvToggleRequestDataTitle;

  @NonNull
  public final TextView tvToggleTransplantDataTitle;

  @NonNull
  public final TextView tvToggleTransplantDonorDataTitle;

  @NonNull
  public final TextView tvTransplantTeam;

  @NonNull
  public final TextView tvTransplantTeamTitle;

  /**
   * Only subclasses call this, passing every view already cast to its declared type. Parameters
   * run in alphabetical order of field name, not layout order, so a caller must follow this exact
   * sequence; two views of the same type, such as two TextViews, could be swapped without any
   * compile error. _localFieldCount tells the base class how many observable fields to track.
   */
  protected ViewCorneaTransplantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDonorData, ConstraintLayout clReceiverData,
      ConstraintLayout clRequestData, ConstraintLayout clTransplantData,
      ImageView ivToggleReceiverData, ImageView ivToggleRequestData,
      ImageView ivToggleTransplantData, ImageView ivToggleTransplantDonorData,
      LinearLayout llDonorMinMaxAge, LinearLayout llReceiverBirthCep,
      LinearLayout llReceiverBloodTypeDiagnosis, LinearLayout llReceiverCityUf,
      LinearLayout llReceiverCpfGender, LinearLayout llReceiverPhone,
      LinearLayout llReceiverRgctSus, LinearLayout llRequestData, TextView tvHospital,
      TextView tvHospitalTitle, TextView tvMaxAge, TextView tvMaxAgeTitle, TextView tvMinAge,
      TextView tvMinAgeTitle, TextView tvMinEvaluation, TextView tvMinEvaluationTitle,
      TextView tvReceiverAddress, TextView tvReceiverAddressTitle, TextView tvReceiverBirth,
      TextView tvReceiverBirthTitle, TextView tvReceiverCep, TextView tvReceiverCepTitle,
      TextView tvReceiverCity, TextView tvReceiverCityTitle, TextView tvReceiverCpf,
      TextView tvReceiverCpfTitle, TextView tvReceiverDiagnosis, TextView tvReceiverDiagnosisTitle,
      TextView tvReceiverEmail, TextView tvReceiverEmailTitle, TextView tvReceiverEyeSubscription,
      TextView tvReceiverEyeSubscriptionTitle, TextView tvReceiverGender,
      TextView tvReceiverGenderTitle, TextView tvReceiverMother, TextView tvReceiverMotherTitle,
      TextView tvReceiverName, TextView tvReceiverNameTitle, TextView tvReceiverPhone1,
      TextView tvReceiverPhone1Title, TextView tvReceiverPhone2, TextView tvReceiverPhone2Title,
      TextView tvReceiverSubscribeDate, TextView tvReceiverSubscribeDateTitle, TextView tvReceiverUf,
      TextView tvReceiverUfTitle, TextView tvRequestStatus, TextView tvRequestStatusDate,
      TextView tvRequestStatusDateTitle, TextView tvRequestStatusTitle, TextView tvRgct,
      TextView tvRgctTitle, TextView tvSusCard, TextView tvSusCardTitle,
      TextView tvToggleReceiverDataTitle, TextView tvToggleRequestDataTitle,
      TextView tvToggleTransplantDataTitle, TextView tvToggleTransplantDonorDataTitle,
      TextView tvTransplantTeam, TextView tvTransplantTeamTitle) {
    // The base class gets the component, root and field count before any field is set; Java
    // requires the super call first, and each final field is assigned exactly once below.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDonorData = clDonorData;
    this.clReceiverData = clReceiverData;
    this.clRequestData = clRequestData;
    this.clTransplantData = clTransplantData;
    this.ivToggleReceiverData = ivToggleReceiverData;
    this.ivToggleRequestData = ivToggleRequestData;
    this.ivToggleTransplantData = ivToggleTransplantData;
    this.ivToggleTransplantDonorData = ivToggleTransplantDonorData;
    this.llDonorMinMaxAge = llDonorMinMaxAge;
    this.llReceiverBirthCep = llReceiverBirthCep;
    this.llReceiverBloodTypeDiagnosis = llReceiverBloodTypeDiagnosis;
    this.llReceiverCityUf = llReceiverCityUf;
    this.llReceiverCpfGender = llReceiverCpfGender;
    this.llReceiverPhone = llReceiverPhone;
    this.llReceiverRgctSus = llReceiverRgctSus;
    this.llRequestData = llRequestData;
    this.tvHospital = tvHospital;
    this.tvHospitalTitle = tvHospitalTitle;
    this.tvMaxAge = tvMaxAge;
    this.tvMaxAgeTitle = tvMaxAgeTitle;
    this.tvMinAge = tvMinAge;
    this.tvMinAgeTitle = tvMinAgeTitle;
    this.tvMinEvaluation = tvMinEvaluation;
    this.tvMinEvaluationTitle = tvMinEvaluationTitle;
    this.tvReceiverAddress = tvReceiverAddress;
    this.tvReceiverAddressTitle = tvReceiverAddressTitle;
    this.tvReceiverBirth = tvReceiverBirth;
    this.tvReceiverBirthTitle = tvReceiverBirthTitle;
    this.tvReceiverCep = tvReceiverCep;
    this.tvReceiverCepTitle = tvReceiverCepTitle;
    this.tvReceiverCity = tvReceiverCity;
    this.tvReceiverCityTitle = tvReceiverCityTitle;
    this.tvReceiverCpf = tvReceiverCpf;
    this.tvReceiverCpfTitle = tvReceiverCpfTitle;
    this.tvReceiverDiagnosis = tvReceiverDiagnosis;
    this.tvReceiverDiagnosisTitle = tvReceiverDiagnosisTitle;
    this.tvReceiverEmail = tvReceiverEmail;
    this.tvReceiverEmailTitle = tvReceiverEmailTitle;
    this.tvReceiverEyeSubscription = tvReceiverEyeSubscription;
    this.tvReceiverEyeSubscriptionTitle = tvReceiverEyeSubscriptionTitle;
    this.tvReceiverGender = tvReceiverGender;
    this.tvReceiverGenderTitle = tvReceiverGenderTitle;
    this.tvReceiverMother = tvReceiverMother;
    this.tvReceiverMotherTitle = tvReceiverMotherTitle;
    this.tvReceiverName = tvReceiverName;
    this.tvReceiverNameTitle = tvReceiverNameTitle;
    this.tvReceiverPhone1 = tvReceiverPhone1;
    this.tvReceiverPhone1Title = tvReceiverPhone1Title;
    this.tvReceiverPhone2 = tvReceiverPhone2;
    this.tvReceiverPhone2Title = tvReceiverPhone2Title;
    this.tvReceiverSubscribeDate = tvReceiverSubscribeDate;
    this.tvReceiverSubscribeDateTitle = tvReceiverSubscribeDateTitle;
    this.tvReceiverUf = tvReceiverUf;
    this.tvReceiverUfTitle = tvReceiverUfTitle;
    this.tvRequestStatus = tvRequestStatus;
    this.tvRequestStatusDate = tvRequestStatusDate;
    this.tvRequestStatusDateTitle = tvRequestStatusDateTitle;
    this.tvRequestStatusTitle = tvRequestStatusTitle;
    this.tvRgct = tvRgct;
    this.tvRgctTitle = tvRgctTitle;
    this.tvSusCard = tvSusCard;
    this.tvSusCardTitle = tvSusCardTitle;
    this.tvToggleReceiverDataTitle = tvToggleReceiverDataTitle;
    this.tvToggleRequestDataTitle = tvToggleRequestDataTitle;
    this.tvToggleTransplantDataTitle = tvToggleTransplantDataTitle;
    this.tvToggleTransplantDonorDataTitle = tvToggleTransplantDonorDataTitle;
    this.tvTransplantTeam = tvTransplantTeam;
    this.tvTransplantTeamTitle = tvTransplantTeamTitle;
  }

  /**
   * Inflates a new copy of the layout with DataBindingUtil's default component; attachToRoot
   * decides whether the new views are added to root.
   */
  @NonNull
  public static ViewCorneaTransplantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.view_cornea_transplant through ViewDataBinding.inflateInternal. When
   * attachToRoot is false, root (if given) only supplies layout parameters, and the caller must
   * add the returned root view itself.
   */
  @NonNull
  @Deprecated
  public static ViewCorneaTransplantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCorneaTransplantBinding>inflateInternal(inflater, R.layout.view_cornea_transplant, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is never attached anywhere and the root element's
   * layout parameters have no parent to resolve against.
   */
  @NonNull
  public static ViewCorneaTransplantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCorneaTransplantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives the same detached result as the one-argument overload, but with
    // the caller's component.
    return ViewDataBinding.<ViewCorneaTransplantBinding>inflateInternal(inflater, R.layout.view_cornea_transplant, null, false, component);
  }

  /**
   * Attaches to a view tree already inflated from this layout, using the default component;
   * nothing is inflated here.
   */
  public static ViewCorneaTransplantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCorneaTransplantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind call returns a binding for view_cornea_transplant, so view
    // must be the root of that layout.
    return (ViewCorneaTransplantBinding)bind(component, view, R.layout.view_cornea_transplant);
  }
}
