/*
 * Login payload that links a Device pair, platform and app to a user key; the cpf property is sent
 * under the JSON key "chave".
 */
package br.gov.sp.prodesp.poupatempodigital.model.firebase

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LoginDevice(
		@SerializedName("plataforma")
		var plataforma: String? = null,
		@SerializedName("devices")
		var devices: Device? = null,
		@SerializedName("chave")
		var cpf: String? = null,
		@SerializedName("app")
		var app: String? = null

) : Parcelable
