/*
 * Gson reads and writes cpfCidadao under the JSON key cpf.
 */
package br.gov.sp.prodesp.pptdigital.model.agendamento

import com.google.gson.annotations.SerializedName

data class CidadaoReserva (
    @SerializedName("cpf") val cpfCidadao: String
)
