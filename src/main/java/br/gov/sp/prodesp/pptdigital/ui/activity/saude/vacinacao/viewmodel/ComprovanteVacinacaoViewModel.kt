/*
 * Fetches a user's vaccination proof from the vaccination API and exposes each outcome as a
 * Response on LiveData. getPDFVacinacao and getQrCode look up the stored user's CPF and request
 * either a PDF link or a QR code for it. getPdf then downloads the bytes at a URL, writes them to
 * a file through FilePdfBase64 and publishes the file path. Every callback assigns a lateinit
 * backing field directly, and only the matching observable getter creates that field, so a caller
 * reads the observable before starting the request. Transport failures and exceptions inside a
 * callback become a Response with a null payload and the generic error string.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.saude.vacinacao.viewmodel

import android.app.Activity
import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.RetrofitService
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.data.VacinacaoApi
import br.gov.sp.prodesp.pptdigital.model.Response
import br.gov.sp.prodesp.pptdigital.model.saude.vacinacao.PdfResponse
import br.gov.sp.prodesp.pptdigital.model.saude.vacinacao.QrCodeRequest
import br.gov.sp.prodesp.pptdigital.util.FilePdfBase64

import java.util.Calendar

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback

class ComprovanteVacinacaoViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Backing fields for the three observables; each stays uninitialized until its getter is first
     * read.
     */
    private lateinit var mutablePdfResponse: MutableLiveData<Response<PdfResponse>>
    private lateinit var mutableQrCodeResponse: MutableLiveData<Response<QrCodeRequest>>
    /**
     * Creates the LiveData on first access and returns that same instance afterwards, so every
     * observer shares one stream of PDF-link results.
     */
    val pdfObservable: MutableLiveData<Response<PdfResponse>>
        get() {
            if (!::mutablePdfResponse.isInitialized)
                mutablePdfResponse = MutableLiveData()

            return mutablePdfResponse
        }

    /**
     * Holds the local path of the PDF saved by getPdf, or null with an error code when saving
     * failed.
     */
    private lateinit var mutableFileCRLV: MutableLiveData<Response<String>>
    val filePDFObservable: MutableLiveData<Response<String>>
        get() {
            if (!::mutableFileCRLV.isInitialized)
                mutableFileCRLV = MutableLiveData()

            return mutableFileCRLV
        }

    val qrCodeObservable: MutableLiveData<Response<QrCodeRequest>>
        get() {
            if (!::mutableQrCodeResponse.isInitialized)
                mutableQrCodeResponse = MutableLiveData()

            return mutableQrCodeResponse
        }


    /**
     * language is passed to getPdfUrl unchanged alongside the stored user's CPF.
     */
    fun getPDFVacinacao(language: String = "") {

        val api = RetrofitService.createService(VacinacaoApi::class.java, 60)

        val dao = LoginDao(getApplication())
        // Throws before any request is made when no user is stored, because the null from getUser
        // is forced with !!.
        val user = dao.getUser()!!

        api.getPdfUrl(user.cpf, language).enqueue(object : Callback<PdfResponse> {
            override fun onResponse(call: Call<PdfResponse>, response: retrofit2.Response<PdfResponse>) {
                try {
                    if (response.isSuccessful) {
                        mutablePdfResponse.value = Response(
                            response.body(),
                            response.code(),
                            response.message()
                        )
                    } else {
                        // On an HTTP error the raw error body text becomes the message, and the
                        // HTTP status is kept as resultCode.
                        mutablePdfResponse.value = Response(
                            null, resultCode = response.code(), message = response.errorBody()?.string()
                        )
                    }
                } catch (e: Exception) {
                    // Code 0 marks a local failure, such as an exception while reading the error
                    // body, rather than an HTTP status.
                    mutablePdfResponse.value = Response(
                        null, resultCode = 0, message = getApplication<Application>().resources.getString(
                            R.string.erro_generico)
                    )
                }
            }

            // Network or conversion failures also report code 0 with the generic message.
            override fun onFailure(call: Call<PdfResponse>, t: Throwable) {
                mutablePdfResponse.value = Response(null, resultCode = 0, message = getApplication<Application>()
                    .getString(R.string.erro_generico)
                )
            }
        })
    }

    /**
     * Downloads the file at url and saves it; activity is only handed to FilePdfBase64 for writing
     * the file.
     */
    fun getPdf(url: String, activity: Activity) {
        RetrofitService.createService(VacinacaoApi::class.java, 60).getPdf(url).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
                try {
                    // The HTTP status is not checked, so an error response has no body, bytes
                    // stays null, and the !! below throws into the catch, giving INTERNALSERVER.
                    val inputStream = response.body()?.byteStream()
                    // use closes the body once the stream taken from it above has been read.
                    val bytes = response.body()?.use { inputStream?.readBytes() }
                    val dao = LoginDao(getApplication())
                    val user = dao.getUser()
                    // The name has the form vacinacao_<cpf>_<millis>, so cpf 123 at millis 5000
                    // gives vacinacao_123_5000; with no stored user the cpf part reads null.
                    val fileName =
                        String.format("vacinacao_%s_%s", user?.cpf, Calendar.getInstance().timeInMillis.toString())

                    val result = FilePdfBase64.getFilePathAndStatus(bytes!!, fileName, "pdf", activity)

                    // A false status means FilePdfBase64 did not produce the file, and this is
                    // reported as BADREQUEST; thrown exceptions are reported as INTERNALSERVER
                    // instead.
                    if (result.status){
                        mutableFileCRLV.value = Response(
                            result.filePath,
                            DesenvService.ResultCode.SUCESS.value,
                            "Sucesso"
                        )
                    }else{
                        mutableFileCRLV.value = Response(
                            null,
                            DesenvService.ResultCode.BADREQUEST.value,
                            getApplication<Application>().resources.getString(R.string.erro_generico)
                        )
                    }
                } catch (e: Exception) {
                    mutableFileCRLV.value = Response(
                        null,
                        DesenvService.ResultCode.INTERNALSERVER.value,
                        getApplication<Application>().resources.getString(R.string.erro_generico)
                    )
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                mutableFileCRLV.value = Response(
                    null,
                    DesenvService.ResultCode.INTERNALSERVER.value,
                    getApplication<Application>().resources.getString(R.string.erro_generico)
                )
            }
        })
    }

    /**
     * Follows the same flow as getPDFVacinacao but for the QR code, and createService is called
     * without the extra argument.
     */
    fun getQrCode() {

        val api = RetrofitService.createService(VacinacaoApi::class.java)

        val dao = LoginDao(getApplication())
        val user = dao.getUser()!!

        api.getQrCode(user.cpf).enqueue(object : Callback<QrCodeRequest> {
            override fun onResponse(call: Call<QrCodeRequest>, response: retrofit2.Response<QrCodeRequest>) {
                try {
                    if (response.isSuccessful) {
                        mutableQrCodeResponse.value = Response(
                            response.body(),
                            response.code(),
                            response.message()
                        )
                    } else {
                        // As with the PDF link, the error body text is passed through as the
                        // message.
                        mutableQrCodeResponse.value = Response(
                            null, resultCode = response.code(), message = response.errorBody()?.string()
                        )
                    }
                } catch (e: Exception) {
                    mutableQrCodeResponse.value = Response(
                        null, resultCode = 0, message = getApplication<Application>().resources.getString(
                            R.string.erro_generico)
                    )
                }
            }

            override fun onFailure(call: Call<QrCodeRequest>, t: Throwable) {
                mutableQrCodeResponse.value = Response(
                    null, resultCode = 0, message = getApplication<Application>().resources.getString(
                        R.string.erro_generico)
                )
            }
        })
    }

}
