/*
 * Reports whether every permission mapped to a PermissionType is currently granted, with
 * PermissionUtils supplying the mapping.
 */
package br.gov.sp.prodesp.pptdigital.data.repository

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import br.gov.sp.prodesp.pptdigital.data.utils.PermissionUtils
import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.PermissionRepository
import javax.inject.Inject

class PermissionRepositoryImpl @Inject constructor(
    private val context: Context
) : PermissionRepository {
    override fun checkPermission(type: PermissionUtils.PermissionType): Boolean {
        val permissions = getRequiredPermissions(type)
        permissions.forEach { permission ->
            if (ContextCompat.checkSelfPermission(
                    context,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // The check returns at the first denied permission, so a single denial fails the
                // whole type; an empty array returns true.
                return false
            }
        }
        return true
    }

    override fun getRequiredPermissions(type: PermissionUtils.PermissionType): Array<String> {
        return PermissionUtils.getRequiredPermission(type)
    }
}
