/*
 * Gives calling code typed, direct access to the views of the view_pancreas_kidney_transplant
 * layout, plus static entry points that produce that access object. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind with the same id; the shorter overloads only add
 * DataBindingUtil.getDefaultComponent() as the component. The 106 public final view fields are
 * written once, in the constructor, and never reassigned. Callers then read those fields to change
 * text, visibility or listeners, because this class does none of that itself.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;

/**
 * Abstract, so an instance can only come from a subclass calling the protected constructor. The
 * static methods return that instance typed as this class, so calling code can depend on this type
 * and its public fields alone.
 */
public abstract class ViewPancreasKidneyTransplantBinding extends ViewDataBinding {
    /**
     * Six ConstraintLayout containers. Their names line up with the six ivToggle… images and the
     * six tvToggle…Title views below, for example clRequestData with ivToggleRequestData and
     * tvToggleRequestDataTitle. The exception is the toggle named TransplantDonorData: there is no
     * clTransplantDonorData field, only clDonorData. Nothing in this class links a container to an
     * image, so any such link has to be made by the caller through these fields.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDonorData;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clReceiverData;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRequestData;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTransplantData;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTransplantDonorLabExams;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTransplantDonorSerum;
    /**
     * Six ImageViews named ivToggle…. They are stored as plain references, and this class sets no
     * click listener or image on them. Any tap handling therefore has to be installed by calling
     * code through these fields.
     */
    @NonNull
    public final android.widget.ImageView ivToggleReceiverData;
    @NonNull
    public final android.widget.ImageView ivToggleRequestData;
    @NonNull
    public final android.widget.ImageView ivToggleTransplantData;
    @NonNull
    public final android.widget.ImageView ivToggleTransplantDonorData;
    @NonNull
    public final android.widget.ImageView ivToggleTransplantDonorLabExams;
    @NonNull
    public final android.widget.ImageView ivToggleTransplantDonorSerum;
    /**
     * Ten LinearLayout containers. Most are named by joining two names that also appear among the
     * TextView fields, for example llReceiverCpfGender with tvReceiverCpf and tvReceiverGender.
     * Each field is one container reference, so changing its visibility affects everything laid
     * out inside it at once. The TextView fields, by contrast, each address a single view.
     */
    @NonNull
    public final android.widget.LinearLayout llDonorAmiliaseCreatinina;
    @NonNull
    public final android.widget.LinearLayout llDonorChagasHbc;
    @NonNull
    public final android.widget.LinearLayout llDonorHbsagHcv;
    @NonNull
    public final android.widget.LinearLayout llReceiverBirthCep;
    @NonNull
    public final android.widget.LinearLayout llReceiverBloodTypeDiagnosis;
    @NonNull
    public final android.widget.LinearLayout llReceiverCityUf;
    @NonNull
    public final android.widget.LinearLayout llReceiverCpfGender;
    @NonNull
    public final android.widget.LinearLayout llReceiverPhone;
    @NonNull
    public final android.widget.LinearLayout llReceiverRgctSus;
    @NonNull
    public final android.widget.LinearLayout llRequestData;
    /**
     * The last 84 fields are TextViews. Seventy-eight of them form 39 pairs in which one name adds
     * a Title suffix, as in tvAmiliase and tvAmiliaseTitle; the other six are the tvToggle…Title
     * views. The class treats both halves of a pair alike. Which half shows a label and which
     * shows a value is settled by the layout and the caller, not here.
     */
    @NonNull
    public final android.widget.TextView tvAmiliase;
    @NonNull
    public final android.widget.TextView tvAmiliaseTitle;
    @NonNull
    public final android.widget.TextView tvChagas;
    @NonNull
    public final android.widget.TextView tvChagasTitle;
    @NonNull
    public final android.widget.TextView tvCitomegalovirus;
    @NonNull
    public final android.widget.TextView tvCitomegalovirusTitle;
    @NonNull
    public final android.widget.TextView tvCreatinina;
    @NonNull
    public final android.widget.TextView tvCreatininaTitle;
    /**
     * The four tvDialisis… fields exist only in this class; ViewPancreasTransplantBinding has a
     * tvReceiverTransplantType pair in their place. The nearest supertype the two classes share is
     * ViewDataBinding, which declares none of these fields. Code serving both screens therefore
     * cannot reach any view field through a common type and has to handle each binding class on
     * its own.
     */
    @NonNull
    public final android.widget.TextView tvDialisis;
    @NonNull
    public final android.widget.TextView tvDialisisDate;
    @NonNull
    public final android.widget.TextView tvDialisisDateTitle;
    @NonNull
    public final android.widget.TextView tvDialisisTitle;
    @NonNull
    public final android.widget.TextView tvDonorInhalableDrug;
    @NonNull
    public final android.widget.TextView tvDonorInhalableDrugTitle;
    @NonNull
    public final android.widget.TextView tvDonorInjectableDrug;
    @NonNull
    public final android.widget.TextView tvDonorInjectableDrugTitle;
    @NonNull
    public final android.widget.TextView tvGlicemia;
    @NonNull
    public final android.widget.TextView tvGlicemiaTitle;
    @NonNull
    public final android.widget.TextView tvHbc;
    @NonNull
    public final android.widget.TextView tvHbcTitle;
    @NonNull
    public final android.widget.TextView tvHcv;
    @NonNull
    public final android.widget.TextView tvHcvTitle;
    @NonNull
    public final android.widget.TextView tvHospital;
    @NonNull
    public final android.widget.TextView tvHospitalTitle;
    @NonNull
    public final android.widget.TextView tvImc;
    @NonNull
    public final android.widget.TextView tvImcTitle;
    @NonNull
    public final android.widget.TextView tvPanel;
    @NonNull
    public final android.widget.TextView tvPanelDate;
    @NonNull
    public final android.widget.TextView tvPanelDateTitle;
    @NonNull
    public final android.widget.TextView tvPanelTitle;
    @NonNull
    public final android.widget.TextView tvReceiverAddress;
    @NonNull
    public final android.widget.TextView tvReceiverAddressTitle;
    @NonNull
    public final android.widget.TextView tvReceiverBirth;
    @NonNull
    public final android.widget.TextView tvReceiverBirthTitle;
    @NonNull
    public final android.widget.TextView tvReceiverBloodType;
    @NonNull
    public final android.widget.TextView tvReceiverBloodTypeTitle;
    @NonNull
    public final android.widget.TextView tvReceiverCep;
    @NonNull
    public final android.widget.TextView tvReceiverCepTitle;
    @NonNull
    public final android.widget.TextView tvReceiverCity;
    @NonNull
    public final android.widget.TextView tvReceiverCityTitle;
    @NonNull
    public final android.widget.TextView tvReceiverCpf;
    @NonNull
    public final android.widget.TextView tvReceiverCpfTitle;
    @NonNull
    public final android.widget.TextView tvReceiverDiagnosis;
    @NonNull
    public final android.widget.TextView tvReceiverDiagnosisTitle;
    @NonNull
    public final android.widget.TextView tvReceiverEmail;
    @NonNull
    public final android.widget.TextView tvReceiverEmailTitle;
    @NonNull
    public final android.widget.TextView tvReceiverGender;
    @NonNull
    public final android.widget.TextView tvReceiverGenderTitle;
    @NonNull
    public final android.widget.TextView tvReceiverMother;
    @NonNull
    public final android.widget.TextView tvReceiverMotherTitle;
    @NonNull
    public final android.widget.TextView tvReceiverName;
    @NonNull
    public final android.widget.TextView tvReceiverNameTitle;
    @NonNull
    public final android.widget.TextView tvReceiverPhone1;
    @NonNull
    public final android.widget.TextView tvReceiverPhone1Title;
    @NonNull
    public final android.widget.TextView tvReceiverPhone2;
    @NonNull
    public final android.widget.TextView tvReceiverPhone2Title;
    @NonNull
    public final android.widget.TextView tvReceiverSubscribeDate;
    @NonNull
    public final android.widget.TextView tvReceiverSubscribeDateTitle;
    @NonNull
    public final android.widget.TextView tvReceiverUf;
    @NonNull
    public final android.widget.TextView tvReceiverUfTitle;
    @NonNull
    public final android.widget.TextView tvRequestStatus;
    @NonNull
    public final android.widget.TextView tvRequestStatusDate;
    @NonNull
    public final android.widget.TextView tvRequestStatusDateTitle;
    @NonNull
    public final android.widget.TextView tvRequestStatusTitle;
    @NonNull
    public final android.widget.TextView tvRgct;
    @NonNull
    public final android.widget.TextView tvRgctTitle;
    @NonNull
    public final android.widget.TextView tvSerumDate;
    @NonNull
    public final android.widget.TextView tvSerumDateTitle;
    @NonNull
    public final android.widget.TextView tvSerumValidDate;
    @NonNull
    public final android.widget.TextView tvSerumValidDateTitle;
    @NonNull
    public final android.widget.TextView tvSusCard;
    @NonNull
    public final android.widget.TextView tvSusCardTitle;
    /**
     * Six title views with no value partner; their names match the six ivToggle… images one for
     * one.
     */
    @NonNull
    public final android.widget.TextView tvToggleReceiverDataTitle;
    @NonNull
    public final android.widget.TextView tvToggleRequestDataTitle;
    @NonNull
    public final android.widget.TextView tvToggleTransplantDataTitle;
    @NonNull
    public final android.widget.TextView tvToggleTransplantDonorDataTitle;
    @NonNull
    public final android.widget.TextView tvToggleTransplantDonorLabExamsTitle;
    @NonNull
    public final android.widget.TextView tvToggleTransplantDonorSerumTitle;
    @NonNull
    public final android.widget.TextView tvToxo;
    @NonNull
    public final android.widget.TextView tvToxoTitle;
    @NonNull
    public final android.widget.TextView tvTransplantTeam;
    @NonNull
    public final android.widget.TextView tvTransplantTeamTitle;
    @NonNull
    public final android.widget.TextView tvVdrl;
    @NonNull
    public final android.widget.TextView tvVdrlTitle;

    /**
     * Takes every view reference in the same order as the field declarations: containers, then
     * images, then rows, then text views, with each group alphabetical. The arguments are
     * positional and 84 of them are TextViews. If two are swapped while a view is added or
     * renamed, the code still compiles but binds the wrong view to a field. Keeping this list, the
     * field list and the subclass's super call in the same order prevents that.
     */
    protected ViewPancreasKidneyTransplantBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable androidx.constraintlayout.widget.ConstraintLayout clDonorData
        , @Nullable androidx.constraintlayout.widget.ConstraintLayout clReceiverData
        , @Nullable androidx.constraintlayout.widget.ConstraintLayout clRequestData
        , @Nullable androidx.constraintlayout.widget.ConstraintLayout clTransplantData
        , @Nullable androidx.constraintlayout.widget.ConstraintLayout clTransplantDonorLabExams
        , @Nullable androidx.constraintlayout.widget.ConstraintLayout clTransplantDonorSerum
        , @Nullable android.widget.ImageView ivToggleReceiverData
        , @Nullable android.widget.ImageView ivToggleRequestData
        , @Nullable android.widget.ImageView ivToggleTransplantData
        , @Nullable android.widget.ImageView ivToggleTransplantDonorData
        , @Nullable android.widget.ImageView ivToggleTransplantDonorLabExams
        , @Nullable android.widget.ImageView ivToggleTransplantDonorSerum
        , @Nullable android.widget.LinearLayout llDonorAmiliaseCreatinina
        , @Nullable android.widget.LinearLayout llDonorChagasHbc
        , @Nullable android.widget.LinearLayout llDonorHbsagHcv
        , @Nullable android.widget.LinearLayout llReceiverBirthCep
        , @Nullable android.widget.LinearLayout llReceiverBloodTypeDiagnosis
        , @Nullable android.widget.LinearLayout llReceiverCityUf
        , @Nullable android.widget.LinearLayout llReceiverCpfGender
        , @Nullable android.widget.LinearLayout llReceiverPhone
        , @Nullable android.widget.LinearLayout llReceiverRgctSus
        , @Nullable android.widget.LinearLayout llRequestData
        , @Nullable android.widget.TextView tvAmiliase
        , @Nullable android.widget.TextView tvAmiliaseTitle
        , @Nullable android.widget.TextView tvChagas
        , @Nullable android.widget.TextView tvChagasTitle
        , @Nullable android.widget.TextView tvCitomegalovirus
        , @Nullable android.widget.TextView tvCitomegalovirusTitle
        , @Nullable android.widget.TextView tvCreatinina
        , @Nullable android.widget.TextView tvCreatininaTitle
        , @Nullable android.widget.TextView tvDialisis
        , @Nullable android.widget.TextView tvDialisisDate
        , @Nullable android.widget.TextView tvDialisisDateTitle
        , @Nullable android.widget.TextView tvDialisisTitle
        , @Nullable android.widget.TextView tvDonorInhalableDrug
        , @Nullable android.widget.TextView tvDonorInhalableDrugTitle
        , @Nullable android.widget.TextView tvDonorInjectableDrug
        , @Nullable android.widget.TextView tvDonorInjectableDrugTitle
        , @Nullable android.widget.TextView tvGlicemia
        , @Nullable android.widget.TextView tvGlicemiaTitle
        , @Nullable android.widget.TextView tvHbc
        , @Nullable android.widget.TextView tvHbcTitle
        , @Nullable android.widget.TextView tvHcv
        , @Nullable android.widget.TextView tvHcvTitle
        , @Nullable android.widget.TextView tvHospital
        , @Nullable android.widget.TextView tvHospitalTitle
        , @Nullable android.widget.TextView tvImc
        , @Nullable android.widget.TextView tvImcTitle
        , @Nullable android.widget.TextView tvPanel
        , @Nullable android.widget.TextView tvPanelDate
        , @Nullable android.widget.TextView tvPanelDateTitle
        , @Nullable android.widget.TextView tvPanelTitle
        , @Nullable android.widget.TextView tvReceiverAddress
        , @Nullable android.widget.TextView tvReceiverAddressTitle
        , @Nullable android.widget.TextView tvReceiverBirth
        , @Nullable android.widget.TextView tvReceiverBirthTitle
        , @Nullable android.widget.TextView tvReceiverBloodType
        , @Nullable android.widget.TextView tvReceiverBloodTypeTitle
        , @Nullable android.widget.TextView tvReceiverCep
        , @Nullable android.widget.TextView tvReceiverCepTitle
        , @Nullable android.widget.TextView tvReceiverCity
        , @Nullable android.widget.TextView tvReceiverCityTitle
        , @Nullable android.widget.TextView tvReceiverCpf
        , @Nullable android.widget.TextView tvReceiverCpfTitle
        , @Nullable android.widget.TextView tvReceiverDiagnosis
        , @Nullable android.widget.TextView tvReceiverDiagnosisTitle
        , @Nullable android.widget.TextView tvReceiverEmail
        , @Nullable android.widget.TextView tvReceiverEmailTitle
        , @Nullable android.widget.TextView tvReceiverGender
        , @Nullable android.widget.TextView tvReceiverGenderTitle
        , @Nullable android.widget.TextView tvReceiverMother
        , @Nullable android.widget.TextView tvReceiverMotherTitle
        , @Nullable android.widget.TextView tvReceiverName
        , @Nullable android.widget.TextView tvReceiverNameTitle
        , @Nullable android.widget.TextView tvReceiverPhone1
        , @Nullable android.widget.TextView tvReceiverPhone1Title
        , @Nullable android.widget.TextView tvReceiverPhone2
        , @Nullable android.widget.TextView tvReceiverPhone2Title
        , @Nullable android.widget.TextView tvReceiverSubscribeDate
        , @Nullable android.widget.TextView tvReceiverSubscribeDateTitle
        , @Nullable android.widget.TextView tvReceiverUf
        , @Nullable android.widget.TextView tvReceiverUfTitle
        , @Nullable android.widget.TextView tvRequestStatus
        , @Nullable android.widget.TextView tvRequestStatusDate
        , @Nullable android.widget.TextView tvRequestStatusDateTitle
        , @Nullable android.widget.TextView tvRequestStatusTitle
        , @Nullable android.widget.TextView tvRgct
        , @Nullable android.widget.TextView tvRgctTitle
        , @Nullable android.widget.TextView tvSerumDate
        , @Nullable android.widget.TextView tvSerumDateTitle
        , @Nullable android.widget.TextView tvSerumValidDate
        , @Nullable android.widget.TextView tvSerumValidDateTitle
        , @Nullable android.widget.TextView tvSusCard
        , @Nullable android.widget.TextView tvSusCardTitle
        , @Nullable android.widget.TextView tvToggleReceiverDataTitle
        , @Nullable android.widget.TextView tvToggleRequestDataTitle
        , @Nullable android.widget.TextView tvToggleTransplantDataTitle
        , @Nullable android.widget.TextView tvToggleTransplantDonorDataTitle
        , @Nullable android.widget.TextView tvToggleTransplantDonorLabExamsTitle
        , @Nullable android.widget.TextView tvToggleTransplantDonorSerumTitle
        , @Nullable android.widget.TextView tvToxo
        , @Nullable android.widget.TextView tvToxoTitle
        , @Nullable android.widget.TextView tvTransplantTeam
        , @Nullable android.widget.TextView tvTransplantTeamTitle
        , @Nullable android.widget.TextView tvVdrl
        , @Nullable android.widget.TextView tvVdrlTitle
    ) {
        // Java requires this call before any field assignment. It passes the component, the
        // layout's root view and _localFieldCount to ViewDataBinding unchanged, and the base class
        // keeps them from here on.
        super(_bindingComponent, _root, _localFieldCount);
        // Every field is final, so these assignments are the only writes each field ever gets.
        // Each argument is stored exactly as given. The references stay fixed for the life of the
        // binding, even while the contents of the views change.
        this.clDonorData = clDonorData;
        this.clReceiverData = clReceiverData;
        this.clRequestData = clRequestData;
        this.clTransplantData = clTransplantData;
        this.clTransplantDonorLabExams = clTransplantDonorLabExams;
        this.clTransplantDonorSerum = clTransplantDonorSerum;
        this.ivToggleReceiverData = ivToggleReceiverData;
        this.ivToggleRequestData = ivToggleRequestData;
        this.ivToggleTransplantData = ivToggleTransplantData;
        this.ivToggleTransplantDonorData = ivToggleTransplantDonorData;
        this.ivToggleTransplantDonorLabExams = ivToggleTransplantDonorLabExams;
        this.ivToggleTransplantDonorSerum = ivToggleTransplantDonorSerum;
        this.llDonorAmiliaseCreatinina = llDonorAmiliaseCreatinina;
        this.llDonorChagasHbc = llDonorChagasHbc;
        this.llDonorHbsagHcv = llDonorHbsagHcv;
        this.llReceiverBirthCep = llReceiverBirthCep;
        this.llReceiverBloodTypeDiagnosis = llReceiverBloodTypeDiagnosis;
        this.llReceiverCityUf = llReceiverCityUf;
        this.llReceiverCpfGender = llReceiverCpfGender;
        this.llReceiverPhone = llReceiverPhone;
        this.llReceiverRgctSus = llReceiverRgctSus;
        this.llRequestData = llRequestData;
        this.tvAmiliase = tvAmiliase;
        this.tvAmiliaseTitle = tvAmiliaseTitle;
        this.tvChagas = tvChagas;
        this.tvChagasTitle = tvChagasTitle;
        this.tvCitomegalovirus = tvCitomegalovirus;
        this.tvCitomegalovirusTitle = tvCitomegalovirusTitle;
        this.tvCreatinina = tvCreatinina;
        this.tvCreatininaTitle = tvCreatininaTitle;
        this.tvDialisis = tvDialisis;
        this.tvDialisisDate = tvDialisisDate;
        this.tvDialisisDateTitle = tvDialisisDateTitle;
        this.tvDialisisTitle = tvDialisisTitle;
        this.tvDonorInhalableDrug = tvDonorInhalableDrug;
        this.tvDonorInhalableDrugTitle = tvDonorInhalableDrugTitle;
        this.tvDonorInjectableDrug = tvDonorInjectableDrug;
        this.tvDonorInjectableDrugTitle = tvDonorInjectableDrugTitle;
        this.tvGlicemia = tvGlicemia;
        this.tvGlicemiaTitle = tvGlicemiaTitle;
        this.tvHbc = tvHbc;
        this.tvHbcTitle = tvHbcTitle;
        this.tvHcv = tvHcv;
        this.tvHcvTitle = tvHcvTitle;
        this.tvHospital = tvHospital;
        this.tvHospitalTitle = tvHospitalTitle;
        this.tvImc = tvImc;
        this.tvImcTitle = tvImcTitle;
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
        this.tvToggleTransplantDonorDataTitle = tvToggleTransplantDonorDataTitle;
        this.tvToggleTransplantDonorLabExamsTitle = tvToggleTransplantDonorLabExamsTitle;
        this.tvToggleTransplantDonorSerumTitle = tvToggleTransplantDonorSerumTitle;
        this.tvToxo = tvToxo;
        this.tvToxoTitle = tvToxoTitle;
        this.tvTransplantTeam = tvTransplantTeam;
        this.tvTransplantTeamTitle = tvTransplantTeamTitle;
        this.tvVdrl = tvVdrl;
        this.tvVdrlTitle = tvVdrlTitle;
    }

    /**
     * Inflates the layout using the default component. With a non-null root and attachToRoot true,
     * the new views become children of root. With attachToRoot false, root only supplies layout
     * parameters, and the caller adds getRoot() to a parent later. With root null, there is
     * nothing to attach to, whatever attachToRoot says.
     */
    @NonNull
    public static ViewPancreasKidneyTransplantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent() returns whatever was last set with
        // DataBindingUtil.setDefaultComponent, or null if nothing was. That value is passed on as
        // is; a null is not replaced with anything.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewPancreasKidneyTransplantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument fixes inflateInternal's generic result to this class.
        // R.layout.view_pancreas_kidney_transplant is the only thing tying the call to this
        // screen; a different layout id here would hand back an object of some other binding class
        // under this static type.
        return ViewDataBinding.<ViewPancreasKidneyTransplantBinding>inflateInternal(inflater, R.layout.view_pancreas_kidney_transplant, root, attachToRoot, component);
    }
    /**
     * Shortest form. Traced: inflate(inflater) calls inflate(inflater, default component), which
     * calls inflateInternal with root null and attachToRoot false. That is the same end state as
     * inflate(inflater, null, false): a detached root view with no layout parameters taken from a
     * parent.
     */
    @NonNull
    public static ViewPancreasKidneyTransplantBinding inflate(@NonNull LayoutInflater inflater) {
        // Routing through the two-argument overload keeps a single path into inflateInternal for
        // the case with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated component-taking form. It fixes root to null and attachToRoot to false, so the
     * caller has to add the returned binding's root view to a parent itself. A caller that needs a
     * parent uses the three- or four-argument overloads instead.
     */
    @Deprecated
    @NonNull
    public static ViewPancreasKidneyTransplantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewPancreasKidneyTransplantBinding>inflateInternal(inflater, R.layout.view_pancreas_kidney_transplant, null, false, component);
    }
    /**
     * Wraps a view that already holds this layout instead of inflating a new one, again using the
     * default component. The view passed in should be the root of a
     * view_pancreas_kidney_transplant layout.
     */
    @NonNull
    public static ViewPancreasKidneyTransplantBinding bind(@NonNull View view) {
        // Follows the same default-component rule as the inflate overloads: a null default is
        // passed through unchanged.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form taking the component. It calls ViewDataBinding's static bind with this
     * layout id and casts the result. If the object returned for that id is not of this class, the
     * cast throws ClassCastException here.
     */
    @Deprecated
    public static ViewPancreasKidneyTransplantBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewPancreasKidneyTransplantBinding)bind(component, view, R.layout.view_pancreas_kidney_transplant);
    }
}
