/*
 * Nullable username and password pair that Moshi maps to identically named JSON keys.
 */
package br.gov.sp.prodesp.pptdigital.data.model

import com.squareup.moshi.Json

data class CensusAccessCredentials(
    @field:Json(name = "username") val username: String? = "example_user",
    @field:Json(name = "password") val password: String? = "<PASSWORD>"
)
