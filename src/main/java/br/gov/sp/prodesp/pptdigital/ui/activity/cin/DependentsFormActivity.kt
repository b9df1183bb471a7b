/*
 * Collects a dependent's CPF and family degree, checks them against the logged-in user and the
 * dependents already added, looks the CPF up through the view model and returns a Dependents
 * object to the caller as the activity result. onCreate reads the existing list from the intent,
 * wires the CPF mask and watchers, requests the degree list and starts observing two view-model
 * streams. The degree stream fills the spinner; the lookup stream, fed by checkCPF on confirm,
 * leads to backToDependentsList. That method reads the edit text and spinner position again at
 * that moment, so both must still hold the confirmed values.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.cin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.goToURL
import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityDependentsFormBinding
import br.gov.sp.prodesp.pptdigital.model.cin.DadosCin
import br.gov.sp.prodesp.pptdigital.model.cin.Dependents
import br.gov.sp.prodesp.pptdigital.model.cin.FamilyDegree
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.cin.DependentsViewModel
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder
import br.gov.sp.prodesp.pptdigital.util.Mask
import br.gov.sp.prodesp.pptdigital.util.MaskCPF
import br.gov.sp.prodesp.pptdigital.util.Utils
import org.json.JSONException
import org.json.JSONObject

class DependentsFormActivity : BaseActivity() {

    /**
     * The first access runs setContentView, so the setSupportActionBar call in onCreate is what
     * inflates the layout.
     */
    val binding: br.gov.sp.prodesp.pptdigital.databinding.ActivityDependentsFormBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_dependents_form)
    }
    val viewModel by lazy{ ViewModelProvider(this).get(DependentsViewModel::class.java) }

    /**
     * Null until the degree list arrives; afterwards index 0 is the placeholder, so spinner
     * positions index straight into this list.
     */
    private var parentescos : ArrayList<FamilyDegree>? = null
    /**
     * Setting the adapter makes the spinner report an initial selection; this flag lets that first
     * event pass without re-validating.
     */
    var isStart = true
    /**
     * Kept so the resultLauncher callback can rebuild the dependent after the confirmation screen
     * returns.
     */
    private var dadosCIN:DadosCin? = null
    /**
     * Dependents already on the caller's list, used to reject a CPF entered twice.
     */
    var dependentes = ArrayList<Dependents>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        ServicoNavigationItemSelectedListener(this, binding.btvRodape, R.id.nav_agendamento)

        // The caller must send the DEPENDENTS extra; if it is missing, this cast of null to a
        // non-null list throws.
        dependentes = intent.getSerializableExtra("DEPENDENTS") as ArrayList<Dependents>
        binding.editCpf.addTextChangedListener(MaskCPF.mask(MaskCPF.FORMAT_CPF, binding.editCpf))
        binding.editCpf.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun afterTextChanged(s: Editable?) = Unit
            // Re-validates on every edit, then clears the CPF error only when the digits differ
            // from the user's CPF and match no existing dependent; the early return leaves the
            // duplicate message showing.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                handleButtonEnabled()
                if (s.toString().isNotEmpty()){
                    val cpf = Mask.unmask(s.toString())
                    // Assumes a user is logged in; a null user throws here, as it also does in
                    // checkFields and checkCPF.
                    val user = LoginDao(application).user!!
                    if(cpf != user.cpf){
                        if (dependentes.isNotEmpty()) {
                            for (dependent in dependentes) {
                                if (dependent.cpf == Mask.unmask(binding.editCpf.text.toString())) {
                                    return
                                }
                            }
                        }
                        binding.tvErroCpf.visibility = View.GONE
                    }
                }
            }
        })
        // Hides the soft keyboard once the CPF field loses focus.
        binding.editCpf.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
        binding.editFamilyGrade.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Skips only the first selection event, which comes from the adapter being set
                // rather than from the user.
                if (!isStart)handleButtonEnabled()
                isStart=false
            }
            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }

        binding.setVoltar { finish() }
        binding.setOpenSite {
            goToURL("https://servicos.receita.fazenda.gov.br/Servicos/CPF/alterar/default.asp")
        }
        binding.setOpenSign {
            goToURL("https://dipol.policiacivil.sp.gov.br/sis_iirgd/docs/autorizacao_menor.pdf")
        }
        // Starts the lookup; the answer arrives through the getDadosCinObservables observer in
        // addObservables.
        binding.setConfirm {
            checkCPF()
        }

        getFamilyDegreesData()
        addObservables()
    }

    private fun getFamilyDegreesData() {
        binding.progress.visibility = View.VISIBLE
        viewModel.getParentescos()
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * activity result API requires.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { r ->
            if (r.resultCode == RESULT_OK) {
                backToDependentsList(dadosCIN!!)
            }
        }
    private fun setFamilyAdapter(parentescos: ArrayList<FamilyDegree>) {
        // Inactive degrees are dropped and a placeholder with id 0 goes in at index 0. For
        // example, three degrees with one inactive give a spinner of three items: the placeholder
        // and the two active ones, with the first active one at position 1.
        this.parentescos = ArrayList(parentescos.filter { it.ativo })
        this.parentescos?.add(
            0,
            FamilyDegree(0, "Selecione o grau de parentesco")
        )
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, this.parentescos!!)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.editFamilyGrade.adapter = adapter
        // The form content is made visible once the spinner has its items.
        binding.flContent.visibility = View.VISIBLE

    }
    private fun addObservables() {
        viewModel.getFamilyDegreeObservables().observe(this) {

            // A null value carries no result, so the progress bar stays as it is.
            if(it == null) return@observe

            binding.progress.visibility = View.INVISIBLE

            when (it.resultCode) {
                DesenvService.ResultCode.SUCESS.value -> {
                    setFamilyAdapter(it.data!!)
                }
                DesenvService.ResultCode.BADREQUEST.value -> {
                    if(it.message != null){
                        try {
                            // Expects a body shaped like {"error":{"message":...}} and opens the
                            // error screen with that text; a parse failure falls through to the
                            // generic alert, which finishes the activity when closed.
                            goToErrorScreen(JSONObject(it.message!!).getJSONObject("error").get("message").toString(),null)
                            return@observe
                        } catch (e: JSONException) {
                        }
                    }
                    Utils.createAlertDefaultView(
                        this,
                        getString(R.string.erro),
                        getString(R.string.erro_generico),
                        getString(R.string.fechar),
                        { finish() }
                    )
                }
                DesenvService.ResultCode.UNAUTHORIZED.value -> {
                    // A non-empty message shows an error. An empty or null one sends the user to
                    // log in again.
                    if (!it.message.isNullOrEmpty()) {
                        Utils.createAlertDefaultView(
                            this,
                            getString(R.string.erro),
                            getString(R.string.erro_generico),
                            getString(R.string.fechar),
                            { finish() }
                        )
                    } else {
                        // Starts login without finishing this screen.
                        val intent = Intent(this, LoginActivity::class.java)
                        startActivity(intent)
                    }
                }
                else -> run {
                    Utils.createAlertDefaultView(
                        this,
                        getString(R.string.erro),
                        getString(R.string.erro_generico),
                        getString(R.string.fechar),
                        { finish() }
                    )
                }

            }
        }
        viewModel.getDadosCinObservables().observe(this) {

            if(it == null) return@observe

            binding.progress.visibility = View.INVISIBLE

            when (it.resultCode) {
                DesenvService.ResultCode.SUCESS.value -> {
                    if(it.data != null){
                        // Name, birth date, CPF id and mother's name come from the lookup; the
                        // other fields are left null and the last is 0. A success with null data
                        // just hides the progress bar.
                        backToDependentsList(DadosCin(it.data!!.nomeContribuinte,it.data!!.dtNasc,it.data!!.cpfID,null,null,null,null,it.data!!.nomeMae, 0))
                    }
                }
                DesenvService.ResultCode.BADREQUEST.value -> {
                    showGenericError()
                }
                DesenvService.ResultCode.NOCONTENT.value -> {
                    showGenericError()
                }
                DesenvService.ResultCode.UNAUTHORIZED.value -> {
                    if (!it.message.isNullOrEmpty()) {
                        showGenericError()
                    } else {
                        val intent = Intent(this, LoginActivity::class.java)
                        startActivity(intent)
                    }
                }
                else -> {
                    showGenericError()
                }

            }
        }
    }

    /**
     * The title and category extras may be null; the message is always set.
     */
    private fun goToErrorScreen(message:String,messageTitle:String?, categoryError:String? = null){
        val intent = Intent(this, ErrorCINActivity::class.java)
        intent.putExtra("ERROR_MESSAGE", message)
        intent.putExtra("ERROR_MESSAGE_TITLE", messageTitle)
        intent.putExtra("CATEGORY_TYPE",categoryError)
        startActivity(intent)
    }

    private fun checkCPF() {
        binding.progress.visibility = View.VISIBLE
        val user = LoginDao(application).user!!
        // Sends the logged-in user's CPF together with the unmasked dependent CPF.
        viewModel.getDadosCIN(user.cpf,Mask.unmask(binding.editCpf.text.toString()))
    }

    /**
     * Stores the data before launching so the RESULT_OK callback can read dadosCIN.
     */
    private fun returnResult(data : DadosCin) {
        dadosCIN = data
        val intent = Intent(this, ConfirmaDadosCINActivity::class.java)
        intent.putExtra("IS_DEPENDENT",true)
        intent.putExtra("DATA_CIN", data)
        resultLauncher.launch(intent)
    }

    private fun backToDependentsList(dadosCin : DadosCin){
        val nome = dadosCin.nome
        // The CPF is taken from the edit text, not from the lookup data, so editing the field
        // during the lookup changes what is returned.
        val cpf = Mask.unmask(binding.editCpf.text.toString())
        // Converts the birth date between the two patterns given before it goes into Dependents.
        val dateOfBirth = Utils.formatDatas(dadosCin.dataNascimento, "yyyy-MM-dd", "yyyyMMdd")
        // Needs parentescos to be loaded; the confirm button is enabled only for positions of 1 or
        // more, so the placeholder is not normally returned.
        val degree = parentescos!![binding.editFamilyGrade.selectedItemPosition]
        val data = Dependents(nome,cpf,dateOfBirth, degree)
        val returnIntent = Intent()
        // The caller reads the new dependent from the DATA extra of the RESULT_OK intent.
        returnIntent.putExtra("DATA", data)
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    private fun handleButtonEnabled() {
        if (checkFields()) {
            enableButton()
        } else {
            disableButton()
        }
    }
    fun enableButton() {
        binding.btnConfirmar.isEnabled = true
        binding.btnConfirmar.background = ContextCompat.getDrawable(this, R.drawable.ok_button)
    }
    fun disableButton() {
        binding.btnConfirmar.isEnabled = false
        binding.btnConfirmar.background = ContextCompat.getDrawable(this, R.drawable.disable_button)
    }

    fun checkFields(): Boolean {
        // Length is measured on the masked text, so the separators the mask inserts count toward
        // the 14.
        var isValid = binding.editCpf.text.length >= 14

        val cpf = Mask.unmask(binding.editCpf.text.toString())
        val user = LoginDao(application).user!!
        // A dependent can't use the logged-in user's own CPF
        if(cpf == user.cpf){
            binding.tvErroCpf.setText(getString(R.string.erro_cin_dependente_cpf))
            binding.tvErroCpf.visibility = View.VISIBLE
            isValid = false
        }

        // When the CPF is both the user's and a duplicate, this later setText replaces the first
        // message.
        if (dependentes.isNotEmpty()){
            val hasDependentsDuplicated = dependentes.filter {it.cpf == Mask.unmask(binding.editCpf.text.toString())}
            if (hasDependentsDuplicated.isNotEmpty()){
                binding.tvErroCpf.setText(getString(R.string.erro_dependente_duplicado_cin))
                binding.tvErroCpf.visibility = View.VISIBLE
                isValid = false
            }
        }

        // Position 0 is the placeholder, so a real degree and a valid CPF are both required.
        return  binding.editFamilyGrade.selectedItemPosition >= 1 && isValid
    }

    private fun showGenericError(){
        showError(getString(R.string.erro_generico))
    }

    private fun showError(message:String){
        // Non-cancelable dialog that only needs OK; unlike createAlertDefaultView used for the
        // degree list, it does not finish the activity.
        DialogBuilder.display(
            DialogBuilder.setPositiveButtonText(
                DialogBuilder.setMessageText(DialogBuilder.getDialog(this), message),
                getString(R.string.ok)
            ).setCancelable(false)
        )
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    /**
     * Sends the toolbar up arrow through the back dispatcher, so it behaves like the system back
     * press.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }
}
