/*
 * Pairs a questionnaire id with a list of AnswersRequest entries for Gson; neither field is
 * nullable.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool

import com.google.gson.annotations.SerializedName

data class QuestionnaireAnswers(
    @SerializedName("id") val id: Int,
    @SerializedName("answers") val answers: List<AnswersRequest>
)
