/*
 * Shared status, message and url fields that Gson fills from an education-service reply.
 */
package br.gov.sp.prodesp.poupatempodigital.model.educacao

import com.google.gson.annotations.SerializedName

open class EducacaoResponse {

    @SerializedName("status")
    lateinit var resultCode: String

    @SerializedName("message")
    lateinit var message: String

    @SerializedName("url")
    lateinit var url: String
}
