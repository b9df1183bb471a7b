package br.gov.sp.prodesp.pptdigital.data.repository.ouvidoria

import android.util.Log

import br.gov.sp.prodesp.pptdigital.data.local.manifestation.toDomain
import br.gov.sp.prodesp.pptdigital.data.local.manifestation.toDto
import br.gov.sp.prodesp.pptdigital.data.local.manifestation.local.ManifestationLocalDataSourceImpl
import br.gov.sp.prodesp.pptdigital.data.local.manifestation.remote.ManifestationRemoteDataSource
import br.gov.sp.prodesp.pptdigital.data.remote.model.common.ApiError
import br.gov.sp.prodesp.pptdigital.data.remote.model.common.ApiResult
import br.gov.sp.prodesp.pptdigital.data.remote.model.ouvidoria.manifestation.ManifestationDto
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationDetails
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationDraft
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationHistory
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationProtocol
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationType
import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.ManifestationRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Takes the concrete local implementation rather than an interface, together with the remote
 * source; both are supplied by injection.
 */
class ManifestationRepositoryImpl @Inject constructor(
    private val localDataSource: ManifestationLocalDataSourceImpl,
    private val remoteDataSource: ManifestationRemoteDataSource
) : ManifestationRepository {

    override suspend fun getManifestationTypes(idMunicipio: String): Flow<ApiResult<List<ManifestationType>>> =
        flow {
            emit(ApiResult.Loading)
            try {
                val result = remoteDataSource.getManifestationTypes(idMunicipio)

                // The data source's result is passed on unchanged, so any error ApiResult it
                // builds reaches the collector as is; only thrown exceptions become the generic
                // failure below.
                emit(result)
            } catch (e: Exception) {
                emit(ApiResult.Failure(ApiError.GenericAppError()))
            }
        }

    override suspend fun sendManifestation(manifestationDto: ManifestationDto):
            Flow<ApiResult<ManifestationProtocol>> = flow {
        emit(ApiResult.Loading)
        try {
            // The DTO goes straight to the remote source with no mapping or checks in this layer.
            val result = remoteDataSource.sendManifestation(manifestationDto)

            emit(result)

        } catch (e: Exception) {
            emit(
                ApiResult.Failure(
                    ApiError.GenericAppError("Erro ao criar a manifestação")
                )
            )
        }
    }

    override suspend fun getManifestation(id: String): Flow<ApiResult<ManifestationDetails>> =
        flow {
            emit(ApiResult.Loading)
            try {
                val result = remoteDataSource.getManifestation(id)

                emit(result)
            } catch (e: Exception) {
                emit(
                    ApiResult.Failure(
                        ApiError.GenericAppError("Erro ao recuperar a manifestação")
                    )
                )
            }
        }

    /**
     * Uses the same fallback message as getManifestation, so a collector cannot tell from the text
     * alone which of the two requests failed.
     */
    override suspend fun getManifestationHistory(manifestationId: String): Flow<ApiResult<List<ManifestationHistory>>> =
        flow {
            emit(ApiResult.Loading)
            try {
                val result = remoteDataSource.getManifestationHistory(manifestationId)

                emit(result)
            } catch (e: Exception) {
                emit(
                    ApiResult.Failure(
                        ApiError.GenericAppError("Erro ao recuperar a manifestação")
                    )
                )
            }
        }

    /**
     * Returns null both when no draft is stored and when reading or mapping throws, so callers
     * cannot tell these cases apart.
     */
    override suspend fun getManifestationData(): ManifestationDraft? =
        withContext(Dispatchers.IO) {
            try {
                val result = localDataSource.getManifestationData()

                if (result != null) result.toDomain() else null

            } catch (e: Exception) {
                Log.d("getManifestationData:", e.message ?: "message")
                null
            }
        }

    override suspend fun createManifestationData(manifestationDraft: ManifestationDraft) {
        // Runs on the IO dispatcher; exceptions from mapping or storing are logged at debug level
        // and dropped, so the caller gets no sign that the draft was not saved.
        withContext(Dispatchers.IO) {
            try {
                val result = manifestationDraft.toDto()

                localDataSource.createManifestationData(result)
            } catch (e: Exception) {
                Log.d("Error creating manifestation data", e.message ?: "")
            }
        }
    }

    /**
     * Unlike createManifestationData, this does not switch to Dispatchers.IO and so runs on the
     * caller's dispatcher; failures are likewise only logged.
     */
    override suspend fun updateManifestation(manifestationDraft: ManifestationDraft) {
        try {
            val result = manifestationDraft.toDto()

            localDataSource.updateManifestationData(result)
        } catch (e: Exception) {
            Log.d("Error creating manifestation data", e.message ?: "")
        }
    }

    /**
     * Delegates with no try/catch, so any exception from the local source reaches the caller,
     * unlike the other draft operations.
     */
    override suspend fun clearManifestation() =
        localDataSource.clearManifestation()
}
