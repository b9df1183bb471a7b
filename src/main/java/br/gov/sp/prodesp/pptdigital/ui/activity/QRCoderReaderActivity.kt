/*
 * Scans a QR code with the camera. The first decoded result is returned to the caller as text
 * under "DATA" with RESULT_OK. The close button finishes without a result.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivityQrcoderReaderBinding
import com.google.zxing.Result
import me.dm7.barcodescanner.zxing.ZXingScannerView

class QRCoderReaderActivity : AppCompatActivity(), ZXingScannerView.ResultHandler {

    val binding: ActivityQrcoderReaderBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_qrcoder_reader)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onResume starts the camera and onPause stops it. The preview follows the
        // activity's visible lifetime.
        binding.zXingScanner.setAutoFocus(true)
        binding.setClose {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()

        binding.zXingScanner.startCamera()
        // The handler is registered again on every resume, together with the camera restart.
        binding.zXingScanner.setResultHandler(this)

    }

    override fun onPause() {
        super.onPause()

        binding.zXingScanner.stopCamera()

    }

    override fun handleResult(result: Result?) {
        // Resumes the preview with this activity as handler before finishing. The !! means a null
        // result throws instead of returning an empty value.
        binding.zXingScanner.resumeCameraPreview(this)
        val intent = Intent()
        intent.putExtra("DATA", result!!.text)
        setResult(RESULT_OK, intent)
        finish()
    }
}
