/*
 * Holds one row of exam statistics for a test location and CFC, such as scheduled, approved,
 * failed, absent and present counts with month, year and exam type. The row is parcelled field by
 * field. createFromParcel must read the eleven values in exactly the order writeToParcel writes
 * them, because Parcel stores no field names. Only the three strings may be null; writeString and
 * readString keep null as null.
 */
package br.gov.sp.prodesp.poupatempodigital.model.cfc

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Prova(
        @SerializedName("codLocalProva")
        var codLocalProva: Int,
        @SerializedName("codCfc")
        var codCfc: Int,
        @SerializedName("nomeLocal")
        var nomeLocalString: String? = null,
        @SerializedName("agendados")
        var agendados: Int,
        @SerializedName("aprovados")
        var aprovados: Int,
        @SerializedName("reprovados")
        var reprovados: Int,
        @SerializedName("ausentes")
        var ausentes: Int,
        @SerializedName("presentes")
        var presentes: Int,
        @SerializedName("mes")
        var mes: String? = null,
        @SerializedName("tipoProva")
        var tipoProva: Int,
        @SerializedName("ano")
        var ano: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Prova> {
        override fun createFromParcel(parcel: Parcel): Prova {
            // The positional arguments follow the constructor order, which matches the write
            // order: int, int, string, five ints, string, int, string.
            return Prova(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Prova?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * If a field is added or reordered here, the reads in createFromParcel must change the same
     * way, or later values are read from the wrong slots.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(codLocalProva)
        parcel.writeInt(codCfc)
        parcel.writeString(nomeLocalString)
        parcel.writeInt(agendados)
        parcel.writeInt(aprovados)
        parcel.writeInt(reprovados)
        parcel.writeInt(ausentes)
        parcel.writeInt(presentes)
        parcel.writeString(mes)
        parcel.writeInt(tipoProva)
        parcel.writeString(ano)
    }


}
