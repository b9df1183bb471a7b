/*
 * Gson-mapped questionnaire with a nullable id, name and description.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool

import com.google.gson.annotations.SerializedName

data class QuestionnaireQuestions(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("answers") val questions: ArrayList<Question>?
)
