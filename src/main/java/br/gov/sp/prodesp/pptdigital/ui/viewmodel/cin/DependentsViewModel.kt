/*
 * Fetches the list of family-relationship degrees and a dependent's registration record through
 * Retrofit, and publishes each outcome to its own lazily created LiveData. A screen gets the
 * LiveData from the matching getter before it calls getParentescos or getDadosCIN, because the
 * callbacks write to lateinit fields that exist only after the getter has run. Each callback sets
 * one Response. On success it carries the body, message and HTTP code. On an HTTP error it has
 * null data, the status code and the raw error body. On a network failure or an exception it has
 * null data, code 0 and a generic error string.
 */
package br.gov.sp.prodesp.pptdigital.ui.viewmodel.cin

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.RetrofitService
import br.gov.sp.prodesp.pptdigital.data.AgendamentoApi
import br.gov.sp.prodesp.pptdigital.data.CinApi
import br.gov.sp.prodesp.pptdigital.model.Response
import br.gov.sp.prodesp.pptdigital.model.bcadastro.BCadastroPFisica
import br.gov.sp.prodesp.pptdigital.model.cin.FamilyDegree
import retrofit2.Call
import retrofit2.Callback

class DependentsViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var mutableRetornoDadosCin: MutableLiveData<Response<BCadastroPFisica>>
    fun getDadosCinObservables(): MutableLiveData<Response<BCadastroPFisica>> {

        // Creating the LiveData only once means later calls return the same instance, so observers
        // attached earlier still receive results from later requests.
        if (!this::mutableRetornoDadosCin.isInitialized) {
            mutableRetornoDadosCin = MutableLiveData()
        }
        return mutableRetornoDadosCin
    }

    private lateinit var mutableFamilyDegreeCin: MutableLiveData<Response<ArrayList<FamilyDegree>>>
    fun getFamilyDegreeObservables(): MutableLiveData<Response<ArrayList<FamilyDegree>>> {

        if (!this::mutableFamilyDegreeCin.isInitialized) {
            mutableFamilyDegreeCin = MutableLiveData()
        }
        return mutableFamilyDegreeCin
    }

    /**
     * Builds a new service on each call and delivers the result only through
     * getFamilyDegreeObservables.
     */
    fun getParentescos() {
        val service = RetrofitService.createService(AgendamentoApi::class.java)
        val call = service.getParentescos()
        call.enqueue(object : Callback<ArrayList<FamilyDegree>> {
            override fun onFailure(call: Call<ArrayList<FamilyDegree>>, t: Throwable) {
                // Result code 0 marks a failure with no HTTP response, which sets it apart from
                // any real status code.
                mutableFamilyDegreeCin.value = Response(
                    null,
                    0,
                    getApplication<Application>().getString(R.string.erro_generico)
                )
            }

            override fun onResponse(
                call: Call<ArrayList<FamilyDegree>>,
                response: retrofit2.Response<ArrayList<FamilyDegree>>
            ) {
                try {
                    if (response.isSuccessful) {
                        // On success, body() can still be null, for example when the response has
                        // no content, so observers must accept null data with a 2xx resultCode.
                        val data = Response<ArrayList<FamilyDegree>>()
                        data.data = response.body()
                        data.message = response.message()
                        data.resultCode = response.code()
                        mutableFamilyDegreeCin.value = data
                    } else {
                        // Reading errorBody().string() consumes the error stream and may throw;
                        // the catch below then replaces the result with the generic message and
                        // code 0.
                        mutableFamilyDegreeCin.value = Response(
                            null,
                            response.code(),
                            response.errorBody()?.string()
                        )
                    }
                } catch (e: Exception) {
                    mutableFamilyDegreeCin.value = Response(
                        null,
                        0,
                        getApplication<Application>().resources.getString(R.string.erro_generico)
                    )
                }
            }
        })
    }

    /**
     * Passes cpfDependente as the first argument to getBCadastro and cpf as the second, the
     * reverse of this method's parameter order; the result arrives through getDadosCinObservables.
     */
    fun getDadosCIN(cpf: String, cpfDependente: String) {
        val service = RetrofitService.createService(CinApi::class.java)
        val call = service.getBCadastro(cpfDependente, cpf)
        call.enqueue(object : Callback<BCadastroPFisica> {
            override fun onFailure(call: Call<BCadastroPFisica>, t: Throwable) {
                // Retrofit on Android runs callbacks on the main thread, which is why setting
                // value directly is allowed here.
                mutableRetornoDadosCin.value = Response(
                    null,
                    0,
                    getApplication<Application>().getString(R.string.erro_generico)
                )
            }

            override fun onResponse(
                call: Call<BCadastroPFisica>,
                response: retrofit2.Response<BCadastroPFisica>
            ) {
                try {
                    // Same three-way mapping as getParentescos: body on success, status code and
                    // error text on an HTTP error, generic message with code 0 on an exception.
                    if (response.isSuccessful) {
                        val data = Response<BCadastroPFisica>()
                        data.data = response.body()
                        data.message = response.message()
                        data.resultCode = response.code()
                        mutableRetornoDadosCin.value = data
                    } else {
                        mutableRetornoDadosCin.value = Response(
                            null,
                            response.code(),
                            response.errorBody()?.string()
                        )
                    }
                } catch (e: Exception) {
                    mutableRetornoDadosCin.value = Response(
                        null,
                        0,
                        getApplication<Application>().resources.getString(R.string.erro_generico)
                    )
                }
            }
        })
    }
}
