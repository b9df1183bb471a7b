package br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * By default Gson maps type by constant name, and description may be omitted.
 */
@Parcelize
data class SexualOrientation(
    @SerializedName("sexualOrientationType") val type: SexualOrientationTypes,
    @SerializedName("description") val description: String? = null
    // ENUM: HETEROSSEXUAL(0), HOMOSSEXUAL(1), BISSEXUAL(2), PANSEXUAL(3), ASSEXUAL(4), DEMISSEXUAL(5), QUEER(6), ANOTHER(7), NONE(8)
) : Parcelable
