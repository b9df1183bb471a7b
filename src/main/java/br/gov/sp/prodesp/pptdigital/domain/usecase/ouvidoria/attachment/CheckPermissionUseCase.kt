/*
 * Returns the repository's checkPermission answer for the given PermissionType unchanged. Unlike
 * the attachment use cases it is not a suspend function, so it can be called outside a coroutine.
 */
package br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.attachment

import br.gov.sp.prodesp.pptdigital.data.utils.PermissionUtils
import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.PermissionRepository

import javax.inject.Inject

class CheckPermissionUseCase @Inject constructor(
    private val permissionRepository: PermissionRepository
) {
    operator fun invoke(type: PermissionUtils.PermissionType): Boolean {
        return permissionRepository.checkPermission(type)
    }
}
