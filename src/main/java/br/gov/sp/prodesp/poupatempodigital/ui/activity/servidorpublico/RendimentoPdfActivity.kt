/*
 * Shows a public servant's income statement PDF and lets the user share it. onCreate reads the
 * AnoRendimento and the return screen's class from the intent extras, then asks for storage write
 * permission. Only when that permission is granted does it request the PDF through
 * ServidorPublicoViewModel and observe rendimentoPdfObservable. A successful response's base64 pdf
 * goes to FilePdfBase64; the resulting file is kept in `file`, loaded into the PDFView, and reused
 * by the share menu. Permission denial and back navigation both restart the telaVoltar screen.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.servidorpublico

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.model.Response
import br.gov.sp.prodesp.poupatempodigital.model.servidorpublico.AnoRendimento
import br.gov.sp.prodesp.poupatempodigital.model.servidorpublico.PagamentoPdf
import br.gov.sp.prodesp.poupatempodigital.ui.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.servidorpublico.ServidorPublicoViewModel
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.poupatempodigital.util.FilePdfBase64
import br.gov.sp.prodesp.poupatempodigital.util.ResultCode
import br.gov.sp.prodesp.poupatempodigital.util.Utils
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest

class RendimentoPdfActivity : AppCompatActivity(), EasyPermissions.PermissionCallbacks {

    private val REQUEST_CODE_STORAGE = 100
    /**
     * Obtained lazily and scoped to this activity, so the request call and the observer share one
     * view model instance.
     */
    private val pesquisaDemPagtoMesAtual by lazy {ViewModelProviders.of(this).get(ServidorPublicoViewModel::class.java)}
    /**
     * Assigned only after a successful decode, which is why sharePdf checks isInitialized before
     * using it.
     */
    lateinit var file: File
    lateinit var pagto: AnoRendimento
    lateinit var telaVoltar: Class<*>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sp_documento_pdf)
        setToolbar()

        ServicoNavigationItemSelectedListener(this@RendimentoPdfActivity, findViewById<BottomNavigationView>(R.id.btv_rodape))

        // Both casts throw if the extra is missing or has another type, so callers must always
        // supply "rendimento" and "telaVoltar".
        pagto = intent.getSerializableExtra("rendimento") as AnoRendimento
        telaVoltar = intent.getSerializableExtra("telaVoltar") as Class<*>

        // Nothing is requested here; loading starts from onPermissionsGranted.
        askPermission()

    }

    private fun setToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_pdf_servidor_publico))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    /**
     * Navigation itself happens in onBackPressed; the superclass result is still returned.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * super is not called, so this activity is not finished directly; CLEAR_TOP removes it only
     * when telaVoltar is already below it in the task.
     */
    override fun onBackPressed() {
        var intent = Intent(this, telaVoltar)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_share, menu)
        return true
    }

    private fun askPermission() {
        EasyPermissions.requestPermissions(
                PermissionRequest.Builder(
                        this,
                        REQUEST_CODE_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                        .setRationale("A permissão de uso do armazenamento é necessária para abrir o PDF.")
                        .setPositiveButtonText("Ok")
                        .setNegativeButtonText("Cancelar")
                        .build()
        )
    }

    /**
     * Any denial leaves the screen instead of showing an empty viewer.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        onBackPressed()
    }

    /**
     * The request is sent before the observer is attached; observing a lifecycle-bound observable
     * after the call still receives its current value once the activity is active.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        addObservable()
        addObservableWithOnCreate()
    }

    /**
     * Forwards the system result so EasyPermissions can invoke onPermissionsGranted or
     * onPermissionsDenied; without it neither callback runs.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults,this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_share -> sharePdf()
        }
        // Share is handled, but the superclass result is still returned.
        return super.onOptionsItemSelected(item)
    }

    private fun sharePdf() {
        if (!::file.isInitialized) return
        // The authority must match a FileProvider declared for the app, or getUriForFile throws
        // IllegalArgumentException.
        val uri = FileProvider.getUriForFile(this, "br.gov.sp.prodesp.pptdigital.provider", file.absoluteFile)

        val share = Intent()
        share.action = Intent.ACTION_SEND
        share.type = "application/pdf"
        share.putExtra(Intent.EXTRA_STREAM, uri)
        startActivity(share)
    }

    fun addObservable() {
        // Arguments, in order: attestation, token, attendance id, citizen id and RS number, then
        // year, version and population as strings. The forced non-null citizen fields throw when
        // no logged-in citizen is stored.
        pesquisaDemPagtoMesAtual.getDadosRendimentoPdf(
            Attestation.get(application),
            LoginDao(application!!).token,
            SplashActivity.getIdAtendimento(application!!),
            LoginDao(application!!).cidadao?.id!!,
            LoginDao(application!!).cidadao?.numeroRS!!,
            pagto.ano.toString(),
            pagto.versao.toString(),
            pagto.populacao.toString()
        )
    }

    private fun addObservableWithOnCreate() {
        pesquisaDemPagtoMesAtual.rendimentoPdfObservable.observe(this, Observer<Response<PagamentoPdf>> {

            // A null emission only hides the spinner and shows no message.
            if (it == null) {
                findViewById<ProgressBar>(R.id.pb_loading_pdf).visibility = View.GONE
                return@Observer
            }

            when {
                it.resultCode == ResultCode.SUCESS.value -> {
                    // Forces data.pdf non-null, so a success response without a pdf throws here.
                    val intentFilePath = FilePdfBase64.getFilePathAndStatus(
                        it.data?.pdf!!, "ComprovanteRendimentos", "pdf")

                    // A false status means no usable file path was produced, so an error dialog is
                    // shown and nothing is loaded.
                    if (intentFilePath.status) {
                        file = File(intentFilePath.filePath)
                        findViewById<PDFView>(R.id.pdf_view_servidor_publico).fromFile(file)
                            .enableAnnotationRendering(true)
                            .load()
                        findViewById<ProgressBar>(R.id.pb_loading_pdf).visibility = View.GONE
                        // Zoom bounds are 1x minimum, 1.75x middle and 3x maximum.
                        findViewById<PDFView>(R.id.pdf_view_servidor_publico).minZoom = 1f
                        findViewById<PDFView>(R.id.pdf_view_servidor_publico).midZoom = 1.75f
                        findViewById<PDFView>(R.id.pdf_view_servidor_publico).maxZoom = 3f
                    } else {
                        findViewById<ProgressBar>(R.id.pb_loading_pdf).visibility = View.GONE
                        Alert.showDialogSimples(Utils.montarMsgErro(this,"Não foi possível exibir o Comprovante de Rendimentos."), this)
                    }
                }

                // Unauthorized has three outcomes. A message containing "no name" triggers
                // Utils.atualizarVersao. Any other non-empty message is shown. An empty message
                // opens the login screen.
                it.resultCode == ResultCode.UNAUTHORIZED.value -> {
                    findViewById<ProgressBar>(R.id.pb_loading_pdf).visibility = View.GONE
                    // Forces message non-null, so an unauthorized response with a null message
                    // throws.
                    if(it.message!!.isNotEmpty()){
                        if(it.message!!.contains("no name")){
                            Utils.atualizarVersao(this)
                        }else{
                            Alert.showDialogSimples(Utils.montarMsgErro(this,it.message), this)
                        }
                    }else{
                        // Empty message: session is no longer valid, go back to login
                        startActivity(Intent(this, LoginActivity::class.java))
                    }
                }

                else -> {
                    // Any other result code hides the spinner and shows the server's message
                    // through Utils.montarMsgErro.
                    findViewById<ProgressBar>(R.id.pb_loading_pdf).visibility = View.GONE
                    Alert.showDialogSimples(
                        Utils.montarMsgErro(this,it.message),this)
                }
            }
        })
    }
}
