/*
 * Declares eight Retrofit GET endpoints, each keyed by a numRs path value and sent with the same
 * five caller-supplied headers. The replies are lists of AnoRendimento or Desagendamento,
 * PagamentoModel, PagamentoPdf, or an untyped Any. Every path starts with "/", so Retrofit
 * resolves it from the host root and ignores any path in the base URL.
 */
package br.gov.sp.prodesp.poupatempodigital.data.servidorpublico

import br.gov.sp.prodesp.poupatempodigital.model.servidorpublico.AnoRendimento
import br.gov.sp.prodesp.poupatempodigital.model.servidorpublico.Desagendamento
import br.gov.sp.prodesp.poupatempodigital.model.servidorpublico.PagamentoModel
import br.gov.sp.prodesp.poupatempodigital.model.servidorpublico.PagamentoPdf
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

interface ServidorPublicoApi {

    /**
     * This and pesquisaRendimentoAnoAtual take the same arguments and reply type. They differ only
     * in the fixed segment before numRs: anosAnteriores versus anoAtual.
     */
    @Headers("Content-Type: application/json")
    @GET("/mob/folha/rendimento/demonstrativo/linha/anosAnteriores/{numRs}")
    fun pesquisaRendimentoAnteriores(
        @Header("User-Agent") userAgent: String,
        @Header("X-User-Ppt") xUserPpt: String,
        @Header("Authorization") accessToken: String,
        @Header("X-Id-Att") idAtt: String,
        @Header("X-Id-Cid") idCid: String,
        @Path("numRs") numRs: String
    ): Call<List<AnoRendimento>>

    @Headers("Content-Type: application/json")
    @GET("/mob/folha/rendimento/demonstrativo/linha/anoAtual/{numRs}")
    fun pesquisaRendimentoAnoAtual(
        @Header("User-Agent") userAgent: String,
        @Header("X-User-Ppt") xUserPpt: String,
        @Header("Authorization") accessToken: String,
        @Header("X-Id-Att") idAtt: String,
        @Header("X-Id-Cid") idCid: String,
        @Path("numRs") numRs: String
    ): Call<List<AnoRendimento>>

    /**
     * Typed as Any, so the caller must inspect or cast the reply. With a Gson converter, JSON
     * objects become LinkedTreeMap, arrays become ArrayList and numbers become Double, so a year
     * 2023 arrives as 2023.0.
     */
    @Headers("Content-Type: application/json")
    @GET("/mob/folha/pagamento/listarAnosPagamento/{numRs}")
    fun pesquisaDemPagtoAnosPagamento(
        @Header("User-Agent") userAgent: String,
        @Header("X-User-Ppt") xUserPpt: String,
        @Header("Authorization") accessToken: String,
        @Header("X-Id-Att") idAtt: String,
        @Header("X-Id-Cid") idCid: String,
        @Path("numRs") numRs: String
    ): Call<Any>

    @Headers("Content-Type: application/json")
    @GET("/mob/folha/rendimento/demonstrativo/pdf/{numRs}/{ano}/{versao}/{populacao}")
    fun pesquisaRendimentoPdf(
        @Header("User-Agent") userAgent: String,
        @Header("X-User-Ppt") xUserPpt: String,
        @Header("Authorization") accessToken: String,
        @Header("X-Id-Att") idAtt: String,
        @Header("X-Id-Cid") idCid: String,
        @Path("numRs") numRs: String,
        @Path("ano") ano: String,
        @Path("versao") versao: String,
        @Path("populacao") populacao: String
    ): Call<PagamentoPdf>

    /**
     * Takes only numRs, while pesquisaDemPagtoPorAno adds an ano segment; both replies are read
     * into PagamentoModel.
     */
    @Headers("Content-Type: application/json")
    @GET("/mob/folha/pagamento/demonstrativoMes/{numRs}")
    fun pesquisaDemPagtoMesCorrente(
        @Header("User-Agent") userAgent: String,
        @Header("X-User-Ppt") xUserPpt: String,
        @Header("Authorization") accessToken: String,
        @Header("X-Id-Att") idAtt: String,
        @Header("X-Id-Cid") idCid: String,
        @Path("numRs") numRs: String
    ): Call<PagamentoModel>

    @Headers("Content-Type: application/json")
    @GET("/mob/folha/pagamento/demonstrativo/{numRs}/{ano}")
    fun pesquisaDemPagtoPorAno(
        @Header("User-Agent") userAgent: String,
        @Header("X-User-Ppt") xUserPpt: String,
        @Header("Authorization") accessToken: String,
        @Header("X-Id-Att") idAtt: String,
        @Header("X-Id-Cid") idCid: String,
        @Path("numRs") numRs: String,
        @Path("ano") ano: String
    ): Call<PagamentoModel>

    /**
     * Six path values in a fixed order. Each is percent-encoded, so a dtReferencia containing "/"
     * stays one segment as %2F and the route keeps its six levels.
     */
    @Headers("Content-Type: application/json")
    @GET("/mob/folha/pagamento/demonstrativo/pdf/{numRs}/{pv}/{tpFolha}/{seq}/{dtReferencia}/{numCredEst}")
    fun pesquisaDemPagtoPdf(
        @Header("User-Agent") userAgent: String,
        @Header("X-User-Ppt") xUserPpt: String,
        @Header("Authorization") accessToken: String,
        @Header("X-Id-Att") idAtt: String,
        @Header("X-Id-Cid") idCid: String,
        @Path("numRs") numRs: String,
        @Path("pv") pv: String,
        @Path("tpFolha") tpFolha: String,
        @Path("seq") seq: String,
        @Path("dtReferencia") dtReferencia: String,
        @Path("numCredEst") numCredEst: String
    ): Call<PagamentoPdf>

    /**
     * Needs dtReferencia as well as numRs. An empty JSON array in the reply gives an empty list,
     * not null.
     */
    @Headers("Content-Type: application/json")
    @GET("/mob/folha/pagamento/desagendamento/detalhe/{numRs}/{dtReferencia}")
    fun pesquisaDesagendamentoMesCorrente(
        @Header("User-Agent") userAgent: String,
        @Header("X-User-Ppt") xUserPpt: String,
        @Header("Authorization") accessToken: String,
        @Header("X-Id-Att") idAtt: String,
        @Header("X-Id-Cid") idCid: String,
        @Path("numRs") numRs: String,
        @Path("dtReferencia") dtReferencia: String
    ): Call<List<Desagendamento>>
}
