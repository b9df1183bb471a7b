/*
 * Groups two nullable Strings with an optional list of Multa items and an optional VeiculoDTO, and
 * parcels them as one unit. Each Multa in the list is written and rebuilt through its own CREATOR.
 */
package br.gov.sp.prodesp.poupatempodigital.model.multas

import android.os.Parcel
import android.os.Parcelable

class MultasDetalhes : Parcelable {

    var placa: String?
    var renavam: String?
    val multas: ArrayList<Multa>?
    val veiculoDTO: VeiculoDTO?

    constructor(placa: String?, renavam: String?, multas: ArrayList<Multa>?, veiculoDTO: VeiculoDTO?) {
        this.placa = placa
        this.renavam = renavam
        this.multas = multas
        this.veiculoDTO = veiculoDTO
    }

    /**
     * The short form gives an empty list rather than null, so callers can add to multas without a
     * null check.
     */
    constructor(placa: String?, renavam: String?) {
        this.placa = placa
        this.renavam = renavam
        this.multas = ArrayList()
        this.veiculoDTO = null
    }

    constructor(parcel: Parcel) {

        placa = parcel.readString()
        renavam = parcel.readString()
        // Pairs with writeTypedList below, so a null list is rebuilt as null and an empty list as
        // empty.
        multas = parcel.createTypedArrayList(Multa.CREATOR)
        // The VeiculoDTO class loader is used to find the nested object's class. A null veiculoDTO
        // written below is read back as null.
        veiculoDTO = parcel.readParcelable(VeiculoDTO::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(placa)
        parcel.writeString(renavam)
        parcel.writeTypedList(multas)
        parcel.writeParcelable(veiculoDTO, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MultasDetalhes> {
        override fun createFromParcel(parcel: Parcel): MultasDetalhes {
            return MultasDetalhes(parcel)
        }

        override fun newArray(size: Int): Array<MultasDetalhes?> {
            return arrayOfNulls(size)
        }
    }
}
