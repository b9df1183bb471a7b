package br.gov.sp.prodesp.poupatempodigital.model.cnh

import com.google.gson.annotations.SerializedName

/**
 * Request body for exchanging the provisional licence for the definitive one: the licence
 * number (registro) and where to reach the citizen.
 */
data class BodyCNHDefinitiva(@SerializedName("registro") var registro: Long? = null,
                             @SerializedName("ddd") var ddd: Int? = null,
                             @SerializedName("numCelular") var numCelular: String? = null,
                             @SerializedName("email") var email: String? = null)
