package br.gov.sp.prodesp.pptdigital.presentation.components.permission

import br.gov.sp.prodesp.pptdigital.data.utils.PermissionUtils
import br.gov.sp.prodesp.pptdigital.domain.permission.LocationPermissionChecker
import br.gov.sp.prodesp.pptdigital.domain.permission.PermissionManager

class PermissionManagerLocationChecker(
    private val permissionManager: PermissionManager
) : LocationPermissionChecker {

    override fun hasLocationPermission(): Boolean {
        // Returns true when any required permission would show a rationale.
        val requiredPermissions = PermissionUtils.getRequiredPermission(PermissionUtils.PermissionType.Location)
        return permissionManager.canRequestPermission(requiredPermissions)
    }

}
