package br.gov.sp.prodesp.pptdigital.data.remote.mapper

import br.gov.sp.prodesp.pptdigital.data.remote.model.ouvidoria.manifestation.AttachmentManifestationDetailsDto
import br.gov.sp.prodesp.pptdigital.data.remote.model.ouvidoria.manifestation.ManifestationDetailsDto
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.AttachmentBase64
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.AttachmentTrackingType
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationDetails

/**
 * The single server anexos list is split into opening and conclusion attachments by tipoAnexo.
 */
fun ManifestationDetailsDto.toDomain() : ManifestationDetails {
    return ManifestationDetails(
        idManifestacao = this.idManifestacao,
        protocolo = this.protocolo,
        nmTipoManifestacao = this.nmTipoManifestacao,
        nmCidade = this.nmCidade,
        nmStatus = this.nmStatus,
        local = this.local,
        envolvidos = this.envolvidos,
        descricao = this.descricao,
        dataAbertura = this.dataAbertura,
        prazoParaConclusao = this.prazoParaConclusao,
        anexos = this.anexos
            ?.filter { it.tipoAnexo.equals(AttachmentTrackingType.ABERTURA.displayName, ignoreCase = true) }
            ?.map { it.toDomain(AttachmentTrackingType.ABERTURA) },
        dataConclusao = this.dataConclusao,
        motivoConclusao = this.motivoConclusao,
        anexosDeConclusao = this.anexos
            ?.filter { it.tipoAnexo.equals(AttachmentTrackingType.CONCLUSAO.displayName, ignoreCase = true) }
            ?.map { it.toDomain(AttachmentTrackingType.CONCLUSAO) }
    )
}

/**
 * The tipo is passed in from the filter that matched, so it always agrees with the list the item
 * lands in.
 */
private fun AttachmentManifestationDetailsDto.toDomain(tipo: AttachmentTrackingType) = AttachmentBase64(
    id = this.idArquivo,
    nome = this.nome,
    conteudo = this.imagem,
    formato = this.contentType,
    tipoAnexo = tipo
)
