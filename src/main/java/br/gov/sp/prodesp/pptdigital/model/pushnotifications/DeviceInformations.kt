package br.gov.sp.prodesp.pptdigital.model.pushnotifications

/**
 * The device's push token, sent with the citizen's CPF.
 */
data class DeviceInformations(
    val cpf: String?,
    val token: String
)
