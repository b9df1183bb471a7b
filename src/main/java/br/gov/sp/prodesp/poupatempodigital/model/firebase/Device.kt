/*
 * Holds the current device id and a replacement id, sent as idDevice and idDeviceNew; @Parcelize
 * makes it Parcelable.
 */
package br.gov.sp.prodesp.poupatempodigital.model.firebase

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Device(
		@SerializedName("idDevice")
		var deviceId: String? = null,
		@SerializedName("idDeviceNew")
		var deviceIdNew: String? = null

) : Parcelable
