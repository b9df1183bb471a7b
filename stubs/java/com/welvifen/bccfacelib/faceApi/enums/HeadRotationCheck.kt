// Stand-in for the face-capture SDK's head rotation checks, which are not served: only the members this app calls.
package com.welvifen.bccfacelib.faceApi.enums

enum class HeadRotationCheck {
    rightRotation
}
