/*
 * Lists health service locations that match filters chosen on an earlier screen, and lets the user
 * dial a location's phone. onCreate reads the filter extras and the service type, sets the header
 * text for that type, subscribes to the view model's units observable and then requests the units.
 * The observer handles the result in one of three ways: on success it fills a new adapter, on a
 * session-expiry code it shows a notice and then launches a login screen through reauthenticate,
 * and on anything else it shows an error dialog that closes the screen. The onFinished field
 * carries the login result back so the same getUnits call can run again.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.saude.locais_atendimento

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.showAvaliaSP
import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityHealthServicesLocationListBinding
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_drogas.HealthServicesTypes
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.adapter.saude.hemocentro.BloodCenterItemAdapter
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.saude.locais_atendimento.HealthServicesLocationsViewModel
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder
import br.gov.sp.prodesp.pptdigital.util.ErrorResponseTransf
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils
import br.gov.sp.prodesp.pptdigital.util.visible
import com.google.gson.Gson
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class HealthServicesLocationListActivity : BaseActivity(), BloodCenterItemAdapter.SelectClick {

    private lateinit var binding: ActivityHealthServicesLocationListBinding

    /**
     * Sent to the profile screen as BOTTOM_NAV_SELECTED when the user menu item is chosen.
     */
    private val idBottomNav: Int = R.id.nav_busca

    /**
     * Read from the launching intent in onCreate; zone, county and neighborhood are sent unchanged
     * to getUnits both on the first load and on the reload after login.
     */
    var selectedRegion: Int? = null
    var selectedZone: Int? = null
    var selectedCounty: Int? = null
    var selectNeighborhood: String? = null
    /**
     * Called by the reauthenticate callback with true only when the launched screen finished with
     * RESULT_OK; the expired-token branch sets it so that it reloads the list.
     */
    var onFinished: OnListener<Boolean>? = null

    val viewModel: HealthServicesLocationsViewModel
            by lazy { ViewModelProvider(this).get(HealthServicesLocationsViewModel::class.java) }

    /**
     * Registered as a field initializer because an activity result launcher has to be registered
     * before the activity reaches STARTED.
     */
    val reauthenticate =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onFinished?.let { onFinished ->
                onFinished.on(it.resultCode == RESULT_OK)
            }
        }

    private val REQUEST_CALL_PHONE = 1
    /**
     * Stays HEMOCENTRO until getServiceIdExtra replaces it; its placeId selects which units
     * getUnits returns.
     */
    var service: HealthServicesTypes = HealthServicesTypes.HEMOCENTRO

    override fun getToolbar(): Toolbar = binding.toolbar

    /**
     * Assigned only in the success branch of the observer; onclick is only reached through this
     * adapter, so it is set by then.
     */
    lateinit var adapter: BloodCenterItemAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_health_services_location_list
        )
        setNavigationItemSelected()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        // Shows the spinner before the request; the observer hides it when a non-null result
        // arrives.
        carregar(true)

        // getInt returns 0 when the key is absent but extras exist, so these fields are null only
        // when the intent has no extras at all.
        selectedRegion = intent.extras?.getInt("PARAM_REGION")
        selectedZone = intent.extras?.getInt("PARAM_ZONE")
        selectedCounty = intent.extras?.getInt("PARAM_COUNTY")
        selectNeighborhood = intent.extras?.getString("PARAM_NEIGHBORHOAD")
        // Must run after the binding exists because it writes header text, and before getUnits
        // because getUnits uses service.placeId.
        getServiceIdExtra()

        // Subscribes before the request is made so that the result reaches the observer.
        observeUnits()

        viewModel.getUnits(
            selectedZone,
            selectedCounty,
            selectNeighborhood,
            service.placeId
        )

        binding.btnVoltar.setOnClickListener {
            goToHome()
        }
    }

    private fun getServiceIdExtra() {
        // A missing extra falls back to HEMOCENTRO; a non-null extra must be a HealthServicesTypes
        // for the cast to succeed.
        service = (intent.extras?.getSerializable("SERVICE_ID") ?: HealthServicesTypes.HEMOCENTRO)
                as HealthServicesTypes
        when (service) {
            HealthServicesTypes.HEMOCENTRO -> {
                with(binding) {
                    tvOla.text = getString(R.string.blood_center_location_title)
                    tvDescricao.text = getString(R.string.blood_center_select_location_result)
                }
            }
            HealthServicesTypes.HEPATITE_ORI_EXAME -> {
                with(binding) {
                    tvOla.text = getString(R.string.hepatites_ori_bc_title)
                    tvDescricao.text = getString(R.string.hepatites_ori_bc_description)
                }
            }
            // These four treatment types share one title and subtitle and are the only ones that
            // also make the alert box visible; any type not listed falls to the else branch.
            HealthServicesTypes.HEPATITE_RET_MED_NAO_SUS_MONO_INFECTADO,
            HealthServicesTypes.HEPATITE_RET_MED_NAO_SUS_CO_INFECTADO,
            HealthServicesTypes.HEPATITE_MED_NAO_SUS,
            HealthServicesTypes.HEPATITE_MED_SUS -> {
                with(binding) {
                    tvOla.text = getString(R.string.hepatites_ret_med_bc_title)
                    tvDescricao.text = getString(R.string.hepatites_trat_bc_locatios_subtitle)
                    includeHepatiteRetBcAlert.baseLayout.visible(true)
                }
            }
            else -> {
                with(binding) {
                    tvOla.text = getString(R.string.vida_sem_alcool_locais_titulo)
                    tvDescricao.text = getString(R.string.vida_sem_alcool_locais_resultado)
                }
            }
        }
    }

    private fun setNavigationItemSelected() {
        // The listener is built with this activity and the bottom navigation view, and the
        // instance is not stored.
        ServicoNavigationItemSelectedListener(
            this@HealthServicesLocationListActivity,
            binding.btvRodape
        )
    }

    private fun carregar(carregar: Boolean) {
        // Asking to show the spinner while it is already visible does nothing, but a hide request
        // is always applied; for example, carregar(true) twice leaves a single visible spinner,
        // and carregar(false) then hides it.
        if (carregar && binding.loading.visibility == View.VISIBLE) return
        binding.loading.visibility = if (carregar) View.VISIBLE else View.GONE
    }

    /**
     * Dispatches back and then also returns the superclass result.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    private fun observeUnits() {
        viewModel.unitsObservable.observe(this@HealthServicesLocationListActivity) {
            // Null emissions are ignored, so the spinner stays visible until a real result
            // arrives.
            if (it != null) {
                carregar(false)
                when (it.resultCode) {
                    in DesenvService.ResultCode.SUCESS.value..DesenvService.ResultCode.CONSULTACEP.value -> {
                        carregar(false)
                        // A new adapter is created on every success, so a reload after re-login
                        // replaces the old rows instead of appending to them.
                        adapter = BloodCenterItemAdapter(this, service, this)
                        binding.rvBusca.setHasFixedSize(true)
                        binding.rvBusca.layoutManager = LinearLayoutManager(this)
                        binding.rvBusca.adapter = adapter

                        // Relies on data being non-null for success codes; each unit is copied
                        // into a ServiceModel, with city.location used as the city value.
                        for (i in 0 until it.data!!.size) {
                            adapter.data.add(
                                adapter.ServiceModel(
                                    it.data!![i].unitName,
                                    it.data!![i].phone,
                                    it.data!![i].address,
                                    it.data!![i].addressComplement,
                                    it.data!![i].neighborhood,
                                    it.data!![i].city.location,
                                    it.data!![i].addressNumber,
                                    it.data!![i].operationDescription
                                )
                            )
                        }
                        // Runs only after the list has been filled, and passes this activity's
                        // local class name.
                        showAvaliaSP(supportFragmentManager, this, this.localClassName)
                    }
                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        // Session expired: show the notice, then re-authenticate and reload on success
                        val alertCertVerify = AlertDialog.Builder(
                            this@HealthServicesLocationListActivity,
                            R.style.FullScreenTransparentAlert)
                            .setView(R.layout.screen_session_expired)
                            .setCancelable(false)
                            .show()

                        // One-shot delay of three seconds on a single background thread. Calling
                        // shutdown right after schedule still lets the delayed task run, because a
                        // scheduled executor by default runs delayed tasks that were queued before
                        // shutdown.
                        val executor = Executors.newSingleThreadScheduledExecutor()
                        executor.schedule({
                            // Switches to the main thread because the dialog and the launcher are
                            // UI operations; the isDestroyed check skips everything if the screen
                            // has already gone.
                            runOnUiThread {
                                if (isDestroyed) return@runOnUiThread
                                alertCertVerify.dismiss()

                                // The access token is cleared before tokenIsValid is checked. If
                                // the check fails, LoginInfoActivity is opened; otherwise
                                // LoginActivity is opened with REFRESH set to true. Both go
                                // through reauthenticate.
                                LoginDao(this.application).setAccessToken(null)
                                if (!LoginDao(this.application).tokenIsValid()) {
                                    val intent = Intent(
                                        this@HealthServicesLocationListActivity,
                                        LoginInfoActivity::class.java
                                    )
                                    LoginDao(this.application).setAccessToken(null)
                                    onFinished = onFinished
                                    reauthenticate.launch(intent)
                                } else {
                                    val intent = Intent(
                                        this@HealthServicesLocationListActivity,
                                        LoginActivity::class.java
                                    )
                                    intent.putExtra("REFRESH", true)
                                    onFinished = onFinished
                                    reauthenticate.launch(intent)
                                }
                            }
                        }, 3, TimeUnit.SECONDS)
                        executor.shutdown()

                        // Assigned at once, three seconds before the login screen is launched, so
                        // the callback is already in place when that screen returns. True repeats
                        // getUnits with the same filters; false leaves the screen as it is.
                        this@HealthServicesLocationListActivity.onFinished = object : OnListener<Boolean> {
                            override fun on(result: Boolean) {
                                if (result) {
                                    viewModel.getUnits(
                                        selectedZone,
                                        selectedCounty,
                                        selectNeighborhood,
                                        service.placeId
                                    )
                                }
                            }

                        }
                    }
                    else -> {
                        carregar(false)
                        try {
                            // The message is parsed as an ErrorResponseTransf JSON body, and its
                            // error detail is shown to the user.
                            val errorResponse =
                                Gson().fromJson<ErrorResponseTransf>(
                                    it.message,
                                    ErrorResponseTransf::class.java
                                )
                            Utils.createAlertDefaultView(
                                this@HealthServicesLocationListActivity,
                                getString(R.string.aviso),
                                errorResponse.error.detail,
                                getString(R.string.fechar),
                                {
                                    // Closing this dialog finishes the activity, so a failed load
                                    // does not leave an empty list on screen.
                                    this.finish()
                                }
                            )
                        } catch (e: java.lang.Exception) {
                            // Any exception from parsing or from reading the detail falls back to
                            // the generic error text, and closing that dialog also finishes the
                            // activity.
                            Utils.createAlertDefaultView(
                                this@HealthServicesLocationListActivity,
                                getString(R.string.aviso),
                                getString(R.string.erro_generico),
                                getString(R.string.fechar),
                                {
                                    this.finish()
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    private fun goToHome() {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Clears the task so that MainActivity becomes the only screen, and passes VIEW 0 to it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("VIEW", 0)
        startActivity(intent)
        finish()
    }

    override fun onclick(obj: BloodCenterItemAdapter.ServiceModel) {
        // A null or empty phone shows a notice instead of dialing.
        if (obj.telefone.isNullOrEmpty()){
            DialogBuilder.showSimpleDialog(this@HealthServicesLocationListActivity, "Telefone não disponível")
        }else{
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed.
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse("tel:" + obj.telefone)
            startActivity(callIntent)
        }
    }

    /**
     * Each menu branch falls through, and the superclass result is always returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }

        if (item.itemId == R.id.usuario) {
            val intent = Intent(this@HealthServicesLocationListActivity, PerfilActivity::class.java)
            intent.putExtra("BOTTOM_NAV_SELECTED", idBottomNav)
            startActivity(intent)
        }

        if (item.itemId == R.id.libras) {
            val dialogLayout =
                LayoutInflater.from(this).inflate(
                    R.layout.dialog_libras_layout,
                    null
                )
            val builder = AlertDialog.Builder(this)
                .setView(dialogLayout)

            val dialog = builder.show()
            // Places the dialog at the top of the window.
            dialog.window!!.setGravity(Gravity.TOP)
            dialogLayout.findViewById<ConstraintLayout>(R.id.cl_libras).setOnClickListener {
                dialog.dismiss()
                // Requires a logged-in user, whose cpf is appended as the prefixo query value of a
                // custom-scheme VIEW intent.
                val cpf = LoginDao(application).getUser()!!.cpf
                val uri = Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=$cpf")
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        }

        return super.onOptionsItemSelected(item)
    }
}
