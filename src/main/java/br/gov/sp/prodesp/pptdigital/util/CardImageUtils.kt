/*
 * Decodes Base64 payloads into an ImageView bitmap or a PDFView, and sets up a two-sided card that
 * flips with two inflated animator sets. In setupFlipCardAnimation, both click listeners capture
 * one local isFront flag, so the front card and the back card agree on which side is shown. The
 * flip helpers reuse the same two sets and only swap which view each one targets. Each flip from a
 * front tap is reported to OnCardFlip and tracked with the caller's tag.
 */
package br.gov.sp.prodesp.pptdigital.util

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import br.gov.sp.prodesp.pptdigital.R

import com.github.barteksc.pdfviewer.PDFView

object CardImageUtils {

    /**
     * Decodes Base64 (flag 0 is Base64.DEFAULT) into a bitmap; with rotate it turns the image 90°
     * counter-clockwise, so a 300x500 source is shown as 500x300.
     */
    // The student card screen calls it as CardImageUtils.setupCardImage(view, image).
    @JvmName("setupCardImageOf")
    fun setupCardImage(imageView: ImageView, image: String, rotate: Boolean = false) =
        imageView.setupCardImage(image, rotate)

    fun ImageView.setupCardImage(image: String, rotate: Boolean = false) {
        val decodedByte = Base64.decode(image, Base64.DEFAULT)
        val bitmap = BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.size)

        if (rotate) {
            val width = bitmap.width
            val height = bitmap.height

            val matrix = Matrix()
            matrix.postRotate(-90f)
            // The matrix is applied over the whole source rectangle, so the new bitmap has swapped
            // dimensions; filter true smooths the resampled pixels.
            val rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
            this.setImageBitmap(rotatedBitmap)
        } else {
            this.setImageBitmap(bitmap)
        }
    }

    fun setPdf(
        pdf: String,
        pdfView: PDFView
    ){
        pdfView.fromBytes(
            Base64.decode(
                pdf,
                Base64.DEFAULT
            )
        ).load()
        // Zoom runs from 1x to 3x, with 1.2x as the middle level.
        pdfView.minZoom = 1f
        pdfView.midZoom = 1.2f
        pdfView.maxZoom = 3f
    }


    fun setupFlipCardAnimation(
        applicationContext: Context,
        frontCard: View,
        backCard: View,
        lembrete: ConstraintLayout,
        onClickFrontTag: String,
        onClickBackTag: String,
        onCardFlip: OnCardFlip? = null
    ) {
        val scale = applicationContext.resources.displayMetrics.density
        // The distance scales with density, so on a density-2.0 screen it is 16000 px; a large
        // camera distance keeps the 3D rotation from looking stretched.
        val distance = 8000 * scale
        frontCard.cameraDistance = distance
        backCard.cameraDistance = distance

        val frontAtimation = createFrontAtimation(applicationContext)
        val backAtimation = createBackAtimation(applicationContext)
        // Both listeners capture this flag, so a flip started from either card updates the same
        // state.
        var isFront = true

        frontCard.setOnClickListener {
            // Every front tap shows the back card and hides lembrete, whichever direction the flip
            // goes.
            backCard.visibility = View.VISIBLE
            lembrete.visibility = View.GONE
            if (isFront) {
                flipToBackCard(it, backCard, frontAtimation, backAtimation)
                onCardFlip?.onFlip(true)
                FirebaseTrack.track(onClickFrontTag)
                isFront = false
            } else {
                flipToFrontCard(it, backCard, frontAtimation, backAtimation)
                onCardFlip?.onFlip(false)
                FirebaseTrack.track(onClickBackTag)
                isFront = true
            }
        }

        // The try covers the service cast and the listener setup; if either throws, the back card
        // gets no listener but front-card flipping still works.
        try {
            val accManager = applicationContext.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            // Tapping the back card flips it only while accessibility services are enabled
            backCard.setOnClickListener {
                // This also needs the back side to be showing, and unlike the front listener it
                // calls neither onCardFlip nor FirebaseTrack.
                if (accManager.isEnabled && !isFront) {
                    flipToFrontCard(frontCard, backCard, frontAtimation, backAtimation)
                    isFront = true
                }
            }
        } catch (e: Exception) {
            Log.d("acc manager exc", e.message.orEmpty())
        }
    }

    private fun flipToBackCard(
        frontCard: View,
        backCard: View,
        frontAtimation: AnimatorSet,
        backAtimation: AnimatorSet
    ) {
        // The front set animates the outgoing view and the back set the incoming one.
        frontAtimation.setTarget(frontCard)
        backAtimation.setTarget(backCard)
        frontAtimation.start()
        backAtimation.start()
    }

    fun flipToFrontCard(
        frontCard: View,
        backCard: View,
        frontAtimation: AnimatorSet,
        backAtimation: AnimatorSet
    ) {
        // The targets are the reverse of flipToBackCard, so the same two sets play the flip back
        // to the front.
        frontAtimation.setTarget(backCard)
        backAtimation.setTarget(frontCard)
        backAtimation.start()
        frontAtimation.start()
    }

    fun createFrontAtimation(context: Context): AnimatorSet {
        // The animator resource must have a set root, or the cast throws ClassCastException.
        return AnimatorInflater.loadAnimator(context, R.animator.front_animator) as AnimatorSet
    }

    fun createBackAtimation(context: Context): AnimatorSet {
        return AnimatorInflater.loadAnimator(context, R.animator.back_animator) as AnimatorSet
    }

    /**
     * isBack is true when the card has just turned to its back side.
     */
    fun interface OnCardFlip {
        fun onFlip(isBack: Boolean)
    }
}
