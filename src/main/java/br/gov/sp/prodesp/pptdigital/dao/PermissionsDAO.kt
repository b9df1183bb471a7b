/*
 * Stores denial counts for the location, camera and storage permissions in a private
 * SharedPreferences file. Each count reads 0 until written, and every write goes through apply().
 */
package br.gov.sp.prodesp.pptdigital.dao

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

class PermissionsDAO(application: Application) {

    val PERMISSIONS = "PERMISSIONS"
    val DENIED_COUNT_LOCATION = "DENIED_COUNT_LOCATION"
    val DENIED_COUNT_CAMERA = "DENIED_COUNT_CAMERA"
    val DENIED_COUNT_STORAGE = "DENIED_COUNT_STORAGE"

    lateinit var prefs: SharedPreferences

    var deniedLocationRequestCount: Int
        get() = prefs.getInt(DENIED_COUNT_LOCATION, 0)
        set(count) = prefs.edit().putInt(DENIED_COUNT_LOCATION, count).apply()

    var deniedCameraRequestCount: Int
        get() = prefs.getInt(DENIED_COUNT_CAMERA, 0)
        set(count) = prefs.edit().putInt(DENIED_COUNT_CAMERA, count).apply()

    // The storage screen reads and writes this count through these two functions.
    fun getDeniedStorageRequestCount(): Int = prefs.getInt(DENIED_COUNT_STORAGE, 0)

    fun setDeniedStorageRequestCount(count: Int) = prefs.edit().putInt(DENIED_COUNT_STORAGE, count).apply()

    /**
     * This block must stay below the key fields. Kotlin runs initializers and init blocks in
     * declaration order, so PERMISSIONS would still be null here if this block came first.
     */
    init {
        this.prefs = application.getSharedPreferences(PERMISSIONS, Context.MODE_PRIVATE)
    }

}
