/*
 * Keeps one SurfaceView filling the whole group and starts the camera only when two flags are both
 * set. startRequested is set by start(), and surfaceAvailable is set by the surface callback.
 * startIfReady is tried from start(), surfaceCreated and onLayout, and it clears startRequested
 * after starting so later layouts don't start the source again. If a start from the callback or
 * from layout throws IOException, the source is released and dropped, so a new start() is needed.
 * stop() only stops the source and keeps the reference for a later start.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.facedetectorcapture

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.ViewGroup
import com.google.android.gms.vision.CameraSource
import java.io.IOException

/**
 * Shows the camera picture of a CameraSource on a surface and tells the face overlay the
 * preview's size and facing. The source starts once both start() was called and the surface
 * exists, whichever comes last.
 */
class CameraSourcePreview(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {

    private val surfaceView = SurfaceView(context)
    private var startRequested = false
    private var surfaceAvailable = false
    private var cameraSource: CameraSource? = null
    private var overlay: GraphicOverlay? = null

    init {
        surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                // A start() that was called before the surface existed is completed here.
                surfaceAvailable = true
                try {
                    startIfReady()
                } catch (e: IOException) {
                    cameraSource?.release()
                    cameraSource = null
                }
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                // Only the flag is cleared; the source keeps running until stop() is called.
                surfaceAvailable = false
            }
        })
        addView(surfaceView)
    }

    @Throws(IOException::class)
    fun start(cameraSource: CameraSource?, overlay: GraphicOverlay) {
        // A null source first stops the current one, then replaces it with null and requests no
        // start.
        if (cameraSource == null) {
            stop()
        }
        this.cameraSource = cameraSource
        this.overlay = overlay
        if (cameraSource != null) {
            // Starts now if the surface already exists; otherwise surfaceCreated or onLayout will
            // start it later.
            startRequested = true
            startIfReady()
        }
    }

    fun stop() {
        cameraSource?.stop()
    }

    @SuppressLint("MissingPermission")
    @Throws(IOException::class)
    private fun startIfReady() {
        val source = cameraSource ?: return
        if (startRequested && surfaceAvailable) {
            source.start(surfaceView.holder)
            overlay?.let { o ->
                val size = source.previewSize
                // For example, a 1280x720 preview gives the overlay a width of 720 and a height of
                // 1280.
                if (size != null) {
                    // The camera gives landscape sizes; the screen is portrait.
                    o.setCameraInfo(minOf(size.width, size.height), maxOf(size.width, size.height), source.cameraFacing)
                }
                o.clear()
            }
            startRequested = false
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        for (i in 0 until childCount) {
            // Every child fills the whole view, so the preview surface takes all the space given
            // to the group.
            getChildAt(i).layout(0, 0, right - left, bottom - top)
        }
        try {
            startIfReady()
        } catch (e: IOException) {
            cameraSource?.release()
            cameraSource = null
        }
    }
}
