/*
 * Request body holding just a CPF, sent by Gson under the key cpf.
 */
package br.gov.sp.prodesp.pptdigital.model.agendamentov4

import com.google.gson.annotations.SerializedName

data class ScheduledAppointmentRequest(
    @SerializedName("cpf") val cpf: String
)
