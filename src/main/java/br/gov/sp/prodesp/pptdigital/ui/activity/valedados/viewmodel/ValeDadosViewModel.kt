/*
 * Fetches the logged-in user's wallet and sends an enableWallet request for that user, and each
 * result goes to its own LiveData holding a Response. The two property getters create those
 * LiveData objects on first read. Each getter must be read before its request's reply arrives,
 * because the callbacks assign to the lateinit fields directly. getValeDados feeds
 * mutableValeDados and enableValeDados feeds mutableEnableValeDados. Both map results the same
 * way: a success keeps the body, message and code, an HTTP error keeps the error body text, and an
 * exception or network failure gives code 0 with the generic error string.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.RetrofitService
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.data.ValeDadosApi
import br.gov.sp.prodesp.pptdigital.model.Response
import br.gov.sp.prodesp.pptdigital.model.valedados.Wallet
import br.gov.sp.prodesp.pptdigital.model.valedados.WalletAdesao
import retrofit2.Call
import retrofit2.Callback

class ValeDadosViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Stays uninitialized until valeDadosObservables is first read.
     */
    private lateinit var mutableValeDados: MutableLiveData<Response<Wallet>>
    private lateinit var mutableEnableValeDados: MutableLiveData<Response<WalletAdesao>>


    /**
     * The getter runs on each access but returns the instance created the first time, so repeated
     * reads share one LiveData.
     */
    val valeDadosObservables: MutableLiveData<Response<Wallet>> get() {
        if (!::mutableValeDados.isInitialized) {
            mutableValeDados = MutableLiveData()
        }
        return mutableValeDados
    }
    val enableValeDadosObservables: MutableLiveData<Response<WalletAdesao>> get() {
        if (!::mutableEnableValeDados.isInitialized) {
            mutableEnableValeDados = MutableLiveData()
        }
        return mutableEnableValeDados
    }

    fun getValeDados() {

        // A new service and call are built on each invocation, so if this runs twice, whichever
        // reply comes last overwrites the value.
        val retrofitService = RetrofitService.createService(ValeDadosApi::class.java)
        val user = LoginDao(this.getApplication()).user

        // Throws a NullPointerException here when LoginDao has no user, before anything is queued.
        val service = retrofitService.getWallet(user!!.cpf)

        service.enqueue(object : Callback<Wallet?> {
            override fun onResponse(
                call: Call<Wallet?>,
                response: retrofit2.Response<Wallet?>
            ) {
                try {
                    if (response.isSuccessful) {
                        val responseUI: Response<Wallet> =
                            Response()
                        // A successful reply with no body, such as a 204, leaves data null while
                        // resultCode still holds the status.
                        responseUI.data = response.body()
                        responseUI.message = response.message()
                        responseUI.resultCode = response.code()
                        mutableValeDados.value = responseUI
                    } else {
                        mutableValeDados.value =
                            Response(null, response.code(), response.errorBody()?.string())
                    }
                } catch (e: Exception) {
                    // Covers exceptions thrown while handling the reply, such as reading the error
                    // body.
                    mutableValeDados.value =
                        Response(
                            null,
                            0,
                            getApplication<Application>().resources.getString(R.string.erro_generico)
                        )
                }
            }

            override fun onFailure(call: Call<Wallet?>, t: Throwable) {
                mutableValeDados.value =
                    Response(
                        null,
                        0,
                        getApplication<Application>().getString(R.string.erro_generico)
                    )
            }
        })
    }

    /**
     * Follows the same steps as getValeDados but calls enableWallet and reports only to
     * mutableEnableValeDados, so it never updates the wallet LiveData.
     */
    fun enableValeDados() {

        val retrofitService = RetrofitService.createService(ValeDadosApi::class.java)
        val user = LoginDao(this.getApplication()).user

        val service = retrofitService.enableWallet(user!!.cpf)

        service.enqueue(object : Callback<WalletAdesao?> {
            override fun onResponse(
                call: Call<WalletAdesao?>,
                response: retrofit2.Response<WalletAdesao?>
            ) {
                try {
                    if (response.isSuccessful) {
                        val responseUI: Response<WalletAdesao> =
                            Response()
                        responseUI.data = response.body()
                        responseUI.message = response.message()
                        responseUI.resultCode = response.code()
                        mutableEnableValeDados.value = responseUI
                    } else {
                        // For example, a 500 reply becomes a Response with no data, code 500 and
                        // the raw error body text.
                        mutableEnableValeDados.value =
                            Response(null, response.code(), response.errorBody()?.string())
                    }
                } catch (e: Exception) {
                    mutableEnableValeDados.value =
                        Response(
                            null,
                            0,
                            getApplication<Application>().resources.getString(R.string.erro_generico)
                        )
                }
            }

            override fun onFailure(call: Call<WalletAdesao?>, t: Throwable) {
                // Code 0 signals that no HTTP status was received.
                mutableEnableValeDados.value =
                    Response(
                        null,
                        0,
                        getApplication<Application>().getString(R.string.erro_generico)
                    )
            }
        })
    }
}
