/*
 * Lets a user validate a vaccination certificate, either by scanning its QR code with the camera
 * or by opening a screen to type the code. A scan tap checks the camera permission, asks for it
 * through `requestPermissionLauncher` if needed, and then starts the QR reader through `launcher`.
 * The scanned text goes to `validCode`, which shows the progress indicator and posts the code to
 * the view model. The observer set in `addObservable` hides the progress indicator and routes by
 * result code to the result screen, the error screen, an app update or a generic error dialog. The
 * binding is lazy, so the layout is only inflated the first time `binding` is read.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.saude.vacinacao.ui.validador

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import br.gov.sp.prodesp.pptdigital.DesenvService.ResultCode
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityValidadorCarteirinhaBinding
import br.gov.sp.prodesp.pptdigital.model.login.Usuario
import br.gov.sp.prodesp.pptdigital.model.saude.SaudeTracks
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.QRCoderReaderActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.vacinacao.viewmodel.ValidadorCarteirinhaViewModel
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import br.gov.sp.prodesp.pptdigital.util.Utils
import br.gov.sp.prodesp.pptdigital.util.invisible
import br.gov.sp.prodesp.pptdigital.util.visible

class ValidadorCarteirinhaActivity : BaseActivity() {

    /**
     * Used to mark the bottom navigation item as checked, and passed to the profile screen so that
     * screen can mark the same item.
     */
    val idBottomNav = R.id.nav_busca
    /**
     * The first read calls setContentView, which inflates the layout and sets it as this
     * activity's content; later reads return that same binding.
     */
    val binding: ActivityValidadorCarteirinhaBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_validador_carteirinha)
    }
    /**
     * Scoped to this activity, so the same view model instance is kept across configuration
     * changes.
     */
    val viewModel: ValidadorCarteirinhaViewModel by lazy {
        ViewModelProvider(this).get(ValidadorCarteirinhaViewModel::class.java)
    }

    override fun getToolbar(): Toolbar =
        this.binding.toolbar

    /**
     * Registered as a property initializer, so registration happens while the activity is
     * constructed, before it is started, as the Activity Result API requires.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted)
            openScan()
        else
            explainPermission()
    }

    /**
     * Only RESULT_OK is acted on; a cancelled scan leaves this screen unchanged. The scanned text
     * is read from the "DATA" extra.
     */
    val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            validCode(result.data!!.extras!!.getString("DATA"))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbar()
        setNavigationItemSelected()

        // Both click listeners are handed to data binding variables, so the layout decides which
        // views trigger them.
        binding.setScan(View.OnClickListener {
            checkPermissionCamera()
        })

        binding.setType(View.OnClickListener {
            typeQrCode()
        })

        // Observes with this activity as lifecycle owner, so updates arrive only while it is
        // active and stop when it is destroyed.
        addObservable()
    }

    /**
     * Logs a tracking event on every tap; when permission is missing, the launcher callback later
     * decides between openScan and explainPermission.
     */
    fun checkPermissionCamera() {
        FirebaseTrack.track("V_C_Covid_1")

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissionLauncher.launch(Manifest.permission.CAMERA)
        } else {
            openScan()
        }
    }

    /**
     * Shown after a denial; the confirm button leads to the system settings page and cancel simply
     * closes the dialog.
     */
    private fun explainPermission() {
        Utils.createAlertDefaultView(this,
                getString(R.string.aviso),
                getString(R.string.permissao_camera_validador),
                getString(R.string.abrir_configs),
                {
                    openAppSettings()
                },
                getString(R.string.cancelar),
                {
                    // não faz nada
                })
    }

    fun openAppSettings() {
        // A "package" URI built from this app's own package name makes the settings screen open
        // this app's details page.
        val uri: Uri = Uri.fromParts("package", getApplicationContext().packageName, null)
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = uri
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // An empty grantResults array is handled the same way as a denial.
        if (grantResults.size != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openScan()
        } else {
            explainPermission()
        }
    }

    /**
     * This screen is not finished, so going back from the typing screen returns here.
     */
    private fun typeQrCode() {
        FirebaseTrack.track(SaudeTracks.VALIDATE_COVID_CERT_TYPE_CODE)

        val it = Intent(this, ValidadorCarteirinhaDigitarActivity::class.java)
        startActivity(it)
    }

    private fun addObservable() {

        viewModel.qrCodeRequestObservable.observe(this, Observer {

            // Null emissions are ignored, so in that case the progress indicator stays visible.
            if(it != null) {
                binding.progress.invisible()

                // Example: SUCESS with a non-empty first name opens the result screen; NOCONTENT
                // or BADREQUEST opens the error screen; UPDATE or AGENT_ERROR calls
                // Utils.updateApp; any other code shows a dialog that closes this screen.
                when (it.resultCode) {
                    ResultCode.SUCESS.value, ResultCode.CREATED.value -> {
                        // Only the first entry in data is read; an empty list or a blank name is
                        // reported as an invalid certificate, not a valid one.
                        if(it.data!!.data.firstOrNull()?.nome.isNullOrEmpty()) {

                            FirebaseTrack.track(SaudeTracks.VALIDATE_COVID_CERT_INVALID_CERT)

                            // On this path two tracking events are sent for an invalid
                            // certificate, while the NOCONTENT/BADREQUEST branch sends only one.
                            FirebaseTrack.track("V_C_Covid_6")

                            goToErrorScreen(getString(R.string.certificado_invalido), getString(R.string.certified_not_found_validation))

                        } else {
                            FirebaseTrack.track(SaudeTracks.VALIDATE_COVID_CERT_VALID_CERT)

                            // The check above ensures that the first entry exists and has a
                            // non-empty name.
                            goToResultScreen(it.data!!.data.first().nome)
                        }
                    }
                    ResultCode.NOCONTENT.value, ResultCode.BADREQUEST.value -> {
                        FirebaseTrack.track(SaudeTracks.VALIDATE_COVID_CERT_INVALID_CERT)

                        goToErrorScreen(getString(R.string.certificado_invalido), getString(R.string.certified_not_found_validation))
                    }
                    ResultCode.UPDATE.value, ResultCode.AGENT_ERROR.value -> {
                        Utils.updateApp( this)
                    }
                    else -> showGenericError()
                }
            }
        })
    }

    /**
     * This screen and the error screen both finish this activity, so going back from them skips
     * the scanner screen.
     */
    private fun goToResultScreen(name: String?) {
        val it = Intent(this, ValidadorCarteirinhaResultActivity::class.java)
        it.putExtra("DATA", name)
        startActivity(it)
        finish()
    }

    private fun goToErrorScreen(title: String, message: String) {
        val it = Intent(this, ValidadorCarteirinhaErrorActivity::class.java)
        it.putExtra("ERROR_MESSAGE_TITLE", title)
        it.putExtra("MESSAGE", message)
        startActivity(it)
        finish()
    }

    private fun showGenericError() {
        showError(getString(R.string.erro_generico))
    }

    /**
     * The dialog cannot be cancelled, so its OK button, which finishes the activity, is the only
     * way to close it.
     */
    private fun showError(message: String) {
        with(DialogBuilder) {
            getDialog(this@ValidadorCarteirinhaActivity)
                .setMessageText(message)
                .setPositiveButtonText(getString(R.string.ok))
                .setPositiveButtonAction { finish() }
                .setCancelable(false)
                .display()
        }
    }

    private fun validCode(data: String?) {
        FirebaseTrack.track("V_C_Covid_3")

        binding.progress.visible(true)
        // A null scan result is still posted, as an empty string; the progress indicator stays on
        // until the observer receives a value.
        viewModel.postQrCode(data ?: "")
    }

    private fun openScan() {

        FirebaseTrack.track(SaudeTracks.VALIDATE_COVID_CERT_QRCODE)

        val it = Intent(this, QRCoderReaderActivity::class.java)
        launcher.launch(it)
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The title is cleared and Up is enabled; Up taps reach onOptionsItemSelected and
        // onSupportNavigateUp.
        supportActionBar?.title = ""
    }

    private fun setNavigationItemSelected(){
        // The created object is not stored.
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)

        // The bottom menu must contain idBottomNav; the non-null MenuItem declaration throws if
        // findItem returns null.
        val menuItemToBeSelected: MenuItem = binding.btvRodape.menu.findItem(idBottomNav)
        menuItemToBeSelected.isChecked = true

    }

    /**
     * The three checks are independent, and every item still reaches super, whose return value is
     * returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Respond to the action bar's Up/Home button
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }
        if (item.itemId == R.id.usuario){
            val intent = Intent(this, PerfilActivity::class.java)
            intent.putExtra("BOTTOM_NAV_SELECTED", idBottomNav)
            startActivity(intent)
        }
        if (item.itemId == R.id.libras){
            val view: View = LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout,null)
            // The dialog is shown at the top of the window.
            val dialog = AlertDialog.Builder(this).apply {
                setView(view)
            }.show()
            dialog.window!!.setGravity(Gravity.TOP)

            // Tapping the dialog content dismisses it and opens an external Chrome link carrying
            // the logged-in user's cpf as a query parameter; it requires a stored user.
            view.findViewById<ConstraintLayout>(R.id.cl_libras).setOnClickListener(View.OnClickListener {
                dialog.dismiss()
                val user: Usuario = LoginDao(application).user!!
                val uri = Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=${user.cpf}")
                val it = Intent(Intent.ACTION_VIEW, uri)
                startActivity(it)
            })
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Dispatches back first, then returns whatever the superclass reports.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }
}
