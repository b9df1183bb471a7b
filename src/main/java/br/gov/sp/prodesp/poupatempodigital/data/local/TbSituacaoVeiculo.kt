/*
 * Holds one vehicle's licensing situation for a citizen and makes it Parcelable so it can be
 * passed between Android components. writeToParcel and the private Parcel constructor must read
 * and write the fields in the same order. Nullable Boolean and Long values are written as a
 * presence int followed by the value. Nullable Strings rely on Parcel's own null support.
 */
package br.gov.sp.prodesp.poupatempodigital.data.local

import android.os.Parcel
import android.os.Parcelable

data class TbSituacaoVeiculo(
    var cidadaoId: String,
    val statusLicenciamento: Boolean?,
    val licenciamentoStatus: String?,
    val obs: String?,
    var placa: String,
    var renavam: String,
    val tipoVeiculo: String?,
    val anoUltimoLicenciamento: Int,
    val mesUltimoLicenciamento: Int,
    var sync: Long?
): Parcelable{

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<TbSituacaoVeiculo> = object : Parcelable.Creator<TbSituacaoVeiculo> {
            override fun createFromParcel(source: Parcel): TbSituacaoVeiculo = TbSituacaoVeiculo(source)
            // Gives an array of nulls of the requested size, as Parcelable.Creator expects for
            // typed arrays.
            override fun newArray(size: Int): Array<TbSituacaoVeiculo?> = arrayOfNulls(size)
        }

        const val TABLE_NAME = "tb_situacao_veiculo"
    }

    // Nullable values are preceded by a presence flag (1 = present, 0 = null)
    private constructor(source: Parcel) :
            this(source.readString()!!, if (source.readInt() != 0) source.readInt() != 0 else null, source.readString(), source.readString(), source.readString()!!, source.readString()!!,
                    source.readString(), source.readInt(), source.readInt(), if (source.readInt() != 0) source.readLong() else null)

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeString(cidadaoId)
            if (statusLicenciamento == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The Boolean is stored as 1 for true and 0 for false, which the constructor turns
                // back by comparing with 0.
                writeInt(if (statusLicenciamento!!) 1 else 0)
            }
            writeString(licenciamentoStatus)
            writeString(obs)
            writeString(placa)
            writeString(renavam)
            writeString(tipoVeiculo)
            writeInt(anoUltimoLicenciamento)
            writeInt(mesUltimoLicenciamento)
            // A null sync writes only the flag 0; for example, sync = 42 writes 1 and then 42L,
            // which is read back as 42.
            if (sync == null){
                writeInt(0)
            }else{
                writeInt(1)
                writeLong(sync!!)
            }
        }
    }



}
