/*
 * Uses the same envelope shape as AgendaRequest. A generic payload plus an access token and system
 * code are serialized by Gson under Data, AccessToken and SystemCode, and written to a Parcel in
 * that fixed field order.
 */
package br.gov.sp.prodesp.poupatempodigital.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AtestadoRequest<T>(
    @SerializedName("Data")
    var data : T? = null,
    @SerializedName("AccessToken")
    var accessToken: String,
    @SerializedName("SystemCode")
    var systemCode: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(data)
        parcel.writeString(accessToken)
        parcel.writeString(systemCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AtestadoRequest<Any?>> = object : Parcelable.Creator<AtestadoRequest<Any?>> {
            // The payload comes back typed as Any?, whatever T was when it was written. The two
            // string reads use !!, so they throw if a null was stored.
            override fun createFromParcel(parcel: Parcel): AtestadoRequest<Any?> {
                return AtestadoRequest(
                    parcel.readValue(Any::class.java.classLoader),
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<AtestadoRequest<Any?>?> {
                return arrayOfNulls(size)
            }
        }
    }

}
