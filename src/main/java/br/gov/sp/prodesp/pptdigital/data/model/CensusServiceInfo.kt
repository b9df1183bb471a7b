/*
 * Moshi model of a census service record mapping Portuguese JSON keys to English properties; all
 * six are non-null, and only the type id is numeric.
 */
package br.gov.sp.prodesp.pptdigital.data.model

import com.squareup.moshi.Json

data class CensusServiceInfo(
    @field:Json(name = "idServico") val serviceId: String,
    @field:Json(name = "servico") val serviceDs: String,
    @field:Json(name = "codOrgao") val agencyCode: String,
    @field:Json(name = "orgao") val agencyDs: String,
    @field:Json(name = "idCensoTipoServico") val serviceTypeId: Int,
    @field:Json(name = "idSituacao") val serviceTypeDs: String
)
