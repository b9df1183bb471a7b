/*
 * Shows the payment data passed in and lets the user fetch the vehicle's document as a PDF. A tap
 * on generate asks GenerateDocumentViewModel for the document by the vehicle's
 * codigoRenavamVeiculo and placaVeiculo. Its observer hands the returned base64 to a second
 * view-model call, and that call's observer opens ShowDocumentPDFActivity with the file path. Each
 * step shows the progress view and hides it when its observable emits a non-null result. The back
 * button restarts MainActivity in a fresh task, and the toolbar menu matches the PDF screen's.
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
import androidx.lifecycle.ViewModelProvider
import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivitySuccessPaymentBinding
import br.gov.sp.prodesp.pptdigital.model.licenciamento.CRLV
import br.gov.sp.prodesp.pptdigital.model.licenciamento.QRCode
import br.gov.sp.prodesp.pptdigital.model.licenciamento.Vehicle
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.licenciamento.viewmodel.GenerateDocumentViewModel
import br.gov.sp.prodesp.pptdigital.util.invisible
import br.gov.sp.prodesp.pptdigital.util.visible
import br.gov.sp.prodesp.pptdigital.util.Utils

class SuccessPaymentActivity : BaseActivity() {

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    /**
     * Lazy setContentView inflates the layout on first access, which is setToolbar inside
     * onCreate.
     */
    val binding by lazy {
        DataBindingUtil.setContentView<ActivitySuccessPaymentBinding>(this, R.layout.activity_success_payment)
    }

    /**
     * Obtained through ViewModelProvider with this activity as owner, so the same view model and
     * its observables are reused while the activity is recreated.
     */
    val viewModel by lazy {
        ViewModelProvider(this).get(GenerateDocumentViewModel::class.java)
    }

    /**
     * Assigned in onCreate before any click can run. Every document request reads its
     * codigoRenavamVeiculo and placaVeiculo.
     */
    lateinit var vehicle: Vehicle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()
        // The cast needs a VEHICLE extra of type Vehicle, or onCreate throws. DATA may be absent,
        // and then null is bound as the payment.
        vehicle = intent.getSerializableExtra("VEHICLE") as Vehicle
        binding.payment = intent.getSerializableExtra("DATA") as QRCode?

        binding.generate = View.OnClickListener {
            getDocumentFile()
        }

        binding.back = View.OnClickListener {
            backToMain()
        }

        // Registered with this activity as lifecycle owner, so both handlers run only while the
        // screen is active.
        addObservable()
    }

    /**
     * Only starts the request. The result comes back through documentCRLVeObservable.
     */
    private fun getDocumentFile() {
        binding.progress.visible(true)
        viewModel.getDocumentCRLVe(vehicle.codigoRenavamVeiculo, vehicle.placaVeiculo)
    }

    private fun generatePDF(crlv: CRLV) {
        binding.progress.visible(true)
        // The file path produced from crlv.base64 arrives later through fileCRLVObservable.
        viewModel.getFilePDF(crlv.base64, vehicle.placaVeiculo, this)
    }

    private fun goToPDF(file: String) {
        val intent = Intent(this, ShowDocumentPDFActivity::class.java)
        intent.putExtra("FILE", file)
        startActivity(intent)
    }

    private fun addObservable() {
        viewModel.documentCRLVeObservable.observe(this) {
            // Null emissions are ignored, which leaves the progress view showing.
            if(it != null) {
                binding.progress.invisible()
                // The ranges are inclusive and the first matching branch wins; for example, a code
                // equal to END_SUCESS takes the PDF path. That path needs non-null data, and its
                // !! sits outside any try.
                when(it.resultCode) {
                    in DesenvService.ResultCode.SUCESS.value..DesenvService.ResultCode.END_SUCESS.value -> generatePDF(it.data!!.result)
                    // UPDATE and AGENT_ERROR both lead to the app update flow.
                    DesenvService.ResultCode.UPDATE.value -> Utils.updateApp(this)
                    DesenvService.ResultCode.AGENT_ERROR.value -> Utils.updateApp(this)
                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> Utils.refreshLogin(this)
                    else -> {
                        // A null data, error or message throws inside the try, so the user sees
                        // the generic message instead of the alert. Closing the alert finishes
                        // this screen.
                        try {
                            Utils.createAlertDefaultView(
                                this ,
                                getString(R.string.erro),
                                it.data!!.error!!.message!!,
                                getString(R.string.fechar),
                                View.OnClickListener {
                                    finish()
                                }
                            )
                        } catch (ee: Exception){
                            Utils.showGenericMessage(this)
                        }
                    }
                }
            }
        }

        viewModel.fileCRLVObservable.observe(this) {
            if(it != null) {
                binding.progress.invisible()
                when(it.resultCode) {
                    // Only exactly SUCESS counts here, unlike the range above. data is cast to the
                    // path string that ShowDocumentPDFActivity reads from FILE.
                    DesenvService.ResultCode.SUCESS.value -> goToPDF(it.data as String)
                    else -> Utils.showGenericMessage(this)
                }
            }
        }
    }

    private fun backToMain() {
        val nextIntent = Intent(this, MainActivity::class.java)
        nextIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // NEW_TASK together with CLEAR_TASK empties the current task, so MainActivity becomes its
        // only activity. It receives VIEW set to 0.
        nextIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        nextIntent.putExtra("VIEW", 0)
        startActivity(nextIntent)
        finish()
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.title = ""
        }
        // Same bottom navigation binding as the PDF screen, with home selected.
        ServicoNavigationItemSelectedListener(this, binding.btvRodape, R.id.nav_home)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Same menu handling as ShowDocumentPDFActivity. Here the else branch returns false
        // explicitly instead of yielding it.
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            R.id.usuario -> {
                val intent = Intent(this, PerfilActivity::class.java)
                intent.putExtra("BOTTOM_NAV_SELECTED", R.id.nav_home)
                startActivity(intent)
                return true
            }

            R.id.libras -> {
                val mDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)
                val mBuilder = AlertDialog.Builder(this).setView(mDialogView)
                val mAlertDialog = mBuilder.show()
                mAlertDialog.window!!.setGravity(Gravity.TOP)

                // Opens the Libras interpretation service in Chrome for the logged user
                mDialogView.findViewById<ConstraintLayout>(R.id.cl_libras).setOnClickListener {
                    mAlertDialog.dismiss()
                    val user = LoginDao(this.application).user!!
                    val uri = "https://icom.app/app-sp-gov?prefixo=${user.cpf}"
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("googlechrome://navigate?url=$uri"))
                    startActivity(browserIntent)
                }
                true
            }

            else -> {
                return false
            }
        }
    }



}
