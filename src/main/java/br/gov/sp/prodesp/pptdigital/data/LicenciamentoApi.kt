/*
 * Declares the Retrofit endpoints for vehicle licensing: a status check, the vehicle list, and
 * per-vehicle reads and POSTs. Paths have no leading slash, so they are appended to the base URL's
 * path. Every per-vehicle method takes the renavam in the path and the plate in the
 * X-Placa-Veiculo header. Results are parsed into the model types from the licenciamento package.
 */
package br.gov.sp.prodesp.pptdigital.data

import br.gov.sp.prodesp.pptdigital.model.licenciamento.CRLVResponse
import br.gov.sp.prodesp.pptdigital.model.licenciamento.CheckVehicleResponse
import br.gov.sp.prodesp.pptdigital.model.licenciamento.DebitsReponse
import br.gov.sp.prodesp.pptdigital.model.licenciamento.FinesReponse
import br.gov.sp.prodesp.pptdigital.model.licenciamento.QRCodeResponse
import br.gov.sp.prodesp.pptdigital.model.licenciamento.StatusResponse
import br.gov.sp.prodesp.pptdigital.model.licenciamento.VehicleResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface LicenciamentoApi {

    /**
     * The use-site target puts GET on the generated getStatus() getter, which Retrofit treats as
     * an ordinary endpoint method returning a fresh Call on each access.
     */
    @get:GET("status")
    val status: Call<StatusResponse>

    @GET("veiculos")
    fun getVehicles(): Call<VehicleResponse>

    @GET("veiculos/{renavam}")
    fun getVehicle(@Path("renavam") renavam: String, @Header("X-Placa-Veiculo") placa: String): Call<CheckVehicleResponse>

    @GET("veiculos/{renavam}/multas")
    fun getVehiclesFines(@Path("renavam") renavam: String, @Header("X-Placa-Veiculo") placa: String): Call<FinesReponse>

    @GET("veiculos/{renavam}/debitos")
    fun getVehiclesDebits(@Path("renavam") renavam: String, @Header("X-Placa-Veiculo") placa: String): Call<DebitsReponse>

    @GET("veiculos/{renavam}/qr-code")
    fun getQRCode(@Path("renavam") renavam: String, @Header("X-Placa-Veiculo") placa: String): Call<QRCodeResponse>

    @GET("veiculos/{renavam}/crlv-e")
    fun getDocument(@Path("renavam") renavam: String, @Header("X-Placa-Veiculo") placa: String): Call<CRLVResponse>

    /**
     * This uses the same path and response type as getVehicle and differs only in the HTTP method.
     */
    @POST("veiculos/{renavam}")
    fun checkVehichle(@Path("renavam") renavam: String, @Header("X-Placa-Veiculo") placa: String): Call<CheckVehicleResponse>

    @POST("veiculos/{renavam}/qr-code")
    fun generateQRCode(@Path("renavam") renavam: String, @Header("X-Placa-Veiculo") placa: String): Call<QRCodeResponse>

}
