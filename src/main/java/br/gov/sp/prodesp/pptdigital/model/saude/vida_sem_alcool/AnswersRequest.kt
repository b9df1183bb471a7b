/*
 * Pairs a question id and an answer id under the JSON keys idAnswer and idResponse respectively.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool

import com.google.gson.annotations.SerializedName

data class AnswersRequest(
    @SerializedName("idAnswer") val questionId: Int,
    @SerializedName("idResponse") val answerId: Int)
