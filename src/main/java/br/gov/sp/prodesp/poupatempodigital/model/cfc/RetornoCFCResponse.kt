/*
 * Wraps a list of CFC data entries whose elements may be null and parcels it. Each element gets a
 * presence marker so that null entries survive the round trip in their original positions.
 */
package br.gov.sp.prodesp.poupatempodigital.model.cfc

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RetornoCFCResponse(
        @SerializedName("cfcs")
        var cfcs: MutableList<DadosCFCs?>) : Parcelable {

    constructor() : this(mutableListOf())

    override fun describeContents(): Int {

        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The list is written as a total count, then one entry per element: 1 followed by the
        // element's own data, or just 0 for null. For example, [a, null] becomes 2, 1, the data of
        // a, 0.
        parcel.writeInt(cfcs.size)
        for (dadoCfc in cfcs) {
            if (dadoCfc != null) {
                parcel.writeInt(1)
                dadoCfc.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<RetornoCFCResponse> {
        override fun createFromParcel(parcel: Parcel): RetornoCFCResponse {

            // Starts from the no-argument constructor's empty list and appends entries as they are
            // read.
            val retornoCfc = RetornoCFCResponse()

            val size = parcel.readInt()
            for (i in 0 until size) {
                // Any nonzero marker counts as present, matching the 1 written for non-null
                // entries.
                val temDadoCfcs = parcel.readInt() != 0
                val dadoCfcs = if (temDadoCfcs) {
                    DadosCFCs.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
                retornoCfc.cfcs.add(dadoCfcs)
            }

            return retornoCfc
        }

        override fun newArray(size: Int): Array<RetornoCFCResponse?> {
            return arrayOfNulls(size)
        }
    }
}
