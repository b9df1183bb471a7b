// Stand-in for the face-capture SDK (a camera device), which is not served: only the members this app calls.
package com.welvifen.bccfacelib.faceApi

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import com.welvifen.bccfacelib.analytics.BCCFaceReturnAnalytics
import com.welvifen.bccfacelib.faceApi.enums.HeadRotationCheck
import com.welvifen.bccfacelib.navigation.BCCFaceAPI

/**
 * This machine has no camera: the capture takes one blank frame of the size of a portrait
 * photo and hands it to the delegate as the cropped face, on the main thread, as the capture
 * screen does when it closes. No check is run on the blank frame.
 */
class BCCFaceBuilder(activity: Activity, private val delegate: BCCFaceDelegate) {

    // The options shape the capture screen (hints, review, speech, language, head checks),
    // which a machine without a camera does not show.
    fun setInstructionEnable(enabled: Boolean): BCCFaceBuilder = this

    fun setReviewEnable(enabled: Boolean): BCCFaceBuilder = this

    fun removeSpeech(): BCCFaceBuilder = this

    fun forceLanguage(language: BCCFaceAPI.BCCLanguages): BCCFaceBuilder = this

    fun buildRotationCheck(checks: MutableList<HeadRotationCheck>, angle: Float): BCCFaceBuilder = this

    fun removeSmileCheck(): BCCFaceBuilder = this

    fun initializeCapture() {
        Handler(Looper.getMainLooper()).post {
            val frame = Bitmap.createBitmap(FRAME_WIDTH, FRAME_HEIGHT, Bitmap.Config.ARGB_8888)
            frame.eraseColor(Color.LTGRAY)
            delegate.faceCaptureDidFinish(BCCFaceReturnData(frame), BCCFaceReturnAnalytics())
        }
    }

    private companion object {
        const val FRAME_WIDTH = 480
        const val FRAME_HEIGHT = 640
    }
}
