/*
 * Declares six Retrofit calls to endpoints under mob/cfc: four GETs and two PUTs. They return
 * municipality, neighbourhood, name, detail and result response models. Every method takes the
 * same five header values (User-Agent, X-User-Ppt, Authorization, X-Id-Att and X-Id-Cid), and the
 * caller must supply them on each call because nothing here fills them in. Path parameters fill
 * the braces in the URL. The two PUTs send an okhttp RequestBody the caller has already built, so
 * no converter serializes those bodies. Each method only returns a Call, and nothing is sent until
 * the caller executes or enqueues it.
 */
package br.gov.sp.prodesp.poupatempodigital.data.cfc

import br.gov.sp.prodesp.poupatempodigital.model.cfc.BairroCFCResponse
import br.gov.sp.prodesp.poupatempodigital.model.cfc.DetalhesCFCResponse
import br.gov.sp.prodesp.poupatempodigital.model.cfc.PesquisaMunicipioCFCResponse
import br.gov.sp.prodesp.poupatempodigital.model.cfc.PesquisaNomeCFCResponse
import br.gov.sp.prodesp.poupatempodigital.model.cfc.RetornoCFCResponse

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Retrofit turns this interface into a proxy whose base URL comes from the Retrofit instance that
 * creates it, such as the one built in PesquisaCFCService. Relative paths are appended to that
 * base URL. The path of pesquisaNomeCFCs starts with a slash, so it resolves against the host root
 * instead. That gives the same URL only while the base URL has no path of its own. The fixed
 * Content-Type header is sent on every request, including the GETs that carry no body.
 */
interface PesquisaCFCApi {

    //Pesquisa Municipio
    @Headers("Content-Type: application/json")
    @GET("mob/cfc/YnVzY2Fy/bXVuaWNpcGlvcw")
    fun pesquisaMunicipioCFCs(@Header("User-Agent") userAgent: String,
                              @Header("X-User-Ppt") xUserPpt: String,
                              @Header("Authorization") accessToken: String,
                              @Header("X-Id-Att") idAtt: String,
                              @Header("X-Id-Cid") idCid: String): Call<PesquisaMunicipioCFCResponse>

    //Pesquisa bairro
    @Headers("Content-Type: application/json")
    @GET("mob/cfc/YnVzY2Fy/YmFpcnJvcw/Y29kTXVuaWNpcGlv/{codMunProdesp}/dGlwbw/{tipoExame}")
    fun pesquisaBairroCFCs(@Header("User-Agent") userAgent: String,
                           @Header("X-User-Ppt") xUserPpt: String,
                           @Header("Authorization") accessToken: String,
                           @Header("X-Id-Att") idAtt: String,
                           @Header("X-Id-Cid") idCid: String,
                           @Path("codMunProdesp") codMunProdesp: String,
                           @Path("tipoExame") tipoExame: String           ): Call<BairroCFCResponse>


    //Pesquisa Nome
    @Headers("Content-Type: application/json")
    @GET("/mob/cfc/YnVzY2Fy/bm9tZXM")
    fun pesquisaNomeCFCs(@Header("User-Agent") userAgent: String,
                         @Header("X-User-Ppt") xUserPpt: String,
                         @Header("Authorization") accessToken: String,
                         @Header("X-Id-Att") idAtt: String,
                         @Header("X-Id-Cid") idCid: String): Call<PesquisaNomeCFCResponse>


    //Pesquisa Por Nome
    @Headers("Content-Type: application/json")
    @PUT("mob/cfc/YnVzY2Fy/cG9y/bm9tZQ")
    fun pesquisaPorNomeCFC(@Header("User-Agent") userAgent: String,
                            @Header("X-User-Ppt") xUserPpt: String,
                            @Header("Authorization") accessToken: String,
                            @Header("X-Id-Att") idAtt: String,
                            @Header("X-Id-Cid") idCid: String,
                            @Body body: RequestBody): Call<RetornoCFCResponse>


    //Detalhes CFC
    @Headers("Content-Type: application/json")
    @GET("mob/cfc/b2J0ZXI/ZGV0YWxoZXM/dGlwbw/{cfcTipo}/aWRVbmlkYWRlVHJhbnNpdG8/{cfcUnidade}/Y29kQ2Zj/{cfcCodigo}")
    fun pesquisaDetalhesCFC(@Header("User-Agent") userAgent: String,
                            @Header("X-User-Ppt") xUserPpt: String,
                            @Header("Authorization") accessToken: String,
                            @Header("X-Id-Att") idAtt: String,
                            @Header("X-Id-Cid") idCid: String,
                            @Path("cfcTipo") cfcTipo:String,
                            @Path("cfcUnidade") cfcUnidade:String,
                            @Path("cfcCodigo") cfcCodigo: String): Call<DetalhesCFCResponse>


    //Pratico Teorico CFC
    @Headers("Content-Type: application/json")
    @PUT("mob/cfc/Q0ZDVjI/YnVzY2Fy/cfc/dGlwbw/Y29kTXVuaWNpcGlv/YmFpcnJv/Y2F0ZWdvcmlh")
    fun pesquisaPraticoTeoricoCFC(@Header("User-Agent") userAgent: String,
                           @Header("X-User-Ppt") xUserPpt: String,
                           @Header("Authorization") accessToken: String,
                           @Header("X-Id-Att") idAtt: String,
                           @Header("X-Id-Cid") idCid: String,
                                  @Body body: RequestBody
                                       ):Call<RetornoCFCResponse>

}
