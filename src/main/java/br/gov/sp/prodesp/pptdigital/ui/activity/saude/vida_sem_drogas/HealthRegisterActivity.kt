/*
 * Collects the registration form for a health program, builds a Patient from it, and hands that
 * Patient to HealthAuthorizationActivity. The form is first filled from the stored login user,
 * then from a record that the view model fetches by CPF, and then from a CEP lookup that the
 * record triggers. Every text watcher, checkbox and spinner listener ends by rerunning the full
 * set of verify* checks, which enables or disables the continue button. A token error from any
 * request shows a session-expired dialog, sends the user to log in again, and repeats the failed
 * call when that login returns RESULT_OK. A result of 72 from the authorization screen is passed
 * back to the caller, and this screen then finishes.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.saude.vida_sem_drogas

import android.app.AlertDialog
import android.content.Context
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
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.hideKeyboard
import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityRegisterBinding
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool.Address
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool.CigareteType
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool.Education
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool.Gender
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool.LifeWithoutAlcool
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool.LifeWithoutNicotine
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool.LifeWithoutNicotineCigaretes
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool.MaritalStatus
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool.MonthlyIncome
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool.Patient
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool.Race
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool.SexualOrientation
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool.SexualOrientationTypes
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_drogas.HealthServicesTypes
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.extensions.removerAcentos
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.saude.vida_sem_drogas.HealthRegisterActivityViewModel
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder
import br.gov.sp.prodesp.pptdigital.util.MaskCPF
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils
import br.gov.sp.prodesp.pptdigital.util.visible
import com.dynatrace.android.internal.api.InstrumentorApi
import com.google.android.material.textfield.TextInputEditText
import kotlin.collections.ArrayList

/**
 * The form state lives in the views themselves, except for the chosen cigarette types, the CPF and
 * the name taken from the record.
 */
class HealthRegisterActivity : BaseActivity() {

    /**
     * The view model is created lazily on first access. That first access happens in
     * observeViewModel, so the observers and the requests share one activity-scoped instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(HealthRegisterActivityViewModel::class.java)
    }

    private lateinit var binding: ActivityRegisterBinding
    /**
     * Holds the pending retry that showInvalidTokenError sets. The reauthenticate callback reads
     * it when the login screen returns.
     */
    private var onFinished: OnListener<Boolean>? = null
    /**
     * Runs the delayed hand-off to the login screen on the main thread. onDestroy clears its queue
     * so that the hand-off never fires after the activity is gone.
     */
    private val sessionHandler = Handler(Looper.getMainLooper())
    /**
     * Re-login result. onFinished gets true only for RESULT_OK. The listener that
     * showInvalidTokenError installs reruns its action only when that value is true.
     */
    private val reauthenticate =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val isReryTransaction = it.resultCode == RESULT_OK
            onFinished?.on(isReryTransaction)
        }
    /**
     * Each of these spinner lists starts with the placeholder "Selecione" at index 0. The verify*
     * checks treat position 0 as "nothing chosen", and postPacient maps the other entries back to
     * enum values by their description text.
     */
    private lateinit var schollarShipArray: ArrayList<String>
    private lateinit var maritalStatusArray: ArrayList<String>
    private lateinit var raceArray: ArrayList<String>
    private lateinit var monthlyIncomeArray: ArrayList<String>
    private lateinit var sexualOrientationArray: ArrayList<String>
    override fun getToolbar(): Toolbar = binding.toolbar

    /**
     * Sent as the BOTTOM_NAV_SELECTED extra when the profile screen is opened from the menu.
     */
    private val idBottomNav = R.id.nav_home
    /**
     * Set from the stored user in onCreate. It is used for the record request, for the Patient,
     * and for the accessibility link.
     */
    private var cpf: String = ""
    /**
     * Filled from the record's nomeContribuinte. If it stays empty, postPacient falls back to the
     * stored user's name, and then to an empty string.
     */
    private var name: String = ""
    /**
     * The cigarette types the user has ticked, in the order they were ticked.
     * onCigaretteOptionSelected checks contains before it adds, so no type appears twice.
     */
    private val selectedCigarette = ArrayList<CigareteType>()
    /**
     * Both lateinit values are assigned from the intent extras in onCreate. Anything that reads
     * them before that point throws.
     */
    private lateinit var quizzServiceType: HealthServicesTypes
    private lateinit var dependencyLevel: String

    companion object {
        private const val DEPENDENCY_LEVEL = "dependency_level"
        private const val QUIZZ_SERVICE_TYPE = "quizz_service_type"

        /**
         * Builds the only intent shape that onCreate accepts: a dependency-level string plus a
         * HealthServicesTypes value stored as a Serializable extra.
         */
        fun newIntent(
            context: Context,
            dependencyLevel: String,
            quizzServiceType: HealthServicesTypes
        ): Intent {
            val intent = Intent(context, HealthRegisterActivity::class.java)
            intent.putExtra(DEPENDENCY_LEVEL, dependencyLevel)
            intent.putExtra(QUIZZ_SERVICE_TYPE, quizzServiceType)
            return intent
        }
    }

    /**
     * The order matters here. The binding must exist before any setup runs, the extras must be
     * read before addListeners, because setupCigaretteOptions reads quizzServiceType, and the
     * observers are attached before getBcadastro makes the first request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@HealthRegisterActivity, R.layout.activity_register)

        // A missing dependency-level extra fails on the !! operator. A missing service-type extra
        // fails on the non-null cast. Either way onCreate stops here.
        dependencyLevel = intent.getStringExtra(DEPENDENCY_LEVEL)!!
        quizzServiceType = intent.getSerializableExtra(QUIZZ_SERVICE_TYPE) as HealthServicesTypes

        setupToolbar()
        setNavigationItemSelected()
        // This requires a stored user. With no user, the !! operator throws before the form is
        // built.
        cpf = LoginDao(application).getUser()!!.cpf
        addMasks()
        addListeners()
        // The adapters are set before initValues writes text. Each text watcher ends in
        // toggleContinueButton, and that method reads the spinner selections.
        setupDropdowns()
        initValues()
        observeViewModel()
        // The record request goes out last, once every listener and observer is in place. Its
        // observer then fills the fields, and those writes fire the watchers registered above.
        getBcadastro()
    }

    /**
     * Runs after addListeners, so the email and phone text that getGovBrData writes passes through
     * the watchers and updates the hints, the error labels and the button. The emoji filter is
     * applied only to the free-text fields listed here.
     */
    private fun initValues() {
        getGovBrData()
        Utils.filterEmoji(binding.edtEmail)
        Utils.filterEmoji(binding.edtNeighborhood)
        Utils.filterEmoji(binding.edtPublicPlace)
        Utils.filterEmoji(binding.edtComplement)
        Utils.filterEmoji(binding.edtMotherName)
        Utils.filterEmoji(binding.editSexualOrientationOther)

        binding.edtEmail.toggleGenericHint(getString(R.string.vida_sem_alcool_cadastro_email_dica))
        binding.edtPhoneAreaCode.toggleGenericHint(getString(R.string.vida_sem_alcool_cadastro_ddd_dica))
        binding.edtPhoneNumber.toggleGenericHint(getString(R.string.vida_sem_alcool_cadastro_telefone_dica))
        binding.edtNeighborhood.toggleGenericHint(getString(R.string.vida_sem_alcool_cadastro_bairro_dica))
        binding.edtCity.toggleGenericHint(getString(R.string.vida_sem_alcool_cadastro_cidade))
        binding.edtPublicPlace.toggleGenericHint(getString(R.string.vida_sem_alcool_cadastro_logradouro_dica))
        binding.edtNumber.toggleGenericHint(getString(R.string.vida_sem_alcool_cadastro_numero_dica))
        binding.edtComplement.toggleGenericHint(getString(R.string.vida_sem_alcool_cadastro_complemento_dica))
        binding.edtMotherName.toggleGenericHint(getString(R.string.vida_sem_alcool_cadastro_nome_mae_dica))
        binding.edtDateOfBirth.toggleGenericHint(getString(R.string.vida_sem_alcool_cadastro_data_nascimento_dica))
        binding.layoutCigarette.editOther.toggleGenericHint(getString(R.string.vida_sem_nicotina_cigarettes_types))
        binding.edtUf.toggleGenericHint(getString(R.string.vida_sem_alcool_cadastro_estado))
        binding.editSexualOrientationOther.toggleGenericHint(getString(R.string.vida_sem_alcool_cadastro_orientacao_sexual_outro))
        binding.layoutCigarette.editOther.toggleGenericHint(getString(R.string.vida_sem_nicotina_cigarettes_types))
    }

    /**
     * The stored phone is taken as a two-digit area code plus the rest. For example "11987654321"
     * becomes "11" and "987654321". A phone shorter than 2 characters fills only what it has.
     */
    private fun getGovBrData() {
        LoginDao(application).getUser()?.let {
            binding.edtEmail.setText(it.email)
            val firstPartPhone = it.telefone.take(2)
            binding.edtPhoneAreaCode.setText(firstPartPhone)
            val secondPartPhone = it.telefone.drop(2)
            binding.edtPhoneNumber.setText(secondPartPhone)
        }
    }

    /**
     * Shows the loading view and asks for the CPF's record. The answer arrives in the
     * bCadastroObservables observer. This method is also the retry action after a token error.
     */
    private fun getBcadastro() {
        carregar(true)
        viewModel.getBCadastro(cpf)
    }

    /**
     * Any exception while the Patient is assembled or the next screen is launched becomes the
     * generic error dialog, and the form stays as it is. With the button enabled, every spinner
     * has a non-placeholder choice, so the find lookups below match an enum value.
     */
    private fun postPacient() {
        try {
            // Exactly one program block is filled, depending on the service type. For any other
            // type, both lifeWithoutAlcool and lifeWithoutNicotine stay null.
            val lifeWithoutAlcool = if (quizzServiceType == HealthServicesTypes.VIDA_SEM_ALCOOL) {
                LifeWithoutAlcool(dependencyLevel = dependencyLevel)
            } else null

            val lifeWithoutNicotine = if (quizzServiceType == HealthServicesTypes.VIDA_SEM_NICOTINA) {
                // Each selected type becomes one entry. OTHER carries the text the user typed,
                // unchanged. Every other type carries its own description with accents removed.
                // For example, [CIGAR, OTHER] gives two entries, and the second entry's
                // description is whatever editOther holds.
                val lifeWithoutNicotineCigaretes = selectedCigarette.map {
                    when (it) {
                        CigareteType.OTHER -> LifeWithoutNicotineCigaretes(
                            cigarette = it,
                            description = binding.layoutCigarette.editOther.text.toString()
                        )
                        else -> LifeWithoutNicotineCigaretes(
                            cigarette = it,
                            description = it.description.removerAcentos()
                        )
                    }
                }
                LifeWithoutNicotine(
                    dependencyLevel = dependencyLevel,
                    cigaretes = lifeWithoutNicotineCigaretes
                )
            } else null

            // The CEP and the phone are reduced to their numeric characters before sending.
            // houseNumber becomes null when "no number" is checked or the number field is blank.
            // The other text fields lose their accents but are never null.
            val address = Address(
                cep = Utils.removeNonNumericCharacters(binding.edtCep.text.toString()),
                publicPlace = binding.edtPublicPlace.text.toString().removerAcentos(),
                houseNumber = if (binding.cbNoNumber.isChecked.not() && binding.edtNumber.text?.toString().isNullOrBlank().not()) {
                    binding.edtNumber.text.toString()
                } else null,
                complement = binding.edtComplement.text.toString().removerAcentos(),
                neighborhood = binding.edtNeighborhood.text.toString().removerAcentos(),
                city = binding.edtCity.text.toString().removerAcentos(),
                uf = binding.edtUf.text.toString().removerAcentos()
            )

            // The spinner text is matched back to an enum value by description. The placeholder
            // "Selecione" matches none, and the !! operator below would then throw into the catch
            // block. ANOTHER is the only choice that carries the typed description.
            val selectedSexualOrientation = SexualOrientationTypes.values().find {
                it.description == binding.spinSexualOrientation.selectedItem.toString()
            }
            val sexualOrientation = if (selectedSexualOrientation == SexualOrientationTypes.ANOTHER) {
                val description = binding.editSexualOrientationOther.text.toString()
                SexualOrientation(
                    type = selectedSexualOrientation,
                    description = description
                )
            } else SexualOrientation(type = selectedSexualOrientation!!)

            // Gender is read as "male radio checked, otherwise female", so verifyGender must have
            // passed first. acceptsSMS is always sent as true.
            val patient = Patient(
                cpf = cpf,
                name = name.ifEmpty { LoginDao(application).getUser()?.nome ?: "" },
                email = binding.edtEmail.text.toString(),
                phone = Utils.removeNonNumericCharacters("${binding.edtPhoneAreaCode.text}${binding.edtPhoneNumber.text}"),
                address = address,
                motherName = binding.edtMotherName.text.toString().removerAcentos(),
                dateOfBirth = getDateOfBirthFromUserInput(),
                status = MaritalStatus.values().find { it.description == binding.spinMaritalStatus.selectedItem.toString() },
                gender = if (binding.rbGenderMale.isChecked) Gender.MALE else Gender.FEMALE,
                sexualOrientation = sexualOrientation,
                race = Race.values().find { it.description == binding.spinRace.selectedItem.toString() },
                education = Education.values().find { it.description == binding.spinScholarship.selectedItem.toString() },
                monthlyIncome = MonthlyIncome.values().find { it.description == binding.spinMonthlyIncome.selectedItem.toString() },
                lifeWithoutAlcool = lifeWithoutAlcool,
                lifeWithoutNicotine = lifeWithoutNicotine,
                acceptsSMS = true
            )

            val intent = HealthAuthorizationActivity.newIntent(
                context = this@HealthRegisterActivity,
                patient = patient,
                quizzServiceType = quizzServiceType
            )
            // The authorization screen's result comes back in startCaptureForResult, which
            // finishes this screen only on result code 72.
            startCaptureForResult.launch(intent)
        } catch (e: Exception) {
            showGenericError()
        }
    }

    // Converts the typed dd/MM/yyyy date into yyyy-MM-dd
    private fun getDateOfBirthFromUserInput() =
        binding.edtDateOfBirth.text.toString().substring(6..9) + "-" +
            binding.edtDateOfBirth.text.toString().substring(3..4) + "-" +
            binding.edtDateOfBirth.text.toString().substring(0..1)

    /**
     * The phone field gets a phone mask, and the CEP gets the pattern #####-###. The date field
     * uses the library helper that also checks leap years. postPacient strips the mask characters
     * back out before sending.
     */
    private fun addMasks() {
        binding.edtPhoneNumber.addTextChangedListener(MaskCPF.maskPhone(binding.edtPhoneNumber))
        binding.edtCep.addTextChangedListener(MaskCPF.mask("#####-###", binding.edtCep))
        MaskCPF.addDateMaskWithLeapYearCheck(binding.edtDateOfBirth)
    }

    /**
     * For any service other than VIDA_SEM_NICOTINA, the cigarette block is hidden and no click
     * handlers are attached. verifyCigarette then passes without looking at it.
     */
    private fun setupCigaretteOptions() {
        if (quizzServiceType != HealthServicesTypes.VIDA_SEM_NICOTINA) {
            binding.layoutCigarette.root.visible(false)
            return
        } else {
            binding.layoutCigarette.root.visible(true)
        }

        // Each checkbox is paired with its parent row and its type. Tapping either the row or the
        // box runs the same handler.
        val checkTypes = listOf(
            Triple(
                binding.layoutCigarette.checkCigarette,
                binding.layoutCigarette.checkCigarette.parent as LinearLayout,
                CigareteType.CIGARETTE
            ),
            Triple(
                binding.layoutCigarette.checkEletronicCigarette,
                binding.layoutCigarette.checkEletronicCigarette.parent as LinearLayout,
                CigareteType.ELETRONIC_CIGARETTE
            ),
            Triple(
                binding.layoutCigarette.checkHookah,
                binding.layoutCigarette.checkHookah.parent as LinearLayout,
                CigareteType.HOOKAH
            ),
            Triple(
                binding.layoutCigarette.checkStrawCigarette,
                binding.layoutCigarette.checkStrawCigarette.parent as LinearLayout,
                CigareteType.STRAW_CIGARETTE
            ),
            Triple(
                binding.layoutCigarette.checkCigar,
                binding.layoutCigarette.checkCigar.parent as LinearLayout,
                CigareteType.CIGAR
            ),
            Triple(
                binding.layoutCigarette.checkChewableTobacco,
                binding.layoutCigarette.checkChewableTobacco.parent as LinearLayout,
                CigareteType.CHEWABLE_TOBACCO
            ),
            Triple(
                binding.layoutCigarette.checkOther,
                binding.layoutCigarette.checkOther.parent as LinearLayout,
                CigareteType.OTHER
            )
        ).sortedBy { it.third.description }

        // The full option list goes to every handler, so a single tap can resync all seven boxes.
        checkTypes.forEach { (check, container, type) ->
            container.setOnClickListener {
                onCigaretteOptionSelected(type, check, checkTypes)
            }
            check.setOnClickListener {
                onCigaretteOptionSelected(type, check, checkTypes)
            }
        }
    }

    /**
     * selectedCigarette is the source of truth, not the checkbox state. A tap directly on a
     * CheckBox has already toggled it before this runs, while a tap on the row has not. The code
     * therefore sets isChecked explicitly in both cases.
     */
    private fun onCigaretteOptionSelected(
        selected: CigareteType,
        checkBox: CheckBox,
        options: List<Triple<CheckBox, LinearLayout, CigareteType>>
    ) {
        // First, every box whose type is not in the list is forced off. This undoes any toggle the
        // CheckBox made on its own.
        options.forEach { (check, _, type) ->
            if (!selectedCigarette.contains(type)) {
                check.isChecked = false
            }
        }

        // Then the tapped type flips. For example, with [CIGAR] selected, tapping HOOKAH gives
        // [CIGAR, HOOKAH], and tapping HOOKAH again gives [CIGAR].
        if (!selectedCigarette.contains(selected)) {
            checkBox.isChecked = true
            selectedCigarette.add(selected)
        } else {
            checkBox.isChecked = false
            selectedCigarette.remove(selected)
            // Clearing the OTHER text when OTHER is deselected means a later reselect starts
            // empty. The setText call also fires the editOther watcher.
            if (selected == CigareteType.OTHER) {
                binding.layoutCigarette.editOther.setText("")
            }
        }

        toggleCigaretteOtheFieldVisibility()
        toggleContinueButton()
    }

    private fun setupDropdowns() {
        setupMaritalStatusDropdown()
        setupSexualOrientationDropdown()
        setupRaceDropDown()
        setupSchollarShip()
        setupMonthlyIncome()
    }

    /**
     * The list holds the placeholder first, followed by the marital-status descriptions in
     * alphabetical order.
     */
    private fun setupMaritalStatusDropdown() {
        maritalStatusArray = arrayListOf<String>().apply {
            add("Selecione")
            addAll(MaritalStatus.values()
                        .sortedBy { it.description }
                        .map { it.description })
        }
        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            maritalStatusArray
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinMaritalStatus.adapter = adapter
    }

    /**
     * The placeholder comes first, then the sorted descriptions without NONE and ANOTHER. Those
     * two are appended last in that fixed order, so they always close the list.
     */
    private fun setupSexualOrientationDropdown() {
        sexualOrientationArray = arrayListOf<String>().apply {
            add(0, "Selecione")
            addAll(SexualOrientationTypes.values()
                        .filterNot { it == SexualOrientationTypes.ANOTHER || it == SexualOrientationTypes.NONE }
                        .sortedBy { it.description }
                        .map { it.description })
            add(SexualOrientationTypes.NONE.description)
            add(SexualOrientationTypes.ANOTHER.description)
        }
        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            sexualOrientationArray
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinSexualOrientation.adapter = adapter
    }

    private fun setupRaceDropDown() {
        raceArray = arrayListOf<String>().apply {
            add(0, "Selecione")
            addAll(Race.values()
                        .sortedBy { it.description }
                        .map { it.description })
        }
        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            raceArray
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinRace.adapter = adapter
    }

    private fun setupSchollarShip() {
        schollarShipArray = arrayListOf<String>().apply {
            add(0, "Selecione")
            addAll(Education.values()
                        .sortedBy { it.description }
                        .map { it.description })
        }
        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            schollarShipArray
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinScholarship.adapter = adapter
    }

    /**
     * Unlike the other spinners, the income options keep the enum's declaration order and are not
     * sorted.
     */
    private fun setupMonthlyIncome() {
        monthlyIncomeArray = arrayListOf<String>().apply {
            add(0, "Selecione")
            addAll(MonthlyIncome.values().map { it.description })
        }
        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            monthlyIncomeArray
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinMonthlyIncome.adapter = adapter
    }

    /**
     * Wires every input to its own error toggle plus toggleContinueButton. It also attaches the
     * cigarette handlers and the two bottom buttons.
     */
    private fun addListeners() {
        // Hides the keyboard when a touch ends on the content area. Returning false leaves the
        // event unconsumed, so the view's normal touch handling still runs.
        binding.content.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    hideKeyboard()
                }
            }
            false
        }
        // On each edit, the watcher updates the hint, then the inline error, then the button. The
        // phone and area-code watchers below follow the same pattern for both phone fields.
        binding.edtEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.edtEmail.toggleGenericHint(getString(R.string.vida_sem_alcool_cadastro_email_dica))
                toggleEmailError()
                toggleContinueButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.edtPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.edtPhoneNumber.toggleGenericHint(getString(R.string.vida_sem_alcool_cadastro_telefone_dica))
                toggleContinueButton()
                toggleCellphoneError()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.edtPhoneAreaCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.edtPhoneAreaCode.toggleGenericHint(getString(R.string.vida_sem_alcool_cadastro_ddd_dica))
                toggleCellphoneError()
                toggleContinueButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.edtCep.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.edtEmail.toggleGenericHint(getString(R.string.vida_sem_alcool_cadastro_email_dica))
                toggleCepError()
                toggleContinueButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Manual CEP lookup. The cleaned digits go to the view model, and dadosCepObservable hides
        // the loading view and fills the city, neighborhood, state and street.
        binding.ivCep.setOnClickListener {
            carregar(true)
            viewModel.getDadosCep(Utils.removeNonNumericCharacters(binding.edtCep.text.toString()))
        }

        binding.edtCity.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.edtCity.toggleGenericHint(getString(R.string.vida_sem_alcool_cadastro_cidade_dica))
                toggleContinueButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.edtNeighborhood.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                toggleContinueButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.edtPublicPlace.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                toggleContinueButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.edtNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.edtNumber.toggleGenericHint(getString(R.string.vida_sem_alcool_cadastro_numero_dica))
                toggleNumberError()
                toggleContinueButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Checking "no number" disables the number field. verifyHouseNumber then passes whatever
        // the field holds, and the number error is hidden.
        binding.cbNoNumber.setOnCheckedChangeListener { _, isChecked ->
            binding.edtNumber.isEnabled = !isChecked
            toggleNumberError()
            toggleContinueButton()
        }
        binding.edtMotherName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                toggleContinueButton()
                toggleMotherNameError()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.edtDateOfBirth.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                toggleContinueButton()
                toggleDateOfBirthError()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // These four spinners share a listener type that only recomputes the button.
        // toggleDropdown builds a new listener object for each spinner.
        binding.spinMaritalStatus.onItemSelectedListener = toggleDropdown()
        binding.spinRace.onItemSelectedListener = toggleDropdown()
        binding.spinScholarship.onItemSelectedListener = toggleDropdown()
        binding.spinMonthlyIncome.onItemSelectedListener = toggleDropdown()
        // This spinner has its own listener because choosing ANOTHER must also show the free-text
        // field.
        binding.spinSexualOrientation.onItemSelectedListener = toggleSexualOrientationDropdown()

        binding.editSexualOrientationOther.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                toggleSexualOrientationErrorAnother()
                toggleContinueButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.layoutCigarette.editOther.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                validateCigaretteOtheField()
                toggleContinueButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.rbGenderMale.setOnClickListener {
            toggleContinueButton()
        }

        binding.rbGenderFemale.setOnClickListener {
            toggleContinueButton()
        }

        binding.layoutCigarette.editOther.setOnClickListener {
            validateCigaretteOtheField()
        }

        // Runs inside addListeners, which onCreate calls after quizzServiceType is set.
        setupCigaretteOptions()

        binding.btReturn.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Reachable only while toggleContinueButton has left the button enabled.
        binding.btContinue.setOnClickListener {
            postPacient()
        }
    }

    /**
     * The error for the "other" orientation text shows only while that field is visible and blank.
     * When the field is hidden, the label keeps whatever state it had, and the spinner listener
     * hides it.
     */
    private fun toggleSexualOrientationErrorAnother() {
        if (binding.editSexualOrientationOther.isVisible) {
            if (binding.editSexualOrientationOther.text.toString().isBlank()) {
                binding.tvSexualOrientationErrorOther.visible(true)
            } else {
                binding.tvSexualOrientationErrorOther.visible(false)
            }
        }
        toggleContinueButton()
    }

    /**
     * Shows the hint only while the field is blank. Typed text clears it.
     */
    private fun TextInputEditText.toggleGenericHint(hint: String) {
        if (text.toString().isBlank()) {
            this.hint = hint
        } else {
            this.hint = null
        }
    }

    /**
     * Passes only when editOther is visible and non-empty. In that case the checkbox labels turn
     * gray and the error is removed. In every other case the labels take the error color and the
     * error message shows.
     */
    private fun validateCigaretteOtheField() {
        if (binding.layoutCigarette.editOther.isVisible &&
            binding.layoutCigarette.editOther.text.toString().isNotEmpty()
        ) {
            setCigaretteItemColor(color = ContextCompat.getColor(this, R.color.app_gray))

            binding.layoutCigarette.tilOther.isErrorEnabled = false
            binding.layoutCigarette.tvError.visible(false)
        } else {
            setCigaretteItemColor(color = ContextCompat.getColor(this, R.color.error))

            binding.layoutCigarette.tilOther.isErrorEnabled = true
            binding.layoutCigarette.tvError.visible(true)
        }
    }

    /**
     * Colors all seven checkbox labels together, so the error tint marks the whole group rather
     * than one option.
     */
    private fun setCigaretteItemColor(color: Int) {
        binding.layoutCigarette.apply {
            checkCigarette.setTextColor(color)
            checkEletronicCigarette.setTextColor(color)
            checkHookah.setTextColor(color)
            checkStrawCigarette.setTextColor(color)
            checkCigar.setTextColor(color)
            checkChewableTobacco.setTextColor(color)
            checkOther.setTextColor(color)
        }
    }

    /**
     * With "no number" checked, there is never an error. Otherwise a blank number shows the error.
     * A null text falls into the else branch, which means no error.
     */
    private fun toggleNumberError() {
        if (binding.cbNoNumber.isChecked) {
            binding.tvNumberError.visible(false)
            binding.ltNumber.setBoxStrokeColorNormal()
        } else {
            when (binding.edtNumber.text?.toString()?.isBlank()) {
                true -> {
                    binding.tvNumberError.visible(true)
                    binding.ltNumber.setBoxStrokeColorError()
                }
                else -> {
                    binding.tvNumberError.visible(false)
                    binding.ltNumber.setBoxStrokeColorNormal()
                }
            }
        }
    }

    /**
     * A blank email shows no inline error. It still fails verifyEmail, so the button stays
     * disabled. Only a non-blank, invalid address shows the message.
     */
    private fun toggleEmailError() {
        when {
            binding.edtEmail.text?.toString()?.isBlank() == true -> {
                binding.ltEmail.setBoxStrokeColorNormal()
                binding.tvEmailError.visible(false)
            }
            verifyEmail().not() -> {
                binding.ltEmail.setBoxStrokeColorError()
                binding.tvEmailError.text = getString(R.string.vida_sem_alcool_erro_email)
                binding.tvEmailError.visible(true)
            }
            else -> {
                binding.ltEmail.setBoxStrokeColorNormal()
                binding.tvEmailError.visible(false)
            }
        }
    }

    /**
     * The error shows only after at least one of the two phone fields has text. While both are
     * blank, both boxes stay in the normal color.
     */
    private fun toggleCellphoneError() {
        when {
            binding.edtPhoneNumber.text?.toString()?.isBlank() == true &&
                binding.edtPhoneAreaCode.text?.toString()?.isBlank() == true -> {
                binding.tvPhoneError.visible(false)
                binding.ltPhoneAreaCode.setBoxStrokeColorNormal()

                binding.ltPhoneNumber.setBoxStrokeColorNormal()
            }
            verifyPhone().not() -> {
                binding.tvPhoneError.text = getString(R.string.vida_sem_alcool_erro)
                binding.tvPhoneError.visible(true)
                binding.ltPhoneAreaCode.setBoxStrokeColorError()

                binding.ltPhoneNumber.setBoxStrokeColorError()
            }
            else -> {
                binding.tvPhoneError.visible(false)
                binding.ltPhoneAreaCode.setBoxStrokeColorNormal()

                binding.ltPhoneNumber.setBoxStrokeColorNormal()
            }
        }
    }

    /**
     * Same pattern as the email: blank means no message, and a non-blank CEP that fails verifyCep
     * gets the invalid-CEP message.
     */
    private fun toggleCepError() {
        when {
            binding.edtCep.text?.toString()?.isBlank() == true -> {
                binding.tvCepError.visible(false)
                binding.ltCep.setBoxStrokeColorNormal()
            }
            verifyCep().not() -> {
                binding.tvCepError.text = getString(R.string.vida_sem_alcool_erro_cep_invalido)
                binding.tvCepError.visible(true)
                binding.ltCep.setBoxStrokeColorError()
            }
            else -> {
                binding.tvCepError.visible(false)
                binding.ltCep.setBoxStrokeColorNormal()
            }
        }
    }

    /**
     * The error shows only for a non-blank name that fails the two-name check. For example,
     * "Maria" shows it, while "Maria Silva" and an empty field do not.
     */
    private fun toggleMotherNameError() {
        if ((binding.edtMotherName.text.toString().isNotBlank() && verifyMotherName().not()).not()) {
            binding.tvMotherNameError.visible(false)
        } else {
            binding.tvMotherNameError.text = getString(R.string.vida_sem_alcool_erro_um_nome)
            binding.tvMotherNameError.visible(true)
        }
    }

    /**
     * The error shows only for a non-blank date that fails verifyDateOfBirth. An empty field shows
     * none.
     */
    private fun toggleDateOfBirthError() {
        if ((binding.edtDateOfBirth.text.toString().isNotBlank() && verifyDateOfBirth().not()).not()) {
            binding.tvDateOfBirthError.visible(false)
        } else {
            binding.tvDateOfBirthError.text = getString(R.string.vida_sem_alcool_erro)
            binding.tvDateOfBirthError.visible(true)
        }
    }

    /**
     * The title and the text box for "other" cigarette types appear exactly while OTHER is in
     * selectedCigarette.
     */
    private fun toggleCigaretteOtheFieldVisibility() {
        val hasOtherValue = selectedCigarette.contains(CigareteType.OTHER)
        binding.layoutCigarette.tilOtherTitle.visible(hasOtherValue)
        binding.layoutCigarette.tilOther.visible(hasOtherValue)
    }

    /**
     * The selection is compared with ANOTHER by its description text, the same string that
     * setupSexualOrientationDropdown put at the end of the list.
     */
    private fun toggleSexualOrientationDropdown() = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>,
            view: View?,
            position: Int,
            id: Long
        ) {
            val selected = binding.spinSexualOrientation.selectedItem.toString()
            if (SexualOrientationTypes.ANOTHER.description == selected) {
                binding.tilSexualOrientationOther.visible(true)
                toggleSexualOrientationErrorAnother()
            } else {
                binding.tilSexualOrientationOther.visible(false)
                binding.tvSexualOrientationErrorOther.visible(false)
            }
            toggleContinueButton()
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
            toggleContinueButton()
        }
    }

    private fun toggleDropdown() = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>,
            view: View?,
            position: Int,
            id: Long
        ) {
            toggleContinueButton()
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
            toggleContinueButton()
        }
    }

    /**
     * Fails on blank input. Otherwise the result is whatever Utils.isValidEmail returns for the
     * raw text.
     */
    private fun verifyEmail(): Boolean {
        return when {
            binding.edtEmail.text?.toString().isNullOrBlank() -> {
                return false
            }
            Utils.isValidEmail(binding.edtEmail.text.toString()) -> {
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * The area code must be exactly 2 characters of raw text. The number must be non-blank, and
     * Utils.limparNaoNumericos must leave more than 7 characters of it. For example, 8 remaining
     * characters pass and 7 fail. A null number text falls through to false.
     */
    private fun verifyPhone(): Boolean {
        return when (binding.edtPhoneAreaCode.text?.toString()?.isBlank()) {
            true -> false
            else -> {
                when {
                    binding.edtPhoneAreaCode.text?.toString()?.length != 2 -> false
                    else -> {
                        binding.edtPhoneNumber.text?.toString()?.let {
                            return when {
                                it.isBlank() -> false
                                Utils.limparNaoNumericos(binding.edtPhoneNumber.text.toString()).length <= 7 -> false
                                else -> true
                            }
                        }
                        false
                    }
                }
            }
        }
    }

    private fun verifyMotherName(): Boolean {
        return when {
            binding.edtMotherName.text.toString().isBlank() -> {
                return false
            }
            verifyHasTwoNames(binding.edtMotherName.text.toString()) -> true
            else -> {
                false
            }
        }
    }

    /**
     * The date must be non-blank, and Utils.limparNaoNumericos must leave exactly 8 characters.
     * The date must also lie before today after conversion. For example, "25/12/1990" becomes
     * "1990-12-25" before the comparison.
     */
    private fun verifyDateOfBirth(): Boolean {
        return when {
            binding.edtDateOfBirth.text?.toString()?.isBlank() == true -> {
                return false
            }
            Utils.limparNaoNumericos(binding.edtDateOfBirth.text.toString()).length != 8 -> false
            else -> {
                if (Utils.isDateBeforeToday(getDateOfBirthFromUserInput()).not()) {
                    return false
                }
                true
            }
        }
    }

    /**
     * Only the count matters: exactly 8 characters after cleaning, so "01310-100" passes. No
     * lookup is involved here.
     */
    private fun verifyCep(): Boolean {
        return when {
            binding.edtCep.text?.toString()?.isBlank() == true -> {
                return false
            }
            Utils.limparNaoNumericos(binding.edtCep.text.toString()).length != 8 -> {
                false
            }
            else -> {
                true
            }
        }
    }

    private fun verifyCity() = !binding.edtCity.text?.toString().isNullOrBlank()

    private fun verifyNeighborhood() = !binding.edtNeighborhood.text?.toString().isNullOrBlank()

    private fun verifyPublicPlace() = !binding.edtPublicPlace.text?.toString().isNullOrBlank()

    /**
     * The state must be exactly 2 characters of raw text. The CEP lookup and the record both write
     * into this field.
     */
    private fun verifyUf(): Boolean {
        return when {
            binding.edtUf.text?.toString()?.isBlank() == true -> {
                return false
            }
            binding.edtUf.text.toString().length != 2 -> {
                false
            }
            else -> {
                true
            }
        }
    }

    /**
     * Position 0 is the "Selecione" placeholder, so any real choice passes. The income, education
     * and race checks below use the same rule.
     */
    private fun verifyMaritalStatus() = binding.spinMaritalStatus.selectedItemPosition != 0

    /**
     * Passes when either radio is checked. The record prefill checks one radio and then disables
     * both.
     */
    private fun verifyGender(): Boolean {
        return when {
            binding.rbGenderMale.isChecked -> true
            binding.rbGenderFemale.isChecked -> true
            else -> false
        }
    }

    /**
     * Any real choice passes, except ANOTHER, which also needs non-blank text. For example,
     * ANOTHER with an empty field fails, and ANOTHER with text passes.
     */
    private fun verifySexualOrientation(): Boolean {
        val selected = binding.spinSexualOrientation.selectedItemPosition != 0
        val selectedAnother = binding.spinSexualOrientation.selectedItem.toString() ==
            SexualOrientationTypes.ANOTHER.description
        return if (selectedAnother && selected) {
            binding.editSexualOrientationOther.text.toString().isBlank().not()
        } else {
            binding.spinSexualOrientation.selectedItemPosition != 0
        }
    }

    /**
     * The "no number" checkbox overrides the field. Without it, any non-blank text passes.
     */
    private fun verifyHouseNumber(): Boolean {
        val houseNumber = binding.edtNumber.text.toString()
        if (binding.cbNoNumber.isChecked) return true
        return houseNumber.isNotBlank()
    }

    private fun verifyMonthlyIncome() = binding.spinMonthlyIncome.selectedItemPosition != 0

    private fun verifyEducation() = binding.spinScholarship.selectedItemPosition != 0

    private fun verifyRace() = binding.spinRace.selectedItemPosition != 0

    /**
     * Runs every check from the top on each call. The first failure disables the button, and only
     * when all 17 checks pass is it enabled. The order decides only which check short-circuits
     * first.
     */
    private fun toggleContinueButton() {
        when {
            verifyEmail().not() -> disableSearchButton()
            verifyPhone().not() -> disableSearchButton()
            verifyCep().not() -> disableSearchButton()
            verifyCity().not() -> disableSearchButton()
            verifyNeighborhood().not() -> disableSearchButton()
            verifyPublicPlace().not() -> disableSearchButton()
            verifyHouseNumber().not() -> disableSearchButton()
            verifyUf().not() -> disableSearchButton()
            verifyMotherName().not() -> disableSearchButton()
            verifyDateOfBirth().not() -> disableSearchButton()
            verifyMaritalStatus().not() -> disableSearchButton()
            verifyGender().not() -> disableSearchButton()
            verifySexualOrientation().not() -> disableSearchButton()
            verifyMonthlyIncome().not() -> disableSearchButton()
            verifyEducation().not() -> disableSearchButton()
            verifyRace().not() -> disableSearchButton()
            verifyCigarette().not() -> disableSearchButton()
            else -> {
                enableSearchButton()
            }
        }
    }

    /**
     * Only the nicotine program needs a choice here. At least one type must be ticked, and a
     * ticked OTHER also needs visible, non-empty text.
     */
    private fun verifyCigarette(): Boolean {
        if (quizzServiceType != HealthServicesTypes.VIDA_SEM_NICOTINA) {
            return true
        }

        if (selectedCigarette.isEmpty()) {
            return false
        }

        val hasOtherValue = selectedCigarette.firstOrNull {
            it == CigareteType.OTHER
        }

        if (hasOtherValue != null &&
            (binding.layoutCigarette.editOther.isVisible &&
                binding.layoutCigarette.editOther.text.toString().isNotEmpty()).not()
        ) {
            return false
        }

        return true
    }

    /**
     * Splits on single spaces and requires a non-empty second piece. "Maria Silva" passes, while
     * "Maria" and "Maria " fail, because the latter splits into "Maria" and an empty string.
     */
    private fun verifyHasTwoNames(name: String): Boolean {
        val names = name.split(" ")
        return names.size > 1 && names[1].isNotEmpty()
    }

    /**
     * The disabled drawable and the disabled state are always set together, so the button's look
     * matches whether it reacts to taps.
     */
    private fun disableSearchButton() {
        binding.btContinue.setBackgroundResource(R.drawable.disable_button)
        binding.btContinue.isEnabled = false
    }

    private fun enableSearchButton() {
        binding.btContinue.setBackgroundResource(R.drawable.ok_button)
        binding.btContinue.isEnabled = true
    }

    /**
     * Attaches three observers: the CPF record, the CEP lookup and the patient post. Each one
     * hides the loading view when its answer arrives.
     */
    private fun observeViewModel() {
        // A null emission is ignored. Success with data fills the form. A token error in the
        // inclusive range from UNAUTHORIZEDTOKEN to EXPIREDTOKEN goes through re-login and then
        // repeats getBcadastro. Any other code only hides the loading view.
        viewModel.bCadastroObservables.observe(this) {
            it?.let {
                carregar(false)
                when {
                    it.resultCode == DesenvService.ResultCode.SUCESS.value -> {
                        it.data?.let { bCadastroPFisica ->
                            carregar(true)
                            name = it.data?.nomeContribuinte.orEmpty()
                            binding.edtMotherName.setText(bCadastroPFisica.nomeMae)
                            // dtNasc is read as yyyyMMdd. For example "19901225" gives day "25",
                            // month "12" and year "1990", which go into the date field as the
                            // digits "25121990". subSequence and substring use an exclusive end
                            // index. A record without a date leaves the field for the user.
                            if (bCadastroPFisica.dtNasc.isNotEmpty()) {
                                val day = bCadastroPFisica.dtNasc.substring(6, 8)
                                val month = bCadastroPFisica.dtNasc.subSequence(4, 6)
                                val year = bCadastroPFisica.dtNasc.substring(0, 4)
                                binding.edtDateOfBirth.setText("$day$month$year")
                            }
                            // A codSexo of "1" selects male, and any other value selects female.
                            // Both radios are then locked, so the user cannot change the value
                            // taken from the record.
                            if (bCadastroPFisica.codSexo == "1") {
                                binding.rbGenderMale.isChecked = true
                            } else {
                                binding.rbGenderFemale.isChecked = true
                            }
                            binding.rbGenderMale.isEnabled = false
                            binding.rbGenderFemale.isEnabled = false

                            // Each setText fires that field's watcher, so the inline errors and
                            // the button are recomputed for the prefilled values.
                            binding.edtCep.setText(bCadastroPFisica.cep)
                            binding.edtPublicPlace.setText(bCadastroPFisica.logradouro)
                            binding.edtNumber.setText(bCadastroPFisica.nroLogradouro)
                            binding.edtComplement.setText(bCadastroPFisica.complemento)

                            binding.edtNeighborhood.setText(bCadastroPFisica.bairro)
                            binding.edtUf.setText(bCadastroPFisica.ufMunDomic)

                            // The record's CEP is sent as stored. The lookup's answer arrives
                            // later and overwrites the neighborhood, state and street that were
                            // just filled from the record.
                            viewModel.getDadosCep(bCadastroPFisica.cep)
                        }
                    }
                    it.resultCode in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> showInvalidTokenError {
                        getBcadastro()
                    }
                }
            }
        }

        // This observer always hides the loading view, whether the answer came from the manual
        // search or from the record flow. On success, only the first entry of the returned list is
        // used.
        viewModel.dadosCepObservable.observe(this) {
            carregar(false)
            when {
                it.resultCode == DesenvService.ResultCode.SUCESS.value -> {
                    it.data?.get(0)?.let { dadosCep ->
                        binding.edtCity.setText(dadosCep.municipio)
                        binding.edtNeighborhood.setText(dadosCep.bairro)
                        binding.edtUf.setText(dadosCep.uf)

                        binding.edtPublicPlace.setText(dadosCep.enderecoAbrev)
                    }
                }
                else -> {
                    // A failed lookup shows the CEP error both inline and in a blocking dialog.
                    // The fields filled earlier keep their values.
                    binding.tvCepError.text = getString(R.string.vida_sem_alcool_erro_cep_invalido)
                    binding.tvCepError.visible(true)
                    showError("Cep não encontrado.")
                }
            }
        }

        // CREATED passes result code 72 back and closes the screen. A token error retries
        // postPacient after re-login, and any other code shows the generic error.
        viewModel.pacientObservable.observe(this) {
            it?.let {
                carregar(false)
                when {
                    it.resultCode == DesenvService.ResultCode.CREATED.value -> {
                        setResult(72)
                        finish()
                    }
                    it.resultCode in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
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
    }

    /**
     * Shows a blocking session-expired dialog. After 3000 ms it closes the dialog and opens a
     * login screen. When the login returns RESULT_OK, the given action runs again.
     */
    private fun showInvalidTokenError(action: () -> Unit) {
        val dialog = InstrumentorApi.onAlertDialogBuilderShow(
            AlertDialog.Builder(this, R.style.FullScreenTransparentAlert)
                .setView(R.layout.screen_session_expired)
                .setCancelable(false)
        )
        // The delay gives the expired-session dialog time on screen. The handler queue is cleared
        // in onDestroy, so a destroyed screen never launches the login.
        sessionHandler.postDelayed({
            dialog.dismiss()
            // With an invalid token, the stored access token is cleared and the full login-info
            // screen opens. Otherwise LoginActivity opens with REFRESH set to true.
            val intent = if (LoginDao(application).tokenIsValid().not()) {
                LoginDao(application).accessToken = null
                Intent(this, LoginInfoActivity::class.java)
            } else {
                Intent(this, LoginActivity::class.java).apply { putExtra("REFRESH", true) }
            }
            onFinished = onFinished
            reauthenticate.launch(intent)
        }, 3000)
        // This runs right away, before the delayed block. The retry is therefore in place well
        // before the login result can arrive. A second call replaces the earlier action.
        this.onFinished = OnListener { if (it) action.invoke() }
    }

    private fun showGenericError() {
        showError(getString(R.string.erro_generico))
    }

    /**
     * Every error message uses the same non-cancelable dialog with a single OK button.
     */
    private fun showError(message: String) {
        DialogBuilder.display(
            DialogBuilder.setPositiveButtonText(
                DialogBuilder.setMessageText(DialogBuilder.getDialog(this), message),
                getString(R.string.ok)
            ).setCancelable(false)
        )
    }

    /**
     * The bottom bar's listener is built from this activity and the bar, and the search item is
     * marked as checked.
     */
    private fun setNavigationItemSelected() {
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        val item = binding.btvRodape.menu.findItem(R.id.nav_busca)
        item.isChecked = true
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
    }

    /**
     * Swaps the loading view and the content. A request to show loading while it is already
     * visible returns early, so repeated calls change nothing. Hiding always applies.
     */
    private fun carregar(isCarregar: Boolean) {
        if (isCarregar && binding.loading.isVisible) {
            return
        }
        binding.loading.visibility = if (isCarregar) View.VISIBLE else View.GONE
        binding.content.visibility = if (isCarregar) View.GONE else View.VISIBLE
    }

    /**
     * Handles three menu items: home goes back, usuario opens the profile, and libras shows the
     * accessibility dialog. Every tap still falls through to the superclass.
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
        // The accessibility dialog is inflated fresh on each tap and pinned to the top of the
        // window.
        if (item.itemId == R.id.libras) {
            val viewInflaterAccessibility = LayoutInflater.from(this)
                .inflate(R.layout.dialog_libras_layout, null)

            val builder = AlertDialog.Builder(this).setView(viewInflaterAccessibility)
            val dialog = InstrumentorApi.onAlertDialogBuilderCreate(builder)
            InstrumentorApi.onDialogShow(dialog)
            dialog.show()
            dialog.run {
                window!!.setGravity(Gravity.TOP)
            }

            // Tapping the panel closes the dialog and opens a VIEW intent whose URL carries the
            // cpf as a query parameter.
            viewInflaterAccessibility.findViewById<ConstraintLayout>(R.id.cl_libras)
                .setOnClickListener {
                    dialog.dismiss()
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=$cpf")
                        )
                    )
                }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Removes every pending callback and message, including the delayed re-login, before the
     * activity is destroyed.
     */
    override fun onDestroy() {
        sessionHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is
     * constructed, before it starts, as the Activity Result API requires. Any result other than 72
     * leaves the user on the form.
     */
    private val startCaptureForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 72) {
                setResult(72)
                finish()
            }
        }
}
