/*
 * Wires the app's HTTP stack into Koin so every remote API shares one configured OkHttp client. A
 * HeaderInterceptor built from LoginDao and Attestation goes into a singleton OkHttpClient, which
 * a singleton Retrofit.Builder wraps with a Gson converter. Each API factory takes that shared
 * builder, sets its base URL, builds a Retrofit and creates the interface.
 */
package br.gov.sp.prodesp.pptdigital.di.module

import android.content.Context
import android.content.pm.ApplicationInfo
import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.SpGovApplication
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.data.remote.HeaderInterceptor
import br.gov.sp.prodesp.pptdigital.data.remote.ResponseLoggingInterceptor
import br.gov.sp.prodesp.pptdigital.data.remote.api.CidadesApi
import br.gov.sp.prodesp.pptdigital.data.remote.api.IbgeAPI
import br.gov.sp.prodesp.pptdigital.data.remote.api.OuvidoriaAPI
import br.gov.sp.prodesp.pptdigital.data.remote.model.common.ApiResponseHandler
import br.gov.sp.prodesp.pptdigital.data.repository.valedados.ValeDadosExtractAPI
import br.gov.sp.prodesp.pptdigital.util.Attestation
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

val networkModule = module {

    // ======================================================
    //  Application
    // ======================================================
    single { SpGovApplication.getInstance() }

    // ======================================================
    //  DAO e Segurança
    // ======================================================
    single { LoginDao(get()) }
    single { Attestation }
    single { ApiResponseHandler() }

    // ======================================================
    //  OkHttp e Retrofit
    // ======================================================
    factory { HeaderInterceptor(loginDao = get(), attestation = get()) }
    factory { ResponseLoggingInterceptor() }


    single {
        // Read from the manifest flags of the Context in the graph, so request logging follows the
        // build's debuggable setting.
        val debuggable =
            (get<Context>().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(get<HeaderInterceptor>())
            .apply {
                // Interceptors run in the order added, so this logger sees requests after
                // HeaderInterceptor has changed them; BODY level logs full payloads.
                if (debuggable) {
                    addInterceptor(HttpLoggingInterceptor().apply {
                        level = HttpLoggingInterceptor.Level.BODY
                    })
                }
            }
            .build()

    }

    // HTML escaping is off so characters such as < > & = are written to JSON unescaped. The
    // builder has no base URL; each API factory sets it.
    single {
        val gson = GsonBuilder()
            .disableHtmlEscaping()
            .create()

        Retrofit.Builder()
            .client(get())
            .addConverterFactory(GsonConverterFactory.create(gson))
    }

    // ======================================================
    //  APIs
    // ======================================================
    factory {
        // As a factory, every injection builds a fresh Retrofit instance and proxy.
        get<Retrofit.Builder>()
            .baseUrl(BaseUrl.BACKEND)
            .build()
            .create(OuvidoriaAPI::class.java)
    }

    // Only this API uses the IBGE host; the other three use BACKEND.
    factory {
        get<Retrofit.Builder>()
            .baseUrl(BaseUrl.IBGE)
            .build()
            .create(IbgeAPI::class.java)
    }

    factory {
        get<Retrofit.Builder>()
            .baseUrl(BaseUrl.BACKEND)
            .build()
            .create(CidadesApi::class.java)
    }

    factory {
        get<Retrofit.Builder>()
            .baseUrl(BaseUrl.BACKEND)
            .build()
            .create(ValeDadosExtractAPI::class.java)
    }
}
