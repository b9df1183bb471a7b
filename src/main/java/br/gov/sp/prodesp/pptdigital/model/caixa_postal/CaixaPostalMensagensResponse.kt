/*
 * Holds one mailbox message and makes it Parcelable: seven scalar fields, then a list of string
 * maps of extra data. The status field is mutable, while the other fields are read-only.
 * writeToParcel and createFromParcel must handle the fields in exactly the same order. A change on
 * one side must be mirrored on the other, or every later field is read from the wrong position.
 */
package br.gov.sp.prodesp.pptdigital.model.caixa_postal

import android.os.Parcel
import android.os.Parcelable

data class CaixaPostalMensagensResponse(val id: String,
                                        val codMensagem: String,
                                        var status: Int,
                                        val titulo: String,
                                        val mensagemCurta: String,
                                        val mensagemLonga: String,
                                        val dataEnvio: String,
                                        val extra: ArrayList<Map<String, String>>): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.codMensagem)
        dest.writeInt(this.status)
        dest.writeString(this.titulo)
        dest.writeString(this.mensagemCurta)
        dest.writeString(this.mensagemLonga)
        dest.writeString(this.dataEnvio)
        // Each map is written as its size followed by key/value pairs
        dest.writeInt(this.extra.size)
        this.extra.forEach { map ->
            dest.writeInt(map.size)
            map.forEach {
                dest.writeString(it.key)
                dest.writeString(it.value)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CaixaPostalMensagensResponse> = object : Parcelable.Creator<CaixaPostalMensagensResponse> {
            override fun createFromParcel(parcel: Parcel): CaixaPostalMensagensResponse {
                // Reads the extra list in the form it was written: a list count, then, for each
                // map, an entry count and that many key/value string pairs. A count of zero or
                // less gives an empty list or map. For example, counts 1 and 2 read one map with
                // two entries.
                fun readList(): ArrayList<Map<String, String>> {
                    var size = parcel.readInt()
                    val listResponse = arrayListOf<Map<String, String>>()
                    while (size > 0) {
                        fun readMap(): Map<String, String> {
                            var response = mutableMapOf<String, String>()
                            var sizeMap = parcel.readInt()
                            while (sizeMap > 0) {
                                // These not-null assertions throw if a key or value in the parcel
                                // was stored as null.
                                response[parcel.readString()!!] = parcel.readString()!!
                                sizeMap--
                            }
                            return response
                        }
                        listResponse.add(readMap())
                        size--
                    }
                    return listResponse
                }

                // Kotlin evaluates arguments left to right, so the reads follow the same order as
                // writeToParcel, with readList() last.
                return CaixaPostalMensagensResponse(parcel.readString()!!, parcel.readString()!!, parcel.readInt(),
                        parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, readList())
            }

            override fun newArray(size: Int): Array<CaixaPostalMensagensResponse?> = arrayOfNulls(size)
        }
    }
}
