/*
 * Writes an error line to the Android log under the given tag.
 */
package br.gov.sp.prodesp.pptdigital

import android.util.Log

object SpLogger {
    fun logError(tag: String, message: String) {
        Log.e(tag, message)
    }
}
