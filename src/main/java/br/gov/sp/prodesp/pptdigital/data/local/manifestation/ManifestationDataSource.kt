/*
 * Declares four suspend operations for manifestations: fetching the types for a municipality,
 * submitting one, looking one up by id, and reading its history. Each wraps its outcome in
 * ApiResult, and ManifestationLocalDataSource extends this contract.
 */
package br.gov.sp.prodesp.pptdigital.data.local.manifestation

import br.gov.sp.prodesp.pptdigital.data.remote.model.common.ApiResult
import br.gov.sp.prodesp.pptdigital.data.remote.model.ouvidoria.manifestation.ManifestationDto
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationDetails
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationHistory
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationProtocol
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationType

interface ManifestationDataSource {

    suspend fun getManifestationTypes(idMunicipio: String): ApiResult<List<ManifestationType>>

    /**
     * Takes the remote-model DTO and yields the protocol assigned to that submission.
     */
    suspend fun sendManifestation(data: ManifestationDto): ApiResult<ManifestationProtocol>

    suspend fun getManifestation(id: String): ApiResult<ManifestationDetails>

    suspend fun getManifestationHistory(manifestationId: String): ApiResult<List<ManifestationHistory>>

}
