/*
 * Holds a dependent's protocol, name, birth date and kinship as a Parcelable, written by
 * writeToParcel and restored by CREATOR in the same field order.
 */
package br.gov.sp.prodesp.pptdigital.model.agendamento

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class DependentesRequestAgendamento (
    val protocoloDependente: String,
    val nome: String,
    val dataNascimentoDependente: String,
    val grauParentesco: GrauParentesco

):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(protocoloDependente)
        parcel.writeString(nome)
        parcel.writeString(dataNascimentoDependente)
        // GrauParentesco writes the kinship value inline itself, so createFromParcel must read it
        // last through that type's creator.
        grauParentesco.writeToParcel(parcel, flags)
    }
    companion object  CREATOR : Parcelable.Creator<DependentesRequestAgendamento> {
        override fun createFromParcel(parcel: Parcel): DependentesRequestAgendamento {
            // Each String is read with !!, so a null written for any of them makes unparceling
            // throw.
            return DependentesRequestAgendamento(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcelableCreator<GrauParentesco>().createFromParcel(parcel))

        }

        override fun newArray(size: Int): Array<DependentesRequestAgendamento?> {
            return arrayOfNulls(size)
        }

    }
}
