/*
 * Maps each PermissionType to a fixed integer request code without touching any repository.
 */
package br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.attachment

import br.gov.sp.prodesp.pptdigital.data.utils.PermissionUtils

import javax.inject.Inject

class GetPermissionRequestCodeUseCase @Inject constructor() {

    companion object {
        const val CAMERA_PERMISSION_REQUEST_CODE = 1001
        const val DOCUMENTS_PERMISSION_REQUEST_CODE = 1003
        const val LOCATION_PERMISSION_REQUEST_CODE = 1004
    }

    operator fun invoke(type: PermissionUtils.PermissionType): Int {
        // This when has no else branch, so it must cover every PermissionType, and a new type will
        // not compile until it gets a code here. Keep the codes distinct: Camera is 1001,
        // Documents 1003 and Location 1004.
        return when (type) {
            PermissionUtils.PermissionType.Camera -> CAMERA_PERMISSION_REQUEST_CODE
            PermissionUtils.PermissionType.Documents -> DOCUMENTS_PERMISSION_REQUEST_CODE
            PermissionUtils.PermissionType.Location -> LOCATION_PERMISSION_REQUEST_CODE
        }
    }
}
