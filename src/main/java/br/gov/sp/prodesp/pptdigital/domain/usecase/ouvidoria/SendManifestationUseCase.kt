/*
 * Sends a manifestation draft and its attachments, turns them into the remote DTO and returns the
 * repository's Flow of ApiResult holding the resulting protocol. The draft is not cleared here;
 * ClearManifestationDraftUseCase is a separate call.
 */
package br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria

import br.gov.sp.prodesp.pptdigital.data.remote.mapper.toDto
import br.gov.sp.prodesp.pptdigital.data.remote.model.common.ApiResult
import br.gov.sp.prodesp.pptdigital.data.remote.model.ouvidoria.manifestation.AttachmentDto
import br.gov.sp.prodesp.pptdigital.data.remote.model.ouvidoria.manifestation.ManifestationDto
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationDraft
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationProtocol
import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.ManifestationRepository
import kotlinx.coroutines.flow.Flow

class SendManifestationUseCase(
    private val manifestationRepository: ManifestationRepository
) {
    suspend operator fun invoke(
        manifestationDraft: ManifestationDraft,
        attachmentsDtoList: List<AttachmentDto>
    ): Flow<ApiResult<ManifestationProtocol>> {
        // The attachments must already be DTOs. toDto merges them into the draft's transfer object
        // before sending, so anything missing from the draft or the list is not in the request.
        val manifestationDto: ManifestationDto = manifestationDraft.toDto(attachmentsDtoList = attachmentsDtoList)
        // Returns the repository's flow unchanged, so any success or failure reaches the caller as
        // an ApiResult.
        return manifestationRepository.sendManifestation(manifestationDto)
    }
}
