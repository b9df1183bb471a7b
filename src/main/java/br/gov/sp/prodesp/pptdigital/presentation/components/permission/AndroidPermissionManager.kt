/*
 * Requests runtime permissions through the AndroidX multiple-permissions result contract and
 * reports a map from permission name to granted flag. createLauncher must run first, while the
 * activity can still register result callbacks. requestPermission then stores one pending
 * callback. That callback fires at once when everything is already granted, or when the system
 * dialog returns, and it is cleared in both cases.
 */
package br.gov.sp.prodesp.pptdigital.presentation.components.permission

import android.content.pm.PackageManager

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import br.gov.sp.prodesp.pptdigital.domain.permission.PermissionManager

class AndroidPermissionManager(
    private val activity: ComponentActivity
) : PermissionManager {

    /**
     * This is lateinit, so a request for ungranted permissions made before createLauncher throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Only one pending request is tracked, so a new request replaces the callback of an earlier
     * one that is still waiting.
     */
    private var permissionResultCallback: ((Map<String, Boolean>) -> Unit)? = null

    override fun createLauncher() {
        permissionLauncher = activity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            permissionResultCallback?.invoke(permissions)
            // Cleared after each result so a later result does not reach an old callback.
            clearCallbacks()
        }
    }

    override fun requestPermission(
        permissions: Array<String>,
        requestCode: Int,
        onResult: ((Map<String, Boolean>) -> Unit)?
    ) {
        permissionResultCallback = onResult
        if (hasPermission(permissions)) {
            // Skips the dialog and reports every requested permission as true. An empty array also
            // ends here, because all() is true when there are no elements.
            onResult?.invoke(permissions.associateWith { true })
            clearCallbacks()
            return
        }
        permissionLauncher.launch(permissions)
    }

    override fun isPermanentDenial(permissions: Array<String>): Boolean {
        // True if any permission is denied right now and the system would show no rationale for
        // it.
        return permissions.any {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED &&
            !ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
        }
    }

    override fun hasPermission(permissions: Array<String>): Boolean {
        return permissions.all {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    override fun canRequestPermission(permissions: Array<String>): Boolean {
        return permissions.any {
            ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
        }
    }

    override fun clearCallbacks() {
        permissionResultCallback = null
    }

}
