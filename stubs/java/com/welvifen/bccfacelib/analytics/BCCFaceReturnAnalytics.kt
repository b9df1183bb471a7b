// Stand-in for the face-capture SDK's capture statistics, which are not served: the app reads none of them.
package com.welvifen.bccfacelib.analytics

class BCCFaceReturnAnalytics
