// Stand-in for the face-capture SDK's language setting, which is not served: only the members this app calls.
package com.welvifen.bccfacelib.navigation

class BCCFaceAPI {
    enum class BCCLanguages {
        ptBR
    }
}
