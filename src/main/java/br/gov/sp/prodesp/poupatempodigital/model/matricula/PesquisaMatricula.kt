/*
 * Holds one enrollment lookup result read from JSON by Gson, whose keys match the annotated
 * property names, and makes it Parcelable so Android can pass it between components. writeToParcel
 * writes the fields in declaration order, and the Parcel constructor reads them back in that same
 * order. CREATOR is the entry point Android uses to rebuild an instance from a Parcel, and it
 * delegates to that constructor.
 */
package br.gov.sp.prodesp.poupatempodigital.model.matricula

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves its property null rather than
 * failing. The two Long fields are the only non-String values, and both need special handling when
 * parcelled.
 */
data class PesquisaMatricula(
    @SerializedName("idProcesso") val idProcesso : Long? ,
    @SerializedName("outAnoLetivo") var outAnoLetivo: String?,
    @SerializedName("outCodEscola") var outCodEscola: String?,
    @SerializedName("outCodSerieAno") var outCodSerieAno: Long?,
    @SerializedName("outDataFimMatricula")  var outDataFimMatricula: String?,
    @SerializedName("outDataInicioMatricula") var outDataInicioMatricula: String?,
    @SerializedName("outDataNascimento") var outDataNascimento: String?,
    @SerializedName("outDescTipoEnsino") var outDescTipoEnsino: String?,
    @SerializedName("outDescricaoTurno") var outDescricaoTurno: String?,
    @SerializedName("outDigitoRA") var outDigitoRA: String?,
    @SerializedName("outDigitoRG") var outDigitoRG: String?,
    @SerializedName("outHoraFinal") var outHoraFinal: String?,
    @SerializedName("outHoraInicial") var outHoraInicial: String?,
    @SerializedName("outImagemAssinatura") var outImagemAssinatura: String?,
    @SerializedName("outImagemBrasaoSP") var outImagemBrasaoSP: String?,
    @SerializedName("outQrCode") var outQrCode: String?,
    @SerializedName("outNomeAluno") var outNomeAluno: String?,
    @SerializedName("outNomeDiretoria") var outNomeDiretoria: String?,
    @SerializedName("outNomeEscola") var outNomeEscola: String?,
    @SerializedName("outNomeMunicipio") var outNomeMunicipio: String?,
    @SerializedName("outNomeResponsavelPelaAssinatura") var outNomeResponsavelPelaAssinatura: String?,
    @SerializedName("outNumRA") var outNumRA: String?,
    @SerializedName("outNumRG") var outNumRG: String?,
    @SerializedName("outNumRNE") var outNumRNE: String?,
    @SerializedName("outRgResponsavelPelaAssinatura") var outRgResponsavelPelaAssinatura: String?,
    @SerializedName("outSiglaUFRA") var outSiglaUFRA: String?,
    @SerializedName("outSiglaUFRG") var outSiglaUFRG: String?,
    @SerializedName("outSituacaoAluno") var outSituacaoAluno: String?,
    @SerializedName("outTexto") var outTexto: String?,
    @SerializedName("outTurma") var outTurma: String?,
    @SerializedName("outUrlArquivo") var outUrlArquivo: String?
): Parcelable {
    // Nullable Longs are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    // Every write here must line up one to one with a read in the Parcel constructor: a Long in
    // the flagged form, two Strings, a second flagged Long, then the remaining Strings. Adding,
    // removing or reordering a property on only one side shifts every later read onto the wrong
    // field.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // With idProcesso = 42 this writes the int 1 and then the long 42. With null it writes
        // only 0, and the reader then skips readLong. idProcesso is a val, so the null check
        // smart-casts it directly.
        if (idProcesso != null) {
            parcel.writeInt(1)
            parcel.writeLong(idProcesso)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(outAnoLetivo)
        parcel.writeString(outCodEscola)
        // outCodSerieAno is a var, so Kotlin will not smart-cast the property after a null check.
        // Copying it into a local first lets writeLong receive a non-null Long.
        val codSerieAno = outCodSerieAno
        if (codSerieAno != null) {
            parcel.writeInt(1)
            parcel.writeLong(codSerieAno)
        } else {
            parcel.writeInt(0)
        }
        // writeString accepts null, and readString returns it again as null, so the nullable
        // String fields need no presence flag.
        parcel.writeString(outDataFimMatricula)
        parcel.writeString(outDataInicioMatricula)
        parcel.writeString(outDataNascimento)
        parcel.writeString(outDescTipoEnsino)
        parcel.writeString(outDescricaoTurno)
        parcel.writeString(outDigitoRA)
        parcel.writeString(outDigitoRG)
        parcel.writeString(outHoraFinal)
        parcel.writeString(outHoraInicial)
        parcel.writeString(outImagemAssinatura)
        parcel.writeString(outImagemBrasaoSP)
        parcel.writeString(outQrCode)
        parcel.writeString(outNomeAluno)
        parcel.writeString(outNomeDiretoria)
        parcel.writeString(outNomeEscola)
        parcel.writeString(outNomeMunicipio)
        parcel.writeString(outNomeResponsavelPelaAssinatura)
        parcel.writeString(outNumRA)
        parcel.writeString(outNumRG)
        parcel.writeString(outNumRNE)
        parcel.writeString(outRgResponsavelPelaAssinatura)
        parcel.writeString(outSiglaUFRA)
        parcel.writeString(outSiglaUFRG)
        parcel.writeString(outSituacaoAluno)
        parcel.writeString(outTexto)
        parcel.writeString(outTurma)
        parcel.writeString(outUrlArquivo)
    }

    // Returning 0 reports that the parcel contains no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Android finds the Parcelable factory through a static field named CREATOR. Naming the
    // companion object CREATOR provides that field.
    companion object CREATOR : Parcelable.Creator<PesquisaMatricula> {
        override fun createFromParcel(parcel: Parcel): PesquisaMatricula {
            return PesquisaMatricula(parcel)
        }

        /**
         * This fills the array with nulls, which Android then replaces with elements it rebuilds
         * one by one through createFromParcel.
         */
        override fun newArray(size: Int): Array<PesquisaMatricula?> {
            return arrayOfNulls(size)
        }
    }
}
