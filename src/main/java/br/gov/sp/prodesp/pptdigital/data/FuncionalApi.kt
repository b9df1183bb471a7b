/*
 * Groups the Retrofit calls for profile photos, municipal and state cards, their wallet passes and
 * photo upload and retrieval. Municipal card calls address a card by vinculoId in the path. State
 * card calls address it with the same four query parameters, codigo, sigla, identificacao and pv,
 * so a fetch, check or delete reaches the same card only when all four values match. Paths with a
 * leading slash resolve from the host root, and the rest append to the base URL's path.
 */
package br.gov.sp.prodesp.pptdigital.data

import br.gov.sp.prodesp.pptdigital.model.funcional.CarteiraFuncional
import br.gov.sp.prodesp.pptdigital.model.funcional.FuncionalEstadualWalletRequest
import br.gov.sp.prodesp.pptdigital.model.funcional.FuncionalWalletRequest
import br.gov.sp.prodesp.pptdigital.model.funcional.FuncionalWalletResponse
import br.gov.sp.prodesp.pptdigital.model.funcional.PhotoTseMatchAndSendToServerRequest
import br.gov.sp.prodesp.pptdigital.model.funcional.RecuperarFotoResponse
import br.gov.sp.prodesp.pptdigital.model.funcional.SendProfilePhotoToServerResponse
import br.gov.sp.prodesp.pptdigital.model.funcional.Vinculo
import br.gov.sp.prodesp.pptdigital.model.funcional.VinculoEstadual
import br.gov.sp.sousp.feature.carteira.model.CarteiraImageRequest
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface FuncionalApi {


    ////////////////////////////// funcional ///////////////////////////////
    @PUT("cadastro-cidadaos/servidores/fotos-perfil")
    fun replacePhotoInServer(
        @Body request: PhotoTseMatchAndSendToServerRequest
    ): Call<ResponseBody>

    /**
     * This POST and the PUT above share one path and request type, so only the HTTP verb separates
     * a first upload from a replacement.
     */
    @POST("cadastro-cidadaos/servidores/fotos-perfil")
    fun doPhotoTseMatchAndSendToServer(
        @Body request: PhotoTseMatchAndSendToServerRequest
    ): Call<ResponseBody>

    /**
     * Takes no identifier, so no argument here chooses which photo is deleted.
     */
    @DELETE("cadastro-cidadaos/servidores/fotos-perfil")
    fun deletePhoto(): Call<ResponseBody>

    @GET("cadastro-cidadaos/servidores/fotos-perfil")
    fun checkPhotoTse(): Call<ResponseBody>
    ////////////////////////////// funcional ///////////////////////////////

    ////////////////////////////// carteira funcional municipal ///////////////////////////////
    @GET("/arh-servidores/vinculos/{cpf}")
    fun fetchVinculosState(@Path("cpf") cpf: String): Call<ArrayList<VinculoEstadual>>

    /**
     * Unlike the call above, which puts the CPF in a path resolved from the host root, this one
     * sends the CPF and municipality code as query parameters under the base path.
     */
    @GET("cidades-vinculos/vinculos")
    fun fetchVinculos(@Query("cpfServidor") cpf: String, @Query("codigoMunicipio") codigoMunicipio: String): Call<List<Vinculo>>

    /**
     * FuncionalWalletRequest also feeds the wallet pass POST on the android path, so a change to
     * that type affects both calls.
     */
    @POST("wallet/seges-sp-funcional/imagem")
    fun postCarteiraFuncional(@Body request: FuncionalWalletRequest): Call<CarteiraFuncional>

    @GET("wallet/seges-sp-funcional/imagem/{vinculoId}")
    fun fetchCarteiraFuncional(@Path("vinculoId") vinculoId: String): Call<CarteiraFuncional>

    /**
     * HEAD returns headers only, so Retrofit requires Void as the body type, and callers judge
     * whether the card exists from the response status.
     */
    @HEAD("wallet/seges-sp-funcional/imagem/{vinculoId}")
    fun verifyCarteiraFuncionalExists(@Path("vinculoId") vinculoId: String): Call<Void>

    @DELETE("wallet/seges-sp-funcional/imagem/{vinculoId}")
    fun removeCarteiraFuncional(@Path("vinculoId") vinculoId: String): Call<ResponseBody>
    ////////////////////////////// carteira funcional municipal ///////////////////////////////

    ////////////////////////////// carteira funcional estadual ///////////////////////////////

    @POST("wallet/v2/sou-funcional/imagem")
    fun postCarteiraFuncionalEstadual(@Body request: FuncionalEstadualWalletRequest): Call<Void>

    /**
     * vinculoId goes out as the codigo query parameter, not as a path segment. pvEnabled is a
     * String, so the caller chooses its text form.
     */
    @GET("wallet/v2/sou-funcional/imagem")
    fun fetchCarteiraFuncionalEstadual(
        @Query("codigo") vinculoId: String,
        @Query("sigla") sigla: String,
        @Query("identificacao") identificacao: String,
        @Query("pv") pvEnabled: String
    ): Call<CarteiraFuncional>

    /**
     * Takes the same four query parameters as the GET, so an existence check agrees with a fetch
     * only when all four values are identical.
     */
    @HEAD("wallet/v2/sou-funcional/imagem")
    fun verifyCarteiraFuncionalEstadualExists(
        @Query("codigo") vinculoId: String,
        @Query("sigla") sigla: String,
        @Query("identificacao") identificacao: String,
        @Query("pv") pvEnabled: String
    ): Call<Void>

    /**
     * Unlike the municipal removal, which returns a ResponseBody, this returns Call<Void>, so any
     * response body is discarded.
     */
    @DELETE("wallet/v2/sou-funcional/imagem")
    fun deleteCarteiraFuncionalEstadual(
        @Query("codigo") vinculoId: String,
        @Query("sigla") sigla: String,
        @Query("identificacao") identificacao: String,
        @Query("pv") pvEnabled: String
    ): Call<Void>
    ////////////////////////////// carteira funcional estadual ///////////////////////////////

    ////////////////////////////// carteira funcional google wallet ///////////////////////////////
    @GET("wallet/seges-sp-funcional/android/{vinculoId}")
    fun getCarteiraFuncionalFromGoogleWallet(@Path("vinculoId") vinculoId: String): Call<FuncionalWalletResponse>

    @POST("wallet/seges-sp-funcional/android")
    fun postCarteiraFuncionalOnGoogleWallet(@Body body: FuncionalWalletRequest): Call<FuncionalWalletResponse>

    /**
     * The state pass is built from the same FuncionalEstadualWalletRequest body as the state image
     * POST and answers with the shared FuncionalWalletResponse.
     */
    @POST("wallet/v2/sou-funcional/android")
    fun postCarteiraFuncionalEstadualOnGoogleWallet(@Body request: FuncionalEstadualWalletRequest): Call<FuncionalWalletResponse>

    @GET("wallet/v2/sou-funcional/android")
    fun getCarteiraFuncionalEstadualFromGoogleWallet(
        @Query("codigo") vinculoId: String,
        @Query("sigla") sigla: String,
        @Query("identificacao") identificacao: String,
        @Query("pv") pvEnabled: String
    ): Call<FuncionalWalletResponse>
    ////////////////////////////// carteira funcional google wallet ///////////////////////////////

    ////////////////////////////// foto funcional ///////////////////////////////
    @POST("ps/{localId}")
    fun sendProfilePhotoToServer(
        @Path("localId") localId: String,
        @Body requestBody: CarteiraImageRequest
    ): Call<SendProfilePhotoToServerResponse>

    /**
     * A bare GET takes its whole address from the url argument, which may be absolute and then
     * bypasses the base URL.
     */
    @GET
    fun getProfilePhoto(@Url url: String): Call<RecuperarFotoResponse>
    ////////////////////////////// foto funcional ///////////////////////////////
}
