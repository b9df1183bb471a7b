/*
 * Carries the student identifiers sent to look up a graduate record, each written by Gson under
 * its annotated JSON name.
 */
package br.gov.sp.prodesp.poupatempodigital.model.educacao.consultaconcluinte

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a caller can set only the identifiers it has.
 */
class ConsultaConcluinteRequest(
    @SerializedName("numeroRA")
    var numeroRA: String? = null,

    @SerializedName("numeroRG")
    var numeroRG: String?= null,

    @SerializedName("UFRG")
    var UFRG: String?  = null,

    @SerializedName("numeroRNE")
    var numeroRNE: String? = null,

    @SerializedName("id_atendimento")
    var id_atendimento: String? = null
)
