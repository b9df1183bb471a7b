/*
 * Turns the server's protocol reply into a ManifestationProtocol and then fills it further with
 * copy-based helpers for the protocol type and for fields taken from a ManifestationDraft. Each
 * helper returns a new instance, so callers must keep the returned value.
 */
package br.gov.sp.prodesp.pptdigital.data.remote.mapper

import br.gov.sp.prodesp.pptdigital.data.remote.model.ouvidoria.manifestation.ManifestationProtocolDto
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationDraft
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationProtocol
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationProtocolType
import br.gov.sp.prodesp.pptdigital.presentation.util.extensions.getCurrentDateFormatted

/**
 * protocolo fills both protocol and description, and a null protocolo becomes an empty string;
 * status always starts as the fixed text "Em aberto", whatever the reply contains.
 */
fun ManifestationProtocolDto.toDomain() : ManifestationProtocol {
    return ManifestationProtocol(
        protocol = protocolo.orEmpty(),
        description = protocolo.orEmpty(),
        finalDate = prazo.orEmpty(),
        status = "Em aberto",
        email = emailAderencia
    )
}

fun ManifestationProtocol.setProtocolType(protocolType: ManifestationProtocolType): ManifestationProtocol {
    return copy(protocolType = protocolType)
}

/**
 * openDate is stamped with the current date at the moment of the call rather than taken from the
 * server, and service is a fixed label.
 */
fun ManifestationProtocol.fromDraft(manifestationDraft: ManifestationDraft): ManifestationProtocol {
    return copy(
        service = "Registrar ouvidoria no município",
        manifestationType = manifestationDraft.tipoManifestacao,
        city = manifestationDraft.cidade,
        local = manifestationDraft.local,
        involved = manifestationDraft.envolvidos,
        description = manifestationDraft.descricao,
        openDate = getCurrentDateFormatted()
    )
}
