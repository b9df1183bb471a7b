/*
 * Declares the Retrofit calls for a citizen's messages: listing them by CPF, deleting one, marking
 * one as read, and counting those with a given status. Every call sends the access token as the
 * Authorization header.
 */
package br.gov.sp.prodesp.poupatempodigital.data

import br.gov.sp.prodesp.poupatempodigital.model.notificacao.Notificacao

import java.util.ArrayList

import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path

interface NotificacaoService {
    /**
     * The CPF is placed directly in the path and the messages are parsed into an ArrayList.
     */
    @Headers("Content-Type: application/json")
    @GET("mensagem/cpf/{cpf}")
    fun mensagens(
        @Path("cpf") cpf: String,
        @Header("Authorization") accessToken: String
    ): Call<ArrayList<Notificacao>>

    /**
     * With Call<Void> the response body is discarded, so success can only be judged from the HTTP
     * status.
     */
    @Headers("Content-Type: application/json")
    @DELETE("mensagem/{idMensagem}")
    fun mensagensDelete(
        @Path("idMensagem") id: String,
        @Header("Authorization") accessToken: String
    ): Call<Void>

    /**
     * A PUT with no body. As with the delete, only the status code carries the result.
     */
    @Headers("Content-Type: application/json")
    @PUT("mensagem/{idMensagem}")
    fun mensagensMarcarLido(
        @Path("idMensagem") id: String,
        @Header("Authorization") accessToken: String
    ): Call<Void>

    /**
     * Returns a single count as a Long. The token here is nullable, and a null token omits the
     * Authorization header.
     */
    @Headers("Content-Type: application/json")
    @GET("mensagem/cpf/{cpf}/status/{status}")
    fun mensagensNaoLida(
        @Path("cpf") cpf: String,
        @Path("status") type: String,
        @Header("Authorization") accessToken: String?
    ): Call<Long>
}
