/*
 * Carries an estado string and a nullable ativa flag as a Gson-mapped request body that can also
 * pass through an Android Parcel. writeToParcel and Creator.createFromParcel must handle the same
 * fields in the same order, and the nullable Boolean takes one or two ints in the parcel.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class cancelarTransfVendaBody (
    @SerializedName("estado")
    val estado: String?,
    @SerializedName("ativa")
    val ativa: Boolean?
):
    Parcelable
{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<cancelarTransfVendaBody> = Creator()
    }

    class Creator : Parcelable.Creator<cancelarTransfVendaBody> {
        override fun createFromParcel(source: Parcel): cancelarTransfVendaBody {
            val nome = source.readString()
            return cancelarTransfVendaBody(
                estado = nome,
                // a leading 0 marks a null value, otherwise the flag follows
                ativa = if (source.readInt() == 0) null else source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<cancelarTransfVendaBody?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    // For example, ativa = false writes 1 then 0, while null writes only 0, so a reader that
    // always took two ints would read past this object's data.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(estado)
        if (ativa == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (ativa) 1 else 0)
        }
    }

}
