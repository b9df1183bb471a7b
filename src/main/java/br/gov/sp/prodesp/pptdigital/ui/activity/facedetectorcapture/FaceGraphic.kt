/*
 * Draws the oval face-indicator border and, on each redraw, checks the latest detected face
 * against the camera preview size and the oval's bounds, then toggles the confirm buttons and a
 * hint text. updateFace stores the face and requests a redraw; the overlay's onDraw calls draw,
 * which draws the oval and runs faceSizeIsGood. A bad frame clears the streak in listFace and
 * calls deniedPicture. A good frame goes through verifyFace, which calls allowPicture after enough
 * consecutive good frames. onLayout must run before draw because the oval uses the stored size.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.facedetectorcapture

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.SpGovApplication

import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.face.Face

/**
 * Graphic that draws the face indicator border and checks the size and position of the detected
 * face within the associated graphic overlay view.
 */
internal class FaceGraphic(
    context: Activity,
    overlay: GraphicOverlay?,
    val cameraSource: CameraSource
) : GraphicOverlay.Graphic(overlay) {

    @Volatile
    private var mFace: Face? = null
    /**
     * Holds the current streak of consecutive good frames. Any bad frame empties it, and it stops
     * growing at MAX_FACE_CAPTURED + 1 entries.
     */
    private val listFace = ArrayList<Face>()

    /**
     * Makes allowPicture run only once per good streak; deniedPicture sets it back to false.
     */
    private var isFaceGood = false

    var oldStr = ""
    private val context: Activity

    /**
     * Set by onLayout. Calling draw before that throws UninitializedPropertyAccessException.
     */
    private lateinit var size: RectF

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

    private val btnConfirm: View = context.findViewById(R.id.btn_confirm)
    private val btnConfirmFake: View = context.findViewById(R.id.btn_confirm_fake)
    private val txtGetCloser: TextView = context.findViewById(R.id.get_closer)

    private val faceInficatorBorder = Paint()

    init {
        this.context = context

        val countboxPaint = Paint()
        countboxPaint.color = Color.WHITE
        countboxPaint.textSize =
            Utils.getDimensionPixelSize(context, R.dimen.font_21).toFloat()


        val aproximeSePaint = Paint()
        aproximeSePaint.color = Color.WHITE
        aproximeSePaint.textSize =
            Utils.getDimensionPixelSize(context, R.dimen.font_21).toFloat()


        faceInficatorBorder.style = Paint.Style.STROKE
        faceInficatorBorder.strokeWidth = dp8
        faceInficatorBorder.color =
            ContextCompat.getColor(context, R.color.indicador_faze_com_problemas)
        // The border starts fully transparent. A later color assignment in allowPicture or
        // deniedPicture makes it visible again, because setting a Paint's color replaces its alpha
        // as well.
        faceInficatorBorder.alpha = 0
    }

    /**
     * Updates the face instance from the detection of the most recent frame.  Invalidates the
     * relevant portions of the overlay to trigger a redraw.
     */
    fun updateFace(face: Face?) {
        Log.v("face hora", "face frame")
        mFace = face
        postInvalidate()
    }

    /**
     * Draws the face indicator border on the supplied canvas and checks the current face.
     */
    override fun draw(canvas: Canvas) {

        // The circle's centre is at (radius, radius) inside the square overlay. For example, a
        // width of 1080 gives a radius of 540 and a centre of (540, 540); newRadius is then 540
        // minus 8dp.
        val radius: Float = (SelfieActivity.size.x / 2).toFloat()

        val cx: Float = radius
        val cy: Float = radius
        val newRadius = radius - dp8

        canvas.drawOval(size, faceInficatorBorder)

        // The result is only logged. The visible feedback comes from the deniedPicture and
        // allowPicture calls made inside faceSizeIsGood.
        val faceGood = faceSizeIsGood(mFace, newRadius.toInt(), cx, cy, canvas.width.toFloat())
        Log.e("face good", faceGood.toString())
    }

    override fun onLayout(size: RectF) {
        this.size = size
    }

    private fun verifyFace(face: Face, faceGood: Boolean) {
        if (faceGood) {
            // Trace with MAX_FACE_CAPTURED = 3: the fourth consecutive good frame adds the list's
            // fourth entry, the size becomes 4 > 3, and the picture is allowed.
            if (listFace.size <= MAX_FACE_CAPTURED) listFace.add(face)
            if (listFace.size > MAX_FACE_CAPTURED) {
                allowPicture()
            }
        } else {
            listFace.clear()
            deniedPicture("Aproxime-se")
        }
    }

    private fun allowPicture() {
        if (isFaceGood) return
        isFaceGood = true
        faceInficatorBorder.color = Color.parseColor("#188830")
        setVisibilityViews(true, "")
        postInvalidate()
    }

    private fun deniedPicture(strGetCloser: String) {
        if (!isFaceGood && oldStr == strGetCloser) return
        isFaceGood = false
        faceInficatorBorder.color =
            ContextCompat.getColor(context, R.color.indicador_faze_com_problemas)
        setVisibilityViews(false, strGetCloser)
        postInvalidate()
    }

    /**
     * Returns 1 when the face is too far, -1 when it is too close or out of the oval, 0 when good.
     */
    private fun faceSizeIsGood(
        face: Face?,
        radius: Int,
        cx: Float,
        cy: Float,
        displayWidth: Float
    ): Int {

        val fl: View = context.findViewById<View>(R.id.fl_botoes)
        val alturaBotao: Int = fl.height
        // The usable height is the screen height minus the height of the button bar.
        val screenHeight = SelfieActivity.size.y - alturaBotao

        val x = translateX(face!!.position.x)
        val y = translateY(face.position.y)
        // The face's left edge may reach at most margin_100 past the oval's right side. Its top
        // may rise at most margin_50 above the oval's top.
        val left = cx + radius + Utils.getDimensionPixelSize(context, R.dimen.margin_100)
        val top = cy - radius - Utils.getDimensionPixelSize(context, R.dimen.margin_50)
        val width = cameraSource.previewSize.width
        val height: Int = cameraSource.previewSize.height
        var itemWidth: Int

        // Face width is judged against the shorter preview side. For a 640x480 preview, itemWidth
        // is 480, so a width below 321.6 gives "Aproxime-se" and 1, and a width above 436.8 gives
        // "Perto demais" and -1.
        if (height < width) {
            itemWidth = height
        } else {
            itemWidth = width
        }

        if (face.width.toDouble() < itemWidth * 0.67) {
            listFace.clear()
            deniedPicture("Aproxime-se")
            return 1
        } else if (face.width.toDouble() > itemWidth * 0.91) {
            listFace.clear()
            deniedPicture("Perto demais")
            return -1
        }

        // The face's bottom is shifted by half the difference between the usable height and the
        // overlay width before it is translated.
        val bottom: Float =
            translateY(face.position.y + face.height - (screenHeight - SelfieActivity.size.x) / 2)
        val right: Float = translateX(face.position.x + face.width)
        val bottomMargin =
            cy + (radius + Utils.getDimensionPixelSize(context, R.dimen.margin_25))

        // If any of the four edge tests fails, the face counts as out of the oval: the streak
        // resets and -1 is returned.
        if (x > left || y < top || right < cx - (radius + Utils.getDimensionPixelSize(
                context,
                R.dimen.margin_100
            ))
            || bottom > bottomMargin
        ) {
            listFace.clear()
            deniedPicture("Perto demais")
            return -1
        }

        verifyFace(face, true)
        return 0
    }

    /**
     * Shows either the real confirm button or the fake one. The hint text is shown only while the
     * picture is denied.
     */
    private fun setVisibilityViews(isEnable: Boolean, strTip: String) {
        if (isEnable) {
            btnConfirmFake.visibility = View.GONE
            btnConfirm.visibility = View.VISIBLE
            txtGetCloser.visibility = View.INVISIBLE
            txtGetCloser.text = ""
        } else {
            btnConfirmFake.visibility = View.VISIBLE
            btnConfirm.visibility = View.INVISIBLE
            txtGetCloser.visibility = View.VISIBLE
            txtGetCloser.text = strTip
        }
    }

    companion object {

        /**
         * Three captured faces are not enough: a fourth consecutive good frame is needed to allow
         * the picture.
         */
        private const val MAX_FACE_CAPTURED = 3
    }
}
