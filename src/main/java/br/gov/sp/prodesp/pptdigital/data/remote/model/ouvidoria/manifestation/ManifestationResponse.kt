/*
 * Wraps one ManifestationDetailsDto under data, with no Pagination, unlike the list response.
 */
package br.gov.sp.prodesp.pptdigital.data.remote.model.ouvidoria.manifestation

data class ManifestationResponse(val data: ManifestationDetailsDto)
