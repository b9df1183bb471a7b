/*
 * Holds a number, CEP, area code, mobile number and email, with Gson field names for JSON and a
 * Parcelable form that PesquisaSegundaViaCnhBody nests inside its own parcel. Each nullable Long
 * is written as a presence flag followed by its value, and the Parcel constructor reads them back
 * in that order. Strings are written directly.
 */
package br.gov.sp.prodesp.poupatempodigital.model.cnh

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PesquisaSegundaViaCnhEndereco(@SerializedName("numero") var numero: Long? = null,
                                         @SerializedName("cep") var cep: Long? = null,
                                         @SerializedName("ddd") var ddd: Long? = null,
                                         @SerializedName("numCelular") var numCelular: String? = null,
                                         @SerializedName("email") var email: String? = null) : Parcelable {
    /**
     * The order must match writeToParcel exactly, because each readInt flag decides whether a
     * readLong follows. For example, numero=10 and cep=null are written as 1, 10, 0, and read back
     * the same way.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readLong() else null,
        if (parcel.readInt() != 0) parcel.readLong() else null,
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString(),
        parcel.readString()) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null number writes only the 0 flag, so no placeholder Long is stored that could be
        // read back as a real value.
        if (numero != null){
            parcel.writeInt(1)
            parcel.writeLong(numero!!)
        }else{
            parcel.writeInt(0)
        }
        if (cep != null){
            parcel.writeInt(1)
            parcel.writeLong(cep!!)
        }else{
            parcel.writeInt(0)
        }
        if (ddd != null){
            parcel.writeInt(1)
            parcel.writeLong(ddd!!)
        }else{
            parcel.writeInt(0)
        }
        // The two strings need no flag, because readString in the constructor returns null for a
        // null written here.
        parcel.writeString(numCelular)
        parcel.writeString(email)
    }

    /**
     * Android finds this creator by name, and PesquisaSegundaViaCnhBody also calls it directly for
     * the nested address.
     */
    companion object CREATOR : Parcelable.Creator<PesquisaSegundaViaCnhEndereco> {
        override fun createFromParcel(parcel: Parcel): PesquisaSegundaViaCnhEndereco {
            return PesquisaSegundaViaCnhEndereco(parcel)
        }

        override fun newArray(size: Int): Array<PesquisaSegundaViaCnhEndereco?> {
            return arrayOfNulls(size)
        }
    }

}
