/*
 * Declares three Retrofit GETs that go from towns to the districts of a town to the accredited
 * companies of a district. Each takes the same five caller-supplied headers, and each later call
 * names its town or district through path values.
 */
package br.gov.sp.prodesp.poupatempodigital.data.detran.ecv

import br.gov.sp.prodesp.poupatempodigital.model.detran.ecv.EmpresasCredenciadasResponse
import br.gov.sp.prodesp.poupatempodigital.model.detran.ecv.MunicipiosResult

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

/**
 * Vehicle-inspection companies (ECV): towns, their districts, and the accredited companies of a
 * district.
 */
interface ECVApi {

    /**
     * Lists the towns, read as a MunicipiosResult.
     */
    @Headers("Content-Type: application/json")
    @GET("mob/ecv/municipios")
    fun municipios(
        @Header("User-Agent") userAgent: String,
        @Header("X-User-Ppt") xUserPpt: String,
        @Header("Authorization") accessToken: String,
        @Header("X-Id-Att") idAtt: String,
        @Header("X-Id-Cid") idCid: String
    ): Call<MunicipiosResult>

    /**
     * Districts of one town, chosen by its name in the path; the reply is read into the same
     * MunicipiosResult type as the town list.
     */
    @Headers("Content-Type: application/json")
    @GET("mob/ecv/municipios/{nomeMunicipio}/bairros")
    fun bairros(
        @Header("User-Agent") userAgent: String,
        @Header("X-User-Ppt") xUserPpt: String,
        @Header("Authorization") accessToken: String,
        @Header("X-Id-Att") idAtt: String,
        @Header("X-Id-Cid") idCid: String,
        @Path("nomeMunicipio") nomeMunicipio: String
    ): Call<MunicipiosResult>

    /**
     * Here the town is given by its numeric code rather than by its name, and the district by its
     * name, both substituted into the path.
     */
    @Headers("Content-Type: application/json")
    @GET("mob/ecv/municipios/{codigoMunicipio}/bairros/{nomeBairro}/empresas")
    fun empresascredenciadas(
        @Header("User-Agent") userAgent: String,
        @Header("X-User-Ppt") xUserPpt: String,
        @Header("Authorization") accessToken: String,
        @Header("X-Id-Att") idAtt: String,
        @Header("X-Id-Cid") idCid: String,
        @Path("codigoMunicipio") codigoMunicipio: Int,
        @Path("nomeBairro") nomeBairro: String
    ): Call<EmpresasCredenciadasResponse>
}
