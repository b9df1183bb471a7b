/*
 * Declares five Retrofit endpoints, all taking the same five caller-supplied header values. Three
 * are GETs whose inputs travel as URL path segments, and two are POSTs that send a JSON body.
 * Retrofit fills each {name} placeholder from the @Path argument with that name, percent-encoding
 * it. It then converts the reply into the declared model type.
 */
package br.gov.sp.prodesp.poupatempodigital.data.pontosCnh

import br.gov.sp.prodesp.poupatempodigital.data.local.TbPontosCnh
import br.gov.sp.prodesp.poupatempodigital.model.cnh.BodyCNHDefinitiva
import br.gov.sp.prodesp.poupatempodigital.model.cnh.PesquisaSegundaViaCNH
import br.gov.sp.prodesp.poupatempodigital.model.cnh.PesquisaSegundaViaCnhBody
import br.gov.sp.prodesp.poupatempodigital.model.cnh.SolicitarSegundaViaCNH
import br.gov.sp.prodesp.poupatempodigital.model.cnh.ValidadeCnh
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface PontosCnhService {

    /**
     * The path fixes tipo to 1 and ends with a slash, so the URL ends
     * ".../dataNascimento/<value>/". A value containing "/" is sent as %2F rather than adding a
     * path level.
     */
    @Headers("Content-Type: application/json")
    @GET("mob/detran/api/v1/pontos/tipo/1/numeroCnh/{numero}/dataNascimento/{dataNascimento}/")
    fun pontosCnh(@Header("User-Agent") userAgent: String,
         @Header("X-User-Ppt") xUserPpt: String,
         @Header("Authorization") accessToken: String,
         @Header("X-Id-Att") idAtt: String,
         @Header("X-Id-Cid") idCid: String,
         @Path("numero") numero: String,
         @Path("dataNascimento") dataNascimento: String): Call<TbPontosCnh>

    /**
     * numeroImovel is an Int and is written into the path as its decimal text, so 120 becomes
     * "120". The other path values are strings placed as given after encoding.
     */
    @Headers("Content-Type: application/json")
    @GET("mob/detran/api/v1/cnh/segundavia/solicitar/dataNascimento/{dataNascimento}/categoriaCnh/{categoriaCnh}/numeroImovel/{numeroImovel}/cep/{cep}")
    fun solicitarSegundaViaCnh(@Header("User-Agent") userAgent: String,
                               @Header("X-User-Ppt") xUserPpt: String,
                               @Header("Authorization") accessToken: String,
                               @Header("X-Id-Att") idAtt: String,
                               @Header("X-Id-Cid") idCid: String,
                               @Path("dataNascimento") dataNascimento: String,
                               @Path("categoriaCnh") categoriaCnh: String,
                               @Path("numeroImovel") numeroImovel: Int,
                               @Path("cep") cep: String): Call<SolicitarSegundaViaCNH>

    /**
     * The confirmation route sits under v2 while the GET routes use v1. Its reply type,
     * PesquisaSegundaViaCNH, is also the reply type of solicitarCNHDefinitiva.
     */
    @Headers("Content-Type: application/json")
    @POST("mob/detran/api/v2/cnh/segundavia/confirmar")
    fun confirmarSegundaViaCnh(@Header("User-Agent") userAgent: String,
                               @Header("X-User-Ppt") xUserPpt: String,
                               @Header("Authorization") accessToken: String,
                               @Header("X-Id-Att") idAtt: String,
                               @Header("X-Id-Cid") idCid: String,
                               @Body body: PesquisaSegundaViaCnhBody): Call<PesquisaSegundaViaCNH>

    /**
     * The leading slash makes Retrofit resolve this path from the host root rather than appending
     * it to the base URL's path. Any base URL path beyond "/" is therefore dropped for this route
     * only.
     */
    @Headers("Content-Type: application/json")
    @POST("/mob/detran/api/v1/dados/binco")
    fun solicitarCNHDefinitiva(@Header("User-Agent") userAgent: String,
                               @Header("X-User-Ppt") xUserPpt: String,
                               @Header("Authorization") accessToken: String,
                               @Header("X-Id-Att") idAtt: String,
                               @Header("X-Id-Cid") idCid: String,
                               @Body body: BodyCNHDefinitiva): Call<PesquisaSegundaViaCNH>

    /**
     * Unlike the detran routes, this one takes a single path value. The cpf string becomes the
     * last segment, and a "/" inside it is percent-encoded.
     */
    @Headers("Content-Type: application/json")
    @GET("mob/cnh/validade/{cpf}")
    fun getValidadeCnh(@Header("User-Agent") userAgent: String,
                               @Header("X-User-Ppt") xUserPpt: String,
                               @Header("Authorization") accessToken: String,
                               @Header("X-Id-Att") idAtt: String,
                               @Header("X-Id-Cid") idCid: String,
                               @Path("cpf") cpf: String): Call<ValidadeCnh>
}
