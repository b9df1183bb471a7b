/*
 * Moshi maps the JSON keys refresh and access onto two required strings.
 */
package br.gov.sp.prodesp.pptdigital.data.model

import com.squareup.moshi.Json

data class CensusAccessToken(
    @field:Json(name = "refresh") val accessRefresh: String,
    @field:Json(name = "access") val accessToken: String,
)
