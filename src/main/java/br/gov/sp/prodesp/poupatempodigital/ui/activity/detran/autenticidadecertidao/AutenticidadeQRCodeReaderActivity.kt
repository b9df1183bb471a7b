/*
 * Opens the camera through a ZXing scanner view, reads a single QR code and returns its text to
 * the calling activity with RESULT_OK, as an extra under the R.string.certidao_code key. The
 * camera runs only while the screen is in the foreground: onResume starts it and registers this
 * activity as the result handler, and onPause stops it.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.detran.autenticidadecertidao

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import br.gov.sp.prodesp.poupatempodigital.R

import com.google.zxing.Result

import me.dm7.barcodescanner.zxing.ZXingScannerView

class AutenticidadeQRCodeReaderActivity : AppCompatActivity(), ZXingScannerView.ResultHandler {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_autenticidade_qrcode_reader)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        supportActionBar?.title = getString(R.string.autenticidade_certidao)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        findViewById<ZXingScannerView>(R.id.z_xing_scanner).setAutoFocus(true)
    }

    override fun onResume() {
        super.onResume()
        findViewById<ZXingScannerView>(R.id.z_xing_scanner).startCamera()
        findViewById<ZXingScannerView>(R.id.z_xing_scanner).setResultHandler(this)
    }

    /**
     * The first decoded code ends the screen, so one scan gives one result.
     */
    override fun handleResult(result: Result?) {

        findViewById<ZXingScannerView>(R.id.z_xing_scanner).resumeCameraPreview(this)

        val intent = Intent()
        intent.putExtra(getString(R.string.certidao_code),result!!.text)
        setResult(Activity.RESULT_OK,intent)
        finish()
    }

    override fun onPause() {
        super.onPause()
        findViewById<ZXingScannerView>(R.id.z_xing_scanner).stopCamera()
    }

    /**
     * The toolbar's up arrow acts like back, so no result is set and the caller receives
     * RESULT_CANCELED.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }
}
