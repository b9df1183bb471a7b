/*
 * Computes the SHA-1 fingerprint of the app's signing certificate and passes it to a native
 * function, whose result validarJNI returns. The external function has no binding until static_
 * has loaded native-lib, so static_ must run first. If reading the signature fails, the error is
 * logged and a null fingerprint is passed on.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.application

import android.app.Application
import android.content.pm.PackageManager
import android.util.Log
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class PoupaTempoDigitalApplication : Application() {

    override fun onCreate() {
        super.onCreate()
    }

    external fun stringFromJNI(sha1: String?): String

    fun validarJNI(): String = stringFromJNI(getCertificate())

    private fun getCertificate(): String? {
        return try {
            val packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            val signatures = packageInfo.signatures
            // Only the first signature is fingerprinted.
            val cert = signatures[0].toByteArray()
            doFingerprint(cert, "SHA1")
        } catch (e: Exception){
            Log.e("ERROR_CERTIFICATE", e.message)
            null
        }
    }

    @Throws(NoSuchAlgorithmException::class)
    protected fun doFingerprint(certificateBytes: ByteArray, algorithm: String): String {
        var sb = ""
        val md = MessageDigest.getInstance(algorithm)

        md.update(certificateBytes)
        val digest = md.digest()

        for (i in digest.indices) {
            if (i != 0) sb += ":"
            // Masking with 0xFF drops sign extension, so byte -1 gives ff, not ffffffff. The check
            // below pads single digits, so bytes 0x0A, 0xFF give 0a:ff.
            val str = Integer.toHexString(digest[i].toInt() and 0xFF)
            if (str.length == 1) sb += "0"
            sb += str
        }
        return sb
    }

    fun static_() {
        System.loadLibrary("native-lib")
    }
}
