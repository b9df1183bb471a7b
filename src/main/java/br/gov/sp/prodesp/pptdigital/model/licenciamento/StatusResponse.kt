package br.gov.sp.prodesp.pptdigital.model.licenciamento

/**
 * Licensing service status; data.id is the status the home screen stores.
 */
data class StatusResponse(
    val data: Status
) {
    data class Status(
        val id: String
    )
}
