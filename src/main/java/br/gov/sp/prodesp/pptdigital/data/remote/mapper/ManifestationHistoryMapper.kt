package br.gov.sp.prodesp.pptdigital.data.remote.mapper

import br.gov.sp.prodesp.pptdigital.data.remote.model.ouvidoria.manifestation.ManifestationHistoryDto
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationHistory

/**
 * txtMensagemAdicional is exposed as txtAdicional. The other fields keep their names.
 */
fun ManifestationHistoryDto.toDomain() : ManifestationHistory {
    return ManifestationHistory(
        cdAcao = cdAcao,
        txtAcao = txtAcao,
        dtAcao = dtAcao,
        txtAdicional = txtMensagemAdicional,
    )
}
