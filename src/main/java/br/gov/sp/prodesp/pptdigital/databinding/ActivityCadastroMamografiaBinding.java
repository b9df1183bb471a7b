/*
 * Holds typed references to the views of the activity_cadastro_mamografia layout, so an activity
 * can reach its form fields, buttons and labels without calling findViewById. Callers get an
 * instance only through the static inflate or bind factories. These hand the layout resource to
 * ViewDataBinding and return the resulting binding. The protected constructor then stores each
 * view into a final public field. The plain overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take an
 * explicit component. Fields never change after construction, so a reference read once stays valid
 * for the life of the binding.
 */
package br.gov.sp.prodesp.pptdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Abstract, so it cannot be instantiated directly; the inflate and bind factories below are the
 * entry points and return an instance typed as this class. Every view field is public and final
 * and is set once in the constructor.
 */
public abstract class ActivityCadastroMamografiaBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablToolbar;

  /**
   * Only the references are held here, and no listeners are registered, so click handling for
   * these buttons must be attached by the owner of the binding.
   */
  @NonNull
  public final AppCompatButton btContinue;

  @NonNull
  public final AppCompatButton btReturn;

  /**
   * Bottom navigation bar; menu selection handling has to be wired up by the owner, since this
   * class stores the view and nothing else.
   */
  @NonNull
  public final BottomNavigationView btvRodape;

  /**
   * Two independent check boxes. Reading their state means calling isChecked() on each, because
   * the class keeps no bound values for them.
   */
  @NonNull
  public final CheckBox cbDeficient;

  @NonNull
  public final CheckBox cbReceiveEmail;

  /**
   * Container layouts, one per form section. Toggling a container's visibility affects every child
   * it holds at once, which is simpler than hiding a title, input and error label one by one.
   */
  @NonNull
  public final ConstraintLayout clBusinessPhone;

  @NonNull
  public final ConstraintLayout clBusinessPhoneExtension;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final ConstraintLayout clCellphone;

  @NonNull
  public final ConstraintLayout clCep;

  @NonNull
  public final ConstraintLayout clCity;

  @NonNull
  public final ConstraintLayout clComplement;

  @NonNull
  public final ConstraintLayout clContactName;

  @NonNull
  public final ConstraintLayout clContactPhone;

  @NonNull
  public final ConstraintLayout clDateOfBirth;

  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clFatherName;

  @NonNull
  public final ConstraintLayout clGender;

  @NonNull
  public final ConstraintLayout clGenderIdentity;

  @NonNull
  public final ConstraintLayout clInformGenderIdentity;

  @NonNull
  public final ConstraintLayout clMaritalStatus;

  @NonNull
  public final ConstraintLayout clMotherName;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clNationality;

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
  public final ConstraintLayout clSusCard;

  @NonNull
  public final ConstraintLayout clUf;

  /**
   * Text inputs. Phone numbers are split across several fields: the business phone uses area code,
   * number and extension, while cellphone, contact phone and phone each use an area code and a
   * number. Building a full number therefore means joining the matching pair or triple.
   */
  @NonNull
  public final EditText edtBusinessPhoneAreaCode;

  @NonNull
  public final EditText edtBusinessPhoneExtension;

  @NonNull
  public final EditText edtBusinessPhoneNumber;

  @NonNull
  public final EditText edtCellphoneAreaCode;

  @NonNull
  public final EditText edtCellphoneNumber;

  @NonNull
  public final EditText edtCep;

  @NonNull
  public final EditText edtCity;

  @NonNull
  public final EditText edtComplement;

  @NonNull
  public final EditText edtContactName;

  @NonNull
  public final EditText edtContactPhoneAreaCode;

  @NonNull
  public final EditText edtContactPhoneNumber;

  @NonNull
  public final EditText edtDateOfBirth;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFatherName;

  @NonNull
  public final EditText edtMotherName;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtNeighborhood;

  @NonNull
  public final EditText edtNumber;

  @NonNull
  public final EditText edtPhoneAreaCode;

  @NonNull
  public final EditText edtPhoneNumber;

  @NonNull
  public final EditText edtPublicPlace;

  @NonNull
  public final EditText edtSusCard;

  @NonNull
  public final EditText edtUf;

  /**
   * Image views whose names match the CEP input and the four spinner sections, plus ivLogo, which
   * is the only one not named after a form field.
   */
  @NonNull
  public final ImageView ivCep;

  @NonNull
  public final ImageView ivGenderIdentity;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMaritalStatus;

  @NonNull
  public final ImageView ivNationality;

  @NonNull
  public final ImageView ivRace;

  /**
   * Progress indicator whose visibility is not managed here; the owner must show and hide it
   * around any slow work itself.
   */
  @NonNull
  public final ProgressBar loading;

  /**
   * Scroll container for the form content; moving the visible part of the form, for example to
   * bring an error label into view, goes through this view.
   */
  @NonNull
  public final NestedScrollView nsvContent;

  /**
   * Radio buttons are exposed one by one as well as through the RadioGroup fields. A selection can
   * be read either from a group's getCheckedRadioButtonId() or from each button's isChecked().
   */
  @NonNull
  public final RadioButton rbGenderFemale;

  @NonNull
  public final RadioButton rbGenderMale;

  @NonNull
  public final RadioButton rbInformGenderIdentityAccept;

  @NonNull
  public final RadioButton rbInformGenderIdentityRefuse;

  /**
   * getCheckedRadioButtonId() returns -1 when nothing is chosen, so callers must treat that value
   * as an unanswered question rather than as one of the options.
   */
  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final RadioGroup rgInformGenderIdentity;

  /**
   * Spinners; getSelectedItemPosition() gives an index into whatever adapter the owner sets. The
   * mapping from position to value therefore lives with that adapter, not in this class.
   */
  @NonNull
  public final Spinner spinGenderIdentity;

  @NonNull
  public final Spinner spinMaritalStatus;

  @NonNull
  public final Spinner spinNationality;

  @NonNull
  public final Spinner spinRace;

  /**
   * This is the AppCompat Toolbar from androidx.appcompat, not the platform
   * android.widget.Toolbar, so it matches AppCompat activity APIs that expect that type.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Error labels exist for only eight inputs: cellphone, contact name, date of birth, email,
   * father name, mother name, name and SusCard. Other fields, such as CEP, city or the business
   * phone, have no dedicated label, so a validation message for them needs some other place to
   * appear.
   */
  @NonNull
  public final TextView tvCellphoneError;

  @NonNull
  public final TextView tvContactNameError;

  @NonNull
  public final TextView tvDateOfBirthError;

  @NonNull
  public final TextView tvDescriptionRegisterMammogram;

  @NonNull
  public final TextView tvEmailError;

  @NonNull
  public final TextView tvFatherNameError;

  @NonNull
  public final TextView tvGenderIdentityTitle;

  @NonNull
  public final TextView tvInformGenderIdentity;

  @NonNull
  public final TextView tvMaritalStatusTitle;

  @NonNull
  public final TextView tvMotherNameError;

  @NonNull
  public final TextView tvNameError;

  @NonNull
  public final TextView tvNationalityTitle;

  @NonNull
  public final TextView tvRaceTitle;

  @NonNull
  public final TextView tvSusCardError;

  /**
   * Title labels, one per input, named tvTitle followed by the same suffix as the matching edt
   * field. Renaming an input in the layout renames both fields here, and callers using either name
   * must change with it.
   */
  @NonNull
  public final TextView tvTitleBusinessPhoneAreaCode;

  @NonNull
  public final TextView tvTitleBusinessPhoneExtension;

  @NonNull
  public final TextView tvTitleBusinessPhoneNumber;

  @NonNull
  public final TextView tvTitleCellphoneAreaCode;

  @NonNull
  public final TextView tvTitleCellphoneNumber;

  @NonNull
  public final TextView tvTitleCep;

  @NonNull
  public final TextView tvTitleCity;

  @NonNull
  public final TextView tvTitleComplement;

  @NonNull
  public final TextView tvTitleContactName;

  @NonNull
  public final TextView tvTitleContactPhoneAreaCode;

  @NonNull
  public final TextView tvTitleContactPhoneNumber;

  @NonNull
  public final TextView tvTitleDateOfBirth;

  @NonNull
  public final TextView tvTitleEmail;

  @NonNull
  public final TextView tvTitleFatherName;

  @NonNull
  public final TextView tvTitleGender;

  @NonNull
  public final TextView tvTitleMotherName;

  @NonNull
  public final TextView tvTitleName;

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

  @NonNull
  public final TextView tvTitleRegisterMammogram;

  @NonNull
  public final TextView tvTitleSusCard;

  @NonNull
  public final TextView tvTitleUf;

  /**
   * Positional constructor: views arrive in the same order as the fields are declared, which is
   * alphabetical by field name. Many parameters share a type, so swapping two ConstraintLayout,
   * EditText or TextView arguments still compiles yet points fields at the wrong views. A view
   * added or removed must go at the same position in both the field list and this signature.
   */
  protected ActivityCadastroMamografiaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablToolbar, AppCompatButton btContinue,
      AppCompatButton btReturn, BottomNavigationView btvRodape, CheckBox cbDeficient,
      CheckBox cbReceiveEmail, ConstraintLayout clBusinessPhone,
      ConstraintLayout clBusinessPhoneExtension, ConstraintLayout clButton,
      ConstraintLayout clCellphone, ConstraintLayout clCep, ConstraintLayout clCity,
      ConstraintLayout clComplement, ConstraintLayout clContactName,
      ConstraintLayout clContactPhone, ConstraintLayout clDateOfBirth, ConstraintLayout clEmail,
      ConstraintLayout clFatherName, ConstraintLayout clGender, ConstraintLayout clGenderIdentity,
      ConstraintLayout clInformGenderIdentity, ConstraintLayout clMaritalStatus,
      ConstraintLayout clMotherName, ConstraintLayout clName, ConstraintLayout clNationality,
      ConstraintLayout clNeighborhood, ConstraintLayout clNumber, ConstraintLayout clPhone,
      ConstraintLayout clPublicPlace, ConstraintLayout clRace, ConstraintLayout clSusCard,
      ConstraintLayout clUf, EditText edtBusinessPhoneAreaCode, EditText edtBusinessPhoneExtension,
      EditText edtBusinessPhoneNumber, EditText edtCellphoneAreaCode, EditText edtCellphoneNumber,
      EditText edtCep, EditText edtCity, EditText edtComplement, EditText edtContactName,
      EditText edtContactPhoneAreaCode, EditText edtContactPhoneNumber, EditText edtDateOfBirth,
      EditText edtEmail, EditText edtFatherName, EditText edtMotherName, EditText edtName,
      EditText edtNeighborhood, EditText edtNumber, EditText edtPhoneAreaCode,
      EditText edtPhoneNumber, EditText edtPublicPlace, EditText edtSusCard, EditText edtUf,
      ImageView ivCep, ImageView ivGenderIdentity, ImageView ivLogo, ImageView ivMaritalStatus,
      ImageView ivNationality, ImageView ivRace, ProgressBar loading, NestedScrollView nsvContent,
      RadioButton rbGenderFemale, RadioButton rbGenderMale,
      RadioButton rbInformGenderIdentityAccept, RadioButton rbInformGenderIdentityRefuse,
      RadioGroup rgGender, RadioGroup rgInformGenderIdentity, Spinner spinGenderIdentity,
      Spinner spinMaritalStatus, Spinner spinNationality, Spinner spinRace, Toolbar toolbar,
      TextView tvCellphoneError, TextView tvContactNameError, TextView tvDateOfBirthError,
      TextView tvDescriptionRegisterMammogram, TextView tvEmailError, TextView tvFatherNameError,
      TextView tvGenderIdentityTitle, TextView tvInformGenderIdentity, TextView tvMaritalStatusTitle,
      TextView tvMotherNameError, TextView tvNameError, TextView tvNationalityTitle,
      TextView tvRaceTitle, TextView tvSusCardError, TextView tvTitleBusinessPhoneAreaCode,
      TextView tvTitleBusinessPhoneExtension, TextView tvTitleBusinessPhoneNumber,
      TextView tvTitleCellphoneAreaCode, TextView tvTitleCellphoneNumber, TextView tvTitleCep,
      TextView tvTitleCity, TextView tvTitleComplement, TextView tvTitleContactName,
      TextView tvTitleContactPhoneAreaCode, TextView tvTitleContactPhoneNumber,
      TextView tvTitleDateOfBirth, TextView tvTitleEmail, TextView tvTitleFatherName,
      TextView tvTitleGender, TextView tvTitleMotherName, TextView tvTitleName,
      TextView tvTitleNeighborhood, TextView tvTitleNumber, TextView tvTitlePhoneAreaCode,
      TextView tvTitlePhoneNumber, TextView tvTitlePublicPlace, TextView tvTitleRegisterMammogram,
      TextView tvTitleSusCard, TextView tvTitleUf) {
    // Must run first, as Java requires. It hands the root view and the count of observable local
    // fields to ViewDataBinding, which uses them to track the root and any observed variables.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments with no null checks or copying; each field simply aliases the view object
    // the caller passed in.
    this.ablToolbar = ablToolbar;
    this.btContinue = btContinue;
    this.btReturn = btReturn;
    this.btvRodape = btvRodape;
    this.cbDeficient = cbDeficient;
    this.cbReceiveEmail = cbReceiveEmail;
    this.clBusinessPhone = clBusinessPhone;
    this.clBusinessPhoneExtension = clBusinessPhoneExtension;
    this.clButton = clButton;
    this.clCellphone = clCellphone;
    this.clCep = clCep;
    this.clCity = clCity;
    this.clComplement = clComplement;
    this.clContactName = clContactName;
    this.clContactPhone = clContactPhone;
    this.clDateOfBirth = clDateOfBirth;
    this.clEmail = clEmail;
    this.clFatherName = clFatherName;
    this.clGender = clGender;
    this.clGenderIdentity = clGenderIdentity;
    this.clInformGenderIdentity = clInformGenderIdentity;
    this.clMaritalStatus = clMaritalStatus;
    this.clMotherName = clMotherName;
    this.clName = clName;
    this.clNationality = clNationality;
    this.clNeighborhood = clNeighborhood;
    this.clNumber = clNumber;
    this.clPhone = clPhone;
    this.clPublicPlace = clPublicPlace;
    this.clRace = clRace;
    this.clSusCard = clSusCard;
    this.clUf = clUf;
    this.edtBusinessPhoneAreaCode = edtBusinessPhoneAreaCode;
    this.edtBusinessPhoneExtension = edtBusinessPhoneExtension;
    this.edtBusinessPhoneNumber = edtBusinessPhoneNumber;
    this.edtCellphoneAreaCode = edtCellphoneAreaCode;
    this.edtCellphoneNumber = edtCellphoneNumber;
    this.edtCep = edtCep;
    this.edtCity = edtCity;
    this.edtComplement = edtComplement;
    this.edtContactName = edtContactName;
    this.edtContactPhoneAreaCode = edtContactPhoneAreaCode;
    this.edtContactPhoneNumber = edtContactPhoneNumber;
    this.edtDateOfBirth = edtDateOfBirth;
    this.edtEmail = edtEmail;
    this.edtFatherName = edtFatherName;
    this.edtMotherName = edtMotherName;
    this.edtName = edtName;
    this.edtNeighborhood = edtNeighborhood;
    this.edtNumber = edtNumber;
    this.edtPhoneAreaCode = edtPhoneAreaCode;
    this.edtPhoneNumber = edtPhoneNumber;
    this.edtPublicPlace = edtPublicPlace;
    this.edtSusCard = edtSusCard;
    this.edtUf = edtUf;
    this.ivCep = ivCep;
    this.ivGenderIdentity = ivGenderIdentity;
    this.ivLogo = ivLogo;
    this.ivMaritalStatus = ivMaritalStatus;
    this.ivNationality = ivNationality;
    this.ivRace = ivRace;
    this.loading = loading;
    this.nsvContent = nsvContent;
    this.rbGenderFemale = rbGenderFemale;
    this.rbGenderMale = rbGenderMale;
    this.rbInformGenderIdentityAccept = rbInformGenderIdentityAccept;
    this.rbInformGenderIdentityRefuse = rbInformGenderIdentityRefuse;
    this.rgGender = rgGender;
    this.rgInformGenderIdentity = rgInformGenderIdentity;
    this.spinGenderIdentity = spinGenderIdentity;
    this.spinMaritalStatus = spinMaritalStatus;
    this.spinNationality = spinNationality;
    this.spinRace = spinRace;
    this.toolbar = toolbar;
    this.tvCellphoneError = tvCellphoneError;
    this.tvContactNameError = tvContactNameError;
    this.tvDateOfBirthError = tvDateOfBirthError;
    this.tvDescriptionRegisterMammogram = tvDescriptionRegisterMammogram;
    this.tvEmailError = tvEmailError;
    this.tvFatherNameError = tvFatherNameError;
    this.tvGenderIdentityTitle = tvGenderIdentityTitle;
    this.tvInformGenderIdentity = tvInformGenderIdentity;
    this.tvMaritalStatusTitle = tvMaritalStatusTitle;
    this.tvMotherNameError = tvMotherNameError;
    this.tvNameError = tvNameError;
    this.tvNationalityTitle = tvNationalityTitle;
    this.tvRaceTitle = tvRaceTitle;
    this.tvSusCardError = tvSusCardError;
    this.tvTitleBusinessPhoneAreaCode = tvTitleBusinessPhoneAreaCode;
    this.tvTitleBusinessPhoneExtension = tvTitleBusinessPhoneExtension;
    this.tvTitleBusinessPhoneNumber = tvTitleBusinessPhoneNumber;
    this.tvTitleCellphoneAreaCode = tvTitleCellphoneAreaCode;
    this.tvTitleCellphoneNumber = tvTitleCellphoneNumber;
    this.tvTitleCep = tvTitleCep;
    this.tvTitleCity = tvTitleCity;
    this.tvTitleComplement = tvTitleComplement;
    this.tvTitleContactName = tvTitleContactName;
    this.tvTitleContactPhoneAreaCode = tvTitleContactPhoneAreaCode;
    this.tvTitleContactPhoneNumber = tvTitleContactPhoneNumber;
    this.tvTitleDateOfBirth = tvTitleDateOfBirth;
    this.tvTitleEmail = tvTitleEmail;
    this.tvTitleFatherName = tvTitleFatherName;
    this.tvTitleGender = tvTitleGender;
    this.tvTitleMotherName = tvTitleMotherName;
    this.tvTitleName = tvTitleName;
    this.tvTitleNeighborhood = tvTitleNeighborhood;
    this.tvTitleNumber = tvTitleNumber;
    this.tvTitlePhoneAreaCode = tvTitlePhoneAreaCode;
    this.tvTitlePhoneNumber = tvTitlePhoneNumber;
    this.tvTitlePublicPlace = tvTitlePublicPlace;
    this.tvTitleRegisterMammogram = tvTitleRegisterMammogram;
    this.tvTitleSusCard = tvTitleSusCard;
    this.tvTitleUf = tvTitleUf;
  }

  /**
   * Inflates the layout with the default component. With attachToRoot true, the inflated layout is
   * added to root. With it false, root only supplies layout parameters for the top view. A null
   * root means those parameters are not applied.
   */
  @NonNull
  public static ActivityCadastroMamografiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent() returns the component last set with
    // DataBindingUtil.setDefaultComponent, or null if none was set, and the overload below accepts
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but with an explicit binding component, which the data binding
   * library uses to supply binding adapters. The non-deprecated overload reaches this one with the
   * default component.
   */
  @Deprecated
  @NonNull
  public static ActivityCadastroMamografiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id so ViewDataBinding inflates exactly activity_cadastro_mamografia.
    // The explicit type argument lets the result come back as this class without a cast.
    return ViewDataBinding.<ActivityCadastroMamografiaBinding>inflateInternal(inflater, R.layout.activity_cadastro_mamografia, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which suits passing the binding's getRoot() to setContentView in an
   * activity.
   */
  @NonNull
  public static ActivityCadastroMamografiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCadastroMamografiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, so the returned root view has no parent.
    // Layout attributes on the layout's top element are not turned into layout parameters at
    // inflation time.
    return ViewDataBinding.<ActivityCadastroMamografiaBinding>inflateInternal(inflater, R.layout.activity_cadastro_mamografia, null, false, component);
  }

  public static ActivityCadastroMamografiaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCadastroMamografiaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id. The result is typed as the base
    // class, hence the cast, which relies on the library having built a binding for this same
    // layout.
    return (ActivityCadastroMamografiaBinding)bind(component, view, R.layout.activity_cadastro_mamografia);
  }
}
