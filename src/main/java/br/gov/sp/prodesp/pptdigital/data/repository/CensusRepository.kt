/*
 * Forwards the census-services call to CensusHelper and returns its raw, possibly null Retrofit
 * response unchanged, with no mapping.
 */
package br.gov.sp.prodesp.pptdigital.data.repository

import br.gov.sp.prodesp.pptdigital.data.api.CensusHelper
import br.gov.sp.prodesp.pptdigital.data.model.CensusServiceInfo
import retrofit2.Response

class CensusRepository(private val censusHelper: CensusHelper) {
    suspend fun getCensusServices(): Response<List<CensusServiceInfo>>? {
        return censusHelper.getCensusServices()
    }
}
