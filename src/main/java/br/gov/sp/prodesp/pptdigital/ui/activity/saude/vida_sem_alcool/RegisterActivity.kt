/*
 * Collects a patient registration form, fills it in from the logged-in user, from a registry
 * lookup by cpf and from a postal-code lookup, then hands the built Pacient to
 * AuthorizationActivity. onCreate attaches masks, dropdowns and text watchers before any prefill,
 * so values set by code pass through the same masks and validation as typed ones. Registry data
 * arrives through bCadastroObservables, which fills the form and then starts a postal-code query
 * whose dadosCepObservable result fills city, neighborhood, UF and street. Each watched change
 * re-runs toggleContinueButton, which enables btContinue only when every verify check passes.
 * Token-expiry result codes show a session dialog, send the user to sign in again and replay the
 * failed call when that returns OK.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.saude.vida_sem_alcool

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.hideKeyboard
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityRegisterBinding
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool.Address
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool.Gender
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool.MaritalStatus
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool.Pacient
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool.SexualOrientationTypes
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.saude.vida_sem_alcool.VidaSemAlcoolViewModel
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder
import br.gov.sp.prodesp.pptdigital.util.MaskCPF
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils
import br.gov.sp.prodesp.pptdigital.util.visible
import br.gov.sp.prodesp.pptdigital.DesenvService

class RegisterActivity : BaseActivity() {
    private lateinit var binding: ActivityRegisterBinding
    /**
     * Holds the spinner labels, with the placeholder at index 0 and one enum description after it
     * for each value, so a selected position above 0 maps to an enum value.
     */
    private lateinit var maritalStatusArray: ArrayList<String>
    private lateinit var sexualOrientationArray: ArrayList<String>
    /**
     * Lazily fetched from a ViewModelProvider scoped to this activity, so every observer and
     * request in this screen shares one VidaSemAlcoolViewModel instance.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(VidaSemAlcoolViewModel::class.java) }
    /**
     * Set by showInvalidTokenError and invoked by the reauthenticate callback; holds only the most
     * recent retry action, so a later token error replaces an earlier pending one.
     */
    private var onFinished: OnListener<Boolean>? = null
    private val reauthenticate =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = if (result.resultCode == Activity.RESULT_OK) true else false
            onFinished?.on(resultCode)
        }
    /**
     * Marks the home entry as checked in the bottom navigation and is passed to the profile screen
     * so it can highlight the same entry.
     */
    private val idBottomNav = R.id.nav_home
    /**
     * Filled once in onCreate from the stored user and reused for the registry request, the built
     * Pacient and the accessibility link.
     */
    private var cpf = ""
    /**
     * Takes the registry's nomeContribuinte when the lookup succeeds; postPacient falls back to
     * the stored user's nome when it is still empty.
     */
    private var name = ""
    /**
     * Bound to the main looper so the delayed session callback can touch views and launch
     * activities; its queue is cleared in onDestroy.
     */
    private val sessionHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register)
        setNavigationItemSelected()
        setupToolbar()
        // Requires a stored user: the non-null assertion throws if LoginDao returns none, so this
        // screen must only be opened after login.
        cpf = LoginDao(application).getUser()!!.cpf
        // Order matters: masks and watchers are attached before getGovBrData and the registry
        // response write into the fields, so prefilled text is masked and validated the same way
        // as typed text.
        addMasks()
        setupDropdowns()
        addListeners()
        observeViewModel()
        getGovBrData()
        getBcadastro()
    }

    /**
     * The stored phone is split by position, first two characters as area code and the rest as
     * number, e.g. "11912345678" becomes "11" and "912345678"; an empty or null email or phone
     * leaves that field untouched.
     */
    private fun getGovBrData() {
        if (LoginDao(application).getUser()?.email?.isNotEmpty() == true) {
            binding.edtEmail.setText(LoginDao(application).getUser()?.email ?: "")
        }
        if (LoginDao(application).getUser()?.telefone?.isNotEmpty() == true) {
            binding.edtPhoneAreaCode.setText(
                LoginDao(application).getUser()?.telefone?.take(2)
            )
            binding.edtPhoneNumber.setText(
                LoginDao(application).getUser()?.telefone?.drop(2)
            )
        }
    }

    /**
     * Shows the loader before the request; the bCadastroObservables observer hides it again, and
     * this method is also the retry action after a token error.
     */
    internal fun getBcadastro() {
        carregar(true)
        viewModel.getBCadastro(cpf)
    }

    /**
     * Builds the Pacient from the form and launches AuthorizationActivity with it, sending nothing
     * to the server itself; it is also replayed after a token error from pacientObservable.
     */
    internal fun postPacient() {
        val cpf = this.cpf
        val name =
            if (this.name.isNotEmpty()) this.name else LoginDao(application).getUser()?.nome ?: ""
        val motherName = binding.edtMotherName.text.toString()
        val phoneNumber = Utils.removeNonNumericCharacters(
            "${binding.edtPhoneAreaCode.text}${binding.edtPhoneNumber.text}"
        )
        val email = binding.edtEmail.text.toString()
        val dateOfBirth = getDateOfBirthFromUserInput()
        // An unchecked male button yields FEMALE, so the result is only meaningful because
        // verifyGender keeps btContinue disabled until one option is checked.
        val gender = if (binding.rbGenderMale.isChecked) Gender.MALE else Gender.FEMALE
        // Maps the spinner text back to an enum by description; a text that matches no description
        // yields null.
        val sexualOrientation = SexualOrientationTypes.values().firstOrNull {
            it.description == binding.spinSexualOrientation.selectedItem.toString()
        }
        val maritalStatus = MaritalStatus.values().firstOrNull {
            it.description == binding.spinMaritalStatus.selectedItem.toString()
        }
        val active = true
        // Comes from the launching intent and stays null when the caller did not supply it.
        val dependencyLevel = intent.getStringExtra("DEPENDENCY_LEVEL")
        val address = Address(
            cep = Utils.removeNonNumericCharacters(binding.edtCep.text.toString()),
            publicPlace = binding.edtPublicPlace.text.toString(),
            houseNumber = if (!binding.cbNoNumber.isChecked && binding.edtNumber.text!!.isNotEmpty())
                binding.edtNumber.text.toString() else null,
            complement = binding.edtComplement.text.toString(),
            neighborhood = binding.edtNeighborhood.text.toString(),
            city = binding.edtCity.text.toString(),
            uf = binding.edtUf.text.toString(),
        )
        val pacient =
            Pacient(
                documentNumber = cpf,
                name = name,
                motherName = motherName,
                phoneNumber = phoneNumber,
                email = email,
                dateOfBirth = dateOfBirth,
                type = "VIDA_SEM_ALCOOL",
                gender = gender,
                sexualOrientation = sexualOrientation,
                maritalStatus = maritalStatus,
                active = active,
                dependencyLevel = dependencyLevel,
                address = address
            )
        // The authorization screen receives the Pacient under the "PACIENT" key; its result is
        // handled by startCaptureForResult.
        startCaptureForResult.launch(
            Intent(this, AuthorizationActivity::class.java)
                .putExtra("PACIENT", pacient)
        )
    }

    /**
     * Expects the masked text in day/month/year form with ten characters and reorders it by
     * position, e.g. "25/12/1990" becomes "1990-12-25"; shorter text makes substring throw, which
     * verifyDateOfBirth avoids by checking for eight digits first.
     */
    private fun getDateOfBirthFromUserInput(): String {
        return "${binding.edtDateOfBirth.text.toString().substring(6, 10)}-${
            binding.edtDateOfBirth.text.toString().substring(3, 5)
        }-${binding.edtDateOfBirth.text.toString().substring(0, 2)}"
    }

    private fun addMasks() {
        binding.edtPhoneNumber.addTextChangedListener(MaskCPF.maskPhone(binding.edtPhoneNumber))
        // Formats the postal code as five digits, a dash and three digits, e.g. "01310100" shows
        // as "01310-100".
        binding.edtCep.addTextChangedListener(MaskCPF.mask("#####-###", binding.edtCep))
        MaskCPF.addDateMaskWithLeapYearCheck(binding.edtDateOfBirth)
    }

    private fun setupDropdowns() {
        setupMaritalStatusDropdown()
        setupSexualOrientationDropdown()
    }

    private fun setupMaritalStatusDropdown() {
        maritalStatusArray = ArrayList<String>()
        // Position 0 is a placeholder, which verifyMaritalStatus treats as no choice made.
        maritalStatusArray.add(0, "Selecione")

        for (status in MaritalStatus.values())
            maritalStatusArray.add(status.description)

        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            maritalStatusArray
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinMaritalStatus.adapter = adapter
    }

    private fun setupSexualOrientationDropdown() {
        sexualOrientationArray = ArrayList<String>()
        // Position 0 is a placeholder, which verifySexualOrientation treats as no choice made.
        sexualOrientationArray.add(0, "Selecione")

        for (type in SexualOrientationTypes.values()) {
            sexualOrientationArray.add(type.description)
        }

        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            sexualOrientationArray
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinSexualOrientation.adapter = adapter
    }

    private fun addListeners() {
        // Hides the keyboard when a touch on the scroll area ends; returning false lets the scroll
        // view still handle the touch.
        binding.nsvContent.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP)
                hideKeyboard()
            false
        }
        binding.edtEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The error text and the button state are re-evaluated after every edit, including
                // edits made by code.
                toggleEmailError()
                toggleContinueButton()
            }
        })
        Utils.filterEmoji(binding.edtEmail)
        binding.edtPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                toggleContinueButton()
                toggleCellphoneError()
            }
        })
        binding.edtPhoneAreaCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                toggleContinueButton()
                toggleCellphoneError()
            }
        })
        binding.edtCep.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                toggleContinueButton()
                toggleCepError()
            }
        })
        // Looks up the typed postal code with its mask removed; the loader is hidden again by the
        // dadosCepObservable observer.
        binding.ivCep.setOnClickListener {
            carregar(true)
            viewModel.getDadosCep(Utils.removeNonNumericCharacters(binding.edtCep.text.toString()))
        }
        Utils.filterEmoji(binding.edtNeighborhood)
        // Neighborhood and street re-run the button check only on click, not on each keystroke;
        // the postal-code observer also re-runs it after filling them.
        binding.edtNeighborhood.setOnClickListener {
            toggleContinueButton()
        }
        Utils.filterEmoji(binding.edtPublicPlace)
        binding.edtPublicPlace.setOnClickListener {
            toggleContinueButton()
        }
        // Checking "no number" disables the number field; postPacient then sends houseNumber as
        // null.
        binding.cbNoNumber.setOnCheckedChangeListener { _, isChecked ->
            binding.edtNumber.isEnabled = isChecked.not()
        }
        Utils.filterEmoji(binding.edtComplement)
        Utils.filterEmoji(binding.edtMotherName)
        binding.edtMotherName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                toggleContinueButton()
                toggleMotherNameError()
            }
        })
        binding.edtDateOfBirth.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                toggleContinueButton()
                toggleDateOfBirthError()
            }
        })
        binding.spinMaritalStatus.onItemSelectedListener = setSpinnerItemSelectedListener {
            toggleContinueButton()
        }
        binding.rbGenderMale.setOnClickListener {
            toggleContinueButton()
        }
        binding.rbGenderFemale.setOnClickListener {
            toggleContinueButton()
        }
        binding.spinSexualOrientation.onItemSelectedListener = setSpinnerItemSelectedListener {
            toggleContinueButton()
        }
        binding.btReturn.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Only reachable while toggleContinueButton has left the button enabled, which guarantees
        // the date has eight digits before postPacient parses it.
        binding.btContinue.setOnClickListener { postPacient() }
    }

    /**
     * An empty field hides the error so a blank form shows no messages; btContinue stays disabled
     * anyway because verifyEmail fails on empty input.
     */
    private fun toggleEmailError() {
        if (binding.edtEmail.text!!.isEmpty() || verifyEmail()) {
            binding.tvEmailError.visible(false)
        } else {
            binding.tvEmailError.text = getString(R.string.vida_sem_alcool_erro)
            binding.tvEmailError.visible(true)
        }
    }

    /**
     * The error appears only once both phone parts have text and verifyPhone still fails.
     */
    private fun toggleCellphoneError() {
        if (binding.edtPhoneNumber.text!!.isEmpty() || binding.edtPhoneAreaCode.text!!.isEmpty() || verifyPhone()) {
            binding.tvPhoneError.visible(false)
        } else {
            binding.tvPhoneError.text = getString(R.string.vida_sem_alcool_erro)
            binding.tvPhoneError.visible(true)
        }
    }

    /**
     * Shown when the name has text but not two words, with a message distinct from the generic
     * error.
     */
    private fun toggleMotherNameError() {
        if (binding.edtMotherName.text!!.isEmpty() || verifyMotherName()) {
            binding.tvMotherNameError.visible(false)
        } else {
            binding.tvMotherNameError.text = getString(R.string.vida_sem_alcool_erro_um_nome)
            binding.tvMotherNameError.visible(true)
        }
    }

    private fun toggleDateOfBirthError() {
        if (binding.edtDateOfBirth.text!!.isEmpty() || verifyDateOfBirth()) {
            binding.tvDateOfBirthError.visible(false)
        } else {
            binding.tvDateOfBirthError.text = getString(R.string.vida_sem_alcool_erro)
            binding.tvDateOfBirthError.visible(true)
        }
    }

    private fun toggleCepError() {
        if (binding.edtCep.text!!.isEmpty() || verifyCep()) {
            binding.tvCepError.visible(false)
        } else {
            binding.tvCepError.text = getString(R.string.vida_sem_alcool_erro)
            binding.tvCepError.visible(true)
        }
    }

    /**
     * Delegates the format check to Utils.isValidEmail after ruling out empty input.
     */
    private fun verifyEmail(): Boolean {
        return binding.edtEmail.text!!.isNotEmpty() && Utils.isValidEmail(binding.edtEmail.text.toString())
    }

    /**
     * Needs exactly two area-code characters and more than seven digits in the number once
     * non-digits are stripped, e.g. "91234-5678" gives nine digits and passes, "1234-567" gives
     * seven and fails.
     */
    private fun verifyPhone(): Boolean {
        return binding.edtPhoneAreaCode.text!!.isNotEmpty() && binding.edtPhoneAreaCode.text!!.length == 2
                && binding.edtPhoneNumber.text!!.isNotEmpty()
                && Utils.limparNaoNumericos(binding.edtPhoneNumber.text.toString()).length > 7
    }

    private fun verifyMotherName(): Boolean {
        return binding.edtMotherName.text!!.isNotEmpty() && verifyHasTwoNames(binding.edtMotherName.text.toString())
    }

    /**
     * The digit-count check runs first and short-circuits, so getDateOfBirthFromUserInput only
     * parses complete dates, e.g. "25/12/1990" has eight digits and is then compared with today.
     */
    private fun verifyDateOfBirth(): Boolean {
        return binding.edtDateOfBirth.text!!.isNotEmpty()
                && Utils.limparNaoNumericos(binding.edtDateOfBirth.text.toString()).length == 8
                && Utils.isDateBeforeToday(getDateOfBirthFromUserInput())
    }

    /**
     * Counts digits only, so "01310-100" passes with eight while a partly typed "01310-1" fails.
     */
    private fun verifyCep(): Boolean {
        return binding.edtCep.text!!.isNotEmpty()
                && Utils.limparNaoNumericos(binding.edtCep.text.toString()).length == 8
    }

    private fun verifyCity(): Boolean {
        return binding.edtCity.text!!.isNotEmpty()
    }

    private fun verifyNeighborhood(): Boolean {
        return binding.edtNeighborhood.text!!.isNotEmpty()
    }

    private fun verifyPublicPlace(): Boolean {
        return binding.edtPublicPlace.text!!.isNotEmpty()
    }

    private fun verifyUf(): Boolean {
        return binding.edtUf.text!!.isNotEmpty()
    }

    /**
     * Index 0 is the placeholder, so any real status sits at position 1 or above.
     */
    private fun verifyMaritalStatus(): Boolean {
        return binding.spinMaritalStatus.selectedItemPosition != 0
    }

    private fun verifyGender(): Boolean {
        return binding.rbGenderMale.isChecked || binding.rbGenderFemale.isChecked
    }

    private fun verifySexualOrientation(): Boolean {
        return binding.spinSexualOrientation.selectedItemPosition != 0
    }

    /**
     * Single gate for btContinue: all twelve checks must pass, and it is re-run after each watched
     * edit, spinner or radio change and postal-code fill.
     */
    private fun toggleContinueButton() {
        if (verifyEmail() && verifyPhone() && verifyCep() && verifyCity() && verifyNeighborhood()
            && verifyPublicPlace() && verifyUf() && verifyMotherName() && verifyDateOfBirth()
                && verifyMaritalStatus() && verifyGender() && verifySexualOrientation()
            )
            enableSearchButton()
        else
            disableSearchButton()
    }

    /**
     * Splits on single spaces and requires a non-empty second piece, e.g. "Maria Silva" passes,
     * while "Maria", "Maria " and "Maria  Silva" with a double space fail.
     */
    private fun verifyHasTwoNames(name: String): Boolean {
        val splittedName = name.split(" ")
        return splittedName.size > 1 && splittedName[1].isNotEmpty()
    }

    /**
     * Wraps a lambda so each spinner runs it on any selection, placeholder included, and ignores
     * onNothingSelected.
     */
    private fun setSpinnerItemSelectedListener(action: () -> Unit): AdapterView.OnItemSelectedListener {
        return object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                action()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun disableSearchButton() {
        binding.btContinue.setBackgroundResource(R.drawable.disable_button)
        binding.btContinue.isEnabled = false
    }

    private fun enableSearchButton() {
        binding.btContinue.setBackgroundResource(R.drawable.ok_button)
        binding.btContinue.isEnabled = true
    }

    /**
     * Each observer hides the loader first; the registry branch shows it again because it chains a
     * postal-code request.
     */
    private fun observeViewModel() {
        viewModel.bCadastroObservables.observe(this) {
            // A null emission is ignored, leaving the loader as it was.
            if (it == null) return@observe
            carregar(false)
            when (it!!?.resultCode) {
                DesenvService.ResultCode.SUCESS.value -> {
                    if (it?.data == null)
                        return@observe
                    else {
                        carregar(true)
                        // Kept for postPacient, which prefers this registry name over the stored
                        // user's name.
                        name = it.data?.nomeContribuinte ?: ""
                        binding.edtMotherName.setText(it.data?.nomeMae)
                        // Registry date digits arrive year, month, day and are rearranged to day,
                        // month, year for the date field, e.g. "19901225" becomes "25121990". A
                        // record without a date leaves the field for the user.
                        if (!it.data?.dtNasc.isNullOrEmpty()) binding.edtDateOfBirth.setText(
                            "${it.data?.dtNasc?.substring(6, 8)}${
                                it.data?.dtNasc?.subSequence(
                                    4,
                                    6
                                )
                            }${it.data?.dtNasc?.substring(0, 4)}"
                        )
                        // Registry code "1" selects male; any other value, including null, selects
                        // female.
                        if (it.data?.codSexo == "1")
                            binding.rbGenderMale.isChecked = true
                        else
                            binding.rbGenderFemale.isChecked = true
                        binding.edtCep.setText(it.data?.cep)
                        binding.edtPublicPlace.setText(it.data?.logradouro)
                        binding.edtNumber.setText(it.data?.nroLogradouro)
                        binding.edtComplement.setText(it.data?.complemento)
                        binding.edtNeighborhood.setText(it.data?.bairro)
                        binding.edtUf.setText(it.data?.ufMunDomic)
                        // With a postal code the loader stays visible until the dadosCepObservable
                        // result hides it; without one it is hidden here.
                        it.data?.cep?.let { cepValue -> viewModel.getDadosCep(cepValue) } ?: carregar(false)
                    }
                }

                in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                    showInvalidTokenError { getBcadastro() }
                }

                else -> {
                    // Other result codes leave the form for manual entry without an error dialog.
                    return@observe
                }
            }
        }
        viewModel.dadosCepObservable.observe(this) {
            carregar(false)
            when (it.resultCode) {
                DesenvService.ResultCode.SUCESS.value -> {
                    // Only the first entry of the returned list is used; after filling the fields
                    // the button is re-checked, since these fields have no text watchers.
                    it.data?.get(0)?.let { cep ->
                        binding.edtCity.setText(cep.municipio)
                        binding.edtNeighborhood.setText(cep.bairro)
                        binding.edtUf.setText(cep.uf)
                        binding.edtPublicPlace.setText(cep.enderecoAbrev)
                        toggleContinueButton()
                    }
                }
                else -> {
                    // A failed lookup marks the field inline and also opens a modal dialog.
                    binding.tvCepError.text = getString(R.string.vida_sem_alcool_erro_cep_invalido)
                    binding.tvCepError.visible(true)
                    showError("Cep não encontrado.")
                }
            }
        }
        viewModel.pacientObservable.observe(this) {
            if (it == null) return@observe
            carregar(false)
            when (it!!?.resultCode) {
                // A created result returns 72 to the caller and closes the screen, the same code
                // startCaptureForResult forwards.
                DesenvService.ResultCode.CREATED.value -> {
                    setResult(72)
                    finish()
                }

                in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                    // After reauthentication the whole Pacient is rebuilt from the current form
                    // and sent again through postPacient.
                    showInvalidTokenError {
                        postPacient()
                    }
                }

                else -> {
                    showGenericError()
                }
            }
        }
    }

    /**
     * Shows a non-cancelable session dialog and, after 3000 ms, dismisses it and opens a login
     * screen through reauthenticate; onFinished is assigned synchronously below, so it is already
     * in place when that result returns.
     */
    private fun showInvalidTokenError(action: () -> Unit) {
        val dialog = AlertDialog.Builder(this, R.style.FullScreenTransparentAlert)
            .setView(R.layout.screen_session_expired).setCancelable(false).show()
        sessionHandler.postDelayed(
            {
                dialog.dismiss()
                val intent: Intent
                // An invalid token clears the stored access token and opens LoginInfoActivity; a
                // still-valid one opens LoginActivity with the REFRESH flag.
                if (!LoginDao(application).tokenIsValid()) {
                    intent = Intent(this, LoginInfoActivity::class.java)
                    LoginDao(application).setAccessToken(null)
                } else {
                    intent = Intent(this, LoginActivity::class.java)
                    intent.putExtra("REFRESH", true)
                }
                onFinished = onFinished
                reauthenticate.launch(intent)
            }, 3000
        )
        // Runs the pending action once the user has signed in again
        onFinished = object : OnListener<Boolean> {
            override fun on(value: Boolean) {
                if (value) action()
            }
        }
    }

    private fun showGenericError() {
        showError(getString(R.string.erro_generico))
    }

    private fun showError(message: String) {
        // Builds a non-cancelable dialog with a single OK button showing the given message.
        with(DialogBuilder) {
            DialogBuilder.getDialog(this@RegisterActivity).setMessageText(message)
                .setPositiveButtonText(getString(R.string.ok)).setCancelable(false).display()
        }
    }

    private fun setNavigationItemSelected() {
        // Wires the bottom navigation, then checks the home entry so this screen shows as part of
        // that tab.
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        binding.btvRodape.menu.findItem(idBottomNav).isChecked = true
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        // Shows the up arrow, handled as back in onOptionsItemSelected, and clears the title.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts as
     * registerForActivityResult requires; only result code 72 is forwarded to the caller with this
     * screen closing, any other result leaves the form open.
     */
    private val startCaptureForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 72) {
                setResult(72)
                finish()
            }

        }

    /**
     * Efetua o controle da visibilidade do componente loading
     * @param isCarregar Recebe como parametro o efeito do loading
     * */
    private fun carregar(isCarregar: Boolean) {
        // A show request while the loader is already visible is ignored; hiding always applies, so
        // one hide call ends a chain of show calls.
        if (isCarregar) {
            if (binding.loading.visibility == View.VISIBLE) {
                return
            }
        }
        binding.loading.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }

    /**
     * Each matching item is handled and the call still falls through to super, whose return value
     * is used.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }
        if (item.itemId == R.id.usuario) {
            val intent = Intent(this, PerfilActivity::class.java)
            intent.putExtra("BOTTOM_NAV_SELECTED", idBottomNav)
            startActivity(intent)
        }
        if (item.itemId == R.id.libras) {
            // Opens a dialog pinned to the top of the window; tapping its content dismisses it and
            // opens a browser deep link that carries the user's cpf as a query parameter.
            val dialogView =
                LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)
            val builder = AlertDialog.Builder(this)
            builder.setView(dialogView)
            val dialog = builder.create()
            dialog.show()
            val window: Window = dialog.window!!
            window.setGravity(Gravity.TOP)
            val clLibras =
                dialogView.findViewById<ConstraintLayout>(R.id.cl_libras)
            clLibras.setOnClickListener {
                dialog.dismiss()
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=$cpf")
                )
                startActivity(intent)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Drops the pending session callback so it cannot dismiss a dialog or launch login after
        // the activity is gone.
        sessionHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Returns the same toolbar set as the support action bar in setupToolbar.
     */
    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }
}
