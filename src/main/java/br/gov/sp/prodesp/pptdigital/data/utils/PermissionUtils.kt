/*
 * Maps each permission kind to the Android permissions it needs and to a request code, and maps a
 * returned code back to its kind so a permission result can be routed.
 */
package br.gov.sp.prodesp.pptdigital.data.utils

import android.Manifest
import android.os.Build

/**
 * The permissions behind each kind of request, and the request code each kind uses (1001 camera,
 * 1002 location, 1003 files).
 */
object PermissionUtils {

    enum class PermissionType { Location, Camera, Documents }

    private const val CAMERA_REQUEST_CODE = 1001
    private const val LOCATION_REQUEST_CODE = 1002
    private const val DOCUMENTS_REQUEST_CODE = 1003

    fun getRequiredPermission(type: PermissionType): Array<String> = when (type) {
        // Fine and coarse location are requested together in one array.
        PermissionType.Location -> arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        PermissionType.Camera -> arrayOf(Manifest.permission.CAMERA)
        PermissionType.Documents ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
    }

    fun getPermissionRequestCode(type: PermissionType): Int = when (type) {
        PermissionType.Camera -> CAMERA_REQUEST_CODE
        PermissionType.Location -> LOCATION_REQUEST_CODE
        PermissionType.Documents -> DOCUMENTS_REQUEST_CODE
    }

    /**
     * Inverse of getPermissionRequestCode; any other code returns null.
     */
    fun getPermissionType(requestCode: Int): PermissionType? = when (requestCode) {
        CAMERA_REQUEST_CODE -> PermissionType.Camera
        LOCATION_REQUEST_CODE -> PermissionType.Location
        DOCUMENTS_REQUEST_CODE -> PermissionType.Documents
        else -> null
    }
}
