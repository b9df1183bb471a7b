/*
 * Declares the manifestation workflow. Remote calls stream ApiResult values for types per
 * municipality, for sending, for details and for history. A separate draft is kept through suspend
 * calls that create it, read it, update it and clear it. Sending takes a ManifestationDto and
 * yields a ManifestationProtocol.
 */
package br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria

import br.gov.sp.prodesp.pptdigital.data.remote.model.common.ApiResult
import br.gov.sp.prodesp.pptdigital.data.remote.model.ouvidoria.manifestation.ManifestationDto
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationDetails
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationDraft
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationHistory
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationProtocol
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationType

import kotlinx.coroutines.flow.Flow

interface ManifestationRepository {
    /**
     * The Flow comes from a suspend function, so the caller must already be in a coroutine just to
     * obtain it, before collecting.
     */
    suspend fun sendManifestation(manifestationDto: ManifestationDto) : Flow<ApiResult<ManifestationProtocol>>

    suspend fun getManifestationTypes(idMunicipio: String) : Flow<ApiResult<List<ManifestationType>>>

    suspend fun getManifestation(id: String): Flow<ApiResult<ManifestationDetails>>

    suspend fun createManifestationData(manifestationDraft: ManifestationDraft)

    /**
     * The result is nullable, so callers must handle the case where no draft has been created or
     * where it has been cleared.
     */
    suspend fun getManifestationData() : ManifestationDraft?

    suspend fun updateManifestation(manifestationDraft: ManifestationDraft)

    suspend fun clearManifestation()

    /**
     * History is fetched per manifestation id and arrives as a whole list inside one ApiResult.
     */
    suspend fun getManifestationHistory(
        manifestationId: String
    ): Flow<ApiResult<List<ManifestationHistory>>>
}
