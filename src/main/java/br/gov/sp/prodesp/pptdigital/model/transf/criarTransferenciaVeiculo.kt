/*
 * Carries a single nullable transfer code that Gson maps from codigoTransferenciaVeiculo, and that
 * can also be passed in an Android Parcel. writeToParcel writes that one string, and Creator reads
 * it back. CREATOR is the static field the framework uses to find Creator.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class criarTransferenciaVeiculo(
    @SerializedName("codigoTransferenciaVeiculo")
    val codigoTransferenciaVeiculo: String?): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null code is written as a null string, and readString returns it as null.
        parcel.writeString(codigoTransferenciaVeiculo)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<criarTransferenciaVeiculo> {
        override fun createFromParcel(parcel: Parcel): criarTransferenciaVeiculo {
            return criarTransferenciaVeiculo(parcel.readString())
        }

        override fun newArray(size: Int): Array<criarTransferenciaVeiculo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<criarTransferenciaVeiculo> = Creator()
    }

}
