/*
 * Scans a code with the camera and, when one is read, opens ValidadorActivity with origin STATUS.
 * onCreate requests the camera permission through EasyPermissions. The camera starts from onResume
 * or from onPermissionsGranted, and startCamera does nothing until the permission is held. onPause
 * stops the scanner and releases the camera, and onResume sets this activity as the result handler
 * again each time.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.rg

import android.Manifest
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityQrcodeBinding

import com.google.zxing.Result

import me.dm7.barcodescanner.core.CameraUtils
import me.dm7.barcodescanner.zxing.ZXingScannerView

import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest

class QRCodeActivity : AppCompatActivity(), ZXingScannerView.ResultHandler, EasyPermissions.PermissionCallbacks {

    private lateinit var binding: ActivityQrcodeBinding
    /**
     * Request code sent with the permission request; EasyPermissions passes it back to the granted
     * and denied callbacks.
     */
    val REQUEST_CODE_CAMERA = 182

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_qrcode)

        setToolbar()

        askCameraPermission()
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onResume() {
        super.onResume()
        // The handler is set before the camera starts, so the first scan already reaches
        // handleResult.
        findViewById<ZXingScannerView>(R.id.z_xing_scanner).setResultHandler(this)
        startCamera()
    }

    override fun onPause() {
        super.onPause()
        findViewById<ZXingScannerView>(R.id.z_xing_scanner).stopCamera()
        // Also releases the camera that CameraUtils.getCameraInstance returns, if it returns one.
        CameraUtils.getCameraInstance()?.release()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the system result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // A denial asks again, unless the camera has been permanently denied.
        if (!EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            askCameraPermission()
        }
    }

    private fun askCameraPermission() {
        EasyPermissions.requestPermissions(PermissionRequest.Builder(this, REQUEST_CODE_CAMERA, Manifest.permission.CAMERA)
                .setRationale("A permissão de uso de câmera é necessária para que o aplicativo funcione.")
                .setPositiveButtonText("Ok")
                .setNegativeButtonText("Cancelar")
                .build())
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // Needed because onResume may have run before the grant, when startCamera skipped the
        // start.
        startCamera()
    }

    private fun startCamera() {
        // Guards every start, for example the first onResume, which runs while the permission
        // prompt may still be unanswered.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            findViewById<ZXingScannerView>(R.id.z_xing_scanner).startCamera()
        }
    }

    override fun handleResult(result: Result?) {
        // Scanning continues after returning, because onResume sets the handler and restarts the
        // camera. The scanned content is not passed on, only the STATUS origin.
        val intent = Intent(this, ValidadorActivity::class.java)
        intent.putExtra("PARAM_LOCAL", "STATUS")
        startActivity(intent)
    }

}
