/*
 * Loads a CPF's follow-up requests from CidadesApi and its manifestations from OuvidoriaAPI, each
 * limited by pageSize. Both methods throw HttpException on a non-2xx status. Follow-ups are
 * returned as the raw page items, while manifestations go through apiHandler and are mapped to
 * domain objects. Neither call switches dispatcher, so both run in the caller's coroutine context.
 */
package br.gov.sp.prodesp.pptdigital.data.repository.zeladoria

import br.gov.sp.prodesp.pptdigital.data.remote.api.CidadesApi
import br.gov.sp.prodesp.pptdigital.data.remote.api.OuvidoriaAPI
import br.gov.sp.prodesp.pptdigital.data.remote.mapper.toDomain
import br.gov.sp.prodesp.pptdigital.data.remote.model.common.ApiResponseHandler
import br.gov.sp.prodesp.pptdigital.data.remote.model.common.ApiResult
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationDetails
import br.gov.sp.prodesp.pptdigital.domain.repository.zeladoria.FollowUpListRepository
import br.gov.sp.prodesp.pptdigital.model.cidadessp.FollowUp
import retrofit2.HttpException

class FollowUpListRepositoryImpl(
    private val cidadesApi: CidadesApi,
    private val ouvidoriaAPI: OuvidoriaAPI,
    private val apiHandler: ApiResponseHandler
) : FollowUpListRepository {

    override suspend fun getFollowUps(cpf: String, pageSize: Int): List<FollowUp> {
        val response = cidadesApi.getRequests(cpf, pageSize)

        // isSuccessful accepts any 2xx code, which is looser than the exact 200 check in
        // CityRepositoryImpl.
        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        // Either a null body or null items gives an empty list.
        return response.body()?.items ?: emptyList()
    }

    override suspend fun getManifestations(cpf: String, pageSize: Int): List<ManifestationDetails> {
        val response = ouvidoriaAPI.getManifestations(
            cpf = cpf,
            pageSize = pageSize
        )

        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        // Any handler result other than Success becomes an empty list, so a handler failure after
        // a 2xx status reaches the caller as "no manifestations" and not as an error.
        return when (val result = apiHandler.handlePagedResponse(response)) {
            is ApiResult.Success -> {
                result.data.items.map { it.toDomain() }
            }
            else -> emptyList()
        }
    }
}
