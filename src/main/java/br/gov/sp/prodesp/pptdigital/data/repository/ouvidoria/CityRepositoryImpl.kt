/*
 * Wraps remote city lookups in cold flows and delegates the stored current city to a local data
 * source. Each remote method emits Loading first, then exactly one outcome. Exceptions from the
 * remote call are caught and turned into a Failure carrying the same generic app error, so
 * collectors get a result instead of a thrown exception. getCityInfo also decodes a non-empty
 * base64 image into a bitmap on a copy of the city. Nothing runs until a flow is collected.
 */
package br.gov.sp.prodesp.pptdigital.data.repository.ouvidoria

import android.graphics.Bitmap
import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.data.local.city.local.CityLocalDataSourceImpl
import br.gov.sp.prodesp.pptdigital.data.remote.datasource.ouvidoria.CityRemoteDataSouceImpl
import br.gov.sp.prodesp.pptdigital.data.remote.model.common.ApiError
import br.gov.sp.prodesp.pptdigital.data.remote.model.common.ApiResult
import br.gov.sp.prodesp.pptdigital.data.remote.model.common.PagingResponse
import br.gov.sp.prodesp.pptdigital.data.utils.Base64Decoder
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.City
import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.CityRepository
import br.gov.sp.prodesp.pptdigital.model.cidadessp.IBGEResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CityRepositoryImpl @Inject constructor(
    private val localDataSource: CityLocalDataSourceImpl,
    private val remoteDataSource: CityRemoteDataSouceImpl
): CityRepository {

    override suspend fun getCities(page: Int, pageSize: Int): Flow<ApiResult<PagingResponse<City>>> {
        return flow {
            emit(ApiResult.Loading)
            try {
                // Empty query and uf values ask for an unfiltered page, so this is searchCities
                // with no filters.
                val result = remoteDataSource.searchCities("", "", page, pageSize)
                // Whatever the remote returns is passed through unchanged, including non-success
                // results, unlike getCityInfo and getIbgeData.
                emit(result)
            } catch (e: Exception) {
                emit(ApiResult.Failure(ApiError.GenericAppError("Erro ao recuperar as informa\u00e7\u00f5es da prefeitura")))
            }
        }
    }

    override suspend fun getCityInfo(city: City): Flow<ApiResult<City>> {
        return flow {
            emit(ApiResult.Loading)
            try {
                val result = remoteDataSource.getCityHallInformation(city)
                when(result){
                    is ApiResult.Success -> {
                        // A null payload counts as success: an empty City with the NOCONTENT code
                        // is emitted, and return@flow ends the flow before the image step.
                        if(result.data == null){
                            emit(ApiResult.Success(City(), DesenvService.ResultCode.NOCONTENT.value))
                            return@flow
                        }

                        val bitmap: Bitmap?
                        val data = if(result.data!!.imagem.isNullOrEmpty())
                            result.data!!
                        else {
                            bitmap = Base64Decoder.decodeBase64ToBitmap(result.data!!.imagem!!)
                            result.data!!.copy(
                                bitmap = bitmap
                            )
                        }
                        emit(ApiResult.Success(data))
                    }
                    else -> {
                        // A non-success result is thrown so the catch below emits the generic
                        // Failure, which drops the remote error details.
                        throw Exception()
                    }
                }
            } catch (e: Exception) {
                val error = ApiError.GenericAppError("Erro ao recuperar as informa\u00e7\u00f5es da prefeitura")
                emit(ApiResult.Failure(error))
            }
        }
    }

    override suspend fun getIbgeData(cidade: String, uf: String): Flow<ApiResult<List<IBGEResponse>>> {
        return flow {
            emit(ApiResult.Loading)
            try {
                val result = remoteDataSource.getIbgeData(cidade, uf)
                when(result){
                    is ApiResult.Success -> {
                        emit(result)
                    }
                    else -> {
                        // As in getCityInfo, a non-success result is rethrown so that it becomes
                        // the generic Failure.
                        throw Exception()
                    }
                }
            } catch (e: Exception) {
                emit(ApiResult.Failure(ApiError.GenericAppError("Erro ao recuperar as informa\u00e7\u00f5es da prefeitura")))
            }
        }
    }

    override suspend fun searchCities(
        query: String,
        uf: String?,
        page: Int,
        pageSize: Int
    ): Flow<ApiResult<PagingResponse<City>>> {
        return flow {
            emit(ApiResult.Loading)
            try {
                // A null uf is passed straight to the remote source.
                val result = remoteDataSource.searchCities(query, uf, page, pageSize)
                emit(result)
            } catch (e: Exception) {
                emit(ApiResult.Failure(ApiError.GenericAppError("Erro ao recuperar as informa\u00e7\u00f5es da prefeitura")))
            }
        }
    }

    override suspend fun getCurrenctCity(): City? {
        // Reads only from the local source, with no network call, and may return null.
        return localDataSource.getCurrentCity()
    }

    override suspend fun setCurrentCity(city: City) {
        // Writes through the local source that getCurrenctCity reads.
        localDataSource.setCurrentCity(city)
    }
}
