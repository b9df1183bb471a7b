/*
 * Runs a ZXing camera scanner and returns the first decoded text to its caller as an activity
 * result. The camera starts in onResume and stops in onPause, so it runs only while the screen is
 * visible, and this activity registers itself as result handler on each resume. handleResult puts
 * the text into an extra keyed by the pecas_usadas_code string resource, the key
 * PecasUsadasActivity reads. It then sets RESULT_OK and finishes.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.detran.pecasusadas

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import br.gov.sp.prodesp.poupatempodigital.R

import com.google.zxing.Result

import me.dm7.barcodescanner.zxing.ZXingScannerView

class PecasUsadasQrcodeActivity : AppCompatActivity(), ZXingScannerView.ResultHandler {
    // Ciclo de vida

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pecas_usadas_qrcode)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        supportActionBar?.title = getString(R.string.pesq_pecas_usadas)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        findViewById<ZXingScannerView>(R.id.z_xing_scanner).setAutoFocus(true)
    }

    override fun onResume() {
        super.onResume()
        findViewById<ZXingScannerView>(R.id.z_xing_scanner).startCamera()
        findViewById<ZXingScannerView>(R.id.z_xing_scanner).setResultHandler(this)
    }

    override fun handleResult(result: Result?) {
        findViewById<ZXingScannerView>(R.id.z_xing_scanner).resumeCameraPreview(this)
        val resultIntent = Intent()
        resultIntent.putExtra(getString(R.string.pecas_usadas_code), result!!.text)
        this.setResult(RESULT_OK, resultIntent)
        finish()
    }

    override fun onPause() {
        super.onPause()
        findViewById<ZXingScannerView>(R.id.z_xing_scanner).stopCamera()
    }

    /**
     * Leaving through up navigation finishes without setting a result, so the caller gets
     * RESULT_CANCELED and ignores it.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }
}
