/*
 * Wraps runtime-permission checks for one activity and reports the outcome through callbacks or
 * booleans. It never requests a permission itself, so callers must launch the request when
 * onRequestPermission runs.
 */
package br.gov.sp.prodesp.pptdigital.presentation.permissions

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class PermissionHandler(private val activity: Activity) {

    fun checkPermission(permission: String, onGranted: () -> Unit, onRequestPermission: () -> Unit) {
        when {
            ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED -> {
                onGranted()
            }
            // This branch and the else branch both call onRequestPermission, so any permission
            // that is not granted ends there.
            ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) -> {
                onRequestPermission()
            }
            else -> {
                onRequestPermission()
            }
        }
    }

    fun hasPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * True when the permission is denied and Android gives no rationale. Android also reports this
     * before the first request, so this check alone does not prove a permanent denial.
     */
    fun shouldOpenSettings(permission: String): Boolean {
        return !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) &&
                ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
    }

}
