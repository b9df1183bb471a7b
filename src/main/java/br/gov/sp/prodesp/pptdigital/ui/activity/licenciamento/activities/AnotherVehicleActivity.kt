/*
 * Collects a plate and a renavam, then runs three chained remote lookups through
 * AnotherVehicleViewModel and opens the next screen based on the result. Tapping the forward
 * button calls vehicle(). A success on vehiclesObservable triggers getCheckVehicles, a success on
 * checkVehiclesObservable triggers getDebits, and the debits result chooses between the document
 * screen and the debits screen. The vehicle field is shared state: each success overwrites it, and
 * getDebits, goTo and the navigation helpers read it, so they depend on an earlier success having
 * set it. In each observer, non-success codes lead to an app update, a login refresh, a dialog or
 * a dedicated error screen.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.licenciamento.activities

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityAnotherVehicleBinding
import br.gov.sp.prodesp.pptdigital.model.licenciamento.CheckVehicleResponse
import br.gov.sp.prodesp.pptdigital.model.licenciamento.DebitsReponse
import br.gov.sp.prodesp.pptdigital.model.licenciamento.Vehicle
import br.gov.sp.prodesp.pptdigital.model.licenciamento.VehicleResponse
import br.gov.sp.prodesp.pptdigital.model.licenciamento.VehicleStatus
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.licenciamento.viewmodel.AnotherVehicleViewModel
import br.gov.sp.prodesp.pptdigital.util.invisible
import br.gov.sp.prodesp.pptdigital.util.visible
import br.gov.sp.prodesp.pptdigital.util.Utils
import com.google.gson.Gson
import java.io.Serializable

class AnotherVehicleActivity: BaseActivity() {

    /**
     * The first access inflates the layout and sets it as the content view; every later access
     * reuses that same binding.
     */
    val binding by lazy {
        DataBindingUtil.setContentView<ActivityAnotherVehicleBinding>(
            this,
            R.layout.activity_another_vehicle
        )
    }

    /**
     * Obtained through ViewModelProvider with this activity as owner, so the same view model
     * instance survives configuration changes.
     */
    val viewModel by lazy { ViewModelProvider(this).get(AnotherVehicleViewModel::class.java) }

    /**
     * Written by the success branches of the vehicles and check observers; read with !! in
     * getDebits and goTo, which must therefore run only after one of those successes.
     */
    var vehicle: Vehicle? = null

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the first binding access in onCreate, so it is what inflates the layout before
        // the listeners below are attached.
        setToolbar()

        binding.voltar = View.OnClickListener {
            finish()
        }

        // Starts the lookup chain; the button is enabled only while checkFields passes, so the
        // lengths have already been checked when this runs.
        binding.avancar = View.OnClickListener {
            vehicle()
        }

        // Both watchers re-check both fields on every change, so editing either field can enable
        // or disable the button.
        binding.editTextPlaca.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (checkFields()){
                    enableButton()
                }else{
                    disableButton()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        binding.editTextRenavam.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (checkFields()){
                    enableButton()
                }else{
                    disableButton()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // Observers are registered with this activity as lifecycle owner, so they only deliver
        // while it is started and are removed when it is destroyed.
        addObservables()
    }

    private fun addObservables(){

        // The first step of the chain. On success it does not hide the progress indicator, because
        // the check call it starts keeps the indicator up until checkVehiclesObservable answers.
        viewModel.vehiclesObservable.observe(this, Observer {

            it?.let { response ->

                when (response?.resultCode) {

                    in DesenvService.ResultCode.SUCESS.value..DesenvService.ResultCode.END_SUCESS.value -> {

                        // The data is cast to CheckVehicleResponse, the same type the check
                        // observer expects.
                        vehicle = (response.data as CheckVehicleResponse).result

                        // Re-queries with the plate and renavam returned by the service, not the
                        // text typed by the user.
                        viewModel.getCheckVehicles(vehicle?.placaVeiculo!!, vehicle?.codigoRenavamVeiculo!!)

                        return@let
                    }

                    DesenvService.ResultCode.UPDATE.value -> {
                        binding.progress.invisible()
                        Utils.updateApp(this)
                        return@let
                    }

                    // Handled exactly like UPDATE.
                    DesenvService.ResultCode.AGENT_ERROR.value -> {
                        binding.progress.invisible()
                        Utils.updateApp(this)
                        return@let
                    }

                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        binding.progress.invisible()
                        Utils.refreshLogin(this)
                        return@let
                    }

                    else -> {

                        // The error body is read from response.message as JSON. A parse failure,
                        // or a null error or message, throws inside the try and falls back to the
                        // generic message.
                        this@AnotherVehicleActivity.binding.progress.invisible()

                        try {
                            val vehicle = Gson().fromJson(
                                response.message,
                                VehicleResponse::class.java
                            )

                            Utils.createAlertDefaultView(this@AnotherVehicleActivity, getString(
                                R.string.erro), vehicle.error?.message!!,
                                getString(
                                R.string.fechar), View.OnClickListener {

                            })
                        }catch (e: Exception)
                        {
                            Utils.showGenericMessage(this@AnotherVehicleActivity)
                        }

                        return@let
                    }
                }
            }
        })

        // The second step. It hides the progress indicator up front for every result code;
        // getDebits shows it again on success.
        viewModel.checkVehiclesObservable.observe(this, Observer {

            it?.let { response ->

                binding.progress.invisible()

                when (response?.resultCode) {

                    in DesenvService.ResultCode.SUCESS.value..DesenvService.ResultCode.END_SUCESS.value -> {
                        // Replaces the vehicle from the first step with the one returned by the
                        // check.
                        vehicle = (response.data as CheckVehicleResponse).result
                        getDebits()
                        return@let
                    }

                    DesenvService.ResultCode.UPDATE.value -> {
                        Utils.updateApp(this)
                        return@let
                    }

                    DesenvService.ResultCode.AGENT_ERROR.value -> {
                        Utils.updateApp(this)
                        return@let
                    }

                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        Utils.refreshLogin(this)
                        return@let
                    }

                    else -> {

                        try {

                            // Any null along error.detail or error.message throws inside this try
                            // and leads to the generic message instead of a specific one.
                            val error = Gson().fromJson(
                                response.message,
                                VehicleResponse::class.java
                            )

                            // The detail holds the title and the body separated by literal "\n" sequences
                            val title = error.error!!.detail!!.substringBefore("\\n")
                            // For a detail of A\nB\nC (literal backslash-n), title is A and msg is
                            // B, a blank line, then C. When no \n is present, both substring calls
                            // return the whole detail, so title and msg are the same text.
                            val msg = error.error!!.detail!!.substringAfter("\\n")
                                .replace("\\n", "\n\n")

                            // Title and msg are computed before this dispatch, so a null detail
                            // sends even the known codes below to the catch block.
                            when(error.error!!.message!!) {

                                "VeiculoComMultaForaDoSistemaError" -> {
                                    // The only error path that passes the vehicle on, so the fines
                                    // screen can use the vehicle stored by the first step.
                                    goToTrafficFines("Seu veículo tem multas a serem regularizadas",
                                        "Não será possível seguir com sua solicitação. " +
                                                "Seu veículo tem multa(s) aplicada(s) por órgãos autuadores que " +
                                                "não fazem parte do sistema estadual de multas de São Paulo.\n\n" +
                                                "Para regularizar, confira os detalhes da(s) multa(s) e procure " +
                                                "o órgão que aplicou a infração.")
                                }

                                "VeiculoComPendenciaError" -> {

                                    Utils.createAlertDefaultView(this@AnotherVehicleActivity,
                                        "Veículo com pendência",
                                        "Para fazer o licenciamento, é preciso que o veículo esteja " +
                                                "regularizado.\n\n" +
                                                "Para mais informações, consulte o Poupatempo ou DETRAN-SP " +
                                                "mais próximo.",
                                        getString(
                                            R.string.ok), View.OnClickListener {
                                    })
                                }

                                "VeiculoSemCertificadoGNVVigenteError" -> {
                                    // The error screen receives only the title and message, not
                                    // the vehicle.
                                    goToErrorScreen(
                                        "A inspeção do GNV do veículo está vencida",
                                        "Para ser feito o licenciamento, os veículos movidos a GNV precisam ter laudo " +
                                                "de inspeção realizado no ano vigente.\n\n" +
                                                "Realize a inspeção e retorne para licenciar seu veículo.")
                                }

                                "LicenciamentoAtrasadoError" -> {
                                    goToErrorScreen(
                                        "O veículo tem licenciamentos atrasados",
                                        "Desculpe, mas para licenciar o veículo no ano atual, é preciso que os licenciamentos anteriores estejam regularizados.\n\n" +
                                                "Você pode quitar os débitos pendentes no banco e já sair com o documento do licenciamento atual do seu veículo.")

                                }

                                else -> {
                                    // Unrecognised error codes show the service's own title and
                                    // text, split from detail above.
                                    Utils.createAlertDefaultView(this@AnotherVehicleActivity,
                                        title,
                                        msg,
                                        getString(
                                            R.string.ok), View.OnClickListener {
                                    })
                                }
                            }

                        }catch (e: Exception)
                        {
                            Utils.showGenericMessage(this@AnotherVehicleActivity)
                        }

                        return@let
                    }
                }
            }
        })

        // The last step. A success with data goes through goTo; a success with null data skips
        // straight to document generation.
        viewModel.debitsObservable.observe(this, Observer {

            it?.let { response ->

                binding.progress.invisible()

                when (response?.resultCode) {

                    in DesenvService.ResultCode.SUCESS.value..DesenvService.ResultCode.END_SUCESS.value -> {

                        if (response.data != null) {
                            val result = response.data
                            goTo(result!!)

                        } else {
                            goToGenerateDocument()
                        }

                        return@let
                    }

                    DesenvService.ResultCode.UPDATE.value -> {
                        Utils.updateApp(this)
                        return@let
                    }

                    DesenvService.ResultCode.AGENT_ERROR.value -> {
                        Utils.updateApp(this)
                        return@let
                    }

                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        Utils.refreshLogin(this)
                        return@let
                    }

                    else -> {

                        try {
                            val result = response.data
                            // Here the error is read from the typed response.data, unlike the
                            // other observers, which parse response.message. A null data or error
                            // throws and shows the generic message.
                            val error = result?.error!!

                            Utils.createAlertDefaultView(this@AnotherVehicleActivity, getString(
                                R.string.erro), error?.message!!,
                                getString(
                                R.string.fechar), View.OnClickListener {

                            })

                        }catch (e: Exception)
                        {
                            Utils.showGenericMessage(this@AnotherVehicleActivity)
                        }

                        return@let
                    }
                }
            }
        })
    }

    /**
     * Sends the current vehicle, which may be null, plus the title and text for the fines screen
     * to display.
     */
    private fun goToTrafficFines(title: String, message: String) {
        startActivity(Intent(this, TrafficFinesActivity::class.java).apply {
            putExtra("VEHICLE", vehicle as Serializable?)

            putExtra("ERROR_MESSAGE_TITLE", title)
            putExtra("ERROR_MESSAGE", message)
        })
    }

    /**
     * The button's look is swapped together with isEnabled so the drawable always matches the
     * enabled state.
     */
    private fun disableButton() {
        binding.btnAdicionar.isEnabled = false
        binding.btnAdicionar.setBackgroundResource(R.drawable.disable_button)
    }

    private fun enableButton() {
        binding.btnAdicionar.isEnabled = true
        binding.btnAdicionar.setBackgroundResource(R.drawable.ok_button)
    }

    /**
     * Checks length only, not content. For example, "ABC-1234" (8 characters) and an 11-digit
     * renavam pass, while a 10-digit renavam fails whatever the plate is.
     */
    fun checkFields(): Boolean {
        var result = false

        var placa = false
        var renavam = false

        if (binding.editTextPlaca.text.toString().length >= 7){
            placa = true
        }

        if (binding.editTextRenavam.text.toString().length >= 11){
            renavam = true
        }

        if (placa && renavam){
            result = true
        }

        return result
    }

    /**
     * Clears the title and shows the up arrow; the bottom bar is marked with nav_home as the
     * selected item.
     */
    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        // The listener instance is created here and not stored.
        ServicoNavigationItemSelectedListener(
            this,
            binding.btvRodape,
            R.id.nav_home
        )
    }

    /**
     * Returns true for the three handled items and false otherwise, so unhandled items fall
     * through to the default menu handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            R.id.libras -> {
                val inflater = LayoutInflater.from(this)
                // Inflated with a null parent because the AlertDialog supplies the container
                // through setView.
                val dialogView = inflater.inflate(R.layout.dialog_libras_layout, null)

                val builder = AlertDialog.Builder(this)
                builder.setView(dialogView)

                val dialog = builder.create()
                dialog.show()
                // The window exists only once the dialog has been shown, so the gravity is set
                // after show().
                dialog.window!!.setGravity(Gravity.TOP)

                dialogView.findViewById<ConstraintLayout>(R.id.cl_libras).setOnClickListener {
                    dialog.dismiss()

                    // Assumes a logged-in user is stored; getUser() returning null makes this
                    // throw.
                    val user = LoginDao(application).getUser()!!
                    // The user's cpf is placed in the query string, and the intent relies on an
                    // installed app that handles this browser URI scheme.
                    val uri =
                        Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=${user.cpf}")
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                }

                true
            }

            R.id.usuario -> {

                // Tells the profile screen which bottom navigation item to show as selected.
                val intent = Intent(this, PerfilActivity::class.java)
                intent.putExtra("BOTTOM_NAV_SELECTED", R.id.nav_home)
                startActivity(intent)

                true

            }

            else -> false
        }

    }

    /**
     * Dispatches back first and then still returns the default result of super.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * Only hyphens are stripped from the plate, so "ABC-1D23" is sent as "ABC1D23"; the renavam is
     * sent exactly as typed.
     */
    fun vehicle() {

        val plate = binding.editTextPlaca.text.toString()
        val renavam = binding.editTextRenavam.text.toString()

        binding.progress.visible(true)
        viewModel.getVehicles(plate.replace("-",""), renavam)
    }

    /**
     * Arguments go in renavam, plate order, the reverse of the getCheckVehicles call.
     */
    fun getDebits() {

        binding.progress.visible(true)
        viewModel.getDebits(vehicle?.codigoRenavamVeiculo!!, vehicle?.placaVeiculo!!)
    }

    /**
     * A vehicle whose licensing status equals VehicleStatus.EMDIA goes straight to document
     * generation even when debits data came back; any other status opens the debits screen with
     * that data.
     */
    private fun goTo(result: DebitsReponse) {
        val vehicle = vehicle!!
        if (vehicle.situacaoLicenciamento == VehicleStatus.EMDIA.status)
        {
            goToGenerateDocument()

        }else {
            goToDebits(result)
        }
    }

    private fun goToGenerateDocument() {

        // The LINC_VEICULO_OUTROS flag is always true from this screen and goes along with the
        // current vehicle.
        startActivity(Intent(this, GenerateDocumentActivity::class.java).apply {
            putExtra("VEHICLE", vehicle as Serializable?)
            putExtra("LINC_VEICULO_OUTROS", true)
        })
    }

    fun goToDebits(debitsReponse: DebitsReponse) {

        // Passes the debits response under DATA and the current vehicle under VEHICLE, both as
        // Serializable extras.
        startActivity(Intent(this, DetailsLicensingCoastActivity::class.java).apply {
            putExtra("DATA", debitsReponse as Serializable)
            putExtra("VEHICLE", vehicle as Serializable?)
        })
    }

    private fun goToErrorScreen(title: String, message: String) {
        startActivity(Intent(this, ErrorScreenLicensingActivity::class.java).apply {
            putExtra("ERROR_MESSAGE_TITLE", title)
            putExtra("ERROR_MESSAGE", message)
        })
    }


}
