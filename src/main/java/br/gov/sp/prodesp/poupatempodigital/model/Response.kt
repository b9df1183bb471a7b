/*
 * Holds a server reply mapped by Gson from the Data, ResultCode and Message keys, and makes it
 * Parcelable. writeToParcel and createFromParcel must keep the same order: data, then the flagged
 * result code, then message.
 */
package br.gov.sp.prodesp.poupatempodigital.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Response<T>(

    @SerializedName("Data")
    var data: T? = null,

    @SerializedName("ResultCode")
    var resultCode: Int? = null,

    @SerializedName("Message")
    var message: String? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue tags the value with its type, and the reader uses Any's class loader, so T is
        // not restored beyond that.
        parcel.writeValue(data)
        // A presence flag precedes the result code; a null code is written as a single 0
        val resultCode = this.resultCode
        if (resultCode != null) {
            parcel.writeInt(1)
            parcel.writeInt(resultCode)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Response<out Any?>> {
        override fun createFromParcel(parcel: Parcel): Response<out Any?> {
            return Response(
                parcel.readValue(Any::class.java.classLoader),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Response<out Any?>?> {
            return arrayOfNulls(size)
        }
    }
}
