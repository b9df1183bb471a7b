/*
 * Declares Retrofit calls for a vaccination certificate. getQrCode returns a QrCodeRequest, the
 * same type postQrCode takes as its body, and getPdfUrl adds an idioma query.
 */
package br.gov.sp.prodesp.pptdigital.data

import br.gov.sp.prodesp.pptdigital.model.saude.vacinacao.CarteirinhaVacinacaoResponse
import br.gov.sp.prodesp.pptdigital.model.saude.vacinacao.PdfResponse
import br.gov.sp.prodesp.pptdigital.model.saude.vacinacao.QrCodeRequest

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface VacinacaoApi {
    @GET("ses-vacinacao-covid/qrcode/{cpf}")
    fun getQrCode(@Path("cpf") cpf: String): Call<QrCodeRequest>

    @POST("ses-vacinacao-covid/certificado")
    fun postQrCode(@Body qrCodeRequest: QrCodeRequest): Call<CarteirinhaVacinacaoResponse>

    @GET("ses-vacinacao-covid/certificado/{cpf}")
    fun getPdfUrl(@Path("cpf") cpf: String, @Query("idioma") idioma: String): Call<PdfResponse>

    @GET
    fun getPdf(@Url url: String): Call<ResponseBody>
}
