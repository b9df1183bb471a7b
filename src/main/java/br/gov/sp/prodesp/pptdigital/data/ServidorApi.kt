/*
 * Declares the Retrofit HTTP contract for several back ends: user info, re-registration status,
 * CIPTEA cards and tokens, IAMSPE beneficiaries, cards and QR codes, and an external login. Each
 * method only describes a request, and the returned Call sends nothing until the caller executes
 * or enqueues it. Token methods here return tokens, while the other methods take a token as a
 * plain parameter; the caller passes it between them. Every path starts with "/", so Retrofit
 * resolves it against the host root of the base URL and drops any path the base URL has. The
 * nested data classes are the request bodies and response shapes the converter maps to and from
 * JSON.
 */
package br.gov.sp.prodesp.pptdigital.data

import br.gov.sp.prodesp.pptdigital.model.RetornoCiptea

import java.util.ArrayList

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ServidorApi {
    /**
     * Returns the raw ResponseBody so the photo bytes are not converted; the caller must read and
     * close the body.
     */
    @GET("/userinfo/foto")
    fun getFoto(@Header("Authorization") accessToken: String): Call<ResponseBody>

    /**
     * The body is declared as a plain String, so the Retrofit instance needs a converter that
     * yields strings, and any parsing is left to the caller.
     */
    @GET("/userinfo/confiabilidades")
    fun getConfiabilidade(@Header("Authorization") accessToken: String): Call<String>

    /**
     * All five headers are required non-null Strings, and cpf is sent as a header rather than in
     * the path or query.
     */
    @GET("/recadastro/indicadores")
    fun getRecadIndicadores(
        @Header("Authorization") accessToken: String,
        @Header("X-TraceId-SP") traceId: String,
        @Header("User-Agent") userAgent: String,
        @Header("X-User-AppSP") attestation: String,
        @Header("cpf") cpf: String,
    ): Call<ResponseRecadIndicadores>

    /**
     * The argument named userType is sent in the X-TraceId-SP header, the same header that
     * getRecadIndicadores fills from traceId.
     */
    @GET("/recadastro/userinfo/v2")
    fun getRecad(
        @Header("Authorization") token: String,
        @Header("X-TraceId-SP") userType: String,
        @Header("User-Agent") userAgent: String,
        @Header("X-User-AppSP") attestation: String,
        @Header("cpf") cpf: String
    ): Call<ResponseRecad>

    data class ResponseConfiabilidade(val id: String, val dataAtualizacao: String)

    /**
     * Response of getRecadIndicadores: one situacao field for each section of the re-registration,
     * plus overall progress and the flags that show or block the card.
     */
    data class ResponseRecadIndicadores(
        val prazo: String,
        val diasParaEncerrarRecadastramento: Int,
        val recadastramentoPendente: Boolean,
        val situacaoProgresso: Int,
        val statusRecadastramento: Int,
        val situacaoDadosPessoais: Int,
        val situacaoContato: Int,
        val situacaoEnderecoResidencial: Int,
        val situacaoDependentes: Int,
        val situacaoDadosFuncionais: Int,
        val situacaoProvaDeVida: Int,
        val recadastramentoEnviadoEm: String,
        val exibirCard: Boolean,
        val bloquearCard: Boolean
    )

    /**
     * Response of getRecad; it adds provaVidaPendente and pagamentoSuspenso but has no per-section
     * situacao fields.
     */
    data class ResponseRecad(
        val prazo: String,
        val diasParaEncerramento: Int,
        val recadastramentoPendente: Boolean,
        val provaVidaPendente: Boolean,
        val situacaoProgresso: Int,
        val exibirCard: Boolean,
        val bloquearCard: Boolean,
        val recadastramentoEnviadoEm: String,
        val pagamentoSuspenso: Boolean
    )

    @GET("/ciptea-api/cadastro/spgovbr/ConsultaBeneficiariosPorCpfResponsavel?")
    fun getCiptea(
        @Header("Authorization") accessToken: String,
        @Query("cpfResponsavel") cpf: String,
    ): Call<RetornoCiptea>

    /**
     * RequestToken is serialized as the JSON body, and the token comes back as a plain String.
     */
    @POST("/ciptea-api/acesso/post/gerartoken")
    fun getTokenCiptea(@Body rs: RequestToken): Call<String>

    data class RequestToken(val clientId: String, val clientSecret: String)

    @GET("/ciptea-api/carteira/GetGoogleWallet?")
    fun getWalletCiptea(
        @Header("Authorization") accessToken: String,
        @Query("idPessoa") idPessoaTea: String,
    ): Call<ResponseWalletCiptea>

    /**
     * Response of getWalletCiptea: a status envelope whose listaObjRetorno holds strings, with
     * paging data in pagina, totalRegistros and tampagina.
     */
    data class ResponseWalletCiptea(
        val codigoDtoRetorno: String,
        val descricaoRetorno: String,
        val tipoRetorno: String,
        val dtRetorno: String,
        val listaObjRetorno: ArrayList<String>,
        val pagina: Int,
        val totalRegistros: Int,
        val tampagina: Int
    )

    /**
     * Query names are case-sensitive: this call sends IdPessoa, while getWalletCiptea sends
     * idPessoa. The file comes back as a raw ResponseBody.
     */
    @GET("/ciptea-api/carteira?")
    @Headers("Content-Type: application/json")
    fun getPdfCiptea(
        @Query("IdPessoa") idPessoa: String,
        @Query("formato") formato: Int,
        @Header("Authorization") accessToken: String
    ): Call<ResponseBody>


    /**
     * idBeneficiario replaces {uuid} in the path, and Retrofit URL-encodes it because encoded is
     * not set.
     */
    @GET("/api/portal-app/beneficiario/qrcode/{uuid}")
    fun getGerarQRCodeIamspe(
        @Header("Authorization") accessToken: String,
        @Path("uuid") idBeneficiario: String
    ): Call<ResponseGerarQRCodeIamspe>

    /**
     * The QR code arrives as base64 text with its format in formato, and the caller must decode
     * it.
     */
    data class ResponseGerarQRCodeIamspe(
        val base64: String,
        val formato: String
    )

    @GET("/api/portal-app/perfis/carteira/{uuid}")
    fun getGerarCarteirasIamspe(
        @Header("Authorization") accessToken: String,
        @Path("uuid") idBeneficiario: String
    ): Call<ResponseGerarCarteirasIamspe>

    /**
     * Front and back images of the card, given as strings, with one shared formato.
     */
    data class ResponseGerarCarteirasIamspe(
        val frente: String,
        val verso: String,
        val formato: String
    )

    /**
     * The endpoint returns a top-level JSON array, so the result type is a List.
     */
    @GET("/api/portal-app/perfis/{id}/carteiras")
    fun getCarteirasIamspe(
        @Header("Authorization") accessToken: String,
        @Path("id") idBeneficiario: String
    ): Call<List<ResponseCarteirasIamspe>>

    /**
     * statusBen is shared with ResponseBuscarBeneficiarioIamspe, so changing it changes both
     * responses.
     */
    data class ResponseCarteirasIamspe(
        val nome: String,
        val cpf: String,
        val carteira: String,
        val vinculoPessoal: vinculoPessoalCarteiras,
        val statusBen: statusBen,
        val dataNascimento: String,
        val titular: Boolean,
        val idBeneficiario: String
    )

    /**
     * Differs from vinculoPessoal in that it nests tipoVinculoPessoal; only the card listing uses
     * it.
     */
    data class vinculoPessoalCarteiras(
        val descVinculo: String,
        val tipoVinculoPessoal: tipoVinculoPessoal,
        val idVinculoPessoal: String
    )

    data class tipoVinculoPessoal(
        val descricaoTipoVinculoPessoal: String,
        val idTipoVinculoPessoal: String
    )


    @GET("/api/portal-app/beneficiario/buscar-beneficiario/{cpf}")
    fun getBuscarBeneficiarioIamspe(
        @Header("Authorization") accessToken: String,
        @Path("cpf") cpf: String
    ): Call<ResponseBuscarBeneficiarioIamspe>

    /**
     * prontuario is a String here but a Long inside cadBeneficiario, so the two values need
     * separate handling.
     */
    data class ResponseBuscarBeneficiarioIamspe(
        val nome: String,
        val sexo: String,
        val estadoCivil: String,
        val cpf: String,
        val nomeMae: String,
        val dataNascimento: String,
        val rg: String,
        val carteira: String,
        val digitoCarteira: String,
        val prontuario: String,
        val cadBeneficiario: cadBeneficiario,
        val vinculoPessoal: vinculoPessoal,
        val statusBen: statusBen,
        val idBeneficiario: String,
        val idTitular: String
    )

    data class cadBeneficiario(
        val nomeSocial: String,
        val ufNascimento: String,
        val nomePai: String,
        val nacionalidade: String,
        val prontuario: Long,
        val geraBoleto: Boolean,
        val codigoOrgao: Int,
        val codigoUnidadeOrcamentaria: Int,
        val codigoUnidadeDespesa: Int,
        val codigoUnidadeAdministrativa: Int
    )

    data class vinculoPessoal(
        val descVinculo: String,
        val idVinculoPessoal: String
    )

    data class statusBen(
        val descStatus: String,
        val idAtivo: Int,
        val idMotivoStatus: String
    )

    /**
     * A POST with no body: all three credentials travel as headers.
     */
    @POST("/api/guardian/auth/token")
    fun getTokenIamspe(
        @Header("id-empresa") idEmpresa: String,
        @Header("context") context: String,
        @Header("auth") auth: String
    ): Call<ResponseTokenIamspe>

    data class ResponseTokenIamspe(
        val token: String,
        val expiresIn: String,
        val tokenType: String
    )

    /**
     * Sends usuario and senha as a JSON body; the response carries both a token and a
     * refreshToken.
     */
    @POST("/users/authExterno")
    fun getTokenCartaServico(
        @Body rs: RequestTokenCartaServico
    ): Call<ResponseCartaServico>

    data class RequestTokenCartaServico(
        val usuario: String,
        val senha: String
    )

    data class ResponseCartaServico(
        val id: String,
        val usuario: String,
        val token: String,
        val refreshToken: String,
        val administrador: Boolean
    )
}
