/*
 * A data class whose SerializedName keys map JSON fields to properties. Every property has a
 * default, so any field may be absent from the input. It is parcelled by hand: the nullable id
 * goes behind an Int presence flag, and the non-null Longs status and lida are written directly.
 */
package br.gov.sp.prodesp.poupatempodigital.model.notificacao

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Notificacao(
    @SerializedName("id")
    var id: Long? = null,
    @SerializedName("idNotificacao")
    var idNotificacao: String? = null,
    @SerializedName("status")
    var status: Long = 0L,
    @SerializedName("dataCriacao")
    var dataCriacao: String? = null,
    @SerializedName("msgCurta")
    var msgCurta: String? = null,
    @SerializedName("msgLonga")
    var msgLonga: String? = null,
    @SerializedName("lida")
    var lida: Long = 0L,
    @SerializedName("msgOwner")
    var msgOwner: String? = null,
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading flag marks whether the nullable id follows
        id?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(idNotificacao)
        // status and lida are non-null Longs with a default of 0, so they need no presence flag.
        parcel.writeLong(status)
        parcel.writeString(dataCriacao)
        parcel.writeString(msgCurta)
        parcel.writeString(msgLonga)
        parcel.writeLong(lida)
        parcel.writeString(msgOwner)
    }

    companion object CREATOR : Parcelable.Creator<Notificacao> {
        /**
         * Reads in the order writeToParcel writes. Flag 0 gives a null id, and the next read is
         * idNotificacao. Flag 1 takes the following Long as id. Skipping the flag check would
         * shift every later field.
         */
        override fun createFromParcel(parcel: Parcel) = Notificacao(
            if (parcel.readInt() != 0) parcel.readLong() else null,
            parcel.readString(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Notificacao?> {
            return arrayOfNulls(size)
        }
    }
}
