/*
 * Holds a manifestation's submission fields with no defaults, so each must be passed; only
 * solicitacao cannot be null.
 */
package br.gov.sp.prodesp.pptdigital.data.remote.model.ouvidoria.manifestation

data class ManifestationDto(
    val codigoIbge: String?,
    val cpf: String?,
    val email: String?,
    val nome: String?,
    val idMunicipio: String?,
    val idServico: String?,
    val solicitacao: SolicitacaoDto,
    val imagens: List<AttachmentDto>?,
    val idTipoManifestacao: String?
)
