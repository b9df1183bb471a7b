/*
 * Holds what the permission prompt shows: which permission, the city for its banner, and a
 * permanent-denial flag, with the type null until set.
 */
package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.permissioninformation

import br.gov.sp.prodesp.pptdigital.data.utils.PermissionUtils
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.City

data class PermissionInformationUiState(
    val isPermanentDenied: Boolean = false,
    val permissionType: PermissionUtils.PermissionType? = null,
    val currentCity: City = City()
)
