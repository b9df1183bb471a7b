/*
 * Holds the screen state for listing a user's municipal and state job links and issuing their
 * functional cards, with one LiveData per kind of request. Each fetch, verify or generate method
 * enqueues an asynchronous Retrofit call. Its callback wraps the outcome in a Response of data,
 * message and result code, then sets it on the matching LiveData. The Mock methods set fixed
 * values on the same LiveData without touching the network. A caller must read an observable's
 * getter before starting its request, because callbacks and mocks write straight to the lateinit
 * backing fields.
 */
package br.gov.sp.prodesp.pptdigital.ui.viewmodel

import android.app.Application
import android.database.Cursor

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.RetrofitService
import br.gov.sp.prodesp.pptdigital.dao.CarteiraDao
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.data.FuncionalApi
import br.gov.sp.prodesp.pptdigital.model.Response
import br.gov.sp.prodesp.pptdigital.model.funcional.CarteiraFuncional
import br.gov.sp.prodesp.pptdigital.model.funcional.FuncionalEstadualWalletRequest
import br.gov.sp.prodesp.pptdigital.model.funcional.FuncionalWalletRequest
import br.gov.sp.prodesp.pptdigital.model.funcional.Vinculo
import br.gov.sp.prodesp.pptdigital.model.funcional.VinculoEstadual

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback

class ListaDocViewModel(application: Application) : AndroidViewModel(application) {
    companion object {
        /**
         * Municipality code sent to the links endpoint; fetchVinculos passes the same value as a
         * literal, so changing this constant alone won't change that request.
         */
        private const val CODIGO_MUNICIPAL_SP = "3550308"
    }

    // VINCULOS MUNICIPAIS
    private lateinit var mutableVinculosResponse: MutableLiveData<Response<List<Vinculo>>>
    /**
     * Creates the LiveData on first read and returns the same instance afterwards, so every
     * observer shares one stream. Reading this getter is also what initializes the backing field
     * that fetchVinculos and fetchVinculosEstaduaisMock assign to.
     */
    val vinculosObservable: MutableLiveData<Response<List<Vinculo>>> get() {
        if (!::mutableVinculosResponse.isInitialized)
            mutableVinculosResponse = MutableLiveData()

        return mutableVinculosResponse
    }

    // VINCULOS ESTADUAIS
    private lateinit var mutableVinculosEstadualResponse: MutableLiveData<Response<ArrayList<VinculoEstadual>>>
    /**
     * Lazily created like the other observables; fetchVinculosEstadual assigns to the backing
     * field, so this getter must be read first.
     */
    val vinculosEstadualObservable: MutableLiveData<Response<ArrayList<VinculoEstadual>>> get() {
        if (!::mutableVinculosEstadualResponse.isInitialized)
            mutableVinculosEstadualResponse = MutableLiveData()

        return mutableVinculosEstadualResponse
    }

    // FUNCIONAL MUNICIPAL
    private lateinit var mutableFuncionalExistsResponse: MutableLiveData<Response<Void>>
    /**
     * Receives the outcome of verifyFuncionalExists; the body type is Void, so observers only see
     * the result code and message.
     */
    val funcionalExistsObservable: MutableLiveData<Response<Void>> get() {
        if (!::mutableFuncionalExistsResponse.isInitialized)
            mutableFuncionalExistsResponse = MutableLiveData()

        return mutableFuncionalExistsResponse
    }

    // FUNCIONAL ESTADUAL
    private lateinit var mutableFuncionalExistsEstadualResponse: MutableLiveData<Response<Void>>
    /**
     * Shared by verifyFuncionalEstadualExists and its mock, so an observer can't tell which one
     * produced a value.
     */
    val funcionalExistsEstadualObservable: MutableLiveData<Response<Void>> get() {
        if (!::mutableFuncionalExistsEstadualResponse.isInitialized)
            mutableFuncionalExistsEstadualResponse = MutableLiveData()

        return mutableFuncionalExistsEstadualResponse
    }

    // FOTO TSE
    private lateinit var mutablePhotoTse: MutableLiveData<Response<ResponseBody>>
    /**
     * Carries the photo check result; the mock publishes code 204 with no data.
     */
    val photoTseObservable: MutableLiveData<Response<ResponseBody>> get() {
        if (!::mutablePhotoTse.isInitialized)
            mutablePhotoTse = MutableLiveData()

        return mutablePhotoTse
    }

    // CARTEIRA MUNICIPAL
    private lateinit var mutableGenerateCard: MutableLiveData<Response<CarteiraFuncional>>
    /**
     * Set by both generateCard and generateCardMock.
     */
    val generatecardObservable: MutableLiveData<Response<CarteiraFuncional>> get() {
        if (!::mutableGenerateCard.isInitialized)
            mutableGenerateCard = MutableLiveData()

        return mutableGenerateCard
    }

    // CARTEIRA ESTADUAL
    private lateinit var mutableGenerateCardEstadual: MutableLiveData<Response<Void>>
    /**
     * Body type is Void, so a successful state card carries only its HTTP code and reason phrase.
     */
    val generatecardEstadualObservable: MutableLiveData<Response<Void>> get() {
        if (!::mutableGenerateCardEstadual.isInitialized)
            mutableGenerateCardEstadual = MutableLiveData()

        return mutableGenerateCardEstadual
    }

    /**
     * True when the local card table holds at least one row matching the id given to
     * checkIfAlreadySaved.
     */
    private lateinit var mutableCheckIfAlreadySaved: MutableLiveData<Boolean>
    val checkAlreadySavedObservable: MutableLiveData<Boolean> get() {
        if (!::mutableCheckIfAlreadySaved.isInitialized)
            mutableCheckIfAlreadySaved = MutableLiveData()

        return mutableCheckIfAlreadySaved
    }

    /**
     * Lists municipal links for a CPF and publishes them on vinculosObservable; observers see a
     * 2xx code with the parsed list, an HTTP error code with the raw error text, or 0 with the
     * generic error string.
     */
    fun fetchVinculos(cpf: String) {
        RetrofitService.createServiceFuncional(FuncionalApi::class.java).fetchVinculos(cpf, "3550308").enqueue(object :
            Callback<List<Vinculo>> {
            // LiveData.value may only be set on the main thread, so this callback has to be
            // delivered there.
            override fun onResponse(call: Call<List<Vinculo>>, response: retrofit2.Response<List<Vinculo>>) {
                try {
                    // Only 2xx codes count as success; for a 200 the message is the HTTP reason
                    // phrase and data may still be null if the body was empty.
                    if (response.isSuccessful) {
                        val callResponse = Response<List<Vinculo>>()
                        callResponse.data = response.body()
                        callResponse.message = response.message()
                        callResponse.resultCode = response.code()
                        mutableVinculosResponse.value = callResponse
                    } else {
                        // For a 404 with an error body, observers get Response(null, 404, <error
                        // body text>). Reading the error body can throw, which the catch below
                        // turns into a generic error.
                        mutableVinculosResponse.value = Response(null, response.code(), response.errorBody()?.string())
                    }
                } catch (e: Exception) {
                    // Result code 0 marks a local failure, so observers can tell it apart from any
                    // real HTTP status.
                    mutableVinculosResponse.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                }
            }

            // Network errors, timeouts and conversion failures arrive here and get the same code 0
            // and generic message as the catch above.
            override fun onFailure(call: Call<List<Vinculo>>, t: Throwable) {
                mutableVinculosResponse.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
            }
        })
    }

    fun fetchVinculosEstadual(cpf: String) {
        // Uses createService rather than createServiceFuncional, so this request goes through a
        // different client setup than the other calls in this class. It also sends no municipality
        // code.
        RetrofitService.createService(FuncionalApi::class.java).fetchVinculosState(cpf).enqueue(object : Callback<ArrayList<VinculoEstadual>> {
            override fun onResponse(
                call: Call<ArrayList<VinculoEstadual>>,
                response: retrofit2.Response<ArrayList<VinculoEstadual>>
            ) {
                try {
                    if (response.isSuccessful) {
                        val callResponse = Response<ArrayList<VinculoEstadual>>()
                        callResponse.data = response.body()
                        callResponse.message = response.message()
                        callResponse.resultCode = response.code()
                        mutableVinculosEstadualResponse.value = callResponse
                    } else {
                        mutableVinculosEstadualResponse.value = Response(null, response.code(), response.errorBody()?.string())
                    }
                } catch (e: Exception) {
                    mutableVinculosEstadualResponse.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                }
            }

            override fun onFailure(call: Call<ArrayList<VinculoEstadual>>, t: Throwable) {
                mutableVinculosEstadualResponse.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
            }
        })
    }

    /**
     * Publishes three fixed Vinculo records on the municipal stream vinculosObservable, not the
     * state one. The CPF and name come from the logged-in user. Each `!!` throws if there is no
     * stored user or the user has no name.
     */
    fun fetchVinculosEstaduaisMock() {
        val listaVinculos = arrayListOf(
            Vinculo(
                "0001",
                "1",
                LoginDao(getApplication()).getUser()!!.cpf,
                LoginDao(getApplication()).getUser()!!.nome!!,
                "123456",
                "ATIVO",
                "Professor de Ensino Médio",
                "Educação",
                "11/06/2026",
                "23/09/1976",
                "22/06/2007"
            ),
            Vinculo(
                "0002",
                "1",
                LoginDao(getApplication()).getUser()!!.cpf,
                LoginDao(getApplication()).getUser()!!.nome!!,
                "123456",
                "ATIVO",
                "Professor de Ensino Fundamental",
                "Educação",
                "11/06/2026",
                "23/09/1976",
                "22/06/2007"
            ),
            Vinculo(
                "0003",
                "1",
                LoginDao(getApplication()).getUser()!!.cpf,
                LoginDao(getApplication()).getUser()!!.nome!!,
                "123456",
                "ATIVO",
                "Assessor Legislativo",
                "Alesp",
                "11/06/2026",
                "23/09/1976",
                "22/06/2007"
            )
        )
        // Code 200 with an empty message mimics a successful fetchVinculos, so observers take the
        // normal success path.
        mutableVinculosResponse.value = Response(listaVinculos, 200, "")
    }

    /**
     * Checks whether a card already exists for the given id. Success versus failure is told only
     * by resultCode, since the Void body carries no data.
     */
    fun verifyFuncionalExists(id: String) {
        RetrofitService.createServiceFuncional(FuncionalApi::class.java).verifyCarteiraFuncionalExists(id)
            .enqueue(object : Callback<Void> {
                override fun onResponse(call: Call<Void>, response: retrofit2.Response<Void>) {
                    try {
                        if (response.isSuccessful) {
                            val callResponse = Response<Void>()
                            // Retrofit returns null for a Void body, so data here is always null;
                            // observers must rely on resultCode.
                            callResponse.data = response.body()
                            callResponse.message = response.message()
                            callResponse.resultCode = response.code()
                            mutableFuncionalExistsResponse.value = callResponse
                        } else {
                            mutableFuncionalExistsResponse.value =
                                Response(null, response.code(), response.errorBody()?.string())
                        }
                    } catch (e: Exception) {
                        mutableFuncionalExistsResponse.value = Response(
                            null,
                            0,
                            getApplication<Application>().resources.getString(R.string.erro_generico)
                        )
                    }
                }

                override fun onFailure(call: Call<Void>, t: Throwable) {
                    mutableFuncionalExistsResponse.value =
                        Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                }
            })
    }

    /**
     * Sends four fields of the state link (codigo, sigla, identificacao, pv) to identify it, then
     * publishes the outcome on funcionalExistsEstadualObservable.
     */
    fun verifyFuncionalEstadualExists(vinculoEstadual: VinculoEstadual) {
        RetrofitService.createServiceFuncional(FuncionalApi::class.java)
            .verifyCarteiraFuncionalEstadualExists(
                vinculoEstadual.codigo, vinculoEstadual.sigla, vinculoEstadual.identificacao, vinculoEstadual.pv
            )
            .enqueue(object : Callback<Void> {
                override fun onResponse(call: Call<Void>, response: retrofit2.Response<Void>) {
                    try {
                        if (response.isSuccessful) {
                            val callResponse = Response<Void>()
                            callResponse.data = response.body()
                            callResponse.message = response.message()
                            callResponse.resultCode = response.code()
                            mutableFuncionalExistsEstadualResponse.value = callResponse
                        } else {
                            mutableFuncionalExistsEstadualResponse.value =
                                Response(null, response.code(), response.errorBody()?.string())
                        }
                    } catch (e: Exception) {
                        mutableFuncionalExistsEstadualResponse.value = Response(
                            null,
                            0,
                            getApplication<Application>().resources.getString(R.string.erro_generico)
                        )
                    }
                }

                override fun onFailure(call: Call<Void>, t: Throwable) {
                    mutableFuncionalExistsEstadualResponse.value =
                        Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                }
            })
    }

    /**
     * Pretends the state card check returned 200, which takes the same success branch an observer
     * uses for the real call.
     */
    fun verifyFuncionalEstadualExistsMock() {
        mutableFuncionalExistsEstadualResponse.value = Response(null, 200, "")
    }

    fun generateCardMock() {
        // A fixed card with ids 1 and 1, number "1234", a date string and three empty fields,
        // published as a 200 response.
        mutableGenerateCard.value = Response(CarteiraFuncional(1, 1, "1234", "12/09/2025",   "","",""), 200, "")
    }

    /**
     * Code 204 with null data imitates a successful photo check with no content.
     */
    fun verifyPhotoTseMock() {
        mutablePhotoTse.value = Response(null, 204, "")
    }

    /**
     * Fetches the photo check as a raw ResponseBody; on success the unread body is handed to
     * observers, which then own reading and closing it.
     */
    fun verifyPhotoTse() {
        RetrofitService.createServiceFuncional(FuncionalApi::class.java).checkPhotoTse().enqueue(object :
            Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
                try {
                    if (response.isSuccessful) {
                        val callResponse = Response<ResponseBody>()
                        callResponse.data = response.body()
                        callResponse.message = response.message()
                        callResponse.resultCode = response.code()

                        mutablePhotoTse.value = callResponse
                    } else {
                        mutablePhotoTse.value = Response(null, response.code(), response.errorBody()?.string())
                    }
                } catch (e: Exception) {
                    mutablePhotoTse.value =
                        Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                mutablePhotoTse.value =
                    Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
            }
        })
    }

    /**
     * Requests a municipal card for the given link id wrapped in a FuncionalWalletRequest. The
     * result is published on generatecardObservable.
     */
    fun generateCard(vinculo: String) {
        try {
            // The outer try also catches exceptions thrown while building the service or
            // enqueuing, which would otherwise escape to the caller. Those exceptions publish the
            // same code 0 error.
            RetrofitService.createServiceFuncional(FuncionalApi::class.java)
                .postCarteiraFuncional(
                    FuncionalWalletRequest(
                        vinculo
                    )
                )
                .enqueue(object : Callback<CarteiraFuncional> {
                    override fun onResponse(
                        call: Call<CarteiraFuncional>,
                        response: retrofit2.Response<CarteiraFuncional>
                    ) {
                        try {
                            if (response.isSuccessful) {
                                val callResponse = Response<CarteiraFuncional>()
                                callResponse.data = response.body()
                                callResponse.message = response.message()
                                callResponse.resultCode = response.code()

                                mutableGenerateCard.value = callResponse
                            } else {
                                mutableGenerateCard.value =
                                    Response(null, response.code(), response.errorBody()?.string())
                            }
                        } catch (e: Exception) {
                            mutableGenerateCard.value = Response(
                                null,
                                0,
                                getApplication<Application>().resources.getString(R.string.erro_generico)
                            )
                        }
                    }

                    override fun onFailure(call: Call<CarteiraFuncional>, t: Throwable) {
                        // getApplication().getString resolves the same string as
                        // resources.getString used elsewhere.
                        mutableGenerateCard.value =
                            Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
                    }
                })
        } catch (e: Exception) {
            mutableGenerateCard.value =
                Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
        }
    }

    /**
     * Posts a prepared state card request as is and publishes only the status on
     * generatecardEstadualObservable, since the body is Void.
     */
    fun generateCardEstadual(vinculo: FuncionalEstadualWalletRequest) {
        try {
            RetrofitService.createServiceFuncional(FuncionalApi::class.java).postCarteiraFuncionalEstadual(vinculo)
                .enqueue(object : Callback<Void> {
                    override fun onResponse(
                        call: Call<Void>,
                        response: retrofit2.Response<Void>
                    ) {
                        try {
                            if (response.isSuccessful) {
                                val callResponse = Response<Void>()
                                callResponse.data = response.body()
                                callResponse.message = response.message()
                                callResponse.resultCode = response.code()

                                mutableGenerateCardEstadual.value = callResponse
                            } else {
                                mutableGenerateCardEstadual.value =
                                    Response(null, response.code(), response.errorBody()?.string())
                            }
                        } catch (e: Exception) {
                            mutableGenerateCardEstadual.value = Response(
                                null,
                                0,
                                getApplication<Application>().resources.getString(R.string.erro_generico)
                            )
                        }
                    }

                    override fun onFailure(call: Call<Void>, t: Throwable) {
                        mutableGenerateCardEstadual.value =
                            Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
                    }
                })
        } catch (e: Exception) {
            mutableGenerateCardEstadual.value =
                Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
        }
    }

    /**
     * Runs synchronously on the calling thread, querying the local card table by the ID_CIPTEA
     * column. A null id is searched as an empty string instead of being skipped.
     */
    fun checkIfAlreadySaved(id: String?) {
        val select: Cursor? = CarteiraDao(getApplication()).getName(
            CarteiraDao.TABLE_NAME,
            CarteiraDao.ID_CIPTEA,
            id ?: ""
        )
        // The `!!` throws if the DAO returns a null cursor. The result of moveToFirst is not
        // checked; the answer below comes from count alone.
        select!!.moveToFirst()
        // For example, a cursor with 1 row publishes true and an empty one publishes false.
        mutableCheckIfAlreadySaved.value = select.count > 0
        // The cursor is closed only if the lines above don't throw.
        select.close()
    }
}
