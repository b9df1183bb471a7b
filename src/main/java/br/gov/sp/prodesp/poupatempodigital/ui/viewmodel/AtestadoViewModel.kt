/*
 * Holds three LiveData result channels for the UI. The login channel and the AtestadoAnt channel
 * are fed by the two request methods here. Each request method enqueues an asynchronous Retrofit
 * call, and its callback wraps the outcome in a Response holding data, code and message, then sets
 * it on the matching LiveData. The LiveData objects are created lazily by their getters, while the
 * callbacks write to the backing fields directly, so the matching getter must have run before a
 * request completes.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.data.AtestadoService
import br.gov.sp.prodesp.poupatempodigital.data.ServiceAtestadoAnt
import br.gov.sp.prodesp.poupatempodigital.data.ServiceAtestadoAutent
import br.gov.sp.prodesp.poupatempodigital.model.Response
import br.gov.sp.prodesp.poupatempodigital.model.atestado.AtestadoAntResposta
import br.gov.sp.prodesp.poupatempodigital.model.atestado.AtestadoResposta
import br.gov.sp.prodesp.poupatempodigital.model.atestado.CidadaoAtestado
import br.gov.sp.prodesp.poupatempodigital.model.login.Login
import br.gov.sp.prodesp.pptdigital.util.Constantes
import br.gov.sp.prodesp.poupatempodigital.util.Utils

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback

class AtestadoViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var mutableLiveAtestado: MutableLiveData<Response<AtestadoResposta>>
    private lateinit var mutableLiveDataLoginAtestado: MutableLiveData<Response<Login>>
    private lateinit var mutableLiveDataAtestadoAnt: MutableLiveData<Response<AtestadoAntResposta>>

    /**
     * Creates the LiveData on first read and returns that same instance afterwards, so every
     * observer shares one stream; the other two getters follow the same pattern.
     */
    val atestadoObservable: MutableLiveData<Response<AtestadoResposta>>
        get() {
            if (!::mutableLiveAtestado.isInitialized)
                mutableLiveAtestado = MutableLiveData()

            return mutableLiveAtestado
        }


    val loginAtestadoObservable: MutableLiveData<Response<Login>>
        get() {
            if (!::mutableLiveDataLoginAtestado.isInitialized)
                mutableLiveDataLoginAtestado = MutableLiveData()

            return mutableLiveDataLoginAtestado
        }


    val atestadoAntObservable: MutableLiveData<Response<AtestadoAntResposta>>
        get() {
            if (!::mutableLiveDataAtestadoAnt.isInitialized)
                mutableLiveDataAtestadoAnt = MutableLiveData()

            return mutableLiveDataAtestadoAnt
        }


    /**
     * Fetches the login data with tokenAtestado and publishes it to loginAtestadoObservable. It
     * returns at once, and the result arrives later through the callback.
     */
    fun getDadosLoginAtestado() {
        ServiceAtestadoAutent.createService<AtestadoService>(AtestadoService::class.java)
                .tokenAtestado().enqueue(object : Callback<Login> {
                    override fun onResponse(call: Call<Login>, response: retrofit2.Response<Login>) {

                        try {
                            // A 2xx answer keeps the body, which can be null if the server sent
                            // none, together with the HTTP status text and code.
                            if (response.isSuccessful) {
                                val resultado = Response<Login>()
                                resultado.data = response.body()
                                resultado.message = response.message()
                                resultado.resultCode = response.code()
                                mutableLiveDataLoginAtestado.setValue(resultado)
                            } else {
                                // For a non-2xx answer there is no data. The error body text, or
                                // null if it is absent, is turned into a user message by
                                // Utils.getServerError, and the HTTP code is kept, so a 401 yields
                                // Response(null, 401, message).
                                mutableLiveDataLoginAtestado.setValue(Response<Login>(
                                    null,
                                    response.code(),
                                    Utils.getServerError(getApplication(), response.errorBody()?.string())))
                            }
                        } catch (t: Throwable) {
                            // Any exception thrown while building the result, for example while
                            // reading the error body, is reported as the generic server connection
                            // error but still carries the HTTP code.
                            mutableLiveDataLoginAtestado.setValue(Response<Login>(
                                null,
                                response.code(),
                                getApplication<Application>().resources.getString(R.string.msg_erro_conexao_servidor)))
                        }

                    }

                    // Reached when there is no HTTP response to map, such as a network error or a
                    // request or response that could not be processed, so the code is 0 and the
                    // message is the generic connection error.
                    override fun onFailure(call: Call<Login>, t: Throwable) {
                        mutableLiveDataLoginAtestado.setValue(Response<Login>(
                            null,
                            0,
                            getApplication<Application>().getString(R.string.msg_erro_conexao_servidor)))
                    }
                })
    }

    /**
     * Sends the citizen's details as a JSON body together with the token and ids, and publishes
     * the outcome to atestadoAntObservable using the same result mapping as getDadosLoginAtestado.
     */
    fun getDadosAtestadoAnt(token: String, idAtt: String, idCid: String, attestation: String, cidadaoAtestado: CidadaoAtestado) {

        val json = buildJson(cidadaoAtestado)

        // The JSON text is sent with the content type application/json.
        val body = RequestBody.create("application/json".toMediaTypeOrNull(),
                json.toString())

        // The first argument is built from the app version code, so a versionCode of 42 gives
        // "Android/ppt/42".
        ServiceAtestadoAnt.createService<AtestadoService>(AtestadoService::class.java)
                .atesatdoAnt("Android/ppt/" + Constantes.versionCode, attestation, token, idAtt, idCid, body)
                .enqueue(object : Callback<AtestadoAntResposta> {
                    override fun onResponse(call: Call<AtestadoAntResposta>, response: retrofit2.Response<AtestadoAntResposta>) {

                        try {
                            if (response.isSuccessful) {
                                val resultado = Response<AtestadoAntResposta>()
                                resultado.data = response.body()
                                resultado.message = response.message()
                                resultado.resultCode = response.code()
                                mutableLiveDataAtestadoAnt.setValue(resultado)
                            } else {
                                mutableLiveDataAtestadoAnt.setValue(Response<AtestadoAntResposta>(
                                    null,
                                    response.code(),
                                    Utils.getServerError(getApplication(), response.errorBody()?.string())))
                            }
                        } catch (t: Throwable) {
                            mutableLiveDataAtestadoAnt.setValue(Response<AtestadoAntResposta>(
                                null,
                                response.code(),
                                getApplication<Application>().resources.getString(R.string.msg_erro_conexao_servidor)))
                        }

                    }

                    override fun onFailure(call: Call<AtestadoAntResposta>, t: Throwable) {
                        mutableLiveDataAtestadoAnt.setValue(Response<AtestadoAntResposta>(
                            null,
                            0,
                            getApplication<Application>().getString(R.string.msg_erro_conexao_servidor)))
                    }
                })
    }

    /**
     * Maps the CidadaoAtestado fields to the request keys. With org.json, passing a null value to
     * put removes the key, so null fields are left out. The two dates are first concatenated with
     * an empty string, so a null date is sent as the text "null".
     */
    private fun buildJson(cidadaoAtestado: CidadaoAtestado): JSONObject {

        val jsonObject = JSONObject()

        try {
            jsonObject.put("nome", cidadaoAtestado.nome)
            jsonObject.put("numRg", cidadaoAtestado.numeroRg)
            jsonObject.put("digRg", cidadaoAtestado.digitoRg)
            jsonObject.put("dataExpedRg", "" + cidadaoAtestado.dataExpedicaoRg)
            jsonObject.put("sexo", cidadaoAtestado.sexo)
            jsonObject.put("dataNasc", "" + cidadaoAtestado.dataNascimento)
            jsonObject.put("nomePai", cidadaoAtestado.nomePai)
            jsonObject.put("nomeMae", cidadaoAtestado.nomeMae)
        } catch (e: JSONException) {
        }


        // A JSONException is ignored, so the returned object holds only the fields added before it
        // was thrown.
        return jsonObject
    }

}
