/*
 * Shows a list of service locations, either blood centers or, for service id 3, alcohol-free-life
 * locations, loaded through the view model and filtered by zone, county and neighborhood from the
 * launching intent. onCreate reads the extras and sets the header texts, registers the observer,
 * then requests the units. The observer fills a new adapter on success, shows a session-expired
 * screen and relaunches login on token errors, or shows an alert that closes the screen. When
 * login returns RESULT_OK, onFinished repeats the same request, and tapping an item opens the
 * dialer with its phone.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.saude.hemocentro

import android.app.Activity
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_drogas.HealthServicesTypes
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityBloodCenterListBinding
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
import br.gov.sp.prodesp.pptdigital.DesenvService
import com.google.gson.Gson
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * Passes itself to its own adapter as the click callback, so onclick receives the tapped rows.
 */
class BloodCenterListActivity : BaseActivity(), BloodCenterItemAdapter.SelectClick {
    private lateinit var binding: ActivityBloodCenterListBinding

    /**
     * Created on first access in onCreate and scoped to this activity, so it survives
     * configuration changes.
     */
    val viewModel: HealthServicesLocationsViewModel by lazy {
        ViewModelProvider(this)[HealthServicesLocationsViewModel::class.java]
    }

    /**
     * Rebuilt on every successful response. Reading it before the first success throws, because it
     * is lateinit.
     */
    lateinit var adapter: BloodCenterItemAdapter

    var selectedRegion: Int? = null
    var selectedZone: Int? = null
    var selectedCounty: Int? = null
    var selectNeighborhood: String? = null
    /**
     * The default 2 selects the blood-center texts, and 3 switches to the alcohol texts in
     * getServiceIdExtra.
     */
    var serviceId = 2

    /**
     * Set by the observer when the session expires. reauthenticate calls it with true only when
     * the login screen returns RESULT_OK.
     */
    var onFinished: OnListener<Boolean>? = null
    /**
     * Registered as a field initializer, because result launchers must be registered before the
     * activity reaches STARTED.
     */
    val reauthenticate = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onFinished?.on(result.resultCode == Activity.RESULT_OK)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bound first, since every later step reads views from the binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_blood_center_list)
        setNavigationItemSelected()

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        // Shows the loading view before the request, and the observer hides it for any non-null
        // response.
        carregar(true)

        // If extras exist but a key is missing, getInt yields 0, so these become 0 rather than
        // null. They stay null only when the intent has no extras.
        selectedRegion = intent?.extras?.getInt("PARAM_REGION")
        selectedZone = intent?.extras?.getInt("PARAM_ZONE")
        selectedCounty = intent?.extras?.getInt("PARAM_COUNTY")
        selectNeighborhood = intent?.extras?.getString("PARAM_NEIGHBORHOAD")


        // Must run after the binding is set because it writes the header texts. It also fixes
        // serviceId before getUnits uses it.
        getServiceIdExtra()


        // The observer is attached before the request so the response is handled when it arrives.
        observeUnits()
        viewModel.getUnits(
            selectedZone,
            selectedCounty,
            selectNeighborhood,
            serviceId
        )

        binding.btnVoltar.setOnClickListener{
            goToHome()
        }
    }

    private fun getServiceIdExtra(){
        // The ?:2 fallback applies only when extras is null. A missing key gives 0, which takes
        // the else branch and shows the same texts as 2. For example, SERVICE_ID=3 shows the
        // alcohol title and the back button.
        serviceId = intent?.extras?.getInt("SERVICE_ID")?:2
        if (serviceId == 3) {
            binding.tvOla.text = getString(R.string.vida_sem_alcool_locais_titulo)
            binding.tvDescricao.text = getString(R.string.vida_sem_alcool_locais_resultado)
            // Only service 3 makes the home button visible. Other ids leave it as the layout
            // defines it.
            binding.btnVoltar.visible(true)
        } else {
            binding.tvOla.text = getString(R.string.blood_center_location_title)
            binding.tvDescricao.text = getString(R.string.blood_center_select_location_result)
        }
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }
    /**
     * Checked in the bottom bar here, and also passed to the profile screen so that screen keeps
     * home highlighted.
     */
    private val idBottomNav = R.id.nav_home
    private fun setNavigationItemSelected() {
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        val menuItem: MenuItem = binding.btvRodape.menu.findItem(idBottomNav)
        menuItem.isChecked = true
    }

    /**
     * Showing the view while it is already visible does nothing, but hiding it always applies.
     */
    private fun carregar(isCarregar: Boolean) {
        if (isCarregar) {
            if (binding.loading.visibility == View.VISIBLE) return
        }
        binding.loading.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    private fun observeUnits() {

        // Bound to this activity's lifecycle, and null values are ignored.
        viewModel.unitsObservable.observe(this, Observer {
            it?.let { response ->
                carregar(false)

                // Any code in the inclusive range between these two ResultCode values counts as
                // success.
                if (response.resultCode in (DesenvService.ResultCode.SUCESS.value..DesenvService.ResultCode.CONSULTACEP.value)) {
                    carregar(false)
                    // A fresh adapter per success replaces any earlier list, so a reload after
                    // login does not add to the old rows.
                    adapter = BloodCenterItemAdapter(this, HealthServicesTypes.HEMOCENTRO, this)
                    binding.rvBusca.setHasFixedSize(true)
                    binding.rvBusca.layoutManager = LinearLayoutManager(this)
                    binding.rvBusca.adapter = adapter

                    // response.data is asserted non-null. Each item maps into a ServiceModel,
                    // using the city's location as the city text.
                    for(i in 0 until response.data!!.size){
                        adapter.data.add(adapter.ServiceModel(
                            response.data!![i].unitName,
                            response.data!![i].phone,
                            response.data!![i].address,
                            response.data!![i].addressComplement,
                            response.data!![i].neighborhood,
                            response.data!![i].city.location,
                            response.data!![i].addressNumber,
                            response.data!![i].operationDescription
                        ))
                    }
                }
                //SESSÃO EXPIRADA
                else if (response.resultCode in (DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value)) {
                    // The dialog cannot be cancelled and stays on screen for the 3-second delay
                    // before login is relaunched.
                    var connectionDialog =
                        AlertDialog.Builder(this, R.style.FullScreenTransparentAlert)
                            .setView(R.layout.screen_session_expired)
                            .setCancelable(false).show()

                    // A single-thread scheduler runs one delayed task. By default, calling
                    // shutdown right after scheduling still lets the queued delayed task run.
                    val scheduledThreadPoolExecutor: ScheduledExecutorService =
                        Executors.newSingleThreadScheduledExecutor()

                    scheduledThreadPoolExecutor.schedule(
                        {
                            runOnUiThread(Runnable { // Actions to do after 3 seconds
                                // Skips everything if the activity was destroyed during the delay,
                                // so a finished activity is never touched.
                                if (isDestroyed) return@Runnable
                                connectionDialog.dismiss()

                                var intent: Intent? = null
                                // Clears the access token first, then tokenIsValid picks the
                                // screen. If it is not valid, LoginInfoActivity opens; otherwise
                                // LoginActivity opens with REFRESH set to true.
                                LoginDao(application).accessToken = null

                                if (!LoginDao(application).tokenIsValid()) {
                                    intent = Intent(this, LoginInfoActivity::class.java)
                                    LoginDao(application).accessToken =
                                        null
                                } else {
                                    intent = Intent(this, LoginActivity::class.java)
                                    intent.putExtra("REFRESH", true)
                                }

                                this.onFinished = onFinished

                                // The login result comes back through reauthenticate, which calls
                                // onFinished.
                                reauthenticate.launch(intent)

                            })
                        },
                        3,
                        TimeUnit.SECONDS
                    )
                    scheduledThreadPoolExecutor.shutdown()

                    // Assigned right after scheduling, so it is set well before the 3-second task
                    // launches login. On success it repeats the query with the stored filters.
                    onFinished = object : OnListener<Boolean> {
                        override fun on(new: Boolean) {
                            if (new) {
                                viewModel.getUnits(
                                    selectedZone,
                                    selectedCounty,
                                    selectNeighborhood,
                                    serviceId
                                )
                            }
                        }
                    }

                } else {
                    // For any other code, the message is parsed as ErrorResponseTransf JSON and
                    // its error detail is shown. Closing the alert finishes the activity.
                    carregar(false)
                    try {
                        val gson = Gson()
                        var e = gson.fromJson(response.message, ErrorResponseTransf::class.java)
                        Utils.createAlertDefaultView(this,
                            getString(R.string.aviso),
                            e.error.detail,
                            getString(R.string.fechar),
                            {
                                finish()
                            })

                    } catch (e: Exception) {
                        // Reached when parsing the message or reading its detail throws. A generic
                        // error text is shown instead, and closing it also finishes the activity.
                        Utils.createAlertDefaultView(
                            this,
                            getString(R.string.aviso),
                            getString(R.string.erro_generico),
                            getString(R.string.fechar),
                            {
                                finish()
                            })
                    }
                }
            }
        })

    }
    private val REQUEST_CALL_PHONE = 1
    /**
     * Clears the task stack and starts MainActivity with VIEW set to 0, then finishes this screen.
     */
    private fun goToHome(){
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("VIEW", 0)
        startActivity(intent)
        finish()
    }

    override fun onclick(obj: BloodCenterItemAdapter.ServiceModel) {
        // A null or empty phone shows a dialog instead of opening the dialer.
        if(obj.telefone.isNullOrEmpty()){
            DialogBuilder.showSimpleDialog(this, "Telefone não disponível")
        } else {
            // ACTION_DIAL only opens the dialer with the number filled in and places no call, so
            // no call permission is needed.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:" + obj.telefone)
            startActivity(intent)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // None of the branches return early, so every item also reaches super.
        if (item.itemId == android.R.id.home) {
            //back button
            this.onBackPressedDispatcher.onBackPressed()
        }

        if (item.itemId == R.id.usuario) {
            // The bottom-nav id is passed along so the profile screen keeps the same tab selected.
            val intent = Intent(this, PerfilActivity::class.java)
            intent.putExtra(
                "BOTTOM_NAV_SELECTED",
                idBottomNav
            )
            startActivity(intent)
        }

        // Shows the Libras dialog at the top of the screen. Tapping its layout dismisses it and
        // opens a view intent that carries the logged-in user's cpf, with the user asserted
        // non-null.
        if (item.itemId == R.id.libras) {
            val inflater = LayoutInflater.from(this)
            val subView: View = inflater.inflate(R.layout.dialog_libras_layout, null)

            val builder = AlertDialog.Builder(this)
            builder.setView(subView)
            val alertDialog = builder.create()
            alertDialog.show()

            // The window exists only once show has been called, which is why this comes after
            // show.
            alertDialog.window!!.setGravity(Gravity.TOP)

            val clLibras = subView.findViewById<ConstraintLayout>(R.id.cl_libras)
            clLibras.setOnClickListener {

                alertDialog.dismiss()
                val usuario = LoginDao(application).user!!
                val url: Uri = Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=${usuario.cpf}")
                val i = Intent(Intent.ACTION_VIEW, url)
                startActivity(i)
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
