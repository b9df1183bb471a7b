/*
 * Abstracts fetching the census services, with a nullable result for implementations that fail.
 */
package br.gov.sp.prodesp.pptdigital.data.api

import br.gov.sp.prodesp.pptdigital.data.model.CensusServiceInfo

import retrofit2.Response

interface CensusHelper {
    suspend fun getCensusServices(): Response<List<CensusServiceInfo>>?
}
