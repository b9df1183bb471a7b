/*
 * Declares Retrofit calls for a wallet, its keys and its consents, each keyed by a CPF in the
 * path. Every path starts with a slash, so it resolves from the host root and ignores any path in
 * the base URL. Key validation uses two POST routes: the /codigo route takes
 * PixKeysSendValidation, and the bare path takes PixKeyCodeValidation.
 */
package br.gov.sp.prodesp.pptdigital.data

import br.gov.sp.prodesp.pptdigital.model.valedados.Acceptance
import br.gov.sp.prodesp.pptdigital.model.valedados.ConsentsTreeResponse
import br.gov.sp.prodesp.pptdigital.model.valedados.PIXKeys
import br.gov.sp.prodesp.pptdigital.model.valedados.PixKeyCodeValidation
import br.gov.sp.prodesp.pptdigital.model.valedados.PixKeyCodeValidationResponse
import br.gov.sp.prodesp.pptdigital.model.valedados.PixKeysSendValidation
import br.gov.sp.prodesp.pptdigital.model.valedados.PixKeysSendValidationResponse
import br.gov.sp.prodesp.pptdigital.model.valedados.Wallet
import br.gov.sp.prodesp.pptdigital.model.valedados.WalletAdesao

import java.util.ArrayList

import kotlin.Unit

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ValeDadosApi {
    /**
     * Posts with no body, so the CPF in the path is the only input.
     */
    @POST("/wallet-dados-app/wallets/{cpf}/adesoes")
    fun enableWallet(@Path("cpf") cpf: String): Call<WalletAdesao>

    @GET("/wallet-dados-app/wallets/{cpf}")
    fun getWallet(@Path("cpf") cpf: String): Call<Wallet>

    @GET("/wallet-dados-app/chaves-pix/{cpf}")
    fun getPIXKeys(@Path("cpf") cpf: String): Call<PIXKeys>

    @POST("/wallet-dados-app/chaves-pix/{cpfCidadao}/codigo")
    fun sendValidationPIXRequest(
        @Path("cpfCidadao") cpf: String,
        @Body pixKeysSendValidation: PixKeysSendValidation
    ): Call<PixKeysSendValidationResponse>

    @POST("/wallet-dados-app/chaves-pix/{cpfCidadao}")
    fun sendCodeValidationPIXRequest(
        @Path("cpfCidadao") cpf: String,
        @Body pixKeyCodeValidation: PixKeyCodeValidation
    ): Call<PixKeyCodeValidationResponse>

    @GET("/wallet-dados-app/consentimentos/{cpf}")
    fun getConsents(@Path("cpf") cpf: String): Call<ConsentsTreeResponse>

    /**
     * Returns Call<Unit>, so the reply body is discarded and success rests on the status code.
     * getConsents reads from this same path.
     */
    @POST("/wallet-dados-app/consentimentos/{cpf}")
    fun postConsents(@Path("cpf") cpf: String, @Body body: ArrayList<Acceptance>?): Call<Unit>
}
