/*
 * Holds one Gson-parsed question that Parcelize can parcel; its answer list comes from the JSON
 * key "responses", not "answers".
 */
package br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Question(
    @SerializedName("id") val id: Int?,
    @SerializedName("text") val text: String?,
    @SerializedName("responses") val answers: ArrayList<Answer>
) : Parcelable
