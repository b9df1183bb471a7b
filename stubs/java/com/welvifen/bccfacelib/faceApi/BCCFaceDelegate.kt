// Stand-in for the face-capture SDK's result callback, which is not served: only the members this app calls.
package com.welvifen.bccfacelib.faceApi

import com.welvifen.bccfacelib.analytics.BCCFaceReturnAnalytics

interface BCCFaceDelegate {
    fun faceCaptureDidAbort(analytics: BCCFaceReturnAnalytics)
    fun faceCaptureDidFinish(data: BCCFaceReturnData, analytics: BCCFaceReturnAnalytics)
}
