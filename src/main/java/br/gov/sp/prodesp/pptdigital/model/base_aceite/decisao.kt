/*
 * Carries the user's choice on a term, found under the Decisao key of aceites.
 */
package br.gov.sp.prodesp.pptdigital.model.base_aceite

import com.google.gson.annotations.SerializedName

data class decisao (
            @SerializedName("Aceito") val aceito: Boolean?,
            @SerializedName("DataAceite") val DataAceite: String?
            )
