/*
 * Holds the six fields of a JSON token reply as nullable strings, including durations such as
 * expires_in, and moves them through an Android Parcel. Gson maps not_before_policy from the
 * hyphenated key not-before-policy, which is not a legal Kotlin name.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class token(
    @SerializedName("access_token")
    val access_token: String?,
    @SerializedName("expires_in")
    val expires_in: String?,
    @SerializedName("refresh_expires_in")
    val refresh_expires_in: String?,
    @SerializedName("token_type")
    val token_type: String?,
    @SerializedName("not-before-policy")
    val not_before_policy: String?,
    @SerializedName("scope")
    val scope: String?

) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must equal the read order in createFromParcel. A Parcel keeps no field
        // names, so reordering either side shifts every value.
        dest.writeString(access_token)
        dest.writeString(expires_in)
        dest.writeString(refresh_expires_in)
        dest.writeString(token_type)
        dest.writeString(not_before_policy)
        dest.writeString(scope)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<token> {
        override fun createFromParcel(parcel: Parcel): token {
            // Each readString returns the next value by position, with access_token first and
            // scope last.
            return token(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<token?> {
            return arrayOfNulls(size)
        }
    }
}
