/*
 * Holds a vehicle record that Gson fills from the JSON keys named in @SerializedName, and passes
 * it between Android components through a hand-written Parcelable implementation. writeToParcel
 * writes the fields in constructor order, and CREATOR.createFromParcel reads them back in exactly
 * that sequence. The two must therefore change together: adding, removing or reordering a field on
 * one side only shifts every later read. Booleans travel as the ints 1 or 0, and the fines list
 * uses its own presence-and-size framing.
 */
package br.gov.sp.prodesp.poupatempodigital.model.cfc

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class Veiculo(

    @SerializedName("numRenavam")
    var numRenavam: Long,

    @SerializedName("placa")
    var placa: String? = null,

    @SerializedName("codMunicipio")
    var codMunicipio: Long,

    @SerializedName("marca")
    var marca: String? = null,

    @SerializedName("anoFabricacao")
    var anoFabricacao: Int,

    @SerializedName("anoModelo")
    var anoModelo: Int,

    @SerializedName("categoria")
    var categoria: String? = null,

    @SerializedName("anoLicenciamento")
    var anoLicenciamento: Int,

    @SerializedName("multasDETRANToDouble")
    var multasDETRANToDouble: Double,

    @SerializedName("multasDERToDouble")
    var multasDERToDouble: Double,

    @SerializedName("multasDERSAToDouble")
    var multasDERSAToDouble: Double,

    @SerializedName("multasCETESBToDouble")
    var multasCETESBToDouble: Double,

    @SerializedName("multasMUNICToDouble")
    var multasMUNICToDouble: Double,

    @SerializedName("multasPRFToDouble")
    var multasPRFToDouble: Double,

    @SerializedName("status")
    var status: Boolean,

    @SerializedName("bancaEspecial")
    var bancaEspecial: Int,

    @SerializedName("codMarca")
    var codMarca: Long,

    @SerializedName("qtdRecurso")
    var qtdRecurso: Int,

    @SerializedName("statusIpva")
    var statusIpva: Boolean,

    @SerializedName("statusLicenciamento")
    var statusLicenciamento: Boolean,

    @SerializedName("listMultas")
    var listMulta: List<Multa>? = ArrayList(),

    @SerializedName("totalMultasMoeda")
    var totalMultasMoeda: String? = null,

    @SerializedName("constaLicenciamento")
    var constaLicenciamento: Boolean,

    @SerializedName("constaLicenciamentoAberto")
    var constaLicenciamentoAberto: Boolean,

    @SerializedName("anoLicenciamentoAux")
    var anoLicenciamentoAux: String? = null,

    @SerializedName("valorMultas")
    var valorMultas: String? = null,

    @SerializedName("numEndereco")
    var numEndereco: Int,

    @SerializedName("codCidade")
    var codCidade: Long


) : Parcelable{

    // The companion object is named CREATOR, which is the name the Parcelable mechanism requires
    // for the object that rebuilds instances.
    companion object CREATOR : Parcelable.Creator<Veiculo> {
        override fun createFromParcel(parcel: Parcel): Veiculo {
            // Values are read by position, so each read must match the constructor parameter at
            // the same place and the write at the same place in writeToParcel. A check of
            // readInt() != 0 turns a 1/0 flag back into a Boolean, and a string written as null
            // reads back as null.
            return Veiculo(
                parcel.readLong(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                // presence flag, then size, then the items without per-item markers
                if (parcel.readInt() != 0) {
                    // Suppose a list of two fines was written as 1, 2 and then the two Multa
                    // bodies. Here size is 2, and the loop reads two items. An empty list arrives
                    // as 1, 0 and is rebuilt as an empty list, which stays distinct from a null
                    // list written as a single 0.
                    val size = parcel.readInt()
                    val list = ArrayList<Multa>(size)
                    repeat(size) {
                        // Each item is read with the creator that the parcelize plugin generates
                        // for Multa. It consumes exactly what Multa.writeToParcel wrote, with no
                        // class name written before it.
                        list.add(parcelableCreator<Multa>().createFromParcel(parcel) as Multa)
                    }
                    list
                } else null,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readLong()
            )
        }

        /**
         * Required by Parcelable.Creator for typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<Veiculo?> {
            return arrayOfNulls(size)
        }
    }

    // Returning 0 declares that the parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(numRenavam)
        parcel.writeString(placa)
        parcel.writeLong(codMunicipio)
        parcel.writeString(marca)
        parcel.writeInt(anoFabricacao)
        parcel.writeInt(anoModelo)
        parcel.writeString(categoria)
        parcel.writeInt(anoLicenciamento)
        parcel.writeDouble(multasDETRANToDouble)
        parcel.writeDouble(multasDERToDouble)
        parcel.writeDouble(multasDERSAToDouble)
        parcel.writeDouble(multasCETESBToDouble)
        parcel.writeDouble(multasMUNICToDouble)
        parcel.writeDouble(multasPRFToDouble)
        // Stored as 1 or 0 and read back with readInt() != 0.
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeInt(bancaEspecial)
        parcel.writeLong(codMarca)
        parcel.writeInt(qtdRecurso)
        parcel.writeInt(if (statusIpva) 1 else 0)
        parcel.writeInt(if (statusLicenciamento) 1 else 0)
        // A null list writes only a 0. A non-null list writes 1, its size, and then its items,
        // which is the order the reader expects.
        listMulta?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            // Items are written with flags 0 and no type header, so the reader has to use Multa's
            // own creator to read them.
            it.forEach {multa ->
                multa.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(totalMultasMoeda)
        parcel.writeInt(if (constaLicenciamento) 1 else 0)
        parcel.writeInt(if (constaLicenciamentoAberto) 1 else 0)
        parcel.writeString(anoLicenciamentoAux)
        parcel.writeString(valorMultas)
        parcel.writeInt(numEndereco)
        // This is the last value, so it must stay matched to the final readLong in
        // createFromParcel.
        parcel.writeLong(codCidade)
    }

}
