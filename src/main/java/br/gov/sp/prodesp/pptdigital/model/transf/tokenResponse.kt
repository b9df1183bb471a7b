/*
 * Gson wrapper whose result key holds a token. It is parcelled by delegating to the token's own
 * writer and reader, so both sides use the same six-string layout.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class tokenResponse(
    @SerializedName("result")
    val result: token

) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The token is written inline, without its class name
        result.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<tokenResponse> {
        override fun createFromParcel(parcel: Parcel): tokenResponse {
            // Reading starts at the first token string, so nothing may be written before the token
            // in writeToParcel.
            return tokenResponse(token.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<tokenResponse?> {
            return arrayOfNulls(size)
        }
    }
}
