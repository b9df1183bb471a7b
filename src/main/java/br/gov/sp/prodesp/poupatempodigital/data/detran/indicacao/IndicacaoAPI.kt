/*
 * Declares three Retrofit endpoints, two GETs keyed by path segments and one POST with a JSON
 * body. Each sends the same five caller-supplied headers plus a fixed JSON Content-Type.
 */
package br.gov.sp.prodesp.poupatempodigital.data.detran.indicacao

import br.gov.sp.prodesp.poupatempodigital.model.detran.indicacao.Indicado
import br.gov.sp.prodesp.poupatempodigital.model.detran.indicacao.Indicar
import br.gov.sp.prodesp.poupatempodigital.model.detran.indicacao.IndicarResponse
import br.gov.sp.prodesp.poupatempodigital.model.detran.indicacao.Infracoes

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface IndicacaoAPI {

    /**
     * Retrofit fills {numCPF} and {cnh} from the last two arguments and URL-encodes them. The
     * Kotlin parameter numCNH binds to the placeholder cnh.
     */
    @GET("mob/condutor/indicado/cnpjcpf/{numCPF}/cnh/{cnh}")
    @Headers("Content-Type: application/json")
    fun indicado(
        @Header("User-Agent") userAgent: String,
        @Header("X-User-Ppt") xUserPpt: String,
        @Header("Authorization") accessToken: String,
        @Header("X-Id-Att") idAtt: String,
        @Header("X-Id-Cid") idCid: String,
        @Path("numCPF") numCPF: String,
        @Path("cnh") numCNH: String
    ): Call<Indicado>

    /**
     * The converter on the Retrofit instance serializes indicar as the request body. The
     * Authorization value is sent exactly as given, so any scheme prefix must already be part of
     * accessToken.
     */
    @POST("mob/condutor/indicacao")
    @Headers("Content-Type: application/json")
    fun indicar(
        @Header("User-Agent") userAgent: String,
        @Header("X-User-Ppt") xUserPpt: String,
        @Header("Authorization") accessToken: String,
        @Header("X-Id-Att") idAtt: String,
        @Header("X-Id-Cid") idCid: String,
        @Body indicar: Indicar
    ): Call<IndicarResponse>

    /**
     * Only the CPF keys this request, and its path carries a v2 segment that the other two lack.
     */
    @GET("mob/condutor/v2/pontuacao/cpf/{numCPF}")
    @Headers("Content-Type: application/json")
    fun infracoes(
        @Header("User-Agent") userAgent: String,
        @Header("X-User-Ppt") xUserPpt: String,
        @Header("Authorization") accessToken: String,
        @Header("X-Id-Att") idAtt: String,
        @Header("X-Id-Cid") idCid: String,
        @Path("numCPF") numCPF: String
    ): Call<Infracoes>
}
