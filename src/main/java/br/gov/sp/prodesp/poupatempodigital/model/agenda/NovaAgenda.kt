/*
 * Carries an agenda entry that Gson fills through its SerializedName keys and that Android can
 * pass in a Parcel. Its OrgaoTO is written inline rather than as a nested Parcelable.
 */
package br.gov.sp.prodesp.poupatempodigital.model.agenda

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NovaAgenda(
    @SerializedName("identificador") val identificador: Long,
    @SerializedName("nome") var nome: String?,
    @SerializedName("orgaoTO") var orgaoTO: OrgaoTO,
    @SerializedName("quantidadeDependentes") var quantidadeDependentes: Long,
    @SerializedName("idCentralizado") var idCentralizado: Long
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The parcel order is identificador, nome, the three OrgaoTO values, quantidadeDependentes and
     * idCentralizado, and createFromParcel must read them in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeLong(identificador)
        writeString(nome)
        // The OrgaoTO fields go straight into this parcel with no marker, so they must be read
        // back by OrgaoTO.createFromParcel at the same position.
        orgaoTO.writeToParcel(this, 0)
        writeLong(quantidadeDependentes)
        writeLong(idCentralizado)
    }

    companion object CREATOR : Parcelable.Creator<NovaAgenda> {
        override fun createFromParcel(parcel: Parcel): NovaAgenda {
            with(parcel) {
                // Constructor arguments are evaluated left to right, which keeps the reads in step
                // with the write order.
                return NovaAgenda(
                    parcel.readLong(),
                    parcel.readString(),
                    OrgaoTO.createFromParcel(this),
                    parcel.readLong(),
                    parcel.readLong()
                )
            }
        }

        override fun newArray(size: Int): Array<NovaAgenda?> = arrayOfNulls(size)
    }

}
