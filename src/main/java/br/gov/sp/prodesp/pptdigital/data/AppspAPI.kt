/*
 * Fetches the user session from /validate as a raw response body.
 */
package br.gov.sp.prodesp.pptdigital.data

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET

interface AppspAPI {

    @GET("/validate")
    fun getUserSession(): Call<ResponseBody>

}
