/*
 * Loads a citizen's vehicle situation in one of two ways: from local storage through the
 * repository, or from the remote service. Remote results are published as Response objects on a
 * single LiveData that is created on first use. getSituacaoVeiculo enqueues the call. Its
 * callbacks either stamp a successful body with the logged-in citizen's id and post it, or post an
 * HTTP code with an error message. The callbacks write to the backing field directly, so
 * situacaoVeiculoObservable must be read once before getSituacaoVeiculo is called. Storing a
 * fetched result locally is left to the caller through save.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.data.ServiceSituacaoVeiculo
import br.gov.sp.prodesp.poupatempodigital.data.SituacaoVeiculoService
import br.gov.sp.prodesp.poupatempodigital.data.local.TbSituacaoVeiculo
import br.gov.sp.prodesp.poupatempodigital.model.Response
import br.gov.sp.prodesp.poupatempodigital.repository.SituacaoVeiculoRepository
import br.gov.sp.prodesp.pptdigital.util.Constantes
import br.gov.sp.prodesp.poupatempodigital.util.Utils

import retrofit2.Call
import retrofit2.Callback

class SituacaoVeiculoViewModel(application: Application) : AndroidViewModel(application) {
    private val repository: SituacaoVeiculoRepository = SituacaoVeiculoRepository.getInstance(application)
    /**
     * Assigned only by the getter of situacaoVeiculoObservable; until then any access from the
     * callbacks throws.
     */
    private lateinit var mutableLiveSituacaoVeiculo: MutableLiveData<Response<TbSituacaoVeiculo>>

    fun getListaSituacaoVeiculo(cidadaoId: String): LiveData<TbSituacaoVeiculo> {
        return repository.getListaSituacaoVeiculo(cidadaoId)
    }

    /**
     * Returns the repository's value directly instead of an observable, and it may be null.
     */
    fun getListaSituacaoVeiculoSync(cidadaoId: String): TbSituacaoVeiculo? {
        return repository.getListaSituacaoVeiculoSync(cidadaoId)
    }

    fun save(tbSituacaoVeiculo: TbSituacaoVeiculo): Long = repository.save(tbSituacaoVeiculo)

    /**
     * The same instance is returned on every read after the first, so every observer sees the
     * results of every getSituacaoVeiculo call.
     */
    val situacaoVeiculoObservable: MutableLiveData<Response<TbSituacaoVeiculo>>
        get() {
        if (!::mutableLiveSituacaoVeiculo.isInitialized)
            mutableLiveSituacaoVeiculo = MutableLiveData()
        return mutableLiveSituacaoVeiculo
    }

    fun getSituacaoVeiculo(
        attestation: String,
        token: String,
        idAtt: String,
        idCid: String,
        placa: String,
        renavam: String
    ) {

        // A new service instance is created on each call.
        val service: SituacaoVeiculoService =
            ServiceSituacaoVeiculo.createService(SituacaoVeiculoService::class.java)

        service.situacaoVeiculo(
            userAgent = "Android/ppt/${Constantes.versionCode}",
            attestation = attestation,
            token = token,
            idAtt = idAtt,
            idCid = idCid,
            placa = placa,
            renavam = renavam
        ).enqueue(object : Callback<TbSituacaoVeiculo> {
            override fun onResponse(
                call: Call<TbSituacaoVeiculo>,
                response: retrofit2.Response<TbSituacaoVeiculo>
            ) {
                try {
                    //Adiciona o cidadaoId no tbSituacaoVeiculo
                    val loginRepository = LoginDao(getApplication())
                    // This runs before the status check. If there is no stored citizen, or the
                    // citizen has no id, the NullPointerException lands in the catch. Even an
                    // unsuccessful HTTP response is then reported with the generic connection
                    // message instead of the server's error.
                    val idCidadao = loginRepository.getCidadao()!!.id!!

                    if (response.isSuccessful) {
                        val rsp = Response<TbSituacaoVeiculo>()
                        rsp.data = response.body()
                        // A successful response with an empty body throws here and ends in the
                        // catch, so observers get a code of 0 with an error message.
                        rsp.data!!.cidadaoId = idCidadao
                        rsp.message = response.message()
                        rsp.resultCode = response.code()
                        mutableLiveSituacaoVeiculo.value = rsp
                    } else {
                        // The message comes from Utils.getServerError applied to the error body
                        // text, which is null when the response has no error body.
                        mutableLiveSituacaoVeiculo.value = Response(
                            resultCode = response.code(),
                            message = Utils.getServerError(getApplication(), response.errorBody()?.string())

                        )
                    }
                } catch (e: Exception) {
                    // Keeps the real HTTP code for unsuccessful responses; a successful one that
                    // could not be used is reported with 0, as in onFailure.
                    mutableLiveSituacaoVeiculo.value = Response(
                        resultCode = if (response.isSuccessful) 0 else response.code(),
                        message = getApplication<Application>().resources.getString(R.string.msg_erro_conexao_servidor)
                    )
                }
            }

            // Transport or conversion failures have no HTTP status, so code 0 marks them for
            // observers.
            override fun onFailure(call: Call<TbSituacaoVeiculo>, t: Throwable) {

                mutableLiveSituacaoVeiculo.value = Response(
                    resultCode = 0,
                    message = getApplication<Application>().getString(R.string.msg_erro_conexao_servidor)
                )

            }
        })
    }
}
