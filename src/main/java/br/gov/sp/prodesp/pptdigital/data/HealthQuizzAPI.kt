/*
 * Declares Retrofit calls that fetch a questionnaire, post its answers and register a patient.
 * Each call takes a caller-supplied User-Agent header and declares a JSON Content-Type.
 */
package br.gov.sp.prodesp.pptdigital.data

import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool.Patient
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_drogas.HealthQuizz
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_drogas.HealthQuizzResponse
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_drogas.HealthQuizzResult
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface HealthQuizzAPI {

    /**
     * The Content-Type header is fixed even on this bodiless GET. The questionnaire is chosen by
     * its integer id in the path.
     */
    @Headers("Content-Type: application/json")
    @GET("ses-questionarios/questionario/{id}")
    fun getQuizz(
        @Path("id") id: Int,
        @Header("User-Agent") userAgent: String
    ): Call<HealthQuizz>

    @Headers("Content-Type: application/json")
    @POST("ses-questionarios/questionario/resultado")
    fun registerQuizz(
        @Header("User-Agent") userAgent: String,
        @Body request: HealthQuizzResponse
    ): Call<HealthQuizzResult>

    /**
     * The server's reply is parsed into the same Patient type that was sent.
     */
    @Headers("Content-Type: application/json")
    @POST("ses-questionarios/paciente")
    fun registerPatient(
        @Header("User-Agent") userAgent: String,
        @Body request: Patient
    ): Call<Patient>
}
