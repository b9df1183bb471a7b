/*
 * Describes a service together with its owning OrgaoTO and makes it Parcelable. writeToParcel and
 * createFromParcel must use the same field order: identifier, name, the nested OrgaoTO, dependent
 * count, centralized id. Any change to one side needs the same change on the other.
 */
package br.gov.sp.prodesp.poupatempodigital.model

import android.os.Parcel
import android.os.Parcelable

import br.gov.sp.prodesp.poupatempodigital.model.agenda.OrgaoTO

import com.google.gson.annotations.SerializedName

data class Servico(

    @SerializedName("identificador")
    val identificador: Long,

    @SerializedName("nome")
    var nome: String?,

    @SerializedName("orgaoTO")
    var orgaoTO: OrgaoTO,

    @SerializedName("quantidadeDependentes")
    var quantidadeDependentes: Long,

    @SerializedName("idCentralizado")
    var idCentralizado: Long
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(identificador)
        parcel.writeString(nome)
        // The OrgaoTO is written inline without a type marker. The reader must therefore call
        // OrgaoTO.CREATOR at exactly this position.
        orgaoTO.writeToParcel(parcel, 0)
        parcel.writeLong(quantidadeDependentes)
        parcel.writeLong(idCentralizado)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Servico> {
        override fun createFromParcel(parcel: Parcel): Servico {
            return Servico(
                parcel.readLong(),
                parcel.readString(),
                OrgaoTO.CREATOR.createFromParcel(parcel),
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<Servico?> {
            return arrayOfNulls(size)
        }
    }
}
