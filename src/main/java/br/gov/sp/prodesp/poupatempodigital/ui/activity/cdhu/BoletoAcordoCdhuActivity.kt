/*
 * Shows a PDF boleto that arrives Base64-encoded in the launching Intent, and lets the user email
 * it to an address they type in. getExtras reads both the encoded string and the BoletoAcordoCdhu
 * parcelable, then hands the decoded bytes to pdfView. The share menu item leads into
 * compartilharPDF. From API 23 on, it first passes through checkAndRequestPermissions, which
 * either allows sharing at once or requests storage permissions. When those are requested, sharing
 * resumes in onRequestPermissionsResult. compartilharPDF validates the typed address with
 * isValidEmail, then builds a mailto intent with gerarIntentEmail and opens a chooser.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.cdhu

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityBoletoCdhuBinding
import br.gov.sp.prodesp.poupatempodigital.model.cdhu.BoletoAcordoCdhu
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.poupatempodigital.util.FileUtils

import java.io.File
import java.util.regex.Pattern

class BoletoAcordoCdhuActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBoletoCdhuBinding
    /**
     * Base64 text of the PDF, read from the "PARAM_BOLETO_STRING" extra and used only for
     * on-screen display.
     */
    private var boleto: String? = null
    /**
     * Parcelable boleto from the "PARAM_BOLETO_ACORDO" extra. Its boleto property, not the field
     * above, is what gets attached to the email.
     */
    private var boletoAcordoCDHU: BoletoAcordoCdhu? = null
    /**
     * Request code sent with the permission request and matched again in
     * onRequestPermissionsResult.
     */
    private val REQUEST_ID_MULTIPLE_PERMISSIONS = 125

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_boleto_cdhu)
        setToolbar()
        getExtras()
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_resultado_atestado, menu)
        return true
    }

    private fun getExtras() {
        val args = intent.extras
        // With no extras at all, neither field is set, nothing is loaded and no message appears.
        if (args != null) {
            boleto = args.getString("PARAM_BOLETO_STRING")
            boletoAcordoCDHU = args.getParcelable("PARAM_BOLETO_ACORDO")
            if (boleto != null) {
                // Flag 0 is Base64.DEFAULT. The decoded bytes are loaded into the view as a PDF
                // document.
                val decode = Base64.decode(boleto, 0)
                binding.pdfView.fromBytes(decode).load()
                // Zoom steps for the viewer: 1x minimum, 1.75x middle, 3x maximum.
                binding.pdfView.minZoom = 1f
                binding.pdfView.midZoom = 1.75f
                binding.pdfView.maxZoom  = 3f
            } else {
                Alert.showDialogSimples("Problema ao obter os dados para geração do boleto. Tente novamente mais tarde.", this)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        var responseBoolean = false
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                responseBoolean = true
            }

            R.id.nav_share -> {

                // Runtime permissions only need to be requested from API 23 on
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                    // A false result means a permission request is in flight; sharing then
                    // continues from onRequestPermissionsResult once both permissions are granted.
                    if (checkAndRequestPermissions()) {
                        compartilharPDF(this, boletoAcordoCDHU!!)
                    }
                } else {
                    compartilharPDF(this, boletoAcordoCDHU!!)
                }
                // The share item counts as handled even when sharing is deferred for permissions;
                // any item not matched above returns false.
                responseBoolean = true
            }
        }

        return responseBoolean
    }

    fun compartilharPDF(activity: Activity, boleto: BoletoAcordoCdhu) {
        val inflater = activity.layoutInflater
        val view = inflater.inflate(R.layout.email, null)
        val edtEmail = view.findViewById<View>(R.id.edtEmail) as EditText

        AlertDialog.Builder(activity)
            .setView(view)
            .setTitle("Email")
            .setPositiveButton("OK") { dialog, which ->

                val email = edtEmail.text.toString().trim { it <= ' ' }
                if (isValidEmail(email)) {
                    // The typed address is also stored on the parcelable object before the intent
                    // is built.
                    boleto.emailPara = email
                    val pdf = boleto.boleto
                    val intent = gerarIntentEmail("$pdf", email)
                    // gerarIntentEmail only sets data when the attachment has content, so an empty
                    // file means no chooser opens.
                    if (intent.data != null) startActivity(Intent.createChooser(intent, "Enviar e-mail"))
                    dialog.cancel()
                } else {
                    dialog.cancel()
                    // The dialog is closed before the error is shown, so the user has to tap share
                    // again to retry.
                    Alert.showDialogSimples("Campo vazio ou email inválido!", this)
                }
            }
            .setNegativeButton("CANCELAR") { dialog, option ->
                dialog.cancel()
            }
            .create()
            .show()
    }

    private fun isValidEmail(email: String): Boolean {
        return Pattern.compile("^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$", Pattern.CASE_INSENSITIVE).matcher(email).matches()
    }

    fun gerarIntentEmail(boleto: String, email: String): Intent {
        val arquivo: File = FileUtils.getFile(boleto, "Boleto_Acordo_CDHU")
        val intent = Intent(Intent.ACTION_SENDTO)
        // A zero-length file is treated as a failed attachment: the intent is returned with no
        // data, recipient or extras.
        if (arquivo.length().toInt() == 0) {
            Alert.mostrarDialogSimples("Informativo", "Problemas ao anexar o arquivo, tente novamente mais tarde.", this)
        } else {
            // ACTION_SENDTO with a mailto URI limits the chooser to email apps and fills in the
            // recipient.
            intent.data = Uri.parse("mailto:$email")
            intent.putExtra(Intent.EXTRA_SUBJECT, "${resources.getString(R.string.app_name)} Boleto de Acordo CDHU")
            intent.putExtra(Intent.EXTRA_TEXT, "Segue em anexo o boleto para pagamento.")
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(arquivo))
        }
        return intent
    }

    /**
     * Returns true only when both storage permissions are already granted. Otherwise it requests
     * just the missing ones and returns false.
     */
    private fun checkAndRequestPermissions(): Boolean {
        val permissionWriteExternalPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val permissionReadExternalPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        val listPermissionsNeeded = ArrayList<String>()

        if (permissionWriteExternalPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        if (permissionReadExternalPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        if (listPermissionsNeeded.isNotEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toTypedArray(), REQUEST_ID_MULTIPLE_PERMISSIONS)
            return false
        }
        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == REQUEST_ID_MULTIPLE_PERMISSIONS) {
            // Both entries start as granted, so a permission that was not in this request (because
            // it was already held) does not block sharing. For example, if only READ was requested
            // and granted, WRITE keeps its default and sharing proceeds.
            val perms = HashMap<String, Int>()
            perms[Manifest.permission.WRITE_EXTERNAL_STORAGE] = PackageManager.PERMISSION_GRANTED
            perms[Manifest.permission.READ_EXTERNAL_STORAGE] = PackageManager.PERMISSION_GRANTED

            // Empty results, as when the request is interrupted, leave the user with no dialog and
            // no share.
            if (grantResults.isNotEmpty()) {
                for (i in permissions.indices)
                    perms[permissions[i]] = grantResults[i]

                if (perms[Manifest.permission.WRITE_EXTERNAL_STORAGE] == PackageManager.PERMISSION_GRANTED
                    && perms[Manifest.permission.READ_EXTERNAL_STORAGE] == PackageManager.PERMISSION_GRANTED) {
                    compartilharPDF(this, boletoAcordoCDHU!!)
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    Alert.mostrarDialogSimNao("Essa permissão é necessária para abrir essa função, deseja habilitar?",this,  onClickListener, onClickListener)

                } else {
                    Alert.mostrarDialogSimples("Vá até as configurações e habilite a permissão", this)
                }
            }
        }
    }

    /**
     * Property used as both buttons' listener in the rationale dialog. "Yes" repeats the request,
     * which brings control back to onRequestPermissionsResult.
     */
    private val onClickListener = DialogInterface.OnClickListener { dialog, which ->
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> {
                checkAndRequestPermissions()
                dialog.dismiss()
            }
            DialogInterface.BUTTON_NEGATIVE -> dialog.dismiss()
        }
    }
}
