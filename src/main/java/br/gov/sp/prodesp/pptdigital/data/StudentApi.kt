/*
 * Retrofit interface for two HTTP calls: a GET that looks up a student card from a birth date and
 * RA fields, and a JSON POST that sends a name, RA and QR content and gets back a wallet token.
 * Gson annotations map the JSON keys onto the Kotlin properties. Both methods return Call objects
 * that the caller runs itself.
 */
package br.gov.sp.prodesp.pptdigital.data

import com.google.gson.annotations.SerializedName
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface StudentApi {
    /**
     * The leading slash makes Retrofit resolve this path against the host root of the base URL.
     * The "SP" default for raUF applies only to Kotlin callers.
     */
    @GET("/seduc-carteirinhas/carteirinhas")
    fun getCard(
        @Query("dataNascimento") dateOfBirth: String,
        @Query("numeroRA") raNumber: String,
        @Query("digitoRA") raDigit: String,
        @Query("ufRA") raUF: String = "SP"
    ): Call<RequestCartAluno>

    @Headers("Content-Type: application/json")
    @POST("/wallet/seduc-carteirinhas")
    fun getWallet(
        @Body requestBody: RequestStudentWallet?
    ): Call<ResponseStudentWallet>

    /**
     * Gson reads outSucesso from the key "outSucesso". A key missing from the response leaves the
     * property null despite its non-null type.
     */
    data class RequestCartAluno (
        @SerializedName("mensagem") val outErro: String,
        val outSucesso: String,
        @SerializedName("idProcesso") val outProcessoID: String,
        @SerializedName("carteirinhaAluno") val outCarteirinhaAppAluno: outAluno
    )

    /**
     * @param name Student identification name
     * @param raId Student identification number
     * @param qrCodeContent QR Code used in the wallet information request process
     */
    data class RequestStudentWallet (
        @SerializedName("nome") val name: String,
        @SerializedName("ra") val raId: String,
        @SerializedName("qrCode") val qrCodeContent: String
    )

    /**
     * @param raId Student identification number
     * @param name Student identification name
     * @param token Transaction query key
     */
    data class ResponseStudentWallet (
        @SerializedName("ra") val raId: String,
        @SerializedName("Nome") val name: String,
        @SerializedName("token") val token: String
    )

    /**
     * Holds the object found under the "carteirinhaAluno" key.
     */
    data class outAluno (
        @SerializedName("nomeAluno") val outNomeAluno: String,
        @SerializedName("apelidoAluno") val outApelidoAluno: String,
        @SerializedName("carteirinhaCompleta") val outCarteirinhaCompleta: String,
        @SerializedName("qrCode") val outQrCode: String,
        @SerializedName("imagemVerso") val outImagemVerso: String,
        @SerializedName("imagemFrente") val outImagemFrente: String,
        @SerializedName("conteudoQrCode") val outQrCodeContent: String
    )

}
