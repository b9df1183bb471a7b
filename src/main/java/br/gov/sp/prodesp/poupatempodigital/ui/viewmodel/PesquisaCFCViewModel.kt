/*
 * Runs six remote CFC lookups and publishes each result to its own LiveData for screens to
 * observe. A caller reads an observable getter, which creates the backing MutableLiveData on first
 * use, and then calls the matching get method. That method enqueues a Retrofit call and returns at
 * once. Its callback later writes a Response with the body, HTTP code and error text, or a null
 * body with code 0 and a fixed message if the call fails or reading the reply throws. The two
 * body-carrying searches turn their request objects into JSON first, and each new result replaces
 * the last value.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import br.gov.sp.prodesp.poupatempodigital.data.cfc.PesquisaCFCApi
import br.gov.sp.prodesp.poupatempodigital.data.cfc.PesquisaCFCService
import br.gov.sp.prodesp.poupatempodigital.model.Response
import br.gov.sp.prodesp.poupatempodigital.model.cfc.BairroCFCResponse
import br.gov.sp.prodesp.poupatempodigital.model.cfc.BuscaNomeCFCBody
import br.gov.sp.prodesp.poupatempodigital.model.cfc.BuscaPraticoTeoricoCFCBody
import br.gov.sp.prodesp.poupatempodigital.model.cfc.DetalhesCFCResponse
import br.gov.sp.prodesp.poupatempodigital.model.cfc.PesquisaMunicipioCFCResponse
import br.gov.sp.prodesp.poupatempodigital.model.cfc.PesquisaNomeCFCResponse
import br.gov.sp.prodesp.poupatempodigital.model.cfc.RetornoCFCResponse
import br.gov.sp.prodesp.pptdigital.util.Constantes

import com.google.gson.Gson

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback

class PesquisaCFCViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Backing fields stay null until their getter is first read. Every callback dereferences them
     * with !!, so the matching observable must be read before the reply arrives, or publishing the
     * result throws.
     */
    private var mutableLivePesquisaNomesCFC: MutableLiveData<Response<PesquisaNomeCFCResponse>>? = null
    private var mutableLivePesquisaMunicipiosCFC: MutableLiveData<Response<PesquisaMunicipioCFCResponse>>? = null
    private var mutableLivePesquisaBairrosCFC: MutableLiveData<Response<BairroCFCResponse>>? = null
    private var mutableLivePesquisaporNomeCFC: MutableLiveData<Response<RetornoCFCResponse>>? = null
    private var mutableLivePesquisaPraticoCFC: MutableLiveData<Response<RetornoCFCResponse>>? = null
    private var mutableLiveDetalhesCFC: MutableLiveData<Response<DetalhesCFCResponse>>? = null

    /**
     * Creates the LiveData on the first read and returns that same instance afterwards, so
     * observers and the callback share one object.
     */
    val pesquisaNomesCFCObservable: MutableLiveData<Response<PesquisaNomeCFCResponse>>
        get() {
        if (mutableLivePesquisaNomesCFC == null) {
            mutableLivePesquisaNomesCFC = MutableLiveData()
        }
        return mutableLivePesquisaNomesCFC!!
    }

    val pesquisaMunicipiosCFCObservable: MutableLiveData<Response<PesquisaMunicipioCFCResponse>>
        get() {
        if (mutableLivePesquisaMunicipiosCFC == null) {
            mutableLivePesquisaMunicipiosCFC = MutableLiveData()
        }
        return mutableLivePesquisaMunicipiosCFC!!
    }

    val pesquisaBairroCFCObservable: MutableLiveData<Response<BairroCFCResponse>>
        get() {
        if (mutableLivePesquisaBairrosCFC == null) {
            mutableLivePesquisaBairrosCFC = MutableLiveData()
        }
        return mutableLivePesquisaBairrosCFC!!
    }

    val pesquisaPorNomeCFCObservable: MutableLiveData<Response<RetornoCFCResponse>>
        get() {
        if (mutableLivePesquisaporNomeCFC == null) {
            mutableLivePesquisaporNomeCFC = MutableLiveData()
        }
        return mutableLivePesquisaporNomeCFC!!
    }

    /**
     * Kept apart from pesquisaPorNomeCFCObservable even though both carry RetornoCFCResponse, so
     * the results of the name search and of this search never overwrite each other.
     */
    val praticoTeoricoCFCObservable: MutableLiveData<Response<RetornoCFCResponse>>
        get() {
        if (mutableLivePesquisaPraticoCFC == null) {
            mutableLivePesquisaPraticoCFC = MutableLiveData()
        }
        return mutableLivePesquisaPraticoCFC!!
    }

    val detalhesCFCObservable: MutableLiveData<Response<DetalhesCFCResponse>>
        get() {
        if (mutableLiveDetalhesCFC == null) {
            mutableLiveDetalhesCFC = MutableLiveData()
        }
        return mutableLiveDetalhesCFC!!
    }

    /**
     * Passes the attestation, access token and both ids straight to the API. The result arrives
     * only later, through pesquisaNomesCFCObservable.
     */
    fun getNomeCFCs(
        attestation: String,
        accessToken: String,
        idAtt: String,
        idCid: String
    ) {
        val api = PesquisaCFCService.createService(PesquisaCFCApi::class.java)

        val version = Constantes.versionCode
        // The first argument is built from the app version, for example Android/ppt/42 when
        // versionCode is 42. The same pattern is used by every search here.
        api.pesquisaNomeCFCs("Android/ppt/$version", attestation, accessToken, idAtt, idCid)
            .enqueue(object : Callback<PesquisaNomeCFCResponse> {
                override fun onResponse(
                    call: Call<PesquisaNomeCFCResponse>,
                    response: retrofit2.Response<PesquisaNomeCFCResponse>
                ) {
                    var consultaNomesCFCsResponse: Response<PesquisaNomeCFCResponse>
                    try {
                        // On a 2xx reply the body is filled and errorBody() is null, so the
                        // message is null. On any other code body() is null and the message is the
                        // raw error text; a 404, for example, gives (null, 404, server text).
                        consultaNomesCFCsResponse = if (response.isSuccessful) {
                            Response(response.body(), response.code(), response.errorBody()?.string())
                        } else {
                            Response(response.body(), response.code(), response.errorBody()?.string())
                        }
                        mutableLivePesquisaNomesCFC!!.value = consultaNomesCFCsResponse
                    } catch (e: Exception) {
                        // Reaching here means building or publishing the reply threw, for example
                        // while reading the error body. The reply is then reported like a
                        // connection failure, with code 0.
                        val message =
                            "Não foi possível se conectar com o servidor, tente novamente mais tarde."
                        // The error response is built here and published
                        consultaNomesCFCsResponse = Response(null, 0, message)
                        mutableLivePesquisaNomesCFC!!.value = consultaNomesCFCsResponse
                    }
                }

                // Network errors and replies that cannot be converted end up here. Code 0 with the
                // fixed message sets this case apart from any real HTTP status.
                override fun onFailure(call: Call<PesquisaNomeCFCResponse>, t: Throwable) {
                    val message =
                        "Não foi possível se conectar com o servidor, tente novamente mais tarde."
                    mutableLivePesquisaNomesCFC!!.value = Response(null, 0, message)
                }
            })
    }

    /**
     * Same flow as getNomeCFCs, but the result goes to pesquisaMunicipiosCFCObservable.
     */
    fun getMunicipioCFCs(
        attestation: String,
        accessToken: String,
        idAtt: String,
        idCid: String
    ) {
        val api = PesquisaCFCService.createService(PesquisaCFCApi::class.java)

        val version = Constantes.versionCode
        api.pesquisaMunicipioCFCs("Android/ppt/$version", attestation, accessToken, idAtt, idCid)
            .enqueue(object : Callback<PesquisaMunicipioCFCResponse> {
                override fun onResponse(
                    call: Call<PesquisaMunicipioCFCResponse>,
                    response: retrofit2.Response<PesquisaMunicipioCFCResponse>
                ) {
                    var consultaMunicipioCFCsResponse: Response<PesquisaMunicipioCFCResponse>
                    try {
                        consultaMunicipioCFCsResponse = if (response.isSuccessful) {
                            Response(response.body(), response.code(), response.errorBody()?.string())
                        } else {
                            Response(response.body(), response.code(), response.errorBody()?.string())
                        }
                        mutableLivePesquisaMunicipiosCFC!!.value = consultaMunicipioCFCsResponse
                    } catch (e: Exception) {
                        val message =
                            "Não foi possível se conectar com o servidor, tente novamente mais tarde."
                        // The error response is built here and published
                        consultaMunicipioCFCsResponse = Response(null, 0, message)
                        mutableLivePesquisaMunicipiosCFC!!.value = consultaMunicipioCFCsResponse
                    }
                }

                override fun onFailure(call: Call<PesquisaMunicipioCFCResponse>, t: Throwable) {
                    val message =
                        "Não foi possível se conectar com o servidor, tente novamente mais tarde."
                    mutableLivePesquisaMunicipiosCFC!!.value = Response(null, 0, message)
                }
            })
    }

    /**
     * Adds the municipality code and exam type to the usual credentials. Body, code and error text
     * are wrapped the same way as in the other searches, and the result goes to
     * pesquisaBairroCFCObservable.
     */
    fun getBairrosCFCs(
        attestation: String,
        accessToken: String,
        idAtt: String,
        idCid: String,
        codMunProdesp: String,
        tipoExame: String
    ) {
        val api = PesquisaCFCService.createService(PesquisaCFCApi::class.java)

        val version = Constantes.versionCode
        api.pesquisaBairroCFCs(
            "Android/ppt/$version",
            attestation,
            accessToken,
            idAtt,
            idCid,
            codMunProdesp,
            tipoExame
        )
            .enqueue(object : Callback<BairroCFCResponse> {
                override fun onResponse(
                    call: Call<BairroCFCResponse>,
                    response: retrofit2.Response<BairroCFCResponse>
                ) {
                    var consultaBairroCFCsResponse: Response<BairroCFCResponse>
                    try {
                        consultaBairroCFCsResponse =
                            if (response.isSuccessful) {
                                Response(response.body(), response.code(), response.errorBody()?.string())
                            } else {
                                Response(response.body(), response.code(), response.errorBody()?.string())
                            }
                        mutableLivePesquisaBairrosCFC!!.value = consultaBairroCFCsResponse
                    } catch (e: Exception) {
                        val message =
                            "Não foi possível se conectar com o servidor, tente novamente mais tarde."
                        // The error response is built here and published
                        consultaBairroCFCsResponse = Response(null, 0, message)
                        mutableLivePesquisaBairrosCFC!!.value = consultaBairroCFCsResponse
                    }
                }

                override fun onFailure(call: Call<BairroCFCResponse>, t: Throwable) {
                    val message =
                        "Não foi possível se conectar com o servidor, tente novamente mais tarde."
                    mutableLivePesquisaBairrosCFC!!.value = Response(null, 0, message)
                }
            })
    }

    /**
     * Turns the search name into a JSON body before enqueuing. The result goes to
     * pesquisaPorNomeCFCObservable.
     */
    fun getCFCporNome(
        attestation: String,
        accessToken: String,
        idAtt: String,
        idCid: String,
        bodyBuscaNome: BuscaNomeCFCBody
    ) {

        val api = PesquisaCFCService.createService(PesquisaCFCApi::class.java)
        val version = Constantes.versionCode

        // Gives {"nome":"..."}. With a null nome the key is left out and the body is {}.
        val jsonObject = buildJsonNomeCFC(bodyBuscaNome)
        // The media type names no charset, so OkHttp encodes the string as UTF-8.
        val requestBody: RequestBody =
            RequestBody.create("application/json".toMediaTypeOrNull(), jsonObject.toString())

        api.pesquisaPorNomeCFC("Android/ppt/$version", attestation, accessToken, idAtt, idCid, requestBody)
            .enqueue(object : Callback<RetornoCFCResponse> {
                override fun onResponse(
                    call: Call<RetornoCFCResponse>,
                    response: retrofit2.Response<RetornoCFCResponse>
                ) {
                    var buscaPorNomeCFCResponse: Response<RetornoCFCResponse>
                    try {
                        buscaPorNomeCFCResponse =
                            if (response.isSuccessful) {
                                Response(response.body(), response.code(), response.errorBody()?.string())
                            } else {
                                Response(response.body(), response.code(), response.errorBody()?.string())
                            }
                        mutableLivePesquisaporNomeCFC!!.value = buscaPorNomeCFCResponse
                    } catch (e: Exception) {
                        val message =
                            "Não foi possível se conectar com o servidor, tente novamente mais tarde."
                        // The error response is built here and published
                        buscaPorNomeCFCResponse = Response(null, 0, message)
                        mutableLivePesquisaporNomeCFC!!.value = buscaPorNomeCFCResponse
                    }
                }

                override fun onFailure(call: Call<RetornoCFCResponse>, t: Throwable) {
                    val message =
                        "Não foi possível se conectar com o servidor, tente novamente mais tarde."
                    mutableLivePesquisaporNomeCFC!!.value = Response(null, 0, message)
                }
            })
    }

    /**
     * The JSON is built by hand in buildJsonPraticoTeoricoCFC. A null codMunicipio therefore
     * throws NullPointerException here, in the caller, before any request is made or any LiveData
     * is changed.
     */
    fun getPraticoTeoricoCFC(
        attestation: String,
        accessToken: String,
        idAtt: String,
        idCid: String,
        bodyBuscaPraticoTeorico: BuscaPraticoTeoricoCFCBody
    ) {
        val api = PesquisaCFCService.createService(PesquisaCFCApi::class.java)
        val version = Constantes.versionCode
        // The request body is built from the string that buildJsonPraticoTeoricoCFC returns, not
        // from a JSONObject.
        val requestBody = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            buildJsonPraticoTeoricoCFC(bodyBuscaPraticoTeorico)
        )

        api.pesquisaPraticoTeoricoCFC(
            "Android/ppt/$version",
            attestation,
            accessToken,
            idAtt,
            idCid,
            requestBody
        ).enqueue(object : Callback<RetornoCFCResponse> {
            override fun onResponse(
                call: Call<RetornoCFCResponse>,
                response: retrofit2.Response<RetornoCFCResponse>
            ) {

                try {
                    // Retrofit returns a null body for 204. That status becomes a fixed "no CFC
                    // found" message while the code stays 204. Any other code is passed on as
                    // body, code and error text, so a 200 gives a filled body and a null message.
                    if (response.code() == 204) {
                        mutableLivePesquisaPraticoCFC!!.value = Response(null, response.code(), "Não há nenhum CFC cadastrado para a pesquisa realizada.")
                    } else
                    mutableLivePesquisaPraticoCFC!!.value = Response(response.body(), response.code(), response.errorBody()?.string())
                } catch (e: Exception) {
                    val message = "Não foi possível se conectar com o servidor, tente novamente mais tarde."
                    mutableLivePesquisaPraticoCFC!!.value = Response(null, 0, message)
                }
            }

            override fun onFailure(call: Call<RetornoCFCResponse>, t: Throwable) {
                val message =
                    "Não foi possível se conectar com o servidor, tente novamente mais tarde."
                mutableLivePesquisaPraticoCFC!!.value = Response(null, 0, message)
            }
        })
    }

    /**
     * Sends the CFC type, unit and code with the usual credentials and publishes the result to
     * detalhesCFCObservable.
     */
    fun getDetalhesCFC(
        attestation: String,
        accessToken: String,
        idAtt: String,
        idCid: String,
        cfcTipo: String,
        cfcUnidade: String,
        cfcCodigo: String
    ) {

        val api = PesquisaCFCService.createService(PesquisaCFCApi::class.java)
        val version = Constantes.versionCode

        api.pesquisaDetalhesCFC("Android/ppt/$version", attestation, accessToken, idAtt, idCid, cfcTipo, cfcUnidade, cfcCodigo)
                .enqueue(object : Callback<DetalhesCFCResponse> {
                    override fun onResponse(
                        call: Call<DetalhesCFCResponse>,
                        response: retrofit2.Response<DetalhesCFCResponse>
                    ) {
                        val detalhesCFCResponse: Response<DetalhesCFCResponse>
                        try {
                            // The reply is wrapped with no success check. A 2xx gives a body and a
                            // null message, and other codes give a null body and the error text.
                            detalhesCFCResponse =  Response(response.body(), response.code(), response.errorBody()?.string())
                            mutableLiveDetalhesCFC!!.value = detalhesCFCResponse
                        } catch (e: Exception) {
                            val message = "Não foi possível se conectar com o servidor, tente novamente mais tarde."
                            mutableLiveDetalhesCFC!!.value = Response(null, 0, message)
                        }
                    }
                    // Code 0 with the fixed message marks a failed call, the same way as in the
                    // other searches.
                    override fun onFailure(call: Call<DetalhesCFCResponse>, t: Throwable) {
                        val message = "Não foi possível se conectar com o servidor, tente novamente mais tarde."
                        mutableLiveDetalhesCFC!!.value = Response(null, 0, message)
                    }
                })
    }

    /**
     * Builds a one-key object. A JSONException from put is caught and ignored, and the object is
     * returned without the key.
     */
    private fun buildJsonNomeCFC(bodyBuscaNome: BuscaNomeCFCBody): JSONObject {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("nome", bodyBuscaNome.nome)
        } catch (ex: JSONException) {
        }
        return jsonObject
    }

    // "categorias" is only sent when the category list is present
    private fun buildJsonPraticoTeoricoCFC(bodyBuscaNome: BuscaPraticoTeoricoCFCBody): String{
        // codMunicipio goes through toInt() and is written as an unquoted number; a null value
        // throws. tipo and bairro go through toString() and JSONObject.quote, so a null becomes
        // the quoted text "null" and any embedded quotes are escaped. Gson writes a null
        // listAtendeOutros as null. Example: codMunicipio 100, tipo P, bairro Centro, no
        // categories and a null listAtendeOutros give
        // {"codMunicipio":100,"tipo":"P","bairro":"Centro","atendeOutros":null}.
        val jsonObject = "{\"codMunicipio\":" + (bodyBuscaNome.codMunicipio?.toInt() ?: throw NullPointerException()) + "," +
                "\"tipo\":" + JSONObject.quote(bodyBuscaNome.tipo.toString()) + ","+
                "\"bairro\":" + JSONObject.quote(bodyBuscaNome.bairro.toString()) + "," +
                (if (bodyBuscaNome.listCategoriaCFC != null) "\"categorias\":" + Gson().toJson(bodyBuscaNome.listCategoriaCFC) +"," else "") +
                "\"atendeOutros\":" + Gson().toJson(bodyBuscaNome.listAtendeOutros) + "}"
        return jsonObject
    }
}
