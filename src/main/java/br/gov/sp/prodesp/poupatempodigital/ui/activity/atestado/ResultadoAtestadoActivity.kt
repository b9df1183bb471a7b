/*
 * Displays a PDF received Base64-encoded in the launching intent and lets the user share it as an
 * email attachment. onCreate reads the extras, which also sets nome, then decodes and loads the
 * PDF. The share menu item checks storage permissions first. When they are missing, the result
 * comes back through onRequestPermissionsResult. That callback either shares or shows a dialog
 * whose positive button asks again.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.atestado

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.util.Base64
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityResultadoAtestadoBinding
import br.gov.sp.prodesp.poupatempodigital.model.atestado.AtestadoAntResposta
import br.gov.sp.prodesp.poupatempodigital.model.atestado.AtestadoRetorno
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.poupatempodigital.util.FileUtils
import com.github.barteksc.pdfviewer.PDFView
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap

class ResultadoAtestadoActivity : AppCompatActivity() {

    /**
     * Ties the storage permission request to its result callback.
     */
    private var REQUEST_ID_MULTIPLE_PERMISSIONS = 125
    private lateinit var binding: ActivityResultadoAtestadoBinding
    private lateinit var atestadoRetorno: AtestadoRetorno
    private lateinit var atestadoAntResposta: AtestadoAntResposta
    /**
     * Set as a side effect of getAtestado, so it is ready before any share path runs.
     */
    private lateinit var nome: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_resultado_atestado)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A missing PARAM_ATESTADO yields null here, which becomes a NullPointerException that
        // ends onCreate.
        this.atestadoAntResposta = getAtestado() ?: throw  NullPointerException()

        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

        // Flag 0 is Base64.DEFAULT. Malformed input throws IllegalArgumentException.
        val decodedString = Base64.decode(atestadoAntResposta.pdf, 0)

        findViewById<PDFView>(R.id.pdfView).fromBytes(decodedString)
            .load()

        // Zoom ranges from 1x to 3x, with 1.75x as the middle level.
        findViewById<PDFView>(R.id.pdfView).minZoom = 1.0F
        findViewById<PDFView>(R.id.pdfView).midZoom = 1.75F
        findViewById<PDFView>(R.id.pdfView).maxZoom = 3.0F

    }

    private fun getStrTexto(): String {
        val strTexto = StringBuilder()
        strTexto.append("<![CDATA[</h1>Este atestado foi emitido em " +
                "${formatData(atestadoRetorno.dataGeracao?.substring(0, 10)?.replace("-","") ?: throw NullPointerException())}" +
                " às ${atestadoRetorno.dataGeracao?.substring(11, 16) ?: throw NullPointerException()} horas e está disponível para consulta no endereço da ")
        strTexto.append("internet: ")
            .append(getString(R.string.site_atestado))
            .append(", informado o código abaixo:<br/><br/>")
            .append(atestadoRetorno.codigoValidacao)
            .append("<p style=\"padding-left:20px\"></p><br/></body></html></body></html>")
        return strTexto.toString()
    }

    /**
     * Encodes text as a QR code bitmap and returns null when the writer rejects the arguments.
     * Pixels are filled row by row at index y times width plus x, black where the matrix bit is
     * set.
     */
    private fun textToImage(text: String, widthQR: Int, heightQR: Int): Bitmap? {
        val bitMatrix: BitMatrix = try {
            MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, widthQR, heightQR, null)
        } catch (e: IllegalArgumentException) {
            return null
        }

        val bitMatrixWidth = bitMatrix.width
        val bitMatrixHeight = bitMatrix.height
        val pixels = IntArray(bitMatrixWidth * bitMatrixHeight)
        for (y in 0 until bitMatrixHeight) {
            val offset = y * bitMatrixWidth
            for (x in 0 until bitMatrixWidth) {
                pixels[offset + x] = if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        val bitmap =
            Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight, Bitmap.Config.ARGB_4444)
        bitmap.setPixels(pixels, 0, widthQR, 0, 0, bitMatrixWidth, bitMatrixHeight)
        return bitmap
    }

    /**
     * Sets nome as a side effect. Missing extras or a missing name throw NullPointerException.
     */
    private fun getAtestado(): AtestadoAntResposta? {
        val bundle = intent.extras
        nome = bundle?.getString("PARAM_NOME") ?: throw  NullPointerException()
        return bundle?.getParcelable("PARAM_ATESTADO")
    }

    /**
     * Turns an eight-digit yyyyMMdd string into dd/MM/yyyy. Input that does not parse throws
     * ParseException.
     */
    private fun formatData(data: String): String {
        return SimpleDateFormat("dd/MM/yyyy")
            .format(SimpleDateFormat("yyyyMMdd").parse(data))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_resultado_atestado, menu)
        return true
    }

    /**
     * Above API 22, sharing waits for runtime storage permissions. A false result from
     * checkAndRequestPermissions means a request is pending, and onRequestPermissionsResult shares
     * later. Returning false for other items leaves them to default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            R.id.nav_share -> {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                    if (checkAndRequestPermissions()) {
                        compartilharPDF()
                    }
                } else {
                    compartilharPDF()
                }
                return true
            }
            else ->
                return false
        }
    }


    private fun compartilharPDF() {
        val file = FileUtils.getFile(atestadoAntResposta.pdf.toString(), nome)

        // File.length is 0 for a missing file as well as an empty one, so both cases show the
        // retry alert.
        if (file.length().toInt() == 0) {
            Alert.mostrarDialogSimples(
                "Informativo", "Problemas ao anexar o arquivo, tente novamente.", this
            )
        } else {
            val share = Intent(Intent.ACTION_SEND)

            if (file.exists()) {
                share.type = "application/pdf"
                share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
                share.putExtra(Intent.EXTRA_SUBJECT, "AAC")
                share.putExtra(Intent.EXTRA_TEXT, buildEmailBody(nome, atestadoAntResposta))
                startActivity(Intent.createChooser(share, "Enviar e-mail"))
            }
        }
    }

    /**
     * A null emission date prints as Não gerado.
     */
    private fun buildEmailBody(nome: String, atestado: AtestadoAntResposta): String {
        val builder = StringBuilder()
        builder.append("Atestado de Antecedentes Criminais.")
        builder.append("\n")
        builder.append("Nome: ")
        builder.append(nome)
        builder.append("\n")
        builder.append("Data da Emissão: ")
        builder.append(atestado.dataEmissao ?: "Não gerado")

        return builder.toString()
    }

    /**
     * Returns true only when both storage permissions are granted. Otherwise it requests just the
     * missing ones and returns false, and the outcome arrives in onRequestPermissionsResult.
     */
    private fun checkAndRequestPermissions(): Boolean {
        val externalStoragePermission = ContextCompat.checkSelfPermission(
            this, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val read = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)

        val listPermissionsNeeded = ArrayList<String>()

        if (externalStoragePermission != PackageManager.PERMISSION_GRANTED)
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)

        if (read != PackageManager.PERMISSION_GRANTED)
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE)

        if (listPermissionsNeeded.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                this,
                listPermissionsNeeded.toTypedArray(),
                REQUEST_ID_MULTIPLE_PERMISSIONS
            )
            return false
        }

        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == REQUEST_ID_MULTIPLE_PERMISSIONS) {

            // Both start at 0, which is PERMISSION_GRANTED, because only missing permissions were
            // requested. A permission absent from the result was already granted.
            val permissionResults = HashMap<String, Int>()
            permissionResults[Manifest.permission.WRITE_EXTERNAL_STORAGE] = 0
            permissionResults[Manifest.permission.READ_EXTERNAL_STORAGE] = 0

            // An empty result means the request was interrupted, so nothing is shown.
            if (grantResults.isNotEmpty()) {
                for (i in permissions.indices)
                    permissionResults[permissions[i]] = grantResults[i]

                if (permissionResults[Manifest.permission.WRITE_EXTERNAL_STORAGE] == PackageManager.PERMISSION_GRANTED &&
                    permissionResults[Manifest.permission.READ_EXTERNAL_STORAGE] == PackageManager.PERMISSION_GRANTED) {
                    compartilharPDF()
                } else {
                    // The rationale dialog appears only while the system still allows asking. Once
                    // the user blocks further prompts, both calls return false and the user is
                    // pointed to settings.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                        ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        Alert.mostrarDialogSimNao("Essa permissão é necessária para abrir essa função, deseja habilitar?", this, onClickListener, onClickListener)

                    } else {
                        Alert.mostrarDialogSimples("Vá até as configurações e habilite a permissão", this)
                    }
                }
            }
        }
    }

    /**
     * Initialized at construction, so it exists before any permission result arrives. The positive
     * button repeats the request, whose outcome comes back through onRequestPermissionsResult.
     * Either button closes the dialog.
     */
    private val onClickListener = DialogInterface.OnClickListener { dialog, which ->
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> {
                checkAndRequestPermissions()
                dialog.dismiss()
            }
            DialogInterface.BUTTON_NEGATIVE -> {
                dialog.dismiss()
            }
        }
    }
}
