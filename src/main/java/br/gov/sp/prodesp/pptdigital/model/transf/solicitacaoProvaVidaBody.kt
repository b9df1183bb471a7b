/*
 * Holds one nullable cpfUsuario string, which Gson maps from the same JSON key and which is
 * flattened into an Android Parcel.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class solicitacaoProvaVidaBody(
    @SerializedName("cpfUsuario")
    val cpfUsuario: String?

) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only one string is written, so createFromParcel must read exactly one back. A null
        // written here comes back as null.
        dest.writeString(cpfUsuario)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<solicitacaoProvaVidaBody> {
        override fun createFromParcel(parcel: Parcel): solicitacaoProvaVidaBody {
            return solicitacaoProvaVidaBody(parcel.readString())
        }

        override fun newArray(size: Int): Array<solicitacaoProvaVidaBody?> {
            return arrayOfNulls(size)
        }
    }
}
