/*
 * Captures a signature drawn on a SignaturePad and returns it to the caller as a byte array from
 * BitmapUtil.getByteArray, under the R.string.assinatura_label key. The nav_assinatura menu item
 * can store one drawing as the first signature, then clears the pad for a second one. salvar then
 * picks the outcome. If there is nothing at all, it shows an alert. If there is only one
 * signature, it returns that one at once. If there are two, it sends both to
 * ResultadoAssinaturaIndicacaoActivity and relays that screen's answer as this activity's result.
 * Back and Up set RESULT_CANCELED.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.detran.indicacao

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.BitmapUtil

import com.github.gcacace.signaturepad.views.SignaturePad

class AssinaturaIndicacaoActivity : AppCompatActivity() {
    var primeiraAssinaturaFeita = false
    /**
     * Set only by adicionarAssinatura. While it is null, salvar treats the pad as the only
     * signature.
     */
    var assinatura1: Bitmap? = null
    /**
     * Assigned only in salvar, when both a stored first signature and a drawn pad exist.
     */
    var assinatura2: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_assinatura_indicacao)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // The caller supplies the title as an extra, and salvar forwards it to the result screen.
        supportActionBar?.title = intent.getStringExtra(getString(R.string.title))
        supportActionBar?.setDisplayHomeAsUpEnabled(true) // Adicionar botão
        supportActionBar?.setDisplayShowHomeEnabled(true) //  voltar
    }

    fun limpar(view: View) {
        findViewById<SignaturePad>(R.id.signature_pad).clear()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_assinatura, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_assinatura -> {
                // An empty pad is ignored, so a blank first signature is never stored. Hiding the
                // item afterwards allows only one first signature.
                if (!findViewById<SignaturePad>(R.id.signature_pad).isEmpty) {
                    adicionarAssinatura()
                    item.isVisible = false
                }
            }
        }

        return super.onOptionsItemSelected(item)
    }

    private fun adicionarAssinatura() {
        assinatura1 =
            findViewById<SignaturePad>(R.id.signature_pad).getTransparentSignatureBitmap(true)
        // Clearing the pad and hiding the instructions leaves the pad ready for the second
        // signature.
        findViewById<SignaturePad>(R.id.signature_pad).clear()
        val txtInstrucoesAdicionar = findViewById<TextView>(R.id.txtInstrucoesAdicionar)
        txtInstrucoesAdicionar.visibility = View.INVISIBLE
    }

    fun salvar(view: View) {
        // Example: if the menu was never used and the pad has a drawing, the second branch returns
        // that drawing directly. If the menu stored a drawing and the pad is now empty, the third
        // branch returns the stored one.
        if (assinatura1 == null && findViewById<SignaturePad>(R.id.signature_pad).isEmpty) {
            Alert.mostrarDialogSimples(
                "Aviso",
                "Desenhe a assinatura na área em branco para continuar.",
                this
            )
            return
        } else if (assinatura1 == null && !findViewById<SignaturePad>(R.id.signature_pad).isEmpty) {
            returnAssinatura(findViewById<SignaturePad>(R.id.signature_pad).getTransparentSignatureBitmap(true))
            return
        } else if (assinatura1 != null && (findViewById<SignaturePad>(R.id.signature_pad).isEmpty)) {
            returnAssinatura(assinatura1!!)
            return
        }

        // This point is reached only when a first signature is stored and the pad is also drawn
        // on.
        assinatura2 =
            findViewById<SignaturePad>(R.id.signature_pad).getTransparentSignatureBitmap(true)

        val intent = Intent(this, ResultadoAssinaturaIndicacaoActivity::class.java)
        intent.putExtra("assinatura1", BitmapUtil.getByteArray(assinatura1!!, 100))
        intent.putExtra("assinatura2", BitmapUtil.getByteArray(assinatura2!!, 100))
        intent.putExtra(getString(R.string.title), findViewById<Toolbar>(R.id.toolbar).title)
        // Request code 100 is the value that onActivityResult checks.
        startActivityForResult(intent, 100)
    }

    /**
     * Encodes the bitmap, sets it as an OK result and closes this screen, so control returns to
     * whatever started this activity.
     */
    private fun returnAssinatura(signatureBitmap: Bitmap) {
        val returnIntent = Intent()
        returnIntent.putExtra(
            getString(R.string.assinatura_label),
            BitmapUtil.getByteArray(signatureBitmap, 100)
        )
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any other result leaves this screen open with both signatures still held. When the
        // result is OK, data must be non-null and must carry the assinatura_label extra.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            val assinaturaByteArray = data!!.getByteArrayExtra(getString(R.string.assinatura_label))
            val bitmapAssinatura = BitmapUtil.getBitmap(assinaturaByteArray)
            returnAssinatura(bitmapAssinatura)
        }
    }
}
