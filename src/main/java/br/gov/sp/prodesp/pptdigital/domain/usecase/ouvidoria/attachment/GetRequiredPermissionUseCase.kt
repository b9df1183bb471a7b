/*
 * Returns the permission name strings the repository lists for a PermissionType, as an array that
 * can be requested together with the code from GetPermissionRequestCodeUseCase.
 */
package br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.attachment

import br.gov.sp.prodesp.pptdigital.data.utils.PermissionUtils
import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.PermissionRepository

import javax.inject.Inject

class GetRequiredPermissionUseCase @Inject constructor(
    private val permissionRepository: PermissionRepository
) {
    operator fun invoke(type: PermissionUtils.PermissionType): Array<String> {
        return permissionRepository.getRequiredPermissions(type)
    }
}
