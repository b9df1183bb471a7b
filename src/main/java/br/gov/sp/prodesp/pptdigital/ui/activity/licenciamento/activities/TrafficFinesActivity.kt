/*
 * Shows the total of traffic fines for a vehicle received through the launching intent, alongside
 * a title and message also taken from its extras. onCreate wires the detail and back buttons,
 * starts the fines request on ChooseVehicleViewModel and then observes its result. A successful
 * result is stored in the fines property, which both the displayed total and the details screen
 * depend on. Other result codes lead to an app update prompt, a login refresh or an error alert.
 * The toolbar menu offers going back, a sign-language dialog and the profile screen.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.licenciamento.activities

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import br.gov.sp.prodesp.pptdigital.DesenvService.ResultCode.AGENT_ERROR
import br.gov.sp.prodesp.pptdigital.DesenvService.ResultCode.END_SUCESS
import br.gov.sp.prodesp.pptdigital.DesenvService.ResultCode.EXPIREDTOKEN
import br.gov.sp.prodesp.pptdigital.DesenvService.ResultCode.SUCESS
import br.gov.sp.prodesp.pptdigital.DesenvService.ResultCode.UNAUTHORIZEDTOKEN
import br.gov.sp.prodesp.pptdigital.DesenvService.ResultCode.UPDATE
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityTrafficFinesBinding
import br.gov.sp.prodesp.pptdigital.model.licenciamento.FinesReponse
import br.gov.sp.prodesp.pptdigital.model.licenciamento.TrafficFines
import br.gov.sp.prodesp.pptdigital.model.licenciamento.TrafficFinesDetails
import br.gov.sp.prodesp.pptdigital.model.licenciamento.Vehicle
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.licenciamento.viewmodel.ChooseVehicleViewModel
import br.gov.sp.prodesp.pptdigital.util.Utils
import br.gov.sp.prodesp.pptdigital.util.invisible
import br.gov.sp.prodesp.pptdigital.util.visible

class TrafficFinesActivity : BaseActivity() {
    /**
     * Left uninitialized until a success result arrives in the observer, so every reader must run
     * after that point or check isInitialized first.
     */
    lateinit var fines: FinesReponse

    /**
     * Lazily calls setContentView on first access, so the first touch of binding, in setToolbar,
     * is what inflates the layout.
     */
    val binding: ActivityTrafficFinesBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_traffic_fines)
    }

    val viewModel: ChooseVehicleViewModel by lazy {
        ViewModelProvider(this).get(ChooseVehicleViewModel::class.java)
    }

    var vehicleSelected: Vehicle? = null

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()

        // The layout's detail and back variables receive these listeners through data binding.
        binding.detail = View.OnClickListener { goToDetails() }

        binding.back = View.OnClickListener { backToMain() }

        // The !! throws if the activity was started without extras; a missing key only yields a
        // null string.
        binding.txtTitle.text = intent.extras!!.getString("ERROR_MESSAGE_TITLE")
        binding.txtDescription.text = intent.extras!!.getString("ERROR_MESSAGE")

        // The cast fails when no VEHICLE extra is present, so the non-null uses on the next lines
        // rely on it having succeeded.
        vehicleSelected = intent.getSerializableExtra("VEHICLE") as Vehicle
        binding.progress.visible(true)
        // Started before the observer is attached; LiveData still delivers its latest value once
        // observation begins, so an early result is not lost.
        viewModel.getFines(vehicleSelected!!.codigoRenavamVeiculo, vehicleSelected!!.placaVeiculo)
        addObservables()
    }

    /**
     * Adds up valor over every entry of the result; for two fines of 150.0 each, sum is 300.0,
     * which is passed to Utils.formatCurrencyBRL. An empty list gives 0.0.
     */
    private fun sumAmount(): String {
        var sum = 0.0
        fines.result.forEach { sum += it.valor }
        return String.format(Utils.formatCurrencyBRL(sum))
    }

    private fun backToMain() {
        // CLEAR_TASK together with NEW_TASK discards the current task, so back navigation cannot
        // return here, and VIEW 0 is passed on to MainActivity.
        val mIntent = Intent(this, MainActivity::class.java)
        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        mIntent.putExtra("VIEW", 0)
        startActivity(mIntent)
        finish()
    }

    private fun goToDetails() {
        // Tapping details before a successful response does nothing.
        if (!::fines.isInitialized) return
        val intent = Intent(this, TrafficFinesDetailActivity::class.java)
        intent.putExtra("DATA", fines)
        startActivity(intent)
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle("")

        // Built with the bottom bar and nav_home as the selected item; the instance is not stored.
        ServicoNavigationItemSelectedListener(
            this,
            binding.btvRodape,
            R.id.nav_home
        )
    }

    /**
     * Returns fixed data: two entries of 150.00 each and a stated total of 300.00, equal to their
     * sum.
     */
    fun getTrafficFines(): TrafficFines {
        return TrafficFines(
            arrayListOf(
                TrafficFinesDetails(
                    orgaoAutuador = "PRF",
                    descricao = "12345567",
                    valor = 150.00
                ),
                TrafficFinesDetails(
                    orgaoAutuador = "Prefeitura de SP",
                    descricao = "12333437",
                    valor = 150.00
                )
            ),
            300.00
        )
    }

    private fun addObservables() {
        viewModel.finesObservable.observe(this, Observer {
            it?.let { response ->
                binding.progress.invisible()
                // The success and token cases match ranges of ResultCode values rather than single
                // codes.
                when (response.resultCode){
                    in SUCESS.value..END_SUCESS.value -> {
                        // Must be set before sumAmount() runs on the next line, or reading the
                        // lateinit property throws; goToDetails() does nothing until it is set.
                        fines = response.data!!
                        binding.total = sumAmount()
                    }
                    UPDATE.value -> Utils.updateApp(this)
                    // AGENT_ERROR is handled the same way as UPDATE.
                    AGENT_ERROR.value -> Utils.updateApp(this)
                    in UNAUTHORIZEDTOKEN.value..EXPIREDTOKEN.value -> Utils.refreshLogin(this)
                    else ->{
                        try{
                            // Any null among data, error or message makes a !! throw, which the
                            // catch turns into the generic message.
                            val error = response.data!!.error
                            Utils.createAlertDefaultView(
                                this,
                                getString(R.string.erro),
                                error!!.message!!,
                                getString(R.string.fechar),
                                android.view.View.OnClickListener {
                                    // Closing the error alert also closes this screen.
                                    finish()
                                }
                            )
                        }catch (e: Exception) {
                            Utils.showGenericMessage(this)
                        }
                    }
                }
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up arrow behaves like the system back button.
                onBackPressed()
                return true
            }
            R.id.libras -> {
                val builder: AlertDialog.Builder
                val li = LayoutInflater.from(this)
                val layoutView = li.inflate(R.layout.dialog_libras_layout, null)
                builder = AlertDialog.Builder(this)
                builder.setView(layoutView)
                val alert = builder.create()
                alert.show()
                // window is only read after show(), and the dialog is then moved to the top of the
                // screen.
                alert.window!!.setGravity(Gravity.TOP)
                val cl_libras = layoutView.findViewById<ConstraintLayout>(R.id.cl_libras)
                cl_libras.setOnClickListener {
                    alert.dismiss()
                    // Throws if LoginDao has no stored user; the user's cpf is embedded in the URL
                    // that a VIEW intent then opens.
                    val login = LoginDao(application).user
                    val url =
                        "googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=${login!!.cpf}"
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
                return true
            }
            R.id.usuario -> {
                val intent = Intent(this, PerfilActivity::class.java)
                // Tells the profile screen to keep nav_home selected in its bottom bar.
                intent.putExtra("BOTTOM_NAV_SELECTED", R.id.nav_home)
                startActivity(intent)
                return true
            }
        }
        // Unhandled items return false without calling super.
        return false
    }
}
