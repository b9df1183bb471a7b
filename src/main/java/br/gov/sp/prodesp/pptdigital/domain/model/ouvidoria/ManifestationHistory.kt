package br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria

/**
 * Model for manifestation's history
 * @property status Manifestation status
 * @property description Status description
 * @property actionDate Date which the status was changed
 * @property mensagemAdicional Additional message, if present
 */
data class ManifestationHistory(
    val status : Int,
    val description : String,
    val actionDate : String,
    val mensagemAdicional : String?
)
