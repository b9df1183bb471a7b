/*
 * Stand-in for the phone's front camera as Play services' vision CameraSource drives it, with its
 * face detector (the camera is a device; the detector's native model is not on this host). A
 * Robolectric shadow of CameraSource (set by the tests that take a selfie): once started on the
 * preview's surface, it hands the source's own detector pipeline (the processor the app set on its
 * FaceDetector) one frame after another, each with one face, filling the middle of a 640x480
 * preview; a picture taken is a JPEG of that face.
 */
package standin

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import android.view.SurfaceHolder
import com.google.android.gms.common.images.Size
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.face.Face
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import java.io.ByteArrayOutputStream

@Implements(CameraSource::class)
class FaceCameraOnDevice {

    @RealObject
    private lateinit var source: CameraSource

    private var running = false

    @Implementation
    fun start(holder: SurfaceHolder): CameraSource = started()

    @Implementation
    fun start(): CameraSource = started()

    @Implementation
    fun stop() {
        running = false
    }

    @Implementation
    fun release() {
        running = false
    }

    @Implementation
    fun getPreviewSize(): Size = Size(640, 480)

    @Implementation
    fun getCameraFacing(): Int = CameraSource.CAMERA_FACING_FRONT

    @Implementation
    fun takePicture(shutter: CameraSource.ShutterCallback?, picture: CameraSource.PictureCallback?) {
        Handler(Looper.getMainLooper()).post {
            shutter?.onShutter()
            picture?.onPictureTaken(jpeg())
        }
    }

    /** Frames every 100 ms while the camera runs, each with the one face, to the app's detector pipeline. */
    private fun started(): CameraSource {
        running = true
        val processor = processorOf(source)
        val main = Handler(Looper.getMainLooper())
        var id = 0
        val frame = object : Runnable {
            override fun run() {
                if (!running) return
                val faces = SparseArray<Face>().apply { put(0, face()) }
                val metadata = Frame.Builder().setBitmap(FRAME).setId(++id).build().metadata
                processor?.receiveDetections(Detector.Detections(faces, metadata, true))
                if (id < FRAMES) main.postDelayed(this, 100)
            }
        }
        main.postDelayed(frame, 100)
        return source
    }

    companion object {
        private const val FRAMES = 30

        /** The camera's frame, 480x640 (portrait). */
        private val FRAME: Bitmap by lazy { Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888) }

        /** A face looking at the camera, about 380 px wide in the 480 px wide portrait frame. */
        fun face(): Face = Face(0, PointF(170f, 200f), 380f, 450f, 0f, 0f, 0f, emptyArray(), emptyArray(), 0.9f, 0.9f, 0.5f, 0.9f)

        /** The picture: a plain face-coloured oval on a grey background, as a JPEG. */
        fun jpeg(): ByteArray {
            val bitmap = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888)
            Canvas(bitmap).apply {
                drawColor(Color.GRAY)
                drawOval(90f, 120f, 390f, 520f, Paint().apply { color = Color.rgb(224, 172, 105) })
            }
            return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        }

        /** The processor the app set on the detector the source was built with (the SDK's own fields). */
        @Suppress("UNCHECKED_CAST")
        private fun processorOf(source: CameraSource): Detector.Processor<Face>? {
            val frames = field(source, CameraSource::class.java, "zzq") ?: return null
            val detector = field(frames, frames.javaClass, "zzt") ?: return null
            return field(detector, Detector::class.java, "zzai") as Detector.Processor<Face>?
        }

        private fun field(owner: Any, type: Class<*>, name: String): Any? =
            type.getDeclaredField(name).apply { isAccessible = true }.get(owner)
    }
}
