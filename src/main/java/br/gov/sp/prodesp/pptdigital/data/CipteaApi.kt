/*
 * Declares Retrofit calls under /ciptea and the Gson-mapped types they return. The leading slash
 * makes each path resolve from the host root, dropping any path segment on the base URL.
 */
package br.gov.sp.prodesp.pptdigital.data

import com.google.gson.annotations.SerializedName
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface CipteaApi {

    //Retorna o PDF do ciptea
    @GET("/ciptea/carteirinha/{id}")
    fun getPdf(
        @Path("id") cpf: String
    ): Call<List<ResponsePdf>>


    /**
     * Both the list and its elements are nullable, so callers must handle a null body as well as
     * null entries.
     */
    @Headers("Content-Type: application/json")
    @GET("/ciptea/userinfo/{cpfResponsavel}")
    fun getUserInfo(
        @Path("cpfResponsavel") cpfResponsavel: String
    ): Call<List<ResponseUserInfo?>?>


    /**
     * The id path segment is filled from the cpfResponsavel argument, and the reply is the paged
     * envelope described by ResponseWalletCiptea.
     */
    @GET("/ciptea/wallet/{id}")
    fun getWalletCiptea(
        @Path("id") cpfResponsavel: String
    ): Call<ResponseWalletCiptea>

    data class ResponseWalletCiptea(
        val codigoDtoRetorno: String,
        val descricaoRetorno: String,
        val tipoRetorno: String,
        val dtRetorno: String,
        val listaObjRetorno: ArrayList<String>,
        val pagina: Int,
        val totalRegistros: Int,
        val tampagina: Int
    )


    /**
     * SerializedName maps the JSON keys onto shorter property names, so renaming a property here
     * does not change the wire format.
     */
    data class ResponseUserInfo(
        @SerializedName("idBeneficiario")
        val id: String,
        @SerializedName("nomeBeneficiario")
        val nome: String,
        @SerializedName("cpfBeneficiario")
        val cpf: String,
        @SerializedName("nomeCompletoBeneficiario")
        val nomeCompleto: String,
        @SerializedName("cid")
        val cid: String,
        @SerializedName("cidDescricao")
        val cidDescricao: String
    )


    data class ResponsePdf(
        @SerializedName("frente")
        val frente: String,
        @SerializedName("verso")
        val verso: String,
        @SerializedName("qrCode")
        val qrcode: String
    )
}
