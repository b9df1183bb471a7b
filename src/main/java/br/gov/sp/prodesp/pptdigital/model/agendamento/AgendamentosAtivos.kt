/*
 * Carries the same three JSON-mapped fields as AgendamentoAtivo and adds Parcelable support so
 * instances can be passed through Android parcels. writeToParcel writes the fields in a fixed
 * order, and CREATOR rebuilds an instance through the private constructor, which reads them back
 * in that order.
 */
package br.gov.sp.prodesp.pptdigital.model.agendamento

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AgendamentosAtivos(

    @SerializedName("codOrgao")
    val codOrgao: Int,

    @SerializedName("nomeOrgao")
    val nomeOrgao: String,

    @SerializedName("quantidadeAgendamentosAtivosPorOrgao")
    val quantidadeAgendamentosAtivosPorOrgao: Int

    ): Parcelable {

    companion object CREATOR : Parcelable.Creator<AgendamentosAtivos> {
        override fun createFromParcel(parcel: Parcel): AgendamentosAtivos {
            return AgendamentosAtivos(parcel)
        }

        override fun newArray(size: Int): Array<AgendamentosAtivos?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * Reads int, string, int in exactly the order writeToParcel wrote them; the !! throws if the
     * name was written as null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt()
    )

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(codOrgao)
        parcel.writeString(nomeOrgao)
        parcel.writeInt(quantidadeAgendamentosAtivosPorOrgao)
    }


}
