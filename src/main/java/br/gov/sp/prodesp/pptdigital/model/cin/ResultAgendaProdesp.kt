/*
 * Reads one nullable funcionario flag from the JSON key of that name.
 */
package br.gov.sp.prodesp.pptdigital.model.cin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ResultAgendaProdesp (
        @SerializedName("funcionario")
        var funcionario: Boolean?
) : Serializable
