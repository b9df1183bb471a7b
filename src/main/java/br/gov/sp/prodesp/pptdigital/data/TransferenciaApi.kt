/*
 * Declares the Retrofit endpoints for a vehicle transfer flow, along with token, match and prova
 * calls on the same interface. Retrofit generates the implementation, and each method only builds
 * a Call; nothing is sent until the caller executes or enqueues it. Most paths are relative, so
 * they resolve against the base URL the Retrofit instance was built with. Many update methods
 * PATCH the same transfer URL with the same static header and differ only in body type, so the
 * body's fields carry which change is requested.
 */
package br.gov.sp.prodesp.pptdigital.data

import br.gov.sp.prodesp.pptdigital.model.transf.DebtsSheetResponse
import br.gov.sp.prodesp.pptdigital.model.transf.EncontrarTransfVeiculo
import br.gov.sp.prodesp.pptdigital.model.transf.ObterTransfVeiculo
import br.gov.sp.prodesp.pptdigital.model.transf.QrCodePixCheckResponse
import br.gov.sp.prodesp.pptdigital.model.transf.QrCodePixResponse
import br.gov.sp.prodesp.pptdigital.model.transf.assinarAtpveBody
import br.gov.sp.prodesp.pptdigital.model.transf.atualizarAutodeclaracaoBody
import br.gov.sp.prodesp.pptdigital.model.transf.atualizarAutodeclaracaoTermoBody
import br.gov.sp.prodesp.pptdigital.model.transf.atualizarDadosCompradorBody
import br.gov.sp.prodesp.pptdigital.model.transf.atualizarDadosVendaBody
import br.gov.sp.prodesp.pptdigital.model.transf.autodeclaracaoResidenciaBody
import br.gov.sp.prodesp.pptdigital.model.transf.autodeclaracaoResidenciaResponse
import br.gov.sp.prodesp.pptdigital.model.transf.cancelarTransfVendaBody
import br.gov.sp.prodesp.pptdigital.model.transf.confDadosCompradorResponse
import br.gov.sp.prodesp.pptdigital.model.transf.criarAtpveBody
import br.gov.sp.prodesp.pptdigital.model.transf.criarAtpveCompradorBody
import br.gov.sp.prodesp.pptdigital.model.transf.criarComunicacaoVendaEnotariadoResponse
import br.gov.sp.prodesp.pptdigital.model.transf.criarTransferenciaVeiculoBody
import br.gov.sp.prodesp.pptdigital.model.transf.criarTransferenciaVeiculoResponse
import br.gov.sp.prodesp.pptdigital.model.transf.enviarMensCompradorBody
import br.gov.sp.prodesp.pptdigital.model.transf.enviarMensCompradorResponse
import br.gov.sp.prodesp.pptdigital.model.transf.estadoBody
import br.gov.sp.prodesp.pptdigital.model.transf.estadoTransfBody
import br.gov.sp.prodesp.pptdigital.model.transf.gravarImagemResponse
import br.gov.sp.prodesp.pptdigital.model.transf.listaSolicitacoesResponse
import br.gov.sp.prodesp.pptdigital.model.transf.listaVeiculoResponse
import br.gov.sp.prodesp.pptdigital.model.transf.marcarComoLidaBody
import br.gov.sp.prodesp.pptdigital.model.transf.matchBody
import br.gov.sp.prodesp.pptdigital.model.transf.matchResponse
import br.gov.sp.prodesp.pptdigital.model.transf.obterCepCompradorResponse
import br.gov.sp.prodesp.pptdigital.model.transf.obterDadosCompradorResponse
import br.gov.sp.prodesp.pptdigital.model.transf.obterTransf
import br.gov.sp.prodesp.pptdigital.model.transf.provaVidaBody
import br.gov.sp.prodesp.pptdigital.model.transf.provaVidaResponse
import br.gov.sp.prodesp.pptdigital.model.transf.tokenResponse

import kotlin.Unit

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every method returns a Call that can run only once. To repeat a request, for example when
 * polling, use clone() or call the method again.
 */
interface TransferenciaApi {
    @GET("veiculos")
    fun getListaVeiculo(): Call<listaVeiculoResponse>

    /**
     * Posts the converter-serialized body to the transfer collection.
     * getCriarComunicacaoVendaEnotariado posts to this same path with an obterTransf body instead.
     */
    @POST("transferencias-de-veiculos")
    @Headers("Content-Type: application/json")
    fun getCriarTransferenciaVeiculo(
        @Body body: criarTransferenciaVeiculoBody
    ): Call<criarTransferenciaVeiculoResponse>

    /**
     * Sends requestBody as-is, bypassing the converter, so the caller sets its media type and
     * bytes. localId is URL-encoded into the path, so "a b" becomes ps/a%20b. Unlike most methods
     * here, it takes the access token and CPF as per-call headers.
     */
    @POST("ps/{localId}")
    fun uploadImage(
        @Header("Authorization") accessToken: String,
        @Header("X-TraceId-SP") traceId: String,
        @Header("CPF") cpf: String,
        @Path("localId") localId: String,
        @Body requestBody: RequestBody
    ): Call<gravarImagemResponse>

    /**
     * The Boolean query is written as text. Plate "ABC1D23" with ativa true requests
     * transferencias-de-veiculos?placaVeiculo=ABC1D23&ativa=true.
     */
    @GET("transferencias-de-veiculos")
    fun getEncontrarTransfVeiculo(
        @Query("placaVeiculo") placaVeiculo: String,
        @Query("ativa") ativa: Boolean
    ): Call<EncontrarTransfVeiculo>

    /**
     * Queries the same path as getEncontrarTransfVeiculo, but by codigoComprador, and returns the
     * same type, so both lookups are parsed alike.
     */
    @GET("transferencias-de-veiculos")
    fun getListaVeiculoComprador(
        @Query("codigoComprador") codigoComprador: String,
        @Query("ativa") ativa: Boolean
    ): Call<EncontrarTransfVeiculo>

    /**
     * Reads one transfer by its code. getObterAutodeclaracaoResidencia and getConfDadosComprador
     * issue the same GET but map the reply onto different types, so each sees only the fields its
     * type declares.
     */
    @GET("transferencias-de-veiculos/{codigoSolicitacao}")
    fun getObterTransfVeiculo(
        @Path("codigoSolicitacao") codigoSolicitacao: String,
    ): Call<ObterTransfVeiculo>

    // Método: GET
    @GET("transferencias-de-veiculos/{codigoTransferenciaVeiculo}/qr-code")
    @Headers("Content-Type: application/json")
    fun getQrcode(
        @Header("X-CPF-Usuario") xCpfUsuario: String,
        @Path("codigoTransferenciaVeiculo") codigoTransferenciaVeiculo: String,
        @Query("forcarNovo") forcarNovo: Boolean
    ): Call<QrCodePixResponse>

    // Método: GET
    @GET("transferencias-de-veiculos/{codigoTransferenciaVeiculo}/qr-code")
    @Headers("Content-Type: application/json")
    fun getQrcodeStatus(
        @Header("X-CPF-Usuario") xCpfUsuario: String,
        @Path("codigoTransferenciaVeiculo") codigoTransferenciaVeiculo: String,
        @Query("forcarNovo") forcarNovo: Boolean
    ): Call<QrCodePixCheckResponse>

    /**
     * Shares its URL and headers with the other update methods, so only the body distinguishes it.
     * The reply is read as a String rather than a model.
     */
    @PATCH("transferencias-de-veiculos/{codigoTransferenciaVeiculo}")
    @Headers("Content-Type: application/json")
    fun getAtualizarDadosVenda(
        @Path("codigoTransferenciaVeiculo") codigoTransferenciaVeiculo: String,
        @Body body: atualizarDadosVendaBody
    ): Call<String>

    @PATCH("transferencias-de-veiculos/{codigoTransferenciaVeiculo}")
    @Headers("Content-Type: application/json")
    fun getAtualizarDadosComprador(
        @Path("codigoTransferenciaVeiculo") codigoTransferenciaVeiculo: String,
        @Body body: atualizarDadosCompradorBody
    ): Call<String>

    /**
     * Same PATCH target as getAtualizarDadosVenda; only the criarAtpveCompradorBody fields differ.
     */
    @PATCH("transferencias-de-veiculos/{codigoTransferenciaVeiculo}")
    @Headers("Content-Type: application/json")
    fun getCriarAtpveComprador(
        @Path("codigoTransferenciaVeiculo") codigoTransferenciaVeiculo: String,
        @Body body: criarAtpveCompradorBody
    ): Call<String>

    @PATCH("transferencias-de-veiculos/{codigoTransferenciaVeiculo}")
    @Headers("Content-Type: application/json")
    fun getAtualizarEstado(
        @Path("codigoTransferenciaVeiculo") codigoTransferenciaVeiculo: String,
        @Body body: estadoBody
    ): Call<String>

    /**
     * A cancellation also goes through the same PATCH URL, so it is carried entirely by
     * cancelarTransfVendaBody.
     */
    @PATCH("transferencias-de-veiculos/{codigoTransferenciaVeiculo}")
    @Headers("Content-Type: application/json")
    fun getCancelarTransfVenda(
        @Path("codigoTransferenciaVeiculo") codigoTransferenciaVeiculo: String,
        @Body body: cancelarTransfVendaBody
    ): Call<String>

    /**
     * This is the only transfer PATCH that sends X-Client-Id, Attestation-Info, Authorization and
     * X-Access-Token, the same four headers that getListaSolicitacoes and getEnviarMensComprador
     * send.
     */
    @PATCH("transferencias-de-veiculos/{codigoTransferenciaVeiculo}")
    @Headers("Content-Type: application/json")
    fun getAtualizarEstadoTransf(
        @Header("X-Client-Id") xClientId: String,
        @Header("Attestation-Info") attestationInfo: String,
        @Header("Authorization") authorization: String,
        @Header("X-Access-Token") xAccessToken: String,
        @Path("codigoTransferenciaVeiculo") codigoTransferenciaVeiculo: String,
        @Body body: estadoTransfBody
    ): Call<String>

    /**
     * Adds an X-Authorization-Code header per call on top of the static JSON content type.
     */
    @PATCH("transferencias-de-veiculos/{codigoTransferenciaVeiculo}")
    @Headers("Content-Type: application/json")
    fun getAssinarAtpve(
        @Path("codigoTransferenciaVeiculo") codigoTransferenciaVeiculo: String,
        @Header("X-Authorization-Code") xAuthorizationCode: String,
        @Body body: assinarAtpveBody
    ): Call<String>

    /**
     * Posts to the same collection as getCriarTransferenciaVeiculo, but with an obterTransf body
     * and no static Content-Type, so the media type comes from the converter. getVerificaErro
     * sends this body type to validar-tdv.
     */
    @POST("transferencias-de-veiculos")
    fun getCriarComunicacaoVendaEnotariado(
        @Body body: obterTransf
    ): Call<criarComunicacaoVendaEnotariadoResponse>

    /**
     * The {codigoNotificacao} placeholder is filled from the parameter named codigoMensagem,
     * because Retrofit binds by the annotation value, not by the parameter name.
     */
    @PATCH("notificacoes/{codigoNotificacao}")
    fun getMarcarComoLida(
        @Path("codigoNotificacao") codigoMensagem: String,
        @Body body: marcarComoLidaBody
    ): Call<String>

    /**
     * The cpf string goes into the path as passed, apart from URL encoding, so any formatting the
     * caller leaves in it reaches the server.
     */
    @POST("cidadaos/{cpf}/autodeclaracao-de-residencia")
    fun getAutodeclaracaoResidencia(
        @Path("cpf") cpf: String,
        @Body body: autodeclaracaoResidenciaBody
    ): Call<autodeclaracaoResidenciaResponse>

    /**
     * Fetches a token using three caller-supplied headers. The same three begin the header lists
     * of getListaSolicitacoes, getEnviarMensComprador and getAtualizarEstadoTransf, which add
     * X-Access-Token.
     */
    @GET("autorizacao/token")
    fun getToken(
        @Header("X-Client-Id") xClientId: String,
        @Header("Attestation-Info") attestationInfo: String,
        @Header("Authorization") authorization: String
    ): Call<tokenResponse>

    @GET("solicitacoes")
    fun getListaSolicitacoes(
        @Header("X-Client-Id") xClientId: String,
        @Header("Attestation-Info") attestationInfo: String,
        @Header("Authorization") authorization: String,
        @Header("X-Access-Token") xAccessToken: String,
    ): Call<listaSolicitacoesResponse>

    /**
     * Sends the same four headers as getListaSolicitacoes, plus a JSON body built by the
     * converter.
     */
    @POST("mensagens")
    fun getEnviarMensComprador(
        @Header("X-Client-Id") xClientId: String,
        @Header("Attestation-Info") attestationInfo: String,
        @Header("Authorization") authorization: String,
        @Header("X-Access-Token") xAccessToken: String,
        @Body body: enviarMensCompradorBody
    ): Call<enviarMensCompradorResponse>

    /**
     * Another update on the shared PATCH URL, carried by atualizarAutodeclaracaoBody;
     * getAtualizarTermoAutodeclaracao below does the same with its term body.
     */
    @PATCH("transferencias-de-veiculos/{codigoTransferenciaVeiculo}")
    @Headers("Content-Type: application/json")
    fun getAtualizarAutodeclaracao(
        @Path("codigoTransferenciaVeiculo") codigoTransferenciaVeiculo: String,
        @Body body: atualizarAutodeclaracaoBody
    ): Call<String>

    @PATCH("transferencias-de-veiculos/{codigoTransferenciaVeiculo}")
    @Headers("Content-Type: application/json")
    fun getAtualizarTermoAutodeclaracao(
        @Path("codigoTransferenciaVeiculo") codigoTransferenciaVeiculo: String,
        @Body body: atualizarAutodeclaracaoTermoBody
    ): Call<String>

    /**
     * Same GET as getObterTransfVeiculo, parsed into the same ObterTransfVeiculo type.
     */
    @GET("transferencias-de-veiculos/{codigoTransferenciaVeiculo}")
    fun getObterAutodeclaracaoResidencia(
        @Path("codigoTransferenciaVeiculo") codigoTransferenciaVeiculo: String,
    ): Call<ObterTransfVeiculo>

    @GET("cidadaos/{codigoComprador}")
    fun getObterDadosComprador(
        @Path("codigoComprador") codigoComprador: String
    ): Call<obterDadosCompradorResponse>

    /**
     * A CEP written with a dash stays as typed in the path, because '-' needs no URL encoding.
     */
    @GET("enderecos/{cepComprador}")
    fun getObterCepComprador(
        @Path("cepComprador") cepComprador: String
    ): Call<obterCepCompradorResponse>

    /**
     * The reply is read as a String, not a model, so the caller interprets its contents itself.
     */
    @GET("transferencias-de-veiculos/{codigoTransferenciaVeiculo}/crlv")
    fun getImprimirCRLV(
        @Path("codigoTransferenciaVeiculo") codigoTransferenciaVeiculo: String
    ): Call<String>

    @GET("transferencias-de-veiculos/{codigoTransferenciaVeiculo}")
    fun getConfDadosComprador(
        @Path("codigoTransferenciaVeiculo") codigoTransferenciaVeiculo: String
    ): Call<confDadosCompradorResponse>

    @PATCH("transferencias-de-veiculos/{codigoTransferenciaVeiculo}")
    @Headers("Content-Type: application/json")
    fun getCriarAtpve(
        @Path("codigoTransferenciaVeiculo") codigoTransferenciaVeiculo: String,
        @Body body: criarAtpveBody
    ): Call<String>

    /**
     * Like the QR code calls, it identifies the user through a per-call X-CPF-Usuario header.
     */
    @GET("transferencias-de-veiculos/{codigoTransferenciaVeiculo}/debitos")
    @Headers("Content-Type: application/json")
    fun getDebts(
        @Header("X-CPF-Usuario") xCpfUsuario: String,
        @Path("codigoTransferenciaVeiculo") codigoTransferenciaVeiculo: String,
    ): Call<DebtsSheetResponse>

    /**
     * Returns Call<Unit>, so any reply body is discarded and success is judged by the HTTP status
     * alone.
     */
    @POST("transferencias-de-veiculos/validar-tdv")
    @Headers("Content-Type: application/json")
    fun getVerificaErro(
        @Body body: obterTransf
    ): Call<Unit>

    /**
     * Accept-Encoding identity asks the server for an uncompressed reply. Because the header is
     * already set, OkHttp neither adds gzip nor unzips the body itself. idProva travels as a
     * header, not inside matchBody.
     */
    @Headers("Content-Type: application/json","Accept-Encoding: identity")
    @POST("match/v3")
    fun getMatch(
        @Header("Authorization") authorization: String,
        @Header("X-User-AppSP") attestation: String,
        @Header("User-Agent") user_agent: String,
        @Header("idProva") idProva: String,
        @Body body: matchBody
    ): Call<matchResponse>

    /**
     * Sends the same Authorization, X-User-AppSP and User-Agent headers as getMatch, but without
     * idProva. The caller's User-Agent replaces the one OkHttp would add.
     */
    @Headers("Content-Type: application/json")
    @POST("prova")
    fun getProvaVida(
        @Header("Authorization") authorization: String,
        @Header("X-User-AppSP") attestation: String,
        @Header("User-Agent") user_agent: String,
        @Body body: provaVidaBody
    ): Call<provaVidaResponse>

}
