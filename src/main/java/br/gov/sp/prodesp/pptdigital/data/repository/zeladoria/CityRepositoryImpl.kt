/*
 * Fetches city hall data and IBGE municipality records from two Retrofit APIs. Each call runs on
 * the IO dispatcher, and any status other than exactly 200 becomes an HttpException carrying the
 * response. The two methods share no state and can be called in any order.
 */
package br.gov.sp.prodesp.pptdigital.data.repository.zeladoria

import br.gov.sp.prodesp.pptdigital.data.remote.api.CidadesApi
import br.gov.sp.prodesp.pptdigital.data.remote.api.IbgeAPI
import br.gov.sp.prodesp.pptdigital.domain.repository.zeladoria.CityRepository
import br.gov.sp.prodesp.pptdigital.model.cidadessp.CityResponse
import br.gov.sp.prodesp.pptdigital.model.cidadessp.IBGEResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Implementação do repositório de cidades.
 */
class CityRepositoryImpl(
    private val cidadesApi: CidadesApi,
    private val ibgeAPI: IbgeAPI
) : CityRepository {
    
    override suspend fun getCityHallData(idService: String?, city: String, codigoIbge: Int?): CityResponse {
        val response = withContext(Dispatchers.IO) {
            cidadesApi.getCityDataResponse(city, idService, codigoIbge)
        }
        // Only 200 counts as success here, so other 2xx codes such as 204 also throw.
        if (response.code() != 200) {
            throw HttpException(response)
        }
        // A 200 response with no body throws NullPointerException here instead of returning a
        // value.
        return response.body()!!
    }
    
    override suspend fun getIbgeData(cidade: String, uf: String): List<IBGEResponse> {
        val response = withContext(Dispatchers.IO) {
            ibgeAPI.getIbgeData(cidade, uf)
        }
        
        if (response.code() != 200) {
            throw HttpException(response)
        }
        
        // Unlike getCityHallData, a missing body here gives an empty list rather than an
        // exception.
        return response.body() ?: emptyList()
    }
}
