/*
 * Builds the domain ManifestationDetails from the remote DTO. Plain fields are copied straight
 * across, and the single anexos list is split into two attachment lists according to each entry's
 * tipoAnexo.
 */
package br.gov.sp.prodesp.pptdigital.data.remote.mapper

import br.gov.sp.prodesp.pptdigital.data.remote.model.ouvidoria.manifestation.AttachmentManifestationDetailsDto
import br.gov.sp.prodesp.pptdigital.data.remote.model.ouvidoria.manifestation.ManifestationDetailsDto
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.AttachmentBase64
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.AttachmentTrackingType
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationDetails

/**
 * The same anexos list feeds both attachments and evidenceAttachment. Entries whose tipoAnexo
 * matches the displayName of ABERTURA, ignoring case, go to attachments, and those matching
 * CONCLUSAO go to evidenceAttachment; any other entry is dropped from both. A null anexos leaves
 * both lists null, while a list with no matches gives empty lists.
 */
fun ManifestationDetailsDto.toDomain() : ManifestationDetails {
    return ManifestationDetails(
        idManifestation = this.idManifestacao,
        protocol = this.protocolo,
        manifestationType = this.nmTipoManifestacao,
        city = this.nmCidade,
        status = this.nmStatus,
        local = this.local,
        involved = this.envolvidos,
        description = this.descricao,
        openDate = this.dataAbertura,
        deadlineDate = this.prazoParaConclusao,
        attachments = this.anexos
            ?.filter { it.tipoAnexo.equals(AttachmentTrackingType.ABERTURA.displayName, ignoreCase = true) }
            ?.map { it.toDomain(AttachmentTrackingType.ABERTURA) },
        completionDate = this.dataConclusao,
        reasonConclusion = this.motivoConclusao,
        evidenceAttachment = this.anexos
            ?.filter { it.tipoAnexo.equals(AttachmentTrackingType.CONCLUSAO.displayName, ignoreCase = true) }
            ?.map { it.toDomain(AttachmentTrackingType.CONCLUSAO) }
    )
}

/**
 * Tags each attachment with the type that selected it, so each AttachmentBase64 records which list
 * it belongs to; imagem is copied into base64 unchanged.
 */
private fun AttachmentManifestationDetailsDto.toDomain(tipo: AttachmentTrackingType) = AttachmentBase64(
    fileId = this.idArquivo,
    name = this.nome,
    base64 = this.imagem,
    contentType = this.contentType,
    attachmentType = tipo
)
