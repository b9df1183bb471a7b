package br.gov.sp.prodesp.pptdigital.ui.activity.facedetectorcapture

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.SpGovApplication

import com.google.android.gms.vision.CameraSource

/**
 * A view which renders a series of custom graphics to be overlaid on top of an associated preview
 * (i.e., the camera preview). The creator can add graphics objects, update the objects, and remove
 * them, triggering the appropriate drawing and invalidation within the view.
 *
 *
 * Supports scaling and mirroring of the graphics relative the camera's preview properties. The
 * idea is that detection items are expressed in terms of a preview size, but need to be scaled up
 * to the full view size, and also mirrored in the case of the front-facing camera.
 *
 *
 * Associated [Graphic] items should use the following methods to convert to view
 * coordinates for the graphics that are drawn:
 *
 *  1. [Graphic.scaleX] and [Graphic.scaleY]
 * adjust the size of the supplied value from the preview scale to the view scale.
 *  1. [Graphic.translateX] and [Graphic.translateY]
 * adjust the coordinate from the preview's coordinate system to the view coordinate
 * system.
 *
 */
class GraphicOverlay(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Guards mGraphics and the camera settings; onDraw holds it for the whole pass, so add, remove
     * and clear wait for drawing to finish.
     */
    private val mLock = Any()
    private var mPreviewWidth: Int = 0
    private var mWidthScaleFactor = 1.0f
    private var mPreviewHeight: Int = 0
    private var mHeightScaleFactor = 1.0f
    private var mFacing = CameraSource.CAMERA_FACING_BACK
    /**
     * A set: adding the same graphic twice has no effect, and drawing order is not defined.
     */
    private val mGraphics = HashSet<Graphic>()

    var faceInficatorBorderRoxo = Paint()
    val size = RectF()

    val dp16 = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        16f,
        SpGovApplication.instance.resources.displayMetrics
    )
    val dp8 = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        8f,
        SpGovApplication.instance.resources.displayMetrics
    )

    init {
        faceInficatorBorderRoxo.style = Paint.Style.STROKE
        faceInficatorBorderRoxo.strokeWidth = dp8
        faceInficatorBorderRoxo.color =
            ContextCompat.getColor(this.context, R.color.indicador_faze_com_problemas)
    }

    /**
     * Removes all graphics from the overlay.
     */
    fun clear() {
        synchronized(mLock) {
            mGraphics.clear()
        }
        postInvalidate()
    }

    /**
     * Adds a graphic to the overlay.
     */
    fun add(graphic: Graphic) {
        synchronized(mLock) {
            mGraphics.add(graphic)
        }
        // Passes the shared RectF, not a copy, so later layout calls move the graphic's oval as
        // well.
        graphic.onLayout(size)
        postInvalidate()
    }

    /**
     * Removes a graphic from the overlay.
     */
    fun remove(graphic: Graphic?) {
        synchronized(mLock) {
            (mGraphics as MutableCollection<Graphic?>).remove(graphic)
        }
        postInvalidate()
    }

    override fun layout(l: Int, t: Int, r: Int, b: Int) {
        super.layout(l, t, r, b)
        // Insets 16 dp on each side; the 8 dp stroke extends only 4 dp past the oval, so it stays
        // inside the view.
        size.set(l + dp16, t + dp16, r - dp16, b - dp16)
    }

    /**
     * Sets the camera attributes for size and facing direction, which informs how to transform
     * image coordinates later.
     */
    fun setCameraInfo(previewWidth: Int, previewHeight: Int, facing: Int) {
        synchronized(mLock) {
            // The given preview size is not used: the overlay becomes a square as wide as the
            // screen. Nothing here changes the scale factors, so they stay 1.0.
            this.mPreviewWidth = SelfieActivity.size.x
            this.mPreviewHeight = this.mPreviewWidth
            this.mFacing = facing
            // Needs layout params already set; reassigning them requests a new layout.
            val params = layoutParams
            params.width = this.mPreviewWidth
            params.height = this.mPreviewWidth
            layoutParams = params
        }
        postInvalidate()
    }

    /**
     * Draws the overlay with its associated graphic objects.
     */
    override fun onDraw(canvas: Canvas) {

        super.onDraw(canvas)

        synchronized(mLock) {

            // The base oval is drawn first, so each graphic's border is painted over it.
            canvas.drawOval(size, faceInficatorBorderRoxo)

            if (mGraphics.size > 0) {
                for (graphic in mGraphics) {
                    graphic.draw(canvas)
                }
            } else {
                // Needs the view to be hosted by an Activity. With no graphics, the controls are
                // reset to the disabled state with the "Aproxime-se" tip.
                val activity = context as Activity
                activity.findViewById<View>(R.id.btn_confirm).visibility = View.INVISIBLE
                activity.findViewById<View>(R.id.btn_confirm_fake).visibility = View.VISIBLE
                val txtProgressBar = activity.findViewById<TextView>(R.id.get_closer)
                txtProgressBar.visibility = View.VISIBLE
                txtProgressBar.text = "Aproxime-se"
            }
        }
    }

    /**
     * Base class for a custom graphics object to be rendered within the graphic overlay.  Subclass
     * this and implement the [Graphic.draw] method to define the
     * graphics element.  Add instances to the overlay using [GraphicOverlay.add].
     */
    abstract class Graphic(var mOverlay: GraphicOverlay?) {

        /**
         * Draw the graphic on the supplied canvas.  Drawing should use the following methods to
         * convert to view coordinates for the graphics that are drawn:
         *
         *  1. [Graphic.scaleX] and [Graphic.scaleY]
         * adjust the size of the supplied value from the preview scale to the view
         * scale.
         *  1. [Graphic.translateX] and [Graphic.translateY]
         * adjust the coordinate from the preview's coordinate system to the view coordinate
         * system.
         *
         *
         * @param canvas drawing canvas
         */
        abstract fun draw(canvas: Canvas)

        abstract fun onLayout(size: RectF)

        /**
         * Adjusts a horizontal value of the supplied value from the preview scale to the view
         * scale.
         */
        fun scaleX(horizontal: Float): Float {
            // With the factor at 1.0, preview values pass through unchanged.
            return horizontal * mOverlay!!.mWidthScaleFactor
        }

        /**
         * Adjusts a vertical value of the supplied value from the preview scale to the view scale.
         */
        fun scaleY(vertical: Float): Float {
            return vertical * mOverlay!!.mHeightScaleFactor
        }

        /**
         * Adjusts the x coordinate from the preview's coordinate system to the view coordinate
         * system.
         */
        fun translateX(x: Float): Float {
            // Mirrors for the front camera. Example: width 1080 and x = 200 give 880.
            return if (mOverlay!!.mFacing == CameraSource.CAMERA_FACING_FRONT) {
                mOverlay!!.width - scaleX(x)
            } else {
                scaleX(x)
            }
        }

        /**
         * Adjusts the y coordinate from the preview's coordinate system to the view coordinate
         * system.
         */
        fun translateY(y: Float): Float {
            return scaleY(y)
        }

        /**
         * Lets graphics ask for a redraw from outside the UI thread; needs the overlay to be
         * non-null.
         */
        fun postInvalidate() {
            mOverlay!!.postInvalidate()
        }
    }
}
