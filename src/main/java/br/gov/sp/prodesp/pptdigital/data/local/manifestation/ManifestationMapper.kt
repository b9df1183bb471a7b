/*
 * Converts a manifestation draft between its domain form and the form stored by ManifestationDao,
 * copying the same fifteen fields one to one in each direction. The two functions mirror each
 * other, so a field added to the draft must be mapped in both to survive a save and reload.
 */
package br.gov.sp.prodesp.pptdigital.data.local.manifestation

import br.gov.sp.prodesp.pptdigital.data.local.manifestation.local.ManifestationLocalDto
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationDraft

/**
 * Used before handing a draft to createManifestationData or updateManifestationData.
 */
fun ManifestationDraft.toDto(): ManifestationLocalDto {

    return ManifestationLocalDto(
        id = this.id,
        codigoIbge = this.codigoIbge,
        cpf = this.cpf,
        email = this.email,
        nome = this.nome,
        idMunicipio = this.idMunicipio,
        cidade = this.cidade,
        local = this.local,
        envolvidos = this.envolvidos,
        descricao = this.descricao,
        anonima = this.anonima,
        permiteAnonimo = this.permiteAnonimo,
        idTipoManifestacao = this.idTipoManifestacao,
        tipoManifestacao = this.tipoManifestacao,
        idServico = this.idServico,
    )
}


/**
 * Used on the row returned by getManifestationData to rebuild the domain draft.
 */
fun ManifestationLocalDto.toDomain(): ManifestationDraft {

    return ManifestationDraft(
        id = this.id,
        codigoIbge = this.codigoIbge,
        cpf = this.cpf,
        email = this.email,
        nome = this.nome,
        idMunicipio = this.idMunicipio,
        cidade = this.cidade,
        local = this.local,
        envolvidos = this.envolvidos,
        descricao = this.descricao,
        anonima = this.anonima,
        permiteAnonimo = this.permiteAnonimo,
        idTipoManifestacao = this.idTipoManifestacao,
        tipoManifestacao = this.tipoManifestacao,
        idServico = this.idServico,
    )
}
