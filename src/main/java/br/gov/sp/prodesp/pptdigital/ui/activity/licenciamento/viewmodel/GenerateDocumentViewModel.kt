/*
 * Fetches a CRLVResponse document from the licensing service and saves a given file string as a
 * PDF, publishing each outcome through its own LiveData holder. getDocumentCRLVe maps the Retrofit
 * outcome into Response the same way the vehicle fetches do. getFilePDF hands the content to
 * FilePdfBase64 and reports the saved path or an error code. Neither method calls the other, and
 * each result reaches observers only through its holder, which its getter creates lazily.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.licenciamento.viewmodel

import android.app.Activity
import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.RetrofitService
import br.gov.sp.prodesp.pptdigital.data.LicenciamentoApi
import br.gov.sp.prodesp.pptdigital.model.Response
import br.gov.sp.prodesp.pptdigital.model.licenciamento.CRLVResponse
import br.gov.sp.prodesp.pptdigital.util.FilePdfBase64

import java.util.Calendar

import retrofit2.Call
import retrofit2.Callback

class GenerateDocumentViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * These are public lateinit holders. Each getter must be read before the matching method
     * writes here, or the assignment throws.
     */
    lateinit var mutableDocumentCRLVe: MutableLiveData<Response<CRLVResponse>>
    lateinit var mutableFileCRLV: MutableLiveData<Response<String>>

    val documentCRLVeObservable: MutableLiveData<Response<CRLVResponse>> get() {
        if (!::mutableDocumentCRLVe.isInitialized) {
            mutableDocumentCRLVe = MutableLiveData()
        }
        return mutableDocumentCRLVe
    }

    val fileCRLVObservable: MutableLiveData<Response<String>> get() {
        if (!::mutableFileCRLV.isInitialized) {
            mutableFileCRLV = MutableLiveData()
        }
        return mutableFileCRLV
    }

    /**
     * This uses the same handling as the vehicle requests. documentCRLVeObservable must have
     * been called first, because the callbacks write the lateinit field directly.
     */
    fun getDocumentCRLVe(renavam: String, placa: String) {
        // Uses createServiceNow, a different factory from the createServiceNowVehicle used by the
        // vehicle fetches, with the same base URL.
        RetrofitService.createServiceNow(LicenciamentoApi::class.java, BaseUrl.LICENSING_SERVICE_NOW)
            .getDocument(renavam, placa)
            .enqueue(object: Callback<CRLVResponse> {
                override fun onResponse(
                    call: Call<CRLVResponse>,
                    response: retrofit2.Response<CRLVResponse>
                ) {
                    try {
                        if (response.isSuccessful) {
                            val formResponse = Response<CRLVResponse>()
                            formResponse.data = response.body()
                            formResponse.message = response.message()
                            formResponse.resultCode = response.code()
                            mutableDocumentCRLVe.value = formResponse
                        } else {
                            // An HTTP error such as 500 yields Response(null, 500, error body
                            // text). Exceptions and transport failures below both use code 0 and
                            // the generic error string.
                            mutableDocumentCRLVe.value = Response(null, response.code(), response.errorBody()?.string())
                        }
                    } catch (e: Exception) {
                        mutableDocumentCRLVe.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                    }
                }

                override fun onFailure(call: Call<CRLVResponse>, t: Throwable) {
                    mutableDocumentCRLVe.value = Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
                }
            })
    }

    /**
     * Runs synchronously on the calling thread and sets .value, so it must be called from the main
     * thread after fileCRLVObservable.
     */
    fun getFilePDF(file : String, placa: String, activity: Activity) {
        try {
            // Appending the current time in milliseconds, as in licenciamento_ABC1D23_ followed by
            // the millis, gives repeated saves for the same plate different names unless they fall
            // in the same millisecond.
            val fileName = "licenciamento_${placa}_${Calendar.getInstance().timeInMillis}"

            // Passes the content, the base name and the extension pdf, together with the activity.
            // The helper returns a status flag and a file path.
            val filePathAndStatus = FilePdfBase64.getFilePathAndStatus(
                file,
                fileName,
                "pdf",
                activity
            )
            // On success, the path is published as data with SUCESS and the literal message
            // Sucesso. A false status becomes BADREQUEST and a thrown exception becomes
            // INTERNALSERVER, both with no data and the generic error. Observers can therefore
            // tell the three outcomes apart by code.
            if (filePathAndStatus.status) {
                mutableFileCRLV.value = Response(filePathAndStatus.filePath,
                    DesenvService.ResultCode.SUCESS.value,"Sucesso")
            } else {
                mutableFileCRLV.value = Response(null, DesenvService.ResultCode.BADREQUEST.value,
                    getApplication<Application>().resources.getString(R.string.erro_generico))
            }
        } catch (e: Exception) {
            mutableFileCRLV.value = Response(null, DesenvService.ResultCode.INTERNALSERVER.value,
                getApplication<Application>().resources.getString(R.string.erro_generico))
        }
    }

}
