/*
 * Gives typed access to every view in the activity_register layout, so screen code can read and
 * set the registration form's fields without looking each view up by id. An instance comes only
 * from the static inflate or bind methods, which hand the layout id to ViewDataBinding; the
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the ones
 * that take it. The constructor stores each view it receives in a final field, so the references
 * are fixed once the object exists. One scroll view is reachable under two field names, and one
 * field holds a nested binding rather than a view.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.gov.sp.prodesp.pptdigital.R;
import br.gov.sp.prodesp.pptdigital.util.CustomTextInputLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Being abstract, this type cannot be instantiated directly; callers get an instance from the
 * factories below, typed as this class.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  /**
   * The form has two buttons, btContinue and btReturn; both sit with the layout's other views and
   * are grouped under no container field here.
   */
  @NonNull
  public final AppCompatButton btContinue;

  @NonNull
  public final AppCompatButton btReturn;

  @NonNull
  public final BottomNavigationView btvRodape;

  @NonNull
  public final CheckBox cbNoNumber;

  /**
   * One ConstraintLayout is kept per form section, and the section's views share its name suffix:
   * clCep goes with ltCep, edtCep, tvTitleCep, ivCep and tvCepError. Holding the container lets
   * code show or hide a whole section through one reference.
   */
  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final ConstraintLayout clCep;

  @NonNull
  public final ConstraintLayout clCity;

  @NonNull
  public final ConstraintLayout clComplement;

  @NonNull
  public final ConstraintLayout clDateOfBirth;

  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clGender;

  @NonNull
  public final ConstraintLayout clMaritalStatus;

  @NonNull
  public final ConstraintLayout clMonthlyIncome;

  @NonNull
  public final ConstraintLayout clMotherName;

  @NonNull
  public final ConstraintLayout clNeighborhood;

  @NonNull
  public final ConstraintLayout clNumber;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clPublicPlace;

  @NonNull
  public final ConstraintLayout clRace;

  @NonNull
  public final ConstraintLayout clScholarship;

  @NonNull
  public final ConstraintLayout clSexualOrientation;

  @NonNull
  public final ConstraintLayout clUf;

  /**
   * The root scrolling area of the form; the constructor also stores this same reference in
   * nsvContent.
   */
  @NonNull
  public final NestedScrollView content;

  /**
   * The same scroll view as content, under the name the older register screen reads.
   */
  @NonNull
  public final NestedScrollView nsvContent;

  /**
   * This free-text input uses the prefix edit rather than edt, and its wrapper
   * tilSexualOrientationOther uses til rather than lt. Code that finds fields by prefix will not
   * match these two.
   */
  @NonNull
  public final TextInputEditText editSexualOrientationOther;

  @NonNull
  public final TextInputEditText edtCep;

  @NonNull
  public final TextInputEditText edtCity;

  @NonNull
  public final TextInputEditText edtComplement;

  @NonNull
  public final TextInputEditText edtDateOfBirth;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final TextInputEditText edtMotherName;

  @NonNull
  public final TextInputEditText edtNeighborhood;

  @NonNull
  public final TextInputEditText edtNumber;

  /**
   * The phone number is split into an area code and a number, each with its own edit text, wrapper
   * and title. The two halves share one container, clPhone, and one error view, tvPhoneError.
   */
  @NonNull
  public final TextInputEditText edtPhoneAreaCode;

  @NonNull
  public final TextInputEditText edtPhoneNumber;

  @NonNull
  public final TextInputEditText edtPublicPlace;

  @NonNull
  public final TextInputEditText edtUf;

  /**
   * The only image view tied to a text-input section; the other iv fields belong to the spinner
   * sections and to the logo.
   */
  @NonNull
  public final ImageView ivCep;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMaritalStatus;

  @NonNull
  public final ImageView ivMonthlyIncome;

  @NonNull
  public final ImageView ivRace;

  @NonNull
  public final ImageView ivScholarship;

  @NonNull
  public final ImageView ivSexualOrientation;

  /**
   * This field is a nested binding of type ItemHealthQuizzCigaretteBinding, not a View, so the
   * views of that included block are reached through its own fields.
   */
  @NonNull
  public final ItemHealthQuizzCigaretteBinding layoutCigarette;

  @NonNull
  public final ProgressBar loading;

  /**
   * The lt wrappers pair one to one with the edt fields of the same suffix, covering twelve text
   * inputs.
   */
  @NonNull
  public final CustomTextInputLayout ltCep;

  @NonNull
  public final CustomTextInputLayout ltCity;

  @NonNull
  public final CustomTextInputLayout ltComplement;

  @NonNull
  public final CustomTextInputLayout ltDateOfBirth;

  @NonNull
  public final CustomTextInputLayout ltEmail;

  @NonNull
  public final CustomTextInputLayout ltMotherName;

  @NonNull
  public final CustomTextInputLayout ltNeighborhood;

  @NonNull
  public final CustomTextInputLayout ltNumber;

  @NonNull
  public final CustomTextInputLayout ltPhoneAreaCode;

  @NonNull
  public final CustomTextInputLayout ltPhoneNumber;

  @NonNull
  public final CustomTextInputLayout ltPublicPlace;

  @NonNull
  public final CustomTextInputLayout ltUf;

  /**
   * Gender is chosen with a RadioGroup of two RadioButtons rather than a spinner; its error goes
   * to tvGenderError.
   */
  @NonNull
  public final RadioButton rbGenderFemale;

  @NonNull
  public final RadioButton rbGenderMale;

  @NonNull
  public final RadioGroup rgGender;

  /**
   * Five spinners cover marital status, monthly income, race, scholarship and sexual orientation.
   * Each has its own container, image view, title view and error view. For monthly income the
   * title view is named tvMonthlyIncome, with no Title suffix.
   */
  @NonNull
  public final Spinner spinMaritalStatus;

  @NonNull
  public final Spinner spinMonthlyIncome;

  @NonNull
  public final Spinner spinRace;

  @NonNull
  public final Spinner spinScholarship;

  @NonNull
  public final Spinner spinSexualOrientation;

  @NonNull
  public final CustomTextInputLayout tilSexualOrientationOther;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The separate tv...Error views exist only for CEP, date of birth, email, gender, marital
   * status, monthly income, mother's name, number, phone, race, scholarship and sexual
   * orientation. City, complement, neighborhood, public place and UF have a wrapper but no such
   * view.
   */
  @NonNull
  public final TextView tvCepError;

  @NonNull
  public final TextView tvDateOfBirthError;

  @NonNull
  public final TextView tvDescriptionRegister;

  @NonNull
  public final TextView tvEmailError;

  @NonNull
  public final TextView tvGenderError;

  @NonNull
  public final TextView tvMaritalStatusError;

  @NonNull
  public final TextView tvMaritalStatusTitle;

  @NonNull
  public final TextView tvMonthlyIncome;

  @NonNull
  public final TextView tvMonthlyIncomeError;

  @NonNull
  public final TextView tvMotherNameError;

  @NonNull
  public final TextView tvNumberError;

  @NonNull
  public final TextView tvPhoneError;

  @NonNull
  public final TextView tvRaceError;

  @NonNull
  public final TextView tvRaceTitle;

  @NonNull
  public final TextView tvScholarshipError;

  @NonNull
  public final TextView tvScholarshipTitle;

  @NonNull
  public final TextView tvSexualOrientationError;

  /**
   * A second error view for the sexual-orientation section, belonging to the free-text other
   * input, apart from tvSexualOrientationError for the spinner.
   */
  @NonNull
  public final TextView tvSexualOrientationErrorOther;

  @NonNull
  public final TextView tvSexualOrientationTitle;

  @NonNull
  public final TextView tvTitleCep;

  @NonNull
  public final TextView tvTitleCity;

  @NonNull
  public final TextView tvTitleComplement;

  @NonNull
  public final TextView tvTitleDateOfBirth;

  @NonNull
  public final TextView tvTitleEmail;

  @NonNull
  public final TextView tvTitleGender;

  @NonNull
  public final TextView tvTitleMotherName;

  @NonNull
  public final TextView tvTitleNeighborhood;

  @NonNull
  public final TextView tvTitleNumber;

  @NonNull
  public final TextView tvTitlePhoneAreaCode;

  @NonNull
  public final TextView tvTitlePhoneNumber;

  @NonNull
  public final TextView tvTitlePublicPlace;

  /**
   * tvTitleRegister and tvDescriptionRegister belong to no input section and have no container
   * field.
   */
  @NonNull
  public final TextView tvTitleRegister;

  @NonNull
  public final TextView tvTitleUf;

  /**
   * Parameters come by position in the same order as the fields, and many share a type, such as
   * the long runs of TextView and CustomTextInputLayout. Swapping two of the same type still
   * compiles but stores each view under the other's name. The content parameter fills both content
   * and nsvContent, so nsvContent has no parameter of its own.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablToolbar, AppCompatButton btContinue, AppCompatButton btReturn,
      BottomNavigationView btvRodape, CheckBox cbNoNumber, ConstraintLayout clButton,
      ConstraintLayout clCep, ConstraintLayout clCity, ConstraintLayout clComplement,
      ConstraintLayout clDateOfBirth, ConstraintLayout clEmail, ConstraintLayout clGender,
      ConstraintLayout clMaritalStatus, ConstraintLayout clMonthlyIncome,
      ConstraintLayout clMotherName, ConstraintLayout clNeighborhood, ConstraintLayout clNumber,
      ConstraintLayout clPhone, ConstraintLayout clPublicPlace, ConstraintLayout clRace,
      ConstraintLayout clScholarship, ConstraintLayout clSexualOrientation, ConstraintLayout clUf,
      NestedScrollView content, TextInputEditText editSexualOrientationOther,
      TextInputEditText edtCep, TextInputEditText edtCity, TextInputEditText edtComplement,
      TextInputEditText edtDateOfBirth, TextInputEditText edtEmail, TextInputEditText edtMotherName,
      TextInputEditText edtNeighborhood, TextInputEditText edtNumber,
      TextInputEditText edtPhoneAreaCode, TextInputEditText edtPhoneNumber,
      TextInputEditText edtPublicPlace, TextInputEditText edtUf, ImageView ivCep, ImageView ivLogo,
      ImageView ivMaritalStatus, ImageView ivMonthlyIncome, ImageView ivRace,
      ImageView ivScholarship, ImageView ivSexualOrientation,
      ItemHealthQuizzCigaretteBinding layoutCigarette, ProgressBar loading,
      CustomTextInputLayout ltCep, CustomTextInputLayout ltCity,
      CustomTextInputLayout ltComplement, CustomTextInputLayout ltDateOfBirth,
      CustomTextInputLayout ltEmail, CustomTextInputLayout ltMotherName,
      CustomTextInputLayout ltNeighborhood, CustomTextInputLayout ltNumber,
      CustomTextInputLayout ltPhoneAreaCode, CustomTextInputLayout ltPhoneNumber,
      CustomTextInputLayout ltPublicPlace, CustomTextInputLayout ltUf,
      RadioButton rbGenderFemale, RadioButton rbGenderMale, RadioGroup rgGender,
      Spinner spinMaritalStatus, Spinner spinMonthlyIncome, Spinner spinRace, Spinner spinScholarship,
      Spinner spinSexualOrientation, CustomTextInputLayout tilSexualOrientationOther,
      Toolbar toolbar, TextView tvCepError, TextView tvDateOfBirthError,
      TextView tvDescriptionRegister, TextView tvEmailError, TextView tvGenderError,
      TextView tvMaritalStatusError, TextView tvMaritalStatusTitle, TextView tvMonthlyIncome,
      TextView tvMonthlyIncomeError, TextView tvMotherNameError, TextView tvNumberError,
      TextView tvPhoneError, TextView tvRaceError, TextView tvRaceTitle,
      TextView tvScholarshipError, TextView tvScholarshipTitle,
      TextView tvSexualOrientationError, TextView tvSexualOrientationErrorOther,
      TextView tvSexualOrientationTitle, TextView tvTitleCep, TextView tvTitleCity,
      TextView tvTitleComplement, TextView tvTitleDateOfBirth, TextView tvTitleEmail,
      TextView tvTitleGender, TextView tvTitleMotherName, TextView tvTitleNeighborhood,
      TextView tvTitleNumber, TextView tvTitlePhoneAreaCode, TextView tvTitlePhoneNumber,
      TextView tvTitlePublicPlace, TextView tvTitleRegister, TextView tvTitleUf) {
    // The superclass call must come first in a Java constructor; it hands over the binding
    // component, the root view and the local field count before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ablToolbar = ablToolbar;
    this.btContinue = btContinue;
    this.btReturn = btReturn;
    this.btvRodape = btvRodape;
    this.cbNoNumber = cbNoNumber;
    this.clButton = clButton;
    this.clCep = clCep;
    this.clCity = clCity;
    this.clComplement = clComplement;
    this.clDateOfBirth = clDateOfBirth;
    this.clEmail = clEmail;
    this.clGender = clGender;
    this.clMaritalStatus = clMaritalStatus;
    this.clMonthlyIncome = clMonthlyIncome;
    this.clMotherName = clMotherName;
    this.clNeighborhood = clNeighborhood;
    this.clNumber = clNumber;
    this.clPhone = clPhone;
    this.clPublicPlace = clPublicPlace;
    this.clRace = clRace;
    this.clScholarship = clScholarship;
    this.clSexualOrientation = clSexualOrientation;
    this.clUf = clUf;
    this.content = content;
    // After this line content and nsvContent point to the same object. Changing scroll position or
    // visibility through one is seen through the other.
    this.nsvContent = content;
    this.editSexualOrientationOther = editSexualOrientationOther;
    this.edtCep = edtCep;
    this.edtCity = edtCity;
    this.edtComplement = edtComplement;
    this.edtDateOfBirth = edtDateOfBirth;
    this.edtEmail = edtEmail;
    this.edtMotherName = edtMotherName;
    this.edtNeighborhood = edtNeighborhood;
    this.edtNumber = edtNumber;
    this.edtPhoneAreaCode = edtPhoneAreaCode;
    this.edtPhoneNumber = edtPhoneNumber;
    this.edtPublicPlace = edtPublicPlace;
    this.edtUf = edtUf;
    this.ivCep = ivCep;
    this.ivLogo = ivLogo;
    this.ivMaritalStatus = ivMaritalStatus;
    this.ivMonthlyIncome = ivMonthlyIncome;
    this.ivRace = ivRace;
    this.ivScholarship = ivScholarship;
    this.ivSexualOrientation = ivSexualOrientation;
    // Stores the nested binding object itself, so callers reach its inner views through
    // layoutCigarette.
    this.layoutCigarette = layoutCigarette;
    this.loading = loading;
    this.ltCep = ltCep;
    this.ltCity = ltCity;
    this.ltComplement = ltComplement;
    this.ltDateOfBirth = ltDateOfBirth;
    this.ltEmail = ltEmail;
    this.ltMotherName = ltMotherName;
    this.ltNeighborhood = ltNeighborhood;
    this.ltNumber = ltNumber;
    this.ltPhoneAreaCode = ltPhoneAreaCode;
    this.ltPhoneNumber = ltPhoneNumber;
    this.ltPublicPlace = ltPublicPlace;
    this.ltUf = ltUf;
    this.rbGenderFemale = rbGenderFemale;
    this.rbGenderMale = rbGenderMale;
    this.rgGender = rgGender;
    this.spinMaritalStatus = spinMaritalStatus;
    this.spinMonthlyIncome = spinMonthlyIncome;
    this.spinRace = spinRace;
    this.spinScholarship = spinScholarship;
    this.spinSexualOrientation = spinSexualOrientation;
    this.tilSexualOrientationOther = tilSexualOrientationOther;
    this.toolbar = toolbar;
    this.tvCepError = tvCepError;
    this.tvDateOfBirthError = tvDateOfBirthError;
    this.tvDescriptionRegister = tvDescriptionRegister;
    this.tvEmailError = tvEmailError;
    this.tvGenderError = tvGenderError;
    this.tvMaritalStatusError = tvMaritalStatusError;
    this.tvMaritalStatusTitle = tvMaritalStatusTitle;
    this.tvMonthlyIncome = tvMonthlyIncome;
    this.tvMonthlyIncomeError = tvMonthlyIncomeError;
    this.tvMotherNameError = tvMotherNameError;
    this.tvNumberError = tvNumberError;
    this.tvPhoneError = tvPhoneError;
    this.tvRaceError = tvRaceError;
    this.tvRaceTitle = tvRaceTitle;
    this.tvScholarshipError = tvScholarshipError;
    this.tvScholarshipTitle = tvScholarshipTitle;
    this.tvSexualOrientationError = tvSexualOrientationError;
    this.tvSexualOrientationErrorOther = tvSexualOrientationErrorOther;
    this.tvSexualOrientationTitle = tvSexualOrientationTitle;
    this.tvTitleCep = tvTitleCep;
    this.tvTitleCity = tvTitleCity;
    this.tvTitleComplement = tvTitleComplement;
    this.tvTitleDateOfBirth = tvTitleDateOfBirth;
    this.tvTitleEmail = tvTitleEmail;
    this.tvTitleGender = tvTitleGender;
    this.tvTitleMotherName = tvTitleMotherName;
    this.tvTitleNeighborhood = tvTitleNeighborhood;
    this.tvTitleNumber = tvTitleNumber;
    this.tvTitlePhoneAreaCode = tvTitlePhoneAreaCode;
    this.tvTitlePhoneNumber = tvTitlePhoneNumber;
    this.tvTitlePublicPlace = tvTitlePublicPlace;
    this.tvTitleRegister = tvTitleRegister;
    this.tvTitleUf = tvTitleUf;
  }

  /**
   * Inflates the layout under root using the default binding component. As with LayoutInflater,
   * attachToRoot true adds the inflated hierarchy to root.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so all the work runs through one inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_register and returns the binding for it, cast to
    // this type. A null root with attachToRoot false gives a hierarchy with no parent.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  /**
   * With no root argument, the inflated views are attached to nothing; the caller must place
   * binding.getRoot() itself, for example as an activity's content view.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the result is the same as the three-argument
    // inflate with root null.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding bind call is given the activity_register layout id, so the view passed
    // in should have been inflated from that layout. Its result is cast to this type, and the cast
    // throws if the object returned has another binding type.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
