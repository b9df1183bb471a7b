/*
 * Carries a date of birth, a license category and an optional nested address, with Gson field
 * names for JSON and a Parcelable form for passing between Android components. The address is
 * parcelled by calling PesquisaSegundaViaCnhEndereco's own reader and writer, so both classes must
 * keep their field orders in step.
 */
package br.gov.sp.prodesp.poupatempodigital.model.cnh

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PesquisaSegundaViaCnhBody(@SerializedName("dataNasc") var dataNasc: String? = null,
                                     @SerializedName("categoriaCnh") var categoriaCnh: String? = null,
                                     @SerializedName("endereco") var endereco: PesquisaSegundaViaCnhEndereco? = null) : Parcelable {
    /**
     * Reads values in the same order writeToParcel writes them. The address is read only when the
     * preceding int flag is nonzero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) PesquisaSegundaViaCnhEndereco.CREATOR.createFromParcel(parcel) else null) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dataNasc)
        parcel.writeString(categoriaCnh)
        // A 1 or 0 flag marks whether address bytes follow. A null address writes only 0, so the
        // reader reads nothing more.
        if (endereco != null) {
            parcel.writeInt(1)
            endereco!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Android finds this creator by name to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PesquisaSegundaViaCnhBody> {
        override fun createFromParcel(parcel: Parcel): PesquisaSegundaViaCnhBody {
            return PesquisaSegundaViaCnhBody(parcel)
        }

        override fun newArray(size: Int): Array<PesquisaSegundaViaCnhBody?> {
            return arrayOfNulls(size)
        }
    }

}
