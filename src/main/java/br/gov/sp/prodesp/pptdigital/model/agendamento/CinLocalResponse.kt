/*
 * Holds one service location read from JSON, with Gson matching each property to the serialized
 * name on it, and is Parcelable so Android components can pass it to each other. Any numeric field
 * missing from the JSON stays 0 and any missing text stays null. It converts itself into a
 * localAgendamentoResponse.
 */
package br.gov.sp.prodesp.pptdigital.model.agendamento

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CinLocalResponse (
    @SerializedName("identificador")
    var identificador: Long = 0L,
    @SerializedName("nome")
    var nome: String? = null,
    @SerializedName("endereco")
    var endereco: String? = null,
    @SerializedName("latitude")
    var latitude: Double = 0.0,
    @SerializedName("longitude")
    var longitude: Double = 0.0,
    @SerializedName("idCentralizadoUO2")
    var idCentralizadoUO2: Long = 0L,
    @SerializedName("idCentralizadoUO3")
    var idCentralizadoUO3: Long = 0L,
    @SerializedName("codigoGUIA")
    var codigoGUIA: Long = 0L

): Parcelable {

    /**
     * Copies all eight properties unchanged; the first two are passed by position, so they rely on
     * the order of the target constructor's parameters.
     */
    fun mapToLocalAgendamentoResponse(): localAgendamentoResponse {
        return localAgendamentoResponse(
            identificador,
            nome,
            endereco = endereco,
            latitude = latitude,
            longitude = longitude,
            idCentralizadoUO2 = idCentralizadoUO2,
            idCentralizadoUO3 = idCentralizadoUO3,
            codigoGUIA = codigoGUIA
        )
    }
}
