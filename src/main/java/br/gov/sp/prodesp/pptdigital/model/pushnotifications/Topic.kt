package br.gov.sp.prodesp.pptdigital.model.pushnotifications

/**
 * Subscription of a citizen to the server's push topics.
 */
data class Topic(
    val cpf: String,
    val topics: List<String>
)
