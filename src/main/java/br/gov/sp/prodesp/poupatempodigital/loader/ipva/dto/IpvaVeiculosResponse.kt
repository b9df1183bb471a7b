/*
 * Carries an IPVA vehicle lookup result (a Retorno status, a count and a list of VeiculoResponse
 * entries) between Android components. It does this by flattening the result into a Parcel and
 * rebuilding it through the CREATOR companion.
 */
package br.gov.sp.prodesp.poupatempodigital.loader.ipva.dto

import android.os.Parcel
import android.os.Parcelable

import br.gov.sp.prodesp.poupatempodigital.model.ipva.Retorno

class IpvaVeiculosResponse (val retorno: Retorno?,
                            val quantidade: Int,
                            val veiculos: ArrayList<VeiculoResponse>?) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readParcelable(Retorno::class.java.classLoader),
            parcel.readInt(),
            parcel.createTypedArrayList(VeiculoResponse)) {
    }

    /**
     * Fields are written in the same order the Parcel constructor reads them: retorno, quantidade,
     * then veiculos. Changing the order on either side would misread the stream.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(retorno, flags)
        parcel.writeInt(quantidade)
        parcel.writeTypedList(veiculos)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IpvaVeiculosResponse> {
        override fun createFromParcel(parcel: Parcel): IpvaVeiculosResponse {
            return IpvaVeiculosResponse(parcel)
        }

        override fun newArray(size: Int): Array<IpvaVeiculosResponse?> {
            return arrayOfNulls(size)
        }
    }
}
