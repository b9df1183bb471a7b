package br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria

import br.gov.sp.prodesp.pptdigital.data.utils.PermissionUtils

/**
 * Maps a PermissionUtils.PermissionType to its permission strings and checks whether it is
 * granted.
 */
interface PermissionRepository {
    /**
     * Verifica se uma permissão específica está concedida
     */
    fun checkPermission(type: PermissionUtils.PermissionType): Boolean

    /**
     * Retorna o array de permissões necessárias para um tipo
     */
    fun getRequiredPermissions(type: PermissionUtils.PermissionType): Array<String>
}
