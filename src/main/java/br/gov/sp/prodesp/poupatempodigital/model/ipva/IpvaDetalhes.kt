/*
 * Carries the IPVA detail response as one Parcelable so it can pass between Android components,
 * nesting the vehicle, licensing, current-tax, calculation and fine objects as their own
 * Parcelables. writeToParcel writes the fields in a fixed order and the Parcel constructor reads
 * them back in that same order, so both sides must change together.
 */
package br.gov.sp.prodesp.poupatempodigital.model.ipva

import android.os.Parcel
import android.os.Parcelable

data class IpvaDetalhes(
    val veiculo: Veiculo?,
    val retorno: Retorno?,
    val licenciamento: Licenciamento?,
    val ipvaAtual: IpvaAtual?,
    val calculo: Calculo?,
    val ipvas: List<ValorExercicio>?,
    val dpvats: List<ValorExercicio>?,
    val multa: Multa?,
    val dividaAtiva: Boolean?,
    val valorPostagem: Double?
) : Parcelable {
    /**
     * Rebuilds an instance through CREATOR; the inline when decodes dividaAtiva with the same
     * 1/0/other mapping as readBoolean, so a written -1 comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(Veiculo::class.java.classLoader),
        parcel.readParcelable(Retorno::class.java.classLoader),
        parcel.readParcelable(Licenciamento::class.java.classLoader),
        parcel.readParcelable(IpvaAtual::class.java.classLoader),
        parcel.readParcelable(Calculo::class.java.classLoader),
        parcel.createTypedArrayList(ValorExercicio.CREATOR),
        parcel.createTypedArrayList(ValorExercicio.CREATOR),
        parcel.readParcelable(Multa::class.java.classLoader),
        when (parcel.readInt()) { 0 -> false; 1 -> true; else -> null },
        parcel.readValue(Double::class.java.classLoader) as Double?
    ) {
    }

    /**
     * Null nested objects, lists, dividaAtiva and valorPostagem are all allowed and read back as
     * null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(veiculo, flags)
        parcel.writeParcelable(retorno, flags)
        parcel.writeParcelable(licenciamento, flags)
        parcel.writeParcelable(ipvaAtual, flags)
        parcel.writeParcelable(calculo, flags)
        parcel.writeTypedList(ipvas)
        parcel.writeTypedList(dpvats)
        parcel.writeParcelable(multa, flags)
        // Goes through the extension below, which writes null as -1 so the constructor can tell it
        // apart from false.
        parcel.writeBoolean(dividaAtiva)
        // writeValue records a type tag before the number, which is what lets readValue return
        // null for a missing value.
        parcel.writeValue(valorPostagem)
    }

    fun Parcel.writeBoolean(flag: Boolean?) {
        when (flag) {
            true -> writeInt(1)
            false -> writeInt(0)
            else -> writeInt(-1)
        }
    }

    fun Parcel.readBoolean(): Boolean? {
        return when (readInt()) {
            0 -> false
            1 -> true
            else -> null
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IpvaDetalhes> {
        override fun createFromParcel(parcel: Parcel): IpvaDetalhes {
            return IpvaDetalhes(parcel)
        }

        override fun newArray(size: Int): Array<IpvaDetalhes?> {
            return arrayOfNulls(size)
        }
    }
}
