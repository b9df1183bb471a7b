/*
 * Shows a live camera preview with Play Services face detection drawing the tracked face on an
 * overlay, and on confirm takes a JPEG, writes it to a temp file in the app cache, runs
 * Utils.rotatePicture on it and opens a preview screen. onCreate reads either a Vinculo or a
 * VinculoEstadual from the "ID" extra, choosing by the "FLAG" extra, then checks camera
 * permission. After permission is held, configCameraPreview, createCameraSource and
 * startCameraSource run in that order. mCameraSource is shared by the lifecycle methods, the
 * trackers and the capture task, and it becomes null when starting the preview fails. The preview
 * screen's result is either returned to the caller or forwarded to ResultSendPhotoActivity.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.facedetectorcapture

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.os.AsyncTask
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.SpGovApplication
import br.gov.sp.prodesp.pptdigital.databinding.ActivitySelfieBinding
import br.gov.sp.prodesp.pptdigital.model.funcional.Vinculo
import br.gov.sp.prodesp.pptdigital.model.funcional.VinculoEstadual
import br.gov.sp.prodesp.pptdigital.ui.activity.AppDialog
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PreviewPhotoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.funtionalcard.ResultSendPhotoActivity

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.MultiProcessor
import com.google.android.gms.vision.Tracker
import com.google.android.gms.vision.face.Face
import com.google.android.gms.vision.face.FaceDetector

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class SelfieActivity: BaseActivity() {

    private lateinit var binding: ActivitySelfieBinding

    /**
     * True only when the intent carries capture_flag_param set to true, which selects the back
     * camera; newCaptureIntent always puts false, so its intents open the front camera.
     */
    private var capture = false
    private val idBottomNav = R.id.nav_carteira

    private var mCameraSource: CameraSource? = null

    /**
     * Decides whether "ID" is read into vinculoEstadual or vinculo, and which of the two is
     * forwarded after capture.
     */
    val isState by lazy { intent.getBooleanExtra("FLAG", false) }
    var vinculo: Vinculo? = null
    var vinculoEstadual: VinculoEstadual? = null

    companion object {

        private const val REQ_PERM_CODE = 122
        private const val CAPTURE_FLAG_PARAM = "capture_flag_param"
        const val EXTRA_RESULT_FILE = "extra_result_file_key"
        const val RC_HANDLE_GMS = 9001

        /**
         * Lives in the companion object, so one Point is shared by every instance and is
         * overwritten with the display size on each configCameraPreview call.
         */
        val size = Point()

        /**
         * Only one object goes under "ID", chosen by isState; for example, isState = true with a
         * null vinculoState puts null even when vinculoId is given.
         */
        fun newCaptureIntent(ctx: Activity, vinculoId: Vinculo?, vinculoState: VinculoEstadual? = null , isState: Boolean = false): Intent {
            return Intent(ctx, SelfieActivity::class.java).apply {
                putExtra(CAPTURE_FLAG_PARAM, false)
                putExtra("ID", if(isState) vinculoState else vinculoId)
                putExtra("FLAG", isState)
            }
        }
    }

    /**
     * Registered as a property initializer so registration happens before the activity starts.
     * Results other than RESULT_OK are ignored and this screen stays open, while an OK result
     * without a "file" extra throws on the !! calls.
     */
    private val previewCaptureRequest = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            it.data!!.getStringExtra("file")!!.also { file ->
                if (intent.getBooleanExtra("CHANGE_PHOTO", false)) {
                    setResult(RESULT_OK, Intent().apply {
                        putExtra(EXTRA_RESULT_FILE, file)
                    })
                    finish()
                } else {
                    // This activity is not finished here, so going back from the result screen
                    // returns to the camera.
                    startActivity(
                        Intent(this, ResultSendPhotoActivity::class.java).apply {
                            putExtra("FOTO_CART_FUNCIONAL", file)
                            putExtra("ID", if(isState) vinculoEstadual else vinculo)
                            putExtra("FLAG", isState)
                        }
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_selfie)

        // Must use the same FLAG that newCaptureIntent used when it chose which object to put
        // under "ID".
        if(isState){
            vinculoEstadual = intent.getParcelableExtra("ID")
        }else{
            vinculo = intent.getParcelableExtra("ID")
        }

        capture = intent.hasExtra(CAPTURE_FLAG_PARAM) && intent.getBooleanExtra(CAPTURE_FLAG_PARAM, false)
        binding.btnConfirm.setOnClickListener {
            clickConfirm()
        }
        // Only shows instructions and never takes a picture.
        binding.btnConfirmFake.setOnClickListener {
            AppDialog.showOkDialog(this, "Siga as instruções para habilitar o botão de foto"){}
        }

        // Runs after the binding is set, because the preview setup uses binding.preview.
        verifyPermissionCamera()
    }

    override fun getToolbar(): Toolbar {
        TODO("Not yet implemented")
    }

    override fun onPause() {
        super.onPause()
        binding.preview.stop()
    }

    /**
     * Restarts the preview stopped in onPause; if starting throws IOException, the source is
     * released and nulled, so later resumes skip the restart.
     */
    override fun onResume() {
        super.onResume()

        if (mCameraSource != null) {
            try {
                binding.preview.start(mCameraSource, binding.faceOverlay)
            } catch (e: IOException) {
                mCameraSource!!.release()
                mCameraSource = null
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mCameraSource?.release()
    }

    private fun clickConfirm() {
        try {
            // The shutter callback is empty, and the picture callback receives the JPEG bytes. If
            // mCameraSource is null, the !! throws a NullPointerException that the catch below
            // turns into a dialog.
            mCameraSource!!.takePicture(
                { },
                { data ->
                    binding.preview.stop()
                    // The preview stops before the JPEG bytes are handed off, so the frozen frame
                    // matches the saved picture. Pictures are handled on the shared serial executor.
                    AuthenticatePictureTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, data)
                }
            )
        } catch (ex: Exception) {
            // Shows the exception message, or the generic error string when the message is null.
            AlertDialog.Builder(this)
                    .setMessage(ex.message ?: getString(R.string.erro_generico))
                    .setTitle("Atenção").setPositiveButton("Ok", null).show()
        }
    }

    private fun configCameraPreview() {
        // Sizes the preview view to the full display.
        val screenSize = Utils.getDisplaySize(this)

        size.x = screenSize.x
        size.y = screenSize.y

        binding.preview.layoutParams = FrameLayout.LayoutParams(size.x, size.y)
    }

    fun verifyPermissionCamera() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQ_PERM_CODE)
        } else {
            configCameraPreview()
            createCameraSource()
            startCameraSource()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked; on denial nothing happens, and the screen stays
        // without a preview.
        if (requestCode == REQ_PERM_CODE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            configCameraPreview()
            createCameraSource()
            startCameraSource()
        }
    }

    private fun createCameraSource() {
        val context = applicationContext

        // Uses accurate mode with smile and eye-open classifications and no landmarks.
        // Prominent-face-only keeps tracking to the single most prominent face.
        val detector = FaceDetector.Builder(context)
                .setMode(FaceDetector.ACCURATE_MODE)
                .setClassificationType(FaceDetector.ALL_CLASSIFICATIONS)
                .setLandmarkType(FaceDetector.NO_LANDMARKS)
                .setProminentFaceOnly(true)
                .build()

        // MultiProcessor asks the factory for a new tracker for each face id it sees.
        val factory = GraphicFaceTrackerFactory()
        detector.setProcessor(MultiProcessor.Builder(factory).build())

        // 640x480 at 27 fps is only a request; CameraSource picks a size and rate the camera
        // supports. The capture flag picks the back camera, otherwise the front one.
        mCameraSource = CameraSource.Builder(this, detector)
                .setRequestedPreviewSize(640, 480)
                .setFacing(if (capture) CameraSource.CAMERA_FACING_BACK else CameraSource.CAMERA_FACING_FRONT)
                .setRequestedFps(27.0f)
                .build()

    }

    private fun startCameraSource() {
        // A Play Services problem only shows the error dialog; the method does not return, so the
        // preview start is still attempted.
        val code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                applicationContext)
        if (code != ConnectionResult.SUCCESS) {
            val Gdialog = GoogleApiAvailability.getInstance().getErrorDialog(this, code, RC_HANDLE_GMS)
            Gdialog?.show()
        }

        if (mCameraSource != null) {
            try {
                binding.preview.start(mCameraSource, binding.faceOverlay)
            } catch (e: IOException) {
                mCameraSource!!.release()
                mCameraSource = null
            }

        }
    }

    /**
     * Each new tracker draws on the same faceOverlay from the binding.
     */
    private inner class GraphicFaceTrackerFactory : MultiProcessor.Factory<Face> {
        override fun create(face: Face): Tracker<Face> {
            return GraphicFaceTracker(binding.faceOverlay)
        }
    }

    private inner class GraphicFaceTracker internal constructor(private val mOverlay: GraphicOverlay?) : Tracker<Face>() {
        /**
         * Built with mCameraSource!!, so the source must already exist when the detector asks for
         * a tracker; this holds while frames are coming from it.
         */
        private val mFaceGraphic: FaceGraphic = FaceGraphic(this@SelfieActivity, mOverlay, mCameraSource!!)

        override fun onNewItem(faceId: Int, item: Face) {
        }

        override fun onUpdate(detectionResults: Detector.Detections<Face>, face: Face) {
            // Called on every detection update for the face; the graphic is added to the overlay
            // and then given the new face data.
            mOverlay!!.add(mFaceGraphic)
            mFaceGraphic.updateFace(face)
        }

        /**
         * Removing the graphic hides it while the face is lost; onDone does the same when tracking
         * ends.
         */
        override fun onMissing(detectionResults: Detector.Detections<Face>) {
            mOverlay!!.remove(mFaceGraphic)
        }

        override fun onDone() {
            mOverlay!!.remove(mFaceGraphic)
        }
    }

    /**
     * Sends the absolute path and FLAG; the preview screen's result comes back to
     * previewCaptureRequest.
     */
    private fun onSelfieTaken(it: File) {
        val intent = Intent(this, PreviewPhotoActivity::class.java)
        intent.putExtra("file", it.absolutePath)
        intent.putExtra("FLAG", isState)
        previewCaptureRequest.launch(intent)
    }

    /**
     * The result is typed Any because doInBackground returns either the saved File or the
     * Throwable it caught.
     */
    private inner class AuthenticatePictureTask : AsyncTask<ByteArray, Void, Any>() {
        private var progress: AlertDialog? = null

        /**
         * Runs on the UI thread and shows a non-cancelable indeterminate progress dialog until
         * onPostExecute dismisses it.
         */
        override fun onPreExecute() {
            super.onPreExecute()
            val progressBar = ProgressBar(this@SelfieActivity)
            progressBar.isIndeterminate = true
            progress = AlertDialog.Builder(this@SelfieActivity)
                    .setTitle("Aguarde").setCancelable(false).setView(progressBar).show()
        }

        // Returns the saved picture file, or the error raised while saving it
        override fun doInBackground(vararg params: ByteArray): Any? {
            return try {
                val bytes = params[0]
                // Writes the bytes to a uniquely named temp file in the application cache dir.
                // Utils.rotatePicture then works on that same path, and the same File is returned.
                val rotatedFile = File.createTempFile("SelfieJpeg", ".jpeg", SpGovApplication.instance.cacheDir)
                FileOutputStream(rotatedFile).use {
                    it.write(bytes)
                }

                Utils.rotatePicture(rotatedFile.absolutePath)
                rotatedFile
            } catch (error: Throwable) {
                error
            }
        }

        override fun onPostExecute(result: Any?) {
            super.onPostExecute(result)
            progress!!.dismiss()

            // Both branches call closeCameraPreview, which restarts the preview stopped in the
            // picture callback; on success, the preview screen is opened after that.
            if (result is File) {
                closeCameraPreview()
                onSelfieTaken(result)
            } else {
                AlertDialog.Builder(this@SelfieActivity)
                        .setMessage((result as? Throwable)?.message)
                        .setTitle("Atenção").setPositiveButton("Ok", null).show()
                closeCameraPreview()
            }
        }

        /**
         * Uses the same start-or-release logic as onResume, so an IOException here also nulls
         * mCameraSource, and a later confirm then reaches the error dialog.
         */
        private fun closeCameraPreview(){
            if (mCameraSource != null) {
                try {
                    binding.preview.start(mCameraSource, binding.faceOverlay)
                } catch (e: IOException) {
                    mCameraSource!!.release()
                    mCameraSource = null
                }

            }
        }

    }

}
