package br.gov.sp.prodesp.pptdigital.model.agendamento

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A dependant listed on one of the citizen's appointments.
 */
@Parcelize
data class MeusAgendamentosDependentes(
    @SerializedName("nome")
    val nome: String?
) : Parcelable
