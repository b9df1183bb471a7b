package br.gov.sp.prodesp.pptdigital.data.remote.mapper

import br.gov.sp.prodesp.pptdigital.data.remote.model.ouvidoria.manifestation.ManifestationHistoryDto
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationHistory

/**
 * cdAcao is the status, txtAcao its description, dtAcao the action date, and txtMensagemAdicional
 * the additional message.
 */
fun ManifestationHistoryDto.toDomain() : ManifestationHistory {
    return ManifestationHistory(
        status = cdAcao,
        description = txtAcao,
        actionDate = dtAcao,
        mensagemAdicional = txtMensagemAdicional,
    )
}
