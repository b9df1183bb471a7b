/*
 * Wraps CensusApi.getServices, printing any thrown exception and returning null, so callers must
 * handle null as well as unsuccessful responses.
 */
package br.gov.sp.prodesp.pptdigital.data.api

import br.gov.sp.prodesp.pptdigital.data.model.CensusServiceInfo

import retrofit2.Response

class CensusHelperImpl(private val censusApi: CensusApi) : CensusHelper {

    override suspend fun getCensusServices(): Response<List<CensusServiceInfo>>? {
        try {
            return censusApi.getServices()
        }catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
