/*
 * Lets the user scan a QR code with the camera and opens the scanned address in a browser only
 * when its host is in the desmonte.detran.sp.gov.br domain. Tapping the QR image asks for the
 * camera permission through EasyPermissions. When permission is granted, the scanner activity is
 * started for a result under REQUEST_QRCODE. The returned text is checked by validarUrl, completed
 * by completarUrl and handed to an ACTION_VIEW chooser; a rejected code shows a warning dialog
 * instead. The menu's info item opens a separate explanatory screen.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.detran.pecasusadas

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.pptdigital.util.Alert

import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest

class PecasUsadasActivity : AppCompatActivity(), EasyPermissions.PermissionCallbacks {
    /**
     * Request code given to EasyPermissions for the camera permission; the grant and deny
     * callbacks below do not look at it.
     */
    val REQUEST_CODE_CAMERA = 300
    /**
     * Request code for the scanner activity; onActivityResult ignores results that carry any other
     * code.
     */
    val REQUEST_QRCODE = 400
    lateinit var imgQrcode: ImageView
    lateinit var mView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pecas_usadas)
        findViewById<Toolbar>(R.id.toolbar).contentDescription = getString(R.string.pesq_pecas_usadas)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        imgQrcode = findViewById(R.id.imgQrcodePecas)
        imgQrcode.setOnClickListener {
            this.askPermission()
        }
    }

    /**
     * Up navigation acts like the back button, closing this screen.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    // Barra de navegação

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_autenticidade, menu)
        return super.onCreateOptionsMenu(menu)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_info -> {
                openDialogInfo()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    // Actions

    private fun openDialogInfo() {
        val intent = Intent(this, PecasUsadasInfoActivity::class.java)
        this.startActivity(intent)
    }

    private fun askPermission() {
        val request = PermissionRequest.Builder(this, REQUEST_CODE_CAMERA, Manifest.permission.CAMERA)
                .setRationale(this.getString(R.string.ppu_permissao_camera))
                .setPositiveButtonText("Ok")
                .setNegativeButtonText("Cancelar").build()
        // The answer comes back through onRequestPermissionsResult, which hands it to
        // EasyPermissions so that it calls onPermissionsGranted or onPermissionsDenied.
        EasyPermissions.requestPermissions(request)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        val msg = getString(R.string.ppu_permissao_camera)
        Alert.mostrarDialogSimples("Aviso", msg, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        val intent = Intent(this, PecasUsadasQrcodeActivity::class.java)
        this.startActivityForResult(intent, REQUEST_QRCODE)
    }

    /**
     * This forwarding is needed because without it neither EasyPermissions callback in this class
     * would run.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_QRCODE && resultCode == Activity.RESULT_OK) {
            // The extra key is the same string resource the scanner activity writes under, so both
            // activities must keep using it.
            val qrCodeResult = data!!.getStringExtra(this.getString(R.string.pecas_usadas_code))
            val mensagemErro = this.validarUrl(qrCodeResult)

            // validarUrl returns an empty string for an accepted code and a message otherwise;
            // that message is not shown, and a fixed string is used instead.
            if (mensagemErro.isNullOrEmpty()) {
                val urlDesmonte = this.completarUrl(qrCodeResult!!)
                this.redirectDesmonteDetran(urlDesmonte)
            }else{
                val msg = getString(R.string.qr_code_nao_pertence)
                Alert.mostrarDialogSimples("Aviso", msg, this)
            }


        }
    }

    /**
     * Returns "" when the trimmed text is non-blank and its host belongs to the desmonte domain
     * once completarUrl has added a scheme; null, blank or foreign text yields the
     * qr_code_nao_pertence message.
     */
    private fun validarUrl(url: String?): String {
        if (!url?.trim().isNullOrEmpty()) {
            if (!this.pertenceAoDesmonte(this.completarUrl(url!!))) {
                return this.getString(R.string.qr_code_nao_pertence)
            }
        } else {
            return this.getString(R.string.qr_code_nao_pertence)
        }
        return ""
    }

    private fun completarUrl(url: String): String {
        val texto = url.trim()
        if (texto.startsWith("http://", true) || texto.startsWith("https://", true)) {
            return texto
        }
        return "http://${texto}"
    }

    private fun pertenceAoDesmonte(url: String): Boolean {
        val uri = Uri.parse(url)
        val host = uri.host ?: return false
        // A null authority makes contains yield null, and null != false is true, so a missing
        // authority is rejected along with any authority that contains a backslash.
        if (uri.encodedAuthority?.contains('\\') != false) {
            return false
        }
        val dominio = "desmonte.detran.sp.gov.br"
        // Accepts the exact host or one of its subdomains: "a.desmonte.detran.sp.gov.br" passes,
        // but "outrodesmonte.detran.sp.gov.br" fails because the suffix must begin with a dot.
        return host.equals(dominio, true) || host.endsWith(".$dominio", true)
    }

    private fun redirectDesmonteDetran(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        // The chooser lets the user pick which installed app opens the link.
        this.startActivity(Intent.createChooser(intent, "Abrir usando"))
    }
}
