/*
 * Gives typed, final references to the views that have ids in the view_kidney_transplant layout,
 * so callers can read and fill them directly instead of looking each one up. Instances come only
 * from the static inflate and bind methods. These hand the layout resource to ViewDataBinding and
 * return its result cast to this type. The protected constructor receives every view already
 * located and only stores it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 * Fields are grouped by widget type and then sorted alphabetically, the same order as the
 * constructor parameters.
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
 * Abstract because it holds no binding logic of its own: a subclass supplies the views and
 * implements the abstract ViewDataBinding methods, such as executeBindings.
 */
public abstract class ViewKidneyTransplantBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned once in the constructor, so the non-null promise holds only
   * if the subclass passes a real view for every parameter; callers then dereference fields
   * without checks.
   */
  @NonNull
  public final ConstraintLayout clReceiverData;

  /**
   * One of three ConstraintLayout containers; each shares its section name with an ImageView and a
   * title TextView declared further down.
   */
  @NonNull
  public final ConstraintLayout clRequestData;

  @NonNull
  public final ConstraintLayout clTransplantData;

  /**
   * This class attaches no listeners to the three ImageView fields and never changes their state;
   * it only exposes them.
   */
  @NonNull
  public final ImageView ivToggleReceiverData;

  @NonNull
  public final ImageView ivToggleRequestData;

  @NonNull
  public final ImageView ivToggleTransplantData;

  /**
   * The LinearLayout fields wrap rows of views, so setting the visibility of one of them changes
   * its whole row without touching each TextView inside.
   */
  @NonNull
  public final LinearLayout llHla;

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

  @NonNull
  public final LinearLayout llRequestData;

  /**
   * Most TextViews come in pairs: a value view and a view with the same name plus Title. Both are
   * exposed, so a caller can change either the caption or the value.
   */
  @NonNull
  public final TextView tvDialisysCenter;

  @NonNull
  public final TextView tvDialisysCenterTitle;

  @NonNull
  public final TextView tvHlaA;

  @NonNull
  public final TextView tvHlaATitle;

  @NonNull
  public final TextView tvHlaB;

  @NonNull
  public final TextView tvHlaBTitle;

  @NonNull
  public final TextView tvHlaDr;

  @NonNull
  public final TextView tvHlaDrTitle;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvHospitalTitle;

  @NonNull
  public final TextView tvPanel;

  @NonNull
  public final TextView tvPanelDate;

  @NonNull
  public final TextView tvPanelDateTitle;

  @NonNull
  public final TextView tvPanelTitle;

  @NonNull
  public final TextView tvReceiverAddress;

  @NonNull
  public final TextView tvReceiverAddressTitle;

  @NonNull
  public final TextView tvReceiverBirth;

  @NonNull
  public final TextView tvReceiverBirthTitle;

  @NonNull
  public final TextView tvReceiverBloodType;

  @NonNull
  public final TextView tvReceiverBloodTypeTitle;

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
  public final TextView tvReceiverGender;

  @NonNull
  public final TextView tvReceiverGenderTitle;

  /**
   * Unlike its neighbours, this title has no matching value view; the HLA values go in tvHlaA,
   * tvHlaB and tvHlaDr, which sit under llHla.
   */
  @NonNull
  public final TextView tvReceiverHlaTitle;

  @NonNull
  public final TextView tvReceiverMother;

  @NonNull
  public final TextView tvReceiverMotherTitle;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvReceiverNameTitle;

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
  public final TextView tvSerumDate;

  @NonNull
  public final TextView tvSerumDateTitle;

  @NonNull
  public final TextView tvSerumValidDate;

  @NonNull
  public final TextView tvSerumValidDateTitle;

  @NonNull
  public final TextView tvSusCard;

  @NonNull
  public final TextView tvSusCardTitle;

  /**
   * The three toggle titles pair by name with the ImageView and ConstraintLayout fields of the
   * same section.
   */
  @NonNull
  public final TextView tvToggleReceiverDataTitle;

  @NonNull
  public final TextView tvToggleRequestDataTitle;

  @NonNull
  public final TextView tvToggleTransplantDataTitle;

  @NonNull
  public final TextView tvTransplantTeam;

  @NonNull
  public final TextView tvTransplantTeamTitle;

  /**
   * Parameter order must match field order exactly. Most parameters share the type TextView, so a
   * subclass that swaps two arguments still compiles but stores the wrong view in each field.
   * _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected ViewKidneyTransplantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clReceiverData, ConstraintLayout clRequestData,
      ConstraintLayout clTransplantData, ImageView ivToggleReceiverData,
      ImageView ivToggleRequestData, ImageView ivToggleTransplantData, LinearLayout llHla,
      LinearLayout llReceiverBirthCep, LinearLayout llReceiverBloodTypeDiagnosis,
      LinearLayout llReceiverCityUf, LinearLayout llReceiverCpfGender,
      LinearLayout llReceiverPhone, LinearLayout llReceiverRgctSus, LinearLayout llRequestData,
      TextView tvDialisysCenter, TextView tvDialisysCenterTitle, TextView tvHlaA,
      TextView tvHlaATitle, TextView tvHlaB, TextView tvHlaBTitle, TextView tvHlaDr,
      TextView tvHlaDrTitle, TextView tvHospital, TextView tvHospitalTitle, TextView tvPanel,
      TextView tvPanelDate, TextView tvPanelDateTitle, TextView tvPanelTitle,
      TextView tvReceiverAddress, TextView tvReceiverAddressTitle, TextView tvReceiverBirth,
      TextView tvReceiverBirthTitle, TextView tvReceiverBloodType,
      TextView tvReceiverBloodTypeTitle, TextView tvReceiverCep, TextView tvReceiverCepTitle,
      TextView tvReceiverCity, TextView tvReceiverCityTitle, TextView tvReceiverCpf,
      TextView tvReceiverCpfTitle, TextView tvReceiverDiagnosis, TextView tvReceiverDiagnosisTitle,
      TextView tvReceiverEmail, TextView tvReceiverEmailTitle, TextView tvReceiverGender,
      TextView tvReceiverGenderTitle, TextView tvReceiverHlaTitle, TextView tvReceiverMother,
      TextView tvReceiverMotherTitle, TextView tvReceiverName, TextView tvReceiverNameTitle,
      TextView tvReceiverPhone1, TextView tvReceiverPhone1Title, TextView tvReceiverPhone2,
      TextView tvReceiverPhone2Title, TextView tvReceiverSubscribeDate,
      TextView tvReceiverSubscribeDateTitle, TextView tvReceiverUf, TextView tvReceiverUfTitle,
      TextView tvRequestStatus, TextView tvRequestStatusDate, TextView tvRequestStatusDateTitle,
      TextView tvRequestStatusTitle, TextView tvRgct, TextView tvRgctTitle, TextView tvSerumDate,
      TextView tvSerumDateTitle, TextView tvSerumValidDate, TextView tvSerumValidDateTitle,
      TextView tvSusCard, TextView tvSusCardTitle, TextView tvToggleReceiverDataTitle,
      TextView tvToggleRequestDataTitle, TextView tvToggleTransplantDataTitle,
      TextView tvTransplantTeam, TextView tvTransplantTeamTitle) {
    // The superclass is set up first; the assignments after it only copy references and do no
    // lookup in the view tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.clReceiverData = clReceiverData;
    this.clRequestData = clRequestData;
    this.clTransplantData = clTransplantData;
    this.ivToggleReceiverData = ivToggleReceiverData;
    this.ivToggleRequestData = ivToggleRequestData;
    this.ivToggleTransplantData = ivToggleTransplantData;
    this.llHla = llHla;
    this.llReceiverBirthCep = llReceiverBirthCep;
    this.llReceiverBloodTypeDiagnosis = llReceiverBloodTypeDiagnosis;
    this.llReceiverCityUf = llReceiverCityUf;
    this.llReceiverCpfGender = llReceiverCpfGender;
    this.llReceiverPhone = llReceiverPhone;
    this.llReceiverRgctSus = llReceiverRgctSus;
    this.llRequestData = llRequestData;
    this.tvDialisysCenter = tvDialisysCenter;
    this.tvDialisysCenterTitle = tvDialisysCenterTitle;
    this.tvHlaA = tvHlaA;
    this.tvHlaATitle = tvHlaATitle;
    this.tvHlaB = tvHlaB;
    this.tvHlaBTitle = tvHlaBTitle;
    this.tvHlaDr = tvHlaDr;
    this.tvHlaDrTitle = tvHlaDrTitle;
    this.tvHospital = tvHospital;
    this.tvHospitalTitle = tvHospitalTitle;
    this.tvPanel = tvPanel;
    this.tvPanelDate = tvPanelDate;
    this.tvPanelDateTitle = tvPanelDateTitle;
    this.tvPanelTitle = tvPanelTitle;
    this.tvReceiverAddress = tvReceiverAddress;
    this.tvReceiverAddressTitle = tvReceiverAddressTitle;
    this.tvReceiverBirth = tvReceiverBirth;
    this.tvReceiverBirthTitle = tvReceiverBirthTitle;
    this.tvReceiverBloodType = tvReceiverBloodType;
    this.tvReceiverBloodTypeTitle = tvReceiverBloodTypeTitle;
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
    this.tvReceiverGender = tvReceiverGender;
    this.tvReceiverGenderTitle = tvReceiverGenderTitle;
    this.tvReceiverHlaTitle = tvReceiverHlaTitle;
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
    this.tvSerumDate = tvSerumDate;
    this.tvSerumDateTitle = tvSerumDateTitle;
    this.tvSerumValidDate = tvSerumValidDate;
    this.tvSerumValidDateTitle = tvSerumValidDateTitle;
    this.tvSusCard = tvSusCard;
    this.tvSusCardTitle = tvSusCardTitle;
    this.tvToggleReceiverDataTitle = tvToggleReceiverDataTitle;
    this.tvToggleRequestDataTitle = tvToggleRequestDataTitle;
    this.tvToggleTransplantDataTitle = tvToggleTransplantDataTitle;
    this.tvTransplantTeam = tvTransplantTeam;
    this.tvTransplantTeamTitle = tvTransplantTeamTitle;
  }

  /**
   * Inflates a new view_kidney_transplant hierarchy. Under LayoutInflater rules, attachToRoot true
   * adds the new hierarchy to root; with false, a non-null root only supplies layout parameters.
   */
  @NonNull
  public static ViewKidneyTransplantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewKidneyTransplantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and builds the binding for it. The explicit type
    // argument lets the result return without a cast.
    return ViewDataBinding.<ViewKidneyTransplantBinding>inflateInternal(inflater, R.layout.view_kidney_transplant, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and the
   * caller must add it to one.
   */
  @NonNull
  public static ViewKidneyTransplantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewKidneyTransplantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means nothing is attached and no parent layout parameters are applied
    // to the root view.
    return ViewDataBinding.<ViewKidneyTransplantBinding>inflateInternal(inflater, R.layout.view_kidney_transplant, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from view_kidney_transplant, instead of creating a new
   * hierarchy.
   */
  public static ViewKidneyTransplantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewKidneyTransplantBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind resolves a binding for the given layout id. The cast assumes that
    // result is of this class, so the view passed in must come from this layout.
    return (ViewKidneyTransplantBinding)bind(component, view, R.layout.view_kidney_transplant);
  }
}
