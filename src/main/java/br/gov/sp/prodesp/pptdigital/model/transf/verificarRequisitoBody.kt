/*
 * Holds a vehicle's seller code, Renavam, CRV number, plate and state as a Gson body and makes it
 * Parcelable: writeToParcel writes the five strings in declaration order, and CREATOR reads them
 * back in that same order.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class verificarRequisitoBody(
    @SerializedName("codigoVendedor")
    val codigoVendedor: String?,
    @SerializedName("codigoRenavamVeiculo")
    val codigoRenavamVeiculo: String?,
    @SerializedName("numeroCrvVeiculo")
    val numeroCrvVeiculo: String?,
    @SerializedName("placaVeiculo")
    val placaVeiculo: String?,
    @SerializedName("ufVeiculo")
    val ufVeiculo: String?
) : Parcelable
{companion object {
    /**
     * JvmField exposes CREATOR as a static field, which Android needs in order to rebuild
     * Parcelable objects.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<verificarRequisitoBody> = object : Parcelable.Creator<verificarRequisitoBody> {
        override fun createFromParcel(parcel: Parcel): verificarRequisitoBody {
            return verificarRequisitoBody(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }
        override fun newArray(size: Int): Array<verificarRequisitoBody?> = arrayOfNulls(size)
    }
}

    override fun describeContents(): Int = 0

    // Keep this order matching createFromParcel; all fields are strings, so any mismatch swaps
    // values silently.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(codigoVendedor)
        dest.writeString(codigoRenavamVeiculo)
        dest.writeString(numeroCrvVeiculo)
        dest.writeString(placaVeiculo)
        dest.writeString(ufVeiculo)
    }
}
