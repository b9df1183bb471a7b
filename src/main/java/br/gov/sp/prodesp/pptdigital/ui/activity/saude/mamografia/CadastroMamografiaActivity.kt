/*
 * Ties the form to CadastroMamografiaViewModel through two observed replies. The CEP magnifier
 * calls getDadosCep, and its observer fills in the address. Continuar runs cadastrar, which
 * validates every field, scrolls to the first failing one, and posts a DadosPacienteRequest; that
 * reply's observer opens the place selection or shows the server's message. carregar(true) comes
 * before each request and each observer calls carregar(false), so Continuar stays disabled while a
 * request is pending. Spinner positions matter: marital status and race carry a prompt at index 0,
 * which cadastrar skips when mapping the choice back.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.saude.mamografia

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityCadastroMamografiaBinding
import br.gov.sp.prodesp.pptdigital.model.saude.mamografia.DadosPaciente
import br.gov.sp.prodesp.pptdigital.model.saude.mamografia.DadosPacienteRequest
import br.gov.sp.prodesp.pptdigital.model.saude.mamografia.EstadoCivil
import br.gov.sp.prodesp.pptdigital.model.saude.mamografia.Genero
import br.gov.sp.prodesp.pptdigital.model.saude.mamografia.Nacionalidade
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.saude.mamografia.CadastroMamografiaViewModel
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder.display
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder.setMessageText
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder.setPositiveButtonText
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder.setTitleText
import br.gov.sp.prodesp.pptdigital.util.Utils

/**
 * Mammogram registration form. With MAMMOGRAM_SIRESP true the caller also passes the
 * registration already on file (MAMMOGRAM_REGISTRATION), whose data fill the form; the birth date
 * and mother's name always come as MAMMOGRAM_BIRTH_DATE and MAMMOGRAM_MOTHER_NAME.
 * The magnifier next to the CEP fills the address from the CEP lookup; "Continuar" checks the
 * required fields, sends the registration, and a registered patient goes on to choose the place.
 */
class CadastroMamografiaActivity : BaseActivity() {

    val viewModel: CadastroMamografiaViewModel by lazy {
        ViewModelProvider(this)[CadastroMamografiaViewModel::class.java]
    }

    private lateinit var binding: ActivityCadastroMamografiaBinding

    /**
     * The bottom navigation item marked as current on this screen.
     */
    private val idBottomNav: Int = R.id.nav_home

    /**
     * Supplies the bound toolbar to BaseActivity. It is valid only after setContentView runs in
     * onCreate.
     */
    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cadastro_mamografia)
        binding.btvRodape.let {
            ServicoNavigationItemSelectedListener(this, it)
            it.menu.findItem(idBottomNav).isChecked = true
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        // Position 0 of the optional lists is the "select" prompt.
        binding.spinNationality.setItems(Nacionalidade.values().map { it.descricao })
        binding.spinMaritalStatus.setItems(listOf(getString(R.string.health4_select)) + EstadoCivil.values().map { it.descricao })
        binding.spinRace.setItems(listOf(getString(R.string.health4_select)) + resources.getStringArray(R.array.health4_races))
        // Like nationality, gender identity has no prompt, so its first value is selected by
        // default. The list stays hidden until the user agrees to inform it.
        binding.spinGenderIdentity.setItems(Genero.values().map { it.descricao })
        showGenderIdentity(false)
        binding.rgInformGenderIdentity.setOnCheckedChangeListener { _, checkedId ->
            showGenderIdentity(checkedId == R.id.rb_inform_gender_identity_accept)
        }

        // Only a SIRESP registration prefills the form. Otherwise, every field starts empty except
        // the birth date and the mother's name.
        val isSiresp = intent.getBooleanExtra("MAMMOGRAM_SIRESP", false)
        @Suppress("DEPRECATION")
        val cadastro: DadosPaciente? =
            if (isSiresp) intent.getParcelableExtra("MAMMOGRAM_REGISTRATION") else null

        cadastro?.let {
            binding.edtSusCard.setText(it.cns ?: "")
            binding.edtName.setText(it.nome ?: "")
            // Each prefilled value takes the first non-null of its alternative fields, or empty if
            // none is set. For example, nomePai is used before pai and sgUf before uf.
            binding.edtFatherName.setText(it.nomePai ?: it.pai ?: "")
            binding.edtCep.setText(it.cep ?: "")
            binding.edtCity.setText(it.municipio ?: "")
            binding.edtNeighborhood.setText(it.bairro ?: "")
            binding.edtPublicPlace.setText(it.rua ?: "")
            binding.edtNumber.setText(it.numero ?: "")
            binding.edtUf.setText(it.sgUf ?: it.uf ?: "")
            binding.edtEmail.setText(it.email ?: "")
        }
        // The registry sends the birth date as yyyyMMdd; the form shows and sends dd/MM/yyyy.
        val nascimento = intent.getStringExtra("MAMMOGRAM_BIRTH_DATE") ?: ""
        // For example, "19750321" becomes "21/03/1975". Any other string is shown unchanged and
        // must already be in dd/MM/yyyy form to pass cadastrar's check.
        binding.edtDateOfBirth.setText(
            if (nascimento.length == 8 && nascimento.all { it.isDigit() })
                "${nascimento.substring(6, 8)}/${nascimento.substring(4, 6)}/${nascimento.substring(0, 4)}"
            else nascimento
        )
        binding.edtMotherName.setText(intent.getStringExtra("MAMMOGRAM_MOTHER_NAME") ?: "")

        // Registered once, before any request can be started by the listeners below.
        addObservables()

        binding.ivCep.setOnClickListener {
            // For example, "01310-100" becomes "01310100", which has eight digits and is looked
            // up. Any other length marks the field and sends nothing.
            val cep = Utils.removeNonNumericCharacters(binding.edtCep.text.toString())
            if (cep.length != 8) {
                binding.edtCep.error = getString(R.string.health4_cep_error)
            } else {
                carregar(true)
                viewModel.getDadosCep(cep)
            }
        }
        binding.btContinue.setOnClickListener { cadastrar() }
        binding.btReturn.setOnClickListener { finish() }
    }

    private fun addObservables() {
        viewModel.getDadosCepObservable().observe(this) { response ->
            response?.let {
                carregar(false)
                // Only the first address in the reply is used. An empty or missing list counts as
                // a failure even when the code is SUCESS.
                val endereco = it.data?.firstOrNull()
                if (it.resultCode == DesenvService.ResultCode.SUCESS.value && endereco != null) {
                    binding.edtCity.setText(endereco.municipio ?: "")
                    binding.edtNeighborhood.setText(endereco.bairro ?: "")
                    // The street comes from enderecoAbrev. The house number is not touched, so a
                    // number already typed survives a new lookup.
                    binding.edtPublicPlace.setText(endereco.enderecoAbrev ?: "")
                    binding.edtUf.setText(endereco.uf ?: "")
                    binding.edtCep.error = null
                } else {
                    // Shows the server's message, or the generic text when there is none, on the
                    // CEP field.
                    binding.edtCep.error = it.message ?: getString(R.string.erro_generico)
                }
            }
        }

        viewModel.getCadastrarObservable().observe(this) { response ->
            response?.let {
                carregar(false)
                when (it.resultCode) {
                    // Both SUCESS and CREATED count as a completed registration.
                    DesenvService.ResultCode.SUCESS.value,
                    DesenvService.ResultCode.CREATED.value -> {
                        startActivity(
                            Intent(this, SelecionarLocalMamografiaActivity::class.java)
                                .putExtra("NOME_PACIENTE", binding.edtName.text.toString().trim())
                        )
                        // The form closes, so pressing back from the place selection does not
                        // return to it.
                        finish()
                    }
                    else -> DialogBuilder.getDialog(this)
                        .setTitleText(getString(R.string.health4_register_error_title))
                        .setMessageText(it.message ?: getString(R.string.erro_generico))
                        .setPositiveButtonText(getString(R.string.ok))
                        .display()
                }
            }
        }
    }

    /** Checks the required fields, shows what is missing under each, and sends a complete form. */
    private fun cadastrar() {
        val cns = Utils.removeNonNumericCharacters(binding.edtSusCard.text.toString())
        val celularDdd = Utils.removeNonNumericCharacters(binding.edtCellphoneAreaCode.text.toString())
        val celular = Utils.removeNonNumericCharacters(binding.edtCellphoneNumber.text.toString())
        val cep = Utils.removeNonNumericCharacters(binding.edtCep.text.toString())

        // Each check marks its field and gives the view to bring into sight when it fails.
        val erros = listOf(
            showError(binding.tvSusCardError, cns.length != 15, R.string.health4_sus_card_error) to binding.tvTitleSusCard,
            showError(binding.tvNameError, binding.edtName.isBlank(), R.string.health4_required) to binding.tvTitleName,
            showError(binding.tvMotherNameError, binding.edtMotherName.isBlank() && binding.edtFatherName.isBlank(), R.string.health4_mother_name_error) to binding.tvTitleMotherName,
            showError(binding.tvDateOfBirthError, !binding.edtDateOfBirth.text.toString().matches(Regex("\\d{2}/\\d{2}/\\d{4}")), R.string.health4_date_of_birth_error) to binding.tvTitleDateOfBirth,
            markError(binding.rbGenderFemale, binding.rgGender.checkedRadioButtonId == View.NO_ID, R.string.health4_required) to binding.tvTitleGender,
            markError(binding.spinRace.selectedView as? TextView, binding.spinRace.selectedItemPosition <= 0, R.string.health4_required) to binding.tvRaceTitle,
            showError(binding.tvCellphoneError, celularDdd.length != 2 || celular.length < 8, R.string.health4_cellphone_error) to binding.tvTitleCellphoneAreaCode,
            showError(binding.tvEmailError, !Utils.isValidEmail(binding.edtEmail.text.toString().trim()), R.string.health4_email_error) to binding.tvTitleEmail,
            markError(binding.edtCep, cep.length != 8, R.string.health4_cep_error) to binding.tvTitleCep,
            markError(binding.edtCity, binding.edtCity.isBlank(), R.string.health4_required) to binding.tvTitleCity,
            markError(binding.edtUf, binding.edtUf.isBlank(), R.string.health4_required) to binding.tvTitleUf
        )
        // All checks run while the list is built, so every field's error is set or cleared on each
        // tap, not just the first one. The view then scrolls to the title of the first failure,
        // for example the SUS card when cns isn't 15 digits. The mother-name check passes when
        // either parent's name is filled. The cellphone needs exactly two area-code digits and at
        // least eight number digits. Race fails at the prompt (0) or when nothing is selected
        // (-1).
        erros.firstOrNull { it.first }?.let {
            binding.nsvContent.scrollTo(0, it.second.top)
            return
        }

        // Index 0 is the prompt, so position n maps to EstadoCivil.values()[n - 1]. For example,
        // position 1 gives the first value, and position 0 gives null.
        val estadoCivil = binding.spinMaritalStatus.selectedItemPosition.let {
            if (it > 0) EstadoCivil.values()[it - 1].descricaoServico else null
        }
        // Optional fields go through value() or phone(), so blank ones are sent as null. The CPF
        // comes from the logged-in user, which must exist for the !! to pass. Biological sex
        // becomes male for any choice other than female, and validation guarantees one is checked.
        // Gender identity is sent only when the user agreed to inform it.
        val paciente = DadosPacienteRequest(
            cpf = LoginDao(application).user!!.cpf,
            cns = cns,
            nome = binding.edtName.value(),
            nomeMae = binding.edtMotherName.value(),
            nomePai = binding.edtFatherName.value(),
            dtNasc = binding.edtDateOfBirth.value(),
            sexoBiologico = getString(
                if (binding.rgGender.checkedRadioButtonId == R.id.rb_gender_female) R.string.health4_female else R.string.health4_male
            ),
            nacionalidade = binding.spinNationality.selectedItem.toString(),
            estadoCivil = estadoCivil,
            raca = binding.spinRace.selectedItem.toString(),
            identidadeEspecialidade = if (binding.rbInformGenderIdentityAccept.isChecked)
                binding.spinGenderIdentity.selectedItem.toString() else null,
            telCel = celularDdd + celular,
            telRes = phone(binding.edtPhoneAreaCode, binding.edtPhoneNumber),
            telContato = phone(binding.edtBusinessPhoneAreaCode, binding.edtBusinessPhoneNumber),
            contatoCelular = binding.edtBusinessPhoneExtension.value(),
            pessoaEmergencia = binding.edtContactName.value(),
            pessoaEmergenciaTelefone = phone(binding.edtContactPhoneAreaCode, binding.edtContactPhoneNumber),
            email = binding.edtEmail.value(),
            cep = cep,
            municipio = binding.edtCity.value(),
            bairro = binding.edtNeighborhood.value(),
            rua = binding.edtPublicPlace.value(),
            numero = binding.edtNumber.value(),
            complemento = binding.edtComplement.value(),
            sgUf = binding.edtUf.value()?.uppercase(),
            pessoaPossuiDeficiencia = binding.cbDeficient.isChecked
        )
        // Continuar stays disabled until the registration observer receives a reply.
        carregar(true)
        viewModel.postCadastrar(paciente)
    }

    private fun showGenderIdentity(show: Boolean) {
        binding.tvGenderIdentityTitle.isVisible = show
        binding.spinGenderIdentity.isVisible = show
    }

    /** Shows [message] in [error] when [missing]; true when it did. */
    private fun showError(error: TextView, missing: Boolean, message: Int): Boolean {
        // A passing check clears the text and hides the line, so errors from an earlier attempt go
        // away.
        error.text = if (missing) getString(message) else ""
        error.isVisible = missing
        return missing
    }

    /** Marks [view] with [message] when [missing] (for fields without an error line); true when it did. */
    private fun markError(view: TextView?, missing: Boolean, message: Int): Boolean {
        // A null view, such as a spinner with no selected view yet, gets no mark, but the result
        // still counts as missing.
        view?.error = if (missing) getString(message) else null
        return missing
    }

    /**
     * Joins the digits of the area code and the number. For example, "(11)" and "3333-4444" give
     * "1133334444". When both are empty, the result is null.
     */
    private fun phone(ddd: EditText, numero: EditText): String? =
        (Utils.removeNonNumericCharacters(ddd.text.toString()) + Utils.removeNonNumericCharacters(numero.text.toString()))
            .ifEmpty { null }

    private fun EditText.isBlank() = text.toString().isBlank()

    /**
     * Returns the trimmed text, or null when nothing is left.
     */
    private fun EditText.value(): String? = text.toString().trim().ifEmpty { null }

    /**
     * Both the closed spinner and its dropdown use the platform's dropdown item layout.
     */
    private fun Spinner.setItems(items: List<String>) {
        adapter = ArrayAdapter(this@CadastroMamografiaActivity, android.R.layout.simple_spinner_dropdown_item, items)
    }

    private fun carregar(loading: Boolean) {
        binding.loading.isVisible = loading
        binding.btContinue.isEnabled = !loading
    }

    /**
     * The up arrow behaves like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
