/*
 * Builds one Retrofit instance on the first request and hands out ApiService proxies created from
 * it.
 */
package br.gov.sp.prodesp.pptdigital.data

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object ApiClient {

    private const val BASE_URL = "https://wallet.example/"
    private var retrofit: Retrofit? = null

    fun getApiService(): ApiService {
        if (retrofit == null) {
            val client = OkHttpClient.Builder()
                .build()

            // Converter order matters: Retrofit tries factories in the order added, so the scalars
            // converter handles String and primitive bodies and Gson handles everything else.
            retrofit = Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
        return retrofit!!.create(ApiService::class.java)
    }
}
