/*
 * Abstracts a yes-or-no check of whether location permission is held.
 */
package br.gov.sp.prodesp.pptdigital.domain.permission

interface LocationPermissionChecker {
    fun hasLocationPermission(): Boolean
}
