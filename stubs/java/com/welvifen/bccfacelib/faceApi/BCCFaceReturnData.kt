// Stand-in for the face-capture SDK's result, which is not served: only the members this app calls.
package com.welvifen.bccfacelib.faceApi

import android.graphics.Bitmap

class BCCFaceReturnData(val croppedPhoto: Bitmap?)
