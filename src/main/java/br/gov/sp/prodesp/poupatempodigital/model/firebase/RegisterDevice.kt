/*
 * Device registration payload with platform, Device pair, app and appFinal, whose JSON keys match
 * the property names, and which @Parcelize makes Parcelable.
 */
package br.gov.sp.prodesp.poupatempodigital.model.firebase

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RegisterDevice(
		@SerializedName("plataforma")
		var plataforma: String? = null,
		@SerializedName("devices")
		var devices: Device? = null,
		@SerializedName("app")
		var app: String? = null,
		@SerializedName("appFinal")
		var appFinal: String? = null

) : Parcelable
