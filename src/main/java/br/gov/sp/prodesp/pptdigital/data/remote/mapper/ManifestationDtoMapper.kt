/*
 * Assembles the outgoing ManifestationDto from a ManifestationDraft plus attachments that were
 * already converted, nesting local, envolvidos, descricao and anonima inside a SolicitacaoDto.
 */
package br.gov.sp.prodesp.pptdigital.data.remote.mapper

import br.gov.sp.prodesp.pptdigital.data.remote.model.ouvidoria.manifestation.AttachmentDto
import br.gov.sp.prodesp.pptdigital.data.remote.model.ouvidoria.manifestation.ManifestationDto
import br.gov.sp.prodesp.pptdigital.data.remote.model.ouvidoria.manifestation.SolicitacaoDto
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationDraft

/**
 * The attachment list is a parameter rather than something derived from the draft, so any
 * conversion, such as the suspending AttachmentMapper.toDto, must finish before this call; the
 * given list becomes imagens unchanged.
 */
fun ManifestationDraft.toDto(attachmentsDtoList: List<AttachmentDto>) : ManifestationDto {
    return ManifestationDto(
        codigoIbge = this.codigoIbge,
        cpf = this.cpf,
        email = this.email,
        nome = this.nome,
        idMunicipio = this.idMunicipio,
        idServico = this.idServico,
        solicitacao = SolicitacaoDto(
            local = this.local,
            envolvidos = this.envolvidos,
            descricao = this.descricao,
            anonima = this.anonima
        ),
        imagens = attachmentsDtoList,
        idTipoManifestacao = this.idTipoManifestacao
    )
}
