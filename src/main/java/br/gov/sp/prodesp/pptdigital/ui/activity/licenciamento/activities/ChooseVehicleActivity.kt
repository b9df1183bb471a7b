/*
 * Shows the signed-in user's vehicles for licensing and sends a tapped vehicle to the right next
 * screen. onCreate loads the list through the view model. Three observers then handle the vehicle
 * list, the per-vehicle check and the debit lookup; each one hides the progress bar and branches
 * on the result code. A tap stores vehicleSelected and starts the check. A successful check either
 * opens document generation directly or fetches debits first, and those later steps read
 * vehicleSelected. When the list load hits token expiry, the user logs in again through the
 * reauthenticate launcher, and the list reloads on success.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.licenciamento.activities

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityChooseVehicleBinding
import br.gov.sp.prodesp.pptdigital.model.licenciamento.DebitsReponse
import br.gov.sp.prodesp.pptdigital.model.licenciamento.Vehicle
import br.gov.sp.prodesp.pptdigital.model.licenciamento.VehicleResponse
import br.gov.sp.prodesp.pptdigital.model.licenciamento.VehicleStatus
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.licenciamento.adapter.ChooseVehicleAdapter
import br.gov.sp.prodesp.pptdigital.ui.activity.licenciamento.util.TutorialLicensingBuilder
import br.gov.sp.prodesp.pptdigital.ui.activity.licenciamento.viewmodel.ChooseVehicleViewModel
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils
import br.gov.sp.prodesp.pptdigital.util.invisible
import br.gov.sp.prodesp.pptdigital.util.visible

import com.google.gson.Gson

import java.io.Serializable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class ChooseVehicleActivity : BaseActivity(), ChooseVehicleAdapter.VehicleLicensingClick {

    /**
     * Lazy, so the layout becomes the content view on first access, which is setToolbar inside
     * onCreate; it must not be touched before onCreate.
     */
    val binding: ActivityChooseVehicleBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_choose_vehicle)
    }
    val viewModel: ChooseVehicleViewModel by lazy {
        ViewModelProvider(this).get(ChooseVehicleViewModel::class.java)
    }
    /**
     * Holds the once-per-user tutorial flags; the same instance is handed to
     * TutorialLicensingBuilder.
     */
    private val sharedPreferences by lazy {
        getSharedPreferences("FLAG_TUTOTIAL_LICENSING", Context.MODE_PRIVATE)
    }

    /**
     * Set on every tap in onClick, read with !! by getLicensing and goTo, and passed on as the
     * VEHICLE extra to the following screens.
     */
    var vehicleSelected: Vehicle? = null

    lateinit var debits: DebitsReponse

    /**
     * Callback for the re-login result; the session-expired branch replaces it with one that
     * reloads the list on success.
     */
    var onFinished: OnListener<Boolean>? = null

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires; the returned result becomes true only for RESULT_OK.
     */
    val reauthenticate: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

        onFinished?.on(it.resultCode == Activity.RESULT_OK)

    }

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbar()

        binding.recyclerLicensing.layoutManager = LinearLayoutManager(this)

        // The layout's click binding opens the screen for entering another vehicle.
        binding.setAnotherVehicle {

            startActivity(Intent(this, AnotherVehicleActivity::class.java))

        }

        // Shows progress and asks the view model for the list; addObservables then attaches the
        // observers that consume the result.
        getVehicles()
        addObservables()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            // Shows a dialog anchored at the top; tapping its panel closes it and opens an
            // external view intent whose URI carries the signed-in user's cpf as a query
            // parameter.
            R.id.libras -> {
                val dialogLayoutView = LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)

                val builder = AlertDialog.Builder(this)
                builder.setView(dialogLayoutView)

                val dialog = builder.show()

                dialog.window!!.setGravity(Gravity.TOP)

                dialogLayoutView.findViewById<ConstraintLayout>(R.id.cl_libras).setOnClickListener {
                    dialog.dismiss()
                    val user = LoginDao(application).getUser()
                    val uri = Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=${user!!.cpf}")
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
                true
            }

            R.id.usuario -> {
                // Opens the profile with nav_home passed as the selected bottom-navigation item.
                val intent = Intent(this, PerfilActivity::class.java)
                intent.putExtra("BOTTOM_NAV_SELECTED", R.id.nav_home)
                startActivity(intent)
                true
            }
            else -> false
        }
    }

    /**
     * Wires the three view-model results to the UI. Each observer ignores a null value, hides the
     * progress bar, then branches on resultCode: success, update required, the token range, or
     * anything else treated as an error.
     */
    private fun addObservables() {
        viewModel.vehiclesObservable.observe(this) {
            it?.let { response ->

                binding.progress.invisible()

                when (response.resultCode) {
                    // Success here is one exact code, while the other two observers accept the
                    // whole SUCESS..END_SUCESS range.
                    DesenvService.ResultCode.SUCESS.value -> {
                        setVehicles(response.data!!.result)
                    }

                    // No content: shows the empty-state text and hides both the description and
                    // the list.
                    DesenvService.ResultCode.NOCONTENT.value -> {
                        binding.flContent.visible(true)
                        showEmptyResult()
                        binding.txtDescription.visibility = View.GONE
                        binding.recyclerLicensing.visibility = View.GONE
                    }

                    // Both codes send the user to the app update flow.
                    DesenvService.ResultCode.UPDATE.value,
                    DesenvService.ResultCode.AGENT_ERROR.value -> {
                        Utils.updateApp(this)
                    }

                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {

                        // Session expired: show the notice, then send the user to log in again after 3 seconds
                        val gotoLoginDialog = AlertDialog.Builder(this, R.style.FullScreenTransparentAlert)
                            .setView(R.layout.screen_session_expired)
                            .setCancelable(false)
                        val dialog = gotoLoginDialog.show()

                        // A single-thread scheduler runs the delayed step; calling shutdown right
                        // after schedule still lets the already-queued delayed task run, which is
                        // the default for a scheduled executor, and then the thread ends.
                        val scheduler = Executors.newSingleThreadScheduledExecutor()
                        scheduler.schedule({
                            runOnUiThread {
                                // The task fires off the main thread three seconds later and is
                                // posted back to it; if the activity was destroyed in between,
                                // nothing is dismissed or launched.
                                if (isDestroyed) return@runOnUiThread
                                dialog.dismiss()

                                LoginDao(application).setAccessToken(null)

                                // The stored token is cleared first, then the screen is chosen: a
                                // false tokenIsValid goes to LoginInfoActivity, and true goes to
                                // LoginActivity with REFRESH set.
                                val intent = when (LoginDao(application).tokenIsValid()) {
                                    false -> Intent(this, LoginInfoActivity::class.java).also {
                                        LoginDao(application).setAccessToken(null)
                                    }
                                    true -> Intent(this, LoginActivity::class.java).also {
                                        it.putExtra("REFRESH", true)
                                    }
                                }
                                onFinished = onFinished
                                reauthenticate.launch(intent)
                            }
                        }, 3, TimeUnit.SECONDS)
                        scheduler.shutdown()

                        // Reload the vehicles once the user has logged in again
                        onFinished = object : OnListener<Boolean> {
                            // Assigned on the main thread right after scheduling, before the
                            // three-second task launches login, so the launcher's result reaches
                            // this listener; only a RESULT_OK return reloads the list.
                            override fun on(result: Boolean) {
                                if (result) {
                                    getVehicles()
                                }
                            }

                        }

                    }
                    else -> {
                        // The error body is JSON in response.message; a parse failure or a missing
                        // error or message throws and falls back to the generic message. Otherwise
                        // the alert's action finishes the activity.
                        try {
                            val responseData = Gson().fromJson(response.message, VehicleResponse::class.java)
                            Utils.createAlertDefaultView(this, getString(R.string.erro), responseData.error!!.message!!, getString(R.string.fechar)) {
                                this.finish()
                            }
                        } catch (e: Exception) {
                            Utils.showGenericMessage(this)
                        }
                    }
                }

            }
        }

        // Result of checking one tapped vehicle; on success, the vehicle in the response supplies
        // the plate and renavam for the debit lookup.
        viewModel.checkVehiclesObservable.observe(this) {
            it?.let { response ->

                binding.progress.invisible()

                when (response.resultCode) {
                    in DesenvService.ResultCode.SUCESS.value..DesenvService.ResultCode.END_SUCESS.value -> {
                        getLicensing(response.data!!.result)
                    }

                    DesenvService.ResultCode.UPDATE.value,
                    DesenvService.ResultCode.AGENT_ERROR.value -> {
                        Utils.updateApp(this)
                    }

                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        // Token expiry here is handed to Utils.refreshLogin instead of the dialog
                        // flow used for the list.
                        Utils.refreshLogin(this)
                    }
                    else -> {
                        try {
                            val responseData = Gson().fromJson(response.message, VehicleResponse::class.java)

                            // The detail holds the title and the body separated by a literal "\n"
                            val titleError = responseData.error!!.detail!!.substringBefore("\\n")
                            // Example: a detail of A\nB\nC, written with a literal backslash-n,
                            // gives the title A and the subtitle B, a blank line, then C. With no
                            // separator, both parts equal the whole detail. Because this runs
                            // before the switch, a null detail ends in the generic message even
                            // for a known error name.
                            val subtitleError = responseData.error.detail!!.substringAfter("\\n").replace("\\n", "\n\n")

                            // Four known error names map to fixed texts: a pending-issue alert,
                            // two error screens, and the traffic-fines screen, which also carries
                            // the vehicle. Any other name shows the split detail.
                            when (responseData.error.message) {

                                "VeiculoComPendenciaError" -> {
                                    Utils.createAlertDefaultView(
                                        activity = this,
                                        title = "Veículo com pendência",
                                        message = "Para fazer o licenciamento, é preciso que o veículo esteja regularizado.\n\nPara mais informações, consulte o Poupatempo ou DETRAN-SP mais próximo.",
                                        action = getString(R.string.ok)
                                    ) {}
                                }

                                "LicenciamentoAtrasadoError" -> {
                                    goToErrorScreen(
                                        title = "O veículo tem licenciamentos atrasados",
                                        message = "Desculpe, mas para licenciar o veículo no ano atual, é preciso que os licenciamentos anteriores estejam regularizados.\n\nVocê pode quitar os débitos pendentes no banco e já sair com o documento do licenciamento atual do seu veículo."
                                    )
                                }

                                "VeiculoSemCertificadoGNVVigenteError" -> {
                                    goToErrorScreen(
                                        title = "A inspeção do GNV do veículo está vencida",
                                        message = "Para ser feito o licenciamento, os veículos movidos a GNV precisam ter laudo de inspeção realizado no ano vigente.\n\nRealize a inspeção e retorne para licenciar seu veículo."
                                    )
                                }

                                "VeiculoComMultaForaDoSistemaError" -> {
                                    goToTrafficFines(
                                        title = "Seu veículo tem multas a serem regularizadas",
                                        message = "Não será possível seguir com sua solicitação. Seu veículo tem multa(s) aplicada(s) por órgãos autuadores que não fazem parte do sistema estadual de multas de São Paulo.\n\nPara regularizar, confira os detalhes da(s) multa(s) e procure o órgão que aplicou a infração."
                                    )
                                }

                                else -> {
                                    Utils.createAlertDefaultView(this, titleError, subtitleError, getString(R.string.ok)) {}
                                }
                            }
                        } catch (e: Exception) {
                            Utils.showGenericMessage(this)
                        }
                    }
                }

            }
        }


        // Debit lookup result: success with null data goes straight to document generation;
        // otherwise goTo chooses by the selected vehicle's status.
        viewModel.debitsObservable.observe(this) {
            it?.let { response ->

                binding.progress.invisible()

                when (response.resultCode) {
                    in DesenvService.ResultCode.SUCESS.value..DesenvService.ResultCode.END_SUCESS.value -> {
                        if (response.data != null) {
                            goTo(response.data!!)
                        } else goToGenerateDocument()
                    }

                    DesenvService.ResultCode.UPDATE.value,
                    DesenvService.ResultCode.AGENT_ERROR.value -> {
                        Utils.updateApp(this)
                    }

                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        Utils.refreshLogin(this)
                    }
                    else -> {
                        try {
                            // The error text is read from data.error here, not parsed from
                            // message; a null data, error or message throws and ends in the
                            // generic message.
                            val errorResponse = response.data!!.error
                            Utils.createAlertDefaultView(this, getString(R.string.erro), errorResponse!!.message!!, getString(R.string.fechar)) {
                                this.finish()
                            }
                        } catch (e: Exception) {
                            Utils.showGenericMessage(this)
                        }
                    }
                }

            }
        }

    }

    /**
     * The up-to-date status (EMDIA) goes to document generation even though debits arrived; any
     * other status opens the details screen with those debits.
     */
    private fun goTo(result: DebitsReponse) {

        if (vehicleSelected!!.situacaoLicenciamento == VehicleStatus.EMDIA.status) {
            goToGenerateDocument()
        } else {
            goToDetails(result)
        }

    }

    private fun getVehicles() {
        binding.progress.visible(true)
        viewModel.getVehicles()
    }

    /**
     * Both branches show the content frame. An empty list shows the empty text but, unlike the
     * no-content code, leaves the description and list views as they are. The tutorial check runs
     * afterwards whether or not the list was empty.
     */
    private fun setVehicles(data: ArrayList<Vehicle>) {
        if (data.isEmpty()) {
            binding.flContent.visible(true)
            showEmptyResult()
        } else {
            binding.flContent.visible(true)
            binding.recyclerLicensing.adapter = ChooseVehicleAdapter(data, this, this)
        }

        // The tutorial is shown once per user
        val key = String.format("%s-%s", "FLAG_TUTOTIAL_LICENSING", LoginDao(application).getUser()!!.cpf)
        // The key joins the flag name and the user's cpf, so cpf 123 gives
        // FLAG_TUTOTIAL_LICENSING-123. A missing key reads as false, so the tutorial shows until
        // true is stored under that key.
        if (!sharedPreferences.getBoolean(key, false))
            TutorialLicensingBuilder(this, sharedPreferences)
                .createAlertTutorial()

    }

    private fun showEmptyResult() {
        binding.txtNoVehicles.visible(true)
    }

    private fun setToolbar() {
        // Blank title with the home-as-up arrow; the bottom-navigation listener is built with
        // nav_home as the selected item, and the instance is not kept here.
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        ServicoNavigationItemSelectedListener(
            this,
            binding.btvRodape,
            R.id.nav_home
        )

    }

    override fun onSupportNavigateUp(): Boolean {
        // Dispatches back first, then returns whatever the superclass returns.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * Adapter callback; the vehicle is stored before the check because the check's later steps
     * read vehicleSelected.
     */
    override fun onClick(vehicle: Vehicle) {
        vehicleSelected = vehicle
        checkVehicle(vehicle)
    }

    private fun checkVehicle(vehicle: Vehicle) {
        binding.progress.visible(true)
        viewModel.getCheckVehicles(vehicle.placaVeiculo, vehicle.codigoRenavamVeiculo)
    }

    /**
     * The status comes from vehicleSelected, while plate and renavam come from the argument. An
     * up-to-date vehicle skips the debit call and hides progress again at once. getDebits takes
     * renavam then plate, the reverse order of getCheckVehicles.
     */
    private fun getLicensing(vehicle: Vehicle) {
        binding.progress.visible(true)
        when (vehicleSelected!!.situacaoLicenciamento) {
            VehicleStatus.EMDIA.status -> {
                binding.progress.invisible()
                goToGenerateDocument()
            }
            else -> {
                viewModel.getDebits(vehicle.codigoRenavamVeiculo, vehicle.placaVeiculo)
            }
        }
    }

    /**
     * Passes the title and message under ERROR_MESSAGE_TITLE and ERROR_MESSAGE, the same keys
     * goToTrafficFines uses.
     */
    private fun goToErrorScreen(title: String, message: String) {
        val intent = Intent(this, ErrorScreenLicensingActivity::class.java)
        intent.putExtra("ERROR_MESSAGE_TITLE", title)
        intent.putExtra("ERROR_MESSAGE", message)
        startActivity(intent)
    }

    private fun goToTrafficFines(title: String, message: String) {
        val intent = Intent(this, TrafficFinesActivity::class.java)
        intent.putExtra("VEHICLE", vehicleSelected as Serializable?)
        intent.putExtra("ERROR_MESSAGE_TITLE", title)
        intent.putExtra("ERROR_MESSAGE", message)
        startActivity(intent)
    }

    /**
     * Passes vehicleSelected under VEHICLE, the key also used by the traffic-fines and details
     * screens.
     */
    private fun goToGenerateDocument() {
        val intent = Intent(this, GenerateDocumentActivity::class.java)
        intent.putExtra("VEHICLE", vehicleSelected as Serializable?)
        startActivity(intent)
    }

    /**
     * The details screen gets the debits under DATA and the selected vehicle under VEHICLE.
     */
    private fun goToDetails(debits: DebitsReponse) {
        val intent = Intent(this, DetailsLicensingCoastActivity::class.java)
        intent.putExtra("DATA", debits as Serializable)
        intent.putExtra("VEHICLE", vehicleSelected as Serializable?)
        startActivity(intent)
    }
}
