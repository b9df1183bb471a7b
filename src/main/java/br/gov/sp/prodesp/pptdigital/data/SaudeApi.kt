/*
 * Retrofit interface for searching localidades and for a questionnaire. The filters narrow step by
 * step: regioes takes nothing, zona and municipios take a regiao, bairros takes regiao, zona and
 * municipio, and localidade takes all four. Paths have no leading slash, so they resolve under the
 * base URL's path.
 */
package br.gov.sp.prodesp.pptdigital.data

import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_nicotina.LocalidadeResponse
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_nicotina.QuestionarioResponse
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_nicotina.RespostaBody
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_nicotina.RespostasResponse

import java.util.ArrayList

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface SaudeApi {

    /**
     * Each query value is sent even when empty, for example as regiao=, because the parameters are
     * non-null Strings.
     */
    @Headers("Content-Type: application/json")
    @GET("localidades")
    fun localidade(
        @Query("regiao") regiao: String,
        @Query("zona") zona: String,
        @Query("bairro") bairro: String,
        @Query("municipio") municipio: String):Call<ArrayList<LocalidadeResponse>>

    @Headers("Content-Type: application/json")
    @GET("localidades/filtros/regioes")
    fun regioes():Call<ArrayList<String>>

    @Headers("Content-Type: application/json")
    @GET("localidades/filtros/zonas")
    fun zona(
        @Query("regiao") regiao: String):Call<ArrayList<String>>

    @Headers("Content-Type: application/json")
    @GET("localidades/filtros/municipios")
    fun municipios(
        @Query("regiao") regiao: String):Call<ArrayList<String>>

    @Headers("Content-Type: application/json")
    @GET("localidades/filtros/bairros")
    fun bairros(
        @Query("regiao") regiao: String,
        @Query("zona") zona: String,
        @Query("municipio") municipio: String):Call<ArrayList<String>>

    @Headers("Content-Type: application/json")
    @GET("questionarios")
    fun questionario():Call<ArrayList<QuestionarioResponse>>

    /**
     * This is the only call with a body. The Gson converter serializes RespostaBody and parses the
     * reply into RespostasResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("questionarios")
    fun envioQuestionario(
        @Body body: RespostaBody
    ):Call<RespostasResponse>

}
