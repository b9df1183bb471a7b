/*
 * Displays a payment statement PDF fetched through ServidorPublicoViewModel, and lets the user
 * share it. On start it reads a Pagamento and a return screen class from the intent, then asks for
 * storage write permission. Loading starts only from the permission-granted callback, which fires
 * the request and then observes pagamentoPdfObservable. On success the response's base64 PDF is
 * written to a file, which the PDFView renders and the share menu item sends. Back and up
 * navigation always go to the return screen rather than finishing normally.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.servidorpublico

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.model.servidorpublico.Pagamento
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
import androidx.appcompat.app.AppCompatActivity

class DemPagtoPdfActivity : AppCompatActivity(), EasyPermissions.PermissionCallbacks {

    /**
     * Passed to the permission request; the granted and denied callbacks ignore the request code
     * they receive.
     */
    private val REQUEST_CODE_STORAGE = 100

    /**
     * Resolved lazily, on first use in the permission-granted path, so no view model is created if
     * permission is denied.
     */
    private val pesquisaDemPagtoMesAtual : ServidorPublicoViewModel by lazy {
        ViewModelProviders.of(this).get(ServidorPublicoViewModel::class.java)
    }

    /**
     * Assigned only when the PDF file is written successfully; sharePdf checks isInitialized
     * before using it.
     */
    lateinit var file: File

    lateinit var pagto: Pagamento
    lateinit var telaVoltar: Class<*>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sp_documento_pdf)

        setToolbar()

        val bnvRodape = findViewById<BottomNavigationView>(R.id.btv_rodape)
        ServicoNavigationItemSelectedListener(this, bnvRodape)

        // Both casts throw if the "pagto" or "telaVoltar" extra is missing or of another type, so
        // callers must supply both.
        pagto = intent.getSerializableExtra("pagto") as Pagamento
        telaVoltar = intent.getSerializableExtra("telaVoltar") as Class<*>

        // Nothing is fetched here; loading waits for onPermissionsGranted.
        askPermission()
    }

    private fun setToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar_pdf_servidor_publico)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    /**
     * Routes up navigation through the same custom back handling.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * Super is not called, so the default finish does not happen; FLAG_ACTIVITY_CLEAR_TOP reuses
     * the return screen if it is already in the task and clears the activities above it.
     */
    override fun onBackPressed() {
        val intent = Intent(this, telaVoltar)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_share,menu)
        return true
    }

    private fun askPermission() {
        val perm = arrayOf(WRITE_EXTERNAL_STORAGE)
        EasyPermissions.requestPermissions(
            PermissionRequest
                .Builder(this, REQUEST_CODE_STORAGE, perm[0])
                .setRationale("A permissão de uso do armazenamento é necessária para abrir o PDF.")
                .setPositiveButtonText("Ok")
                .setNegativeButtonText("Cancelar")
                .build()
        )
    }

    /**
     * Without permission the PDF cannot be opened, so the user is sent back to the return screen.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        onBackPressed()
    }

    /**
     * The request is fired before observing; the LiveData still delivers the value to the new
     * observer once it arrives.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        addObservable()
        addObservableWithOnCreate()
    }

    /**
     * Hands the system result to EasyPermissions, which then calls onPermissionsGranted or
     * onPermissionsDenied.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.nav_share)
            sharePdf()
        return super.onOptionsItemSelected(item)
    }

    private fun sharePdf(){
        // Sharing does nothing until a PDF has been loaded.
        if (!::file.isInitialized) return
        // The authority string must match a FileProvider declared for the app, or getUriForFile
        // throws.
        val uri = FileProvider.getUriForFile(this, "br.gov.sp.prodesp.pptdigital.provider", file.absoluteFile)

        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "application/pdf"
        sendIntent.putExtra(Intent.EXTRA_STREAM,uri)
        startActivity(sendIntent)
    }
    /**
     * Collects the logged-in user's credentials and the payment's fields as strings for the PDF
     * request; the !! asserts throw if no citizen is stored in LoginDao.
     */
    fun addObservable() {
        val attestation = Attestation.get(this.application)
        val token = LoginDao(this.application).token
        val idAtendimento = SplashActivity.getIdAtendimento(this.application)
        val idCidadao = LoginDao(this.application).cidadao?.id!!
        val numeroRS = LoginDao(this.application).cidadao?.numeroRS!!
        val pv = pagto.pv.toString()
        val tipoFolha = pagto.tipoFolha.toString()
        val sequencia = pagto.sequencia.toString()
        val dataReferencia = pagto.dataReferencia.toString()

        pesquisaDemPagtoMesAtual.getDadosPagamentoPdf(attestation, token, idAtendimento, idCidadao, numeroRS, pv, tipoFolha,
            sequencia, dataReferencia, pagto.numeroCreditoEstorno.toString())
    }

    private fun addObservableWithOnCreate() {
        // Tied to this activity's lifecycle, so updates stop after it is destroyed; each branch
        // hides the loading spinner.
        pesquisaDemPagtoMesAtual.pagamentoPdfObservable.observe(this, Observer { response ->
            if (response == null) {
                findViewById<ProgressBar>(R.id.pb_loading_pdf).visibility = View.GONE
                return@Observer
            }

            // Three cases: unauthorized, success, and any other code, which shows the response
            // message as an error.
            when (response.resultCode) {
                ResultCode.UNAUTHORIZED.value -> {
                    findViewById<ProgressBar>(R.id.pb_loading_pdf).visibility = View.GONE
                    // Message is asserted non-null: text containing "no name" triggers the
                    // app-version update flow, other non-empty text shows an error dialog, and an
                    // empty message sends the user to login.
                    response.message!!.let {
                        if(it.isNotEmpty())
                            if(it.contains("no name"))
                                Utils.atualizarVersao(this)
                            else
                            Alert.showDialogSimples(Utils.montarMsgErro(this, response.message), this)
                        else
                            startActivity(Intent(this, LoginActivity::class.java))
                    }
                }
                ResultCode.SUCESS.value -> {
                    // Decodes the response's PDF payload into a "Demonstrativo" file with a pdf
                    // extension; the returned status is false when this fails. The !! throws if
                    // data or pdf is null.
                    val filePathAndStatus = FilePdfBase64.getFilePathAndStatus(response.data?.pdf!!, "Demonstrativo", "pdf")
                    if (filePathAndStatus.status) {
                        file = File(filePathAndStatus.filePath)
                        findViewById<PDFView>(R.id.pdf_view_servidor_publico).fromFile(file)
                            .enableAnnotationRendering(true)
                            .load()
                        findViewById<ProgressBar>(R.id.pb_loading_pdf).visibility = View.GONE

                        // Zoom limits for double-tap and pinch: 1x minimum, 1.75x middle step, 3x
                        // maximum.
                        findViewById<PDFView>(R.id.pdf_view_servidor_publico).setMinZoom(1.0f)
                        findViewById<PDFView>(R.id.pdf_view_servidor_publico).setMidZoom(1.75f)
                        findViewById<PDFView>(R.id.pdf_view_servidor_publico).setMaxZoom(3f)
                    } else {
                        findViewById<ProgressBar>(R.id.pb_loading_pdf).visibility = View.GONE
                        Alert.showDialogSimples(Utils.montarMsgErro(this,"Não foi possível exibir o Demonstrativo de Pagamento."),this)
                    }
                }
                else -> {
                    findViewById<ProgressBar>(R.id.pb_loading_pdf).visibility = View.GONE
                    Alert.showDialogSimples(Utils.montarMsgErro(this,response.message),this)
                }
            }
        })
    }
}
