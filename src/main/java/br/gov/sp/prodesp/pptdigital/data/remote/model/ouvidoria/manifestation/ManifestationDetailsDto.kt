/*
 * Immutable data class holding one manifestation's details; every property is nullable, strings
 * default to empty, the two Int ids to zero and anexos to null.
 */
package br.gov.sp.prodesp.pptdigital.data.remote.model.ouvidoria.manifestation

/**
 * Name and id pairs such as nmCidade and idCidade sit side by side; only idPrioridade and idStatus
 * are Int.
 */
data class ManifestationDetailsDto (
    val idManifestacao: String? = "",
    val protocolo: String? = "",
    val nmTipoManifestacao: String? = "",
    val idTipoManifestacao: String? = "",
    val nmCidade: String? = "",
    val idCidade: String? = "",
    val nmAtribuidoPara: String? = "",
    val idAtribuidoPara: String? = "",
    val nmPrioridade: String? = "",
    val idPrioridade: Int? = 0,
    val nmStatus: String? = "",
    val idStatus: Int? = 0,
    val local: String? = "",
    val envolvidos: String? = "",
    val descricao: String? = "",
    val dataAbertura: String? = "",
    val prazoParaConclusao: String? = "",
    val anexos: List<AttachmentManifestationDetailsDto>? = null,
    val dataConclusao: String? = "",
    val motivoConclusao: String? = "",
    val evidenciaConclusao: String? = ""
)
