/*
 * Holds one dependent's scheduling record, which Gson fills from the JSON keys named in the
 * annotations and which Android passes between components as a Parcelable. writeToParcel lays the
 * fields out in declaration order, and CREATOR.createFromParcel reads them back in that same
 * order. Adding, removing or reordering a property therefore means changing both methods together.
 * The nested GrauParentescoAgendamento and Servico values are written inline by their own
 * writeToParcel and rebuilt through their own creators.
 */
package br.gov.sp.prodesp.pptdigital.model.agendamento

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Most JSON keys match the property names, except saIdAtendimentoDependente, which maps to
 * sa_id_atendimentoDependente.
 */
data class Dependente (

    @SerializedName("nome")
    val nome: String,

    @SerializedName("grauParentesco")
    val grauParentesco: GrauParentescoAgendamento,

    @SerializedName("fichaGuia")
    val fichaGuia: String?,

    @SerializedName("voceEDependentes")
    val voceEDependentes: String?,

    @SerializedName("soVoce")
    val soVoce: String?,

    @SerializedName("qtdDependentes")
    val qtdDependentes: Int?,

    @SerializedName("protocoloDependente")
    val protocoloDependente: String,

    @SerializedName("protocoloDependenteCompleto")
    val protocoloDependenteCompleto: String,

    @SerializedName("sa_id_atendimentoDependente")
    val saIdAtendimentoDependente: String?,

    @SerializedName("dataAgendamentoDependente")
    val dataAgendamentoDependente: String,

    @SerializedName("horaIniAgendamentoDependente")
    val horaIniAgendamentoDependente: String,

    @SerializedName("servicoDependente")
    val servicoDependente: Servico,

    @SerializedName("dataNascimentoDependente")
    val dataNascimentoDependente: String,

    @SerializedName("codServicoDependente")
    val codServicoDependente: Int?,

    @SerializedName("nomeServicoDependente")
    val nomeServicoDependente: String?,

    @SerializedName("dataLocal")
    val dataLocal: Long,

    @SerializedName("qrCode")
    val qrCode:String?,

    @SerializedName("numeroViaDocumento")
    val numeroViaDocumento: Int?

): Parcelable{

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nome)
        // Nested values are written inline with no type marker, so the reader must call the
        // matching creator at exactly this position.
        grauParentesco.writeToParcel(parcel, flags)
        parcel.writeString(fichaGuia)
        parcel.writeString(voceEDependentes)
        parcel.writeString(soVoce)
        // Nullable Ints use a presence flag: null writes only 0, while a value such as 3 writes 1
        // and then 3. The reader checks the flag before reading the value, and
        // codServicoDependente and numeroViaDocumento use the same scheme.
        if (qtdDependentes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(qtdDependentes)
        }
        parcel.writeString(protocoloDependente)
        parcel.writeString(protocoloDependenteCompleto)
        parcel.writeString(saIdAtendimentoDependente)
        parcel.writeString(dataAgendamentoDependente)
        parcel.writeString(horaIniAgendamentoDependente)
        servicoDependente.writeToParcel(parcel, flags)
        parcel.writeString(dataNascimentoDependente)
        if (codServicoDependente == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(codServicoDependente)
        }
        parcel.writeString(nomeServicoDependente)
        // dataLocal is a non-null Long, so it is written directly with no flag.
        parcel.writeLong(dataLocal)
        parcel.writeString(qrCode)
        if (numeroViaDocumento == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(numeroViaDocumento)
        }
    }

    companion object CREATOR : Parcelable.Creator<Dependente> {
        override fun createFromParcel(parcel: Parcel): Dependente {
            // Arguments are read in the same sequence writeToParcel used. A non-null String read
            // with !! throws NullPointerException if the parcel holds null at that spot, while
            // nullable Strings accept null.
            return Dependente(
                parcel.readString()!!,
                parcelableCreator<GrauParentescoAgendamento>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcelableCreator<Servico>().createFromParcel(parcel),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Gives the platform an array of nulls for bulk unparceling.
         */
        override fun newArray(size: Int): Array<Dependente?> {
            return arrayOfNulls(size)
        }
    }

}
