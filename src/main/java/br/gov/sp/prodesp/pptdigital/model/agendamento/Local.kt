/*
 * Gson fills a service point from JSON, and the hand-written Parcelable carries it between Android
 * components. writeToParcel and the private parcel constructor must keep the same order: a Long,
 * then two nullable Strings.
 */
package br.gov.sp.prodesp.pptdigital.model.agendamento

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The service point of an appointment.
 */
data class Local(
    @SerializedName("identificador")
    val identificador: Long,
    @SerializedName("nome")
    val nome: String?,
    @SerializedName("endereco")
    val endereco: String?
) : Parcelable {

    /**
     * Reads back in write order; a null string written by writeString reads back as null, so nome
     * and endereco keep their nulls.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(identificador)
        parcel.writeString(nome)
        parcel.writeString(endereco)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Local> {
        override fun createFromParcel(parcel: Parcel): Local = Local(parcel)

        override fun newArray(size: Int): Array<Local?> = arrayOfNulls(size)
    }
}
