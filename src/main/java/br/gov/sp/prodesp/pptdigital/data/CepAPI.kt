/*
 * Queries addresses for a cep; the relative path is appended to the base URL's path.
 */
package br.gov.sp.prodesp.pptdigital.data

import br.gov.sp.prodesp.pptdigital.model.saude.mamografia.DadosCep
import java.util.ArrayList
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface CepAPI {

    @GET("enderecos")
    fun getDadosCep(@Query("cep") cep: String): Call<ArrayList<DadosCep>>

}
