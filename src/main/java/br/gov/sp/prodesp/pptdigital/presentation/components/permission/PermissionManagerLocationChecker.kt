/*
 * Checks whether location access is granted by asking PermissionUtils for the Location permission
 * set and passing the check to the injected PermissionManager.
 */
package br.gov.sp.prodesp.pptdigital.presentation.components.permission

import br.gov.sp.prodesp.pptdigital.data.utils.PermissionUtils
import br.gov.sp.prodesp.pptdigital.domain.permission.LocationPermissionChecker
import br.gov.sp.prodesp.pptdigital.domain.permission.PermissionManager

class PermissionManagerLocationChecker(
    private val permissionManager: PermissionManager
) : LocationPermissionChecker {

    override fun hasLocationPermission(): Boolean {
        // Returns true when every required permission is granted.
        val requiredPermissions = PermissionUtils.getRequiredPermission(PermissionUtils.PermissionType.Location)
        return permissionManager.hasPermission(requiredPermissions)
    }

}
