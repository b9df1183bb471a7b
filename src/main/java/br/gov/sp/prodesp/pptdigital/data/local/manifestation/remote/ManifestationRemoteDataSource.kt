package br.gov.sp.prodesp.pptdigital.data.local.manifestation.remote

import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.data.local.manifestation.ManifestationDataSource
import br.gov.sp.prodesp.pptdigital.data.remote.api.OuvidoriaAPI
import br.gov.sp.prodesp.pptdigital.data.remote.mapper.toDomain
import br.gov.sp.prodesp.pptdigital.data.remote.mapper.setProtocolType
import br.gov.sp.prodesp.pptdigital.data.remote.model.common.ApiResponseHandler
import br.gov.sp.prodesp.pptdigital.data.remote.model.common.ApiResult
import br.gov.sp.prodesp.pptdigital.data.remote.model.ouvidoria.manifestation.ManifestationDto
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationDetails
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationHistory
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationProtocol
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationProtocolType
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationType

/**
 * Implementação do data source de manifestação para dados remotos
 * Utiliza a API remota para obter os dados e o ResponseHandler para tratar as respostas
 */
class ManifestationRemoteDataSource(
    private val api: OuvidoriaAPI,
    private val responseHandler: ApiResponseHandler
) : ManifestationDataSource {

    override suspend fun getManifestationTypes(idMunicipio: String): ApiResult<List<ManifestationType>> {
        return try {
            val response = api.getManifestationsTypes(idMunicipio = idMunicipio)
            // The paged handler wraps the list in a page object, so only its items are mapped to
            // domain types and the page data is dropped.
            when (val result = responseHandler.handlePagedResponse(response)) {
                is ApiResult.Success -> ApiResult.Success(result.data.items.map { it.toDomain() })
                is ApiResult.Failure -> result
                // Loading is not expected from a finished call, but the branch keeps the when
                // exhaustive and forwards the state unchanged.
                ApiResult.Loading -> ApiResult.Loading
            }
        } catch (e: Exception) {
            // Exceptions from the call, the handler or the mapping all end here, so callers
            // receive a Failure instead of a thrown error.
            ApiResult.Failure(responseHandler.handleException(e))
        }
    }

    override suspend fun sendManifestation(data: ManifestationDto): ApiResult<ManifestationProtocol> {
        return try {
            val response = api.sendManifestation(data)
            // The protocol type depends on the success status code. If it equals
            // DesenvService.ResultCode.CREATED the protocol is COMPLETE, and any other success
            // code gives EMAIL.
            when (val result = responseHandler.handleBaseResponse(response)) {
                is ApiResult.Success -> ApiResult.Success(
                    result.data.toDomain().setProtocolType(
                        if (result.statusCode == DesenvService.ResultCode.CREATED.value) ManifestationProtocolType.COMPLETE
                        else ManifestationProtocolType.EMAIL
                    )
                )
                is ApiResult.Failure -> result
                ApiResult.Loading -> ApiResult.Loading
            }
        } catch (e: Exception) {
            ApiResult.Failure(responseHandler.handleException(e))
        }
    }

    override suspend fun getManifestation(id: String): ApiResult<ManifestationDetails> {
        return try {
            val response = api.getManifestation(id)
            // The body is a single details object, mapped directly.
            when (val result = responseHandler.handleBaseResponse(response)) {
                is ApiResult.Success -> ApiResult.Success(result.data.toDomain())
                is ApiResult.Failure -> result
                ApiResult.Loading -> ApiResult.Loading
            }
        } catch (e: Exception) {
            ApiResult.Failure(responseHandler.handleException(e))
        }
    }

    override suspend fun getManifestationHistory(manifestationId: String): ApiResult<List<ManifestationHistory>> {
        return try {
            val response = api.getManifestationsHistory(manifestationId)
            // History entries are mapped one by one in server order, and an empty list gives an
            // empty Success.
            when (val result = responseHandler.handleBaseResponse(response)) {
                is ApiResult.Success -> ApiResult.Success(result.data.map { it.toDomain() })
                is ApiResult.Failure -> result
                ApiResult.Loading -> ApiResult.Loading
            }
        } catch (e: Exception) {
            ApiResult.Failure(responseHandler.handleException(e))
        }
    }
}
