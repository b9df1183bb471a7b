package br.gov.sp.prodesp.pptdigital.util

import android.util.Base64
import java.security.SecureRandom

/**
 * A fresh nonce for each integrity request: 32 random bytes, URL-safe Base64 without padding or
 * line breaks, as the integrity API asks for.
 */
class Secure {
    val key: String by lazy {
        val bytes = ByteArray(32)
        SecureRandom().nextBytes(bytes)
        Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    }
}
