/*
 * Shows a PDF boleto that arrives as Base64 text in the "PARAM_BOLETO" extra, and shares it as a
 * PDF attachment. onCreate decodes the text straight into pdfView. The share menu item goes
 * through checkAndRequestPermissions on API 23 and later, and then into compartilharPDF. That
 * method turns the same Base64 text into a file through FileUtils and exposes it through a
 * FileProvider content URI. It then offers it with an ACTION_SEND chooser. When permissions are
 * missing, sharing resumes from onRequestPermissionsResult once both storage permissions are
 * granted.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.cdhu

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityBoletoCdhuBinding
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.poupatempodigital.util.FileUtils

import java.io.File

class BoletoCdhuActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBoletoCdhuBinding
    /**
     * Base64 text of the PDF. It serves both for display in onCreate and as the source of the
     * shared file.
     */
    private var boleto: String? = null
    /**
     * Request code that ties the permission request to its result callback.
     */
    private val REQUEST_ID_MULTIPLE_PERMISSIONS =  125

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_boleto_cdhu)
        setToolbar()
        val bundle = intent.extras
        if (bundle != null){
             boleto =  bundle.getString("PARAM_BOLETO")
        }

        // Flag 0 is Base64.DEFAULT. The bytes go to the viewer, which is given zoom steps of 1x,
        // 1.75x and 3x below.
        val decode = Base64.decode(boleto, 0);
        binding.pdfView.fromBytes(decode).load()
        binding.pdfView.minZoom = 1f
        binding.pdfView.midZoom = 1.75f
        binding.pdfView.maxZoom  = 3f

    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_resultado_atestado, menu)
        return true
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
                    // A false result means the missing permissions were just requested, and
                    // sharing will continue from onRequestPermissionsResult.
                    if (checkAndRequestPermissions()) {
                        compartilharPDF()
                    }
                } else {
                    compartilharPDF()
                }
                // The share item is reported as handled even while waiting for permissions; other
                // items return false.
                responseBoolean = true
            }
        }

        return responseBoolean
    }

    private fun compartilharPDF() {
        // The Base64 text and the base name "Boleto" are passed to FileUtils, and the returned
        // file is what gets attached.
        val arquivo: File = FileUtils.getFile("$boleto", "Boleto")
        // A zero-length file counts as failure, and only an informational dialog is shown.
        if (arquivo.length().toInt() == 0) {
            Alert.mostrarDialogSimples("Informativo", "Problemas ao anexar o arquivo, tente novamente.", this)
        } else {

            val intentShareFile = Intent(Intent.ACTION_SEND)
            if (arquivo.exists()) {
                intentShareFile.type = "application/pdf"
                // The file goes out as a content URI from the FileProvider under this authority. A
                // file URI passed to another app would throw on API 24 and later. The authority
                // has to match a provider declared by the app.
                intentShareFile.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "br.gov.sp.prodesp.pptdigital.provider", arquivo))
                // Without this grant, the receiving app could not read the content URI.
                intentShareFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intentShareFile.putExtra(Intent.EXTRA_SUBJECT, "CDHU")
                // With these arguments the body is "Boleto." then "Nome: Boleto", each followed by
                // a newline.
                intentShareFile.putExtra(Intent.EXTRA_TEXT, buildEmailBody("Boleto", "$boleto"))

                startActivity(Intent.createChooser(intentShareFile, "Enviar e-mail"))
            }
        }
    }

    private fun buildEmailBody(nome: String, atestado: String): String {
        var texto = "Boleto" + "." + "\n"
        texto += "Nome: $nome" + "\n"
        return texto
    }

    /**
     * Requests only the storage permissions not yet granted. It returns true only when none are
     * missing.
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
            // Both entries default to granted, so a permission left out of the request (already
            // held) does not block sharing.
            val perms = HashMap<String, Int>()
            perms[Manifest.permission.WRITE_EXTERNAL_STORAGE] = PackageManager.PERMISSION_GRANTED
            perms[Manifest.permission.READ_EXTERNAL_STORAGE] = PackageManager.PERMISSION_GRANTED

            // When the result arrays are empty, as after an interrupted request, nothing follows.
            if (grantResults.isNotEmpty()) {
                for (i in permissions.indices)
                    perms[permissions[i]] = grantResults[i]

                if (perms[Manifest.permission.WRITE_EXTERNAL_STORAGE] == PackageManager.PERMISSION_GRANTED
                    && perms[Manifest.permission.READ_EXTERNAL_STORAGE] == PackageManager.PERMISSION_GRANTED) {
                    compartilharPDF()
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    Alert.mostrarDialogSimNao("Essa permissão é necessária para abrir essa função, deseja habilitar?",
                            this,  onClickListener, onClickListener)
                } else {
                    Alert.mostrarDialogSimples("Vá até as configurações e habilite a permissão", this)
                }
            }
        }
    }

    /**
     * Shared listener for both buttons of the rationale dialog. The positive button asks again,
     * which leads back into onRequestPermissionsResult.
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
