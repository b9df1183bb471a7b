/*
 * Shows a vehicle passed in the launching intent and, on request, fetches its CRLV-e document and
 * opens it as a PDF. A click on generate starts a two-step chain through
 * GenerateDocumentViewModel. getDocumentCRLVe answers on documentCRLVeObservable, and its success
 * case hands the returned base64 to getFilePDF. getFilePDF answers on fileCRLVObservable with a
 * path that goToPDF passes to ShowDocumentPDFActivity. Both observers are registered once in
 * onCreate, and the progress indicator is shown before each request and hidden when each reply
 * arrives.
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
import br.gov.sp.prodesp.pptdigital.databinding.ActivityGenerateDocumentBinding
import br.gov.sp.prodesp.pptdigital.model.licenciamento.CRLV
import br.gov.sp.prodesp.pptdigital.model.licenciamento.Vehicle
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.licenciamento.viewmodel.GenerateDocumentViewModel
import br.gov.sp.prodesp.pptdigital.util.invisible
import br.gov.sp.prodesp.pptdigital.util.visible
import br.gov.sp.prodesp.pptdigital.util.Utils

class GenerateDocumentActivity: BaseActivity() {

    /**
     * Inflated lazily, so setContentView runs on the first access, which in onCreate is setToolbar
     * after super.onCreate.
     */
    val binding by lazy {
        DataBindingUtil.setContentView<ActivityGenerateDocumentBinding>(this, R.layout.activity_generate_document)
    }
    /**
     * Scoped to this activity through ViewModelProvider, so its observables survive configuration
     * changes.
     */
    val viewModel : GenerateDocumentViewModel by lazy {
        ViewModelProvider(this).get(GenerateDocumentViewModel::class.java)
    }

    lateinit var vehicle : Vehicle
    /**
     * Set from the LINC_VEICULO_OUTROS extra (default false); when true the details button is
     * hidden.
     */
    var isOutro = false

    override fun getToolbar(): Toolbar {
       return binding.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()

        // The cast throws if the VEHICLE extra is missing or is not a Vehicle, so every caller
        // must supply it.
        vehicle =  intent.getSerializableExtra("VEHICLE") as Vehicle

        binding.vehicle = vehicle
        binding.back = View.OnClickListener {
            backToMain()
        }

        binding.generate = View.OnClickListener {
            getDocumentFile()
        }

        isOutro = intent.getBooleanExtra("LINC_VEICULO_OUTROS", false)
        if(isOutro) binding.btnDetail.visible(false)
        addObservables()
    }


    private fun getDocumentFile(){
        binding.progress.visible(true)
        // The reply arrives on documentCRLVeObservable, where the progress shown here is hidden
        // again.
        viewModel.getDocumentCRLVe(vehicle.codigoRenavamVeiculo, vehicle.placaVeiculo)
    }

    private fun addObservables(){
        viewModel.documentCRLVeObservable.observe(this){
            // Null emissions are ignored and leave the progress indicator as it was.
            if(it != null) run {
                binding.progress.invisible()
                val responseCode = it.resultCode
                // This is an inclusive range of success codes. Data must then be non-null, and its
                // result is the CRLV sent on for PDF conversion.
                if (responseCode in DesenvService.ResultCode.SUCESS.value..DesenvService.ResultCode.END_SUCESS.value) {
                    val result = it.data!!.result
                    generatePDF(result)
                } else if (responseCode == DesenvService.ResultCode.UPDATE.value) {
                    // Both UPDATE and AGENT_ERROR send the user to the app update flow.
                    Utils.updateApp(this)
                } else if (responseCode == DesenvService.ResultCode.AGENT_ERROR.value) {
                    Utils.updateApp(this)
                } else if (responseCode in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value) {
                    // Every code from UNAUTHORIZEDTOKEN through EXPIREDTOKEN, inclusive, triggers
                    // a new login.
                    Utils.refreshLogin(this)
                } else {
                    // Any other code shows the server's error message in a dialog whose button
                    // closes this screen. If data, error or message is null, the !! throws and the
                    // generic message is shown instead.
                    try {
                        val error = it.data!!.error
                        Utils.createAlertDefaultView(this, getString(R.string.erro), error!!.message!!, getString(R.string.fechar), View.OnClickListener {
                            finish()
                        })
                    } catch (e: Exception) {
                        Utils.showGenericMessage(this)
                    }
                }
            }
        }

        viewModel.fileCRLVObservable.observe(this){
            if(it != null) run {
                binding.progress.invisible()
                val responseCode = it.resultCode
                // Only the exact SUCESS code counts here, unlike the range used for the document
                // reply, and data is then the file path handed to the viewer.
                if (responseCode == DesenvService.ResultCode.SUCESS.value) {
                    val path = it.data
                    goToPDF(path)
                } else {
                    Utils.showGenericMessage(this)
                }
            }
        }
    }

    private fun generatePDF(crlv:CRLV){
        binding.progress.visible(true)
        // The base64 content, plate and this context go to the view model, which answers on
        // fileCRLVObservable.
        viewModel.getFilePDF(crlv.base64,vehicle.placaVeiculo,this)
    }

    private fun goToPDF(file:String?){
        val i = Intent(this, ShowDocumentPDFActivity::class.java)
        i.putExtra("FILE", file)
        startActivity(i)
    }

    private fun backToMain() {
        val intent = Intent(this, MainActivity::class.java)
        // MainActivity is started with clear-top and clear-task flags and receives VIEW as 0.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("VIEW", 0)
        startActivity(intent)
    }

    private fun setToolbar(){
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        ServicoNavigationItemSelectedListener(this, binding.btvRodape, R.id.nav_home)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation goes through the back dispatcher first; the returned value is still the
        // superclass result.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true only for home, libras and usuario; other items get false without reaching
        // the superclass.
        var handled = false
        if(item.itemId == android.R.id.home){
            onBackPressed()
            handled = true
        }else if(item.itemId == R.id.libras){
            val mView: View
            val li = LayoutInflater.from(this)
            mView = li.inflate(R.layout.dialog_libras_layout, null)

            val builder = AlertDialog.Builder(this)
            builder.setView(mView)
            val dialog = builder.create()
            dialog.show()

            val window = dialog.window
            // The window exists once the dialog has been created and shown, and top gravity pins
            // the dialog to the top of the screen.
            window!!.setGravity(Gravity.TOP)

            mView.findViewById<ConstraintLayout>(R.id.cl_libras).setOnClickListener {
                dialog.dismiss()
                // A stored user is required, and its cpf is appended to the URI of the VIEW
                // intent.
                val user = LoginDao(application).user
                val uri = Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=" + user!!.cpf)
                val i = Intent(Intent.ACTION_VIEW, uri)
                startActivity(i)
            }

            handled = true
        }else if(item.itemId == R.id.usuario){
            val i = Intent(this, PerfilActivity::class.java)
            i.putExtra("BOTTOM_NAV_SELECTED", R.id.nav_home)
            startActivity(i)
            handled = true
        }
        return handled
    }
}
