package br.gov.sp.prodesp.pptdigital.data.repository

import br.gov.sp.prodesp.pptdigital.model.saude.hemocentro.BloodCenterUnitsResponse
import br.gov.sp.prodesp.pptdigital.model.saude.hemocentro.City
import br.gov.sp.prodesp.pptdigital.model.saude.hemocentro.Region
import br.gov.sp.prodesp.pptdigital.model.saude.hemocentro.Zone
import java.util.ArrayList
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/***
 * API que possui chamada para endpoints relacionados ao hemocentro
 */
interface BloodCenterApi {
    /**
     * EndPoint: /ses-unidades/unidades/filtros/regioes
     * Método para obter a rota de retorno das Regioes
     *
     * @return [ArrayList] de [Region] - Os dados obtidos a partir da requisição serão deserializados
     * para o objeto de Regiao
     */
    @GET("ses-unidades/unidades/filtros/regioes")
    fun getRegions(@Query("tipoServico") serviceType: Int): Call<ArrayList<Region>>

    /**
     * EndPoint: /ses-unidades/unidades/filtros/zonas
     * Método para obter a rota de retorno das Zonas
     *
     * @param region [Int] do ID da Região selecionada para filtrar outros dados a partir da
     * seleção do usuário
     * @return [ArrayList] de [Zone] - Os dados obtidos a partir da requisição serão deserializados
     * para o objeto de Zona
     */
    @GET("ses-unidades/unidades/filtros/zonas")
    fun getZones(
        @Query("regiao") region: Int?,
        @Query("tipoServico") serviceType: Int
    ): Call<ArrayList<Zone>>

    /**
     * Lists municipalities, optionally filtered by region, for a service type. Retrofit leaves
     * null query parameters out of the URL, so a null region or searchPlaces is simply not sent.
     * This returns a Call, so the caller decides whether to execute or enqueue it.
     */
    @GET("ses-unidades/unidades/filtros/municipios")
    fun getCities(
        @Query("regiao") region: Int?,
        @Query("tipoServico") serviceType: Int,
        @Query("buscarPorMunicipioResidencia") searchPlaces: Boolean?,
    ): Call<ArrayList<City>>

    /**
     * EndPoint: /ses-unidades/unidades/filtros/bairros
     * Método para obter a rota de retorno dos Bairros
     *
     * @param region [Int] do ID da Região selecionada para filtrar outros dados a partir da
     * seleção do usuário
     * @param zone [Int] do ID da Zona selecionada para filtrar outros dados a partir da
     * seleção do usuário
     * @return [ArrayList] de [String] - Os nomes dos bairros obtidos a partir da requisição
     */
    @GET("ses-unidades/unidades/filtros/bairros")
    fun getNeighborhoods(
        @Query("regiao") region: Int?,
        @Query("zona") zone: Int?,
        @Query("municipio") city: Int?,
        @Query("tipoServico") serviceType: Int,
        @Query("buscarPorMunicipioResidencia") searchPlaces: Boolean?,
    ): Call<ArrayList<String>>

    /**
     * EndPoint: /ses-unidades/unidades
     * Método para obter a rota de retorno das Unidades
     *
     * @param neighborhood [String] com o Bairro selecionado
     * @param city [Int] do ID do Município selecionado
     * @param zone [Int] do ID da Zona selecionada
     */
    @GET("ses-unidades/unidades")
    fun getUnits(
        @Query("bairro") neighborhood: String?,
        @Query("municipio") city: Int?,
        @Query("zona") zone: Int?,
        @Query("tipoServico") serviceType: Int,
        @Query("buscarPorMunicipioResidencia") searchPlaces: Boolean?,
    ): Call<ArrayList<BloodCenterUnitsResponse>>

}
