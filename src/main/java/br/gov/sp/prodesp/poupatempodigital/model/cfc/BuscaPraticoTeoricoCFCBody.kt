/*
 * Request body for a search filtered by municipality code, type, neighbourhood and two optional
 * lists, serialized by Gson under the keys shown and parcelled by hand. writeToParcel emits the
 * three strings, then for each list a presence flag and, when the list is present, its size
 * followed by each element's own fields. CREATOR.createFromParcel reads the same sequence back and
 * delegates each element to the CategoriaCFC or AtendeOutros creator. The parcel holds no field
 * names, so the read order must match the write order exactly.
 */
package br.gov.sp.prodesp.poupatempodigital.model.cfc

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BuscaPraticoTeoricoCFCBody(
    @SerializedName("codMunicipio") var codMunicipio: String? = null,
    @SerializedName("tipo") var tipo: String? = null,
    @SerializedName("bairro")var bairro: String? = null,
    @SerializedName("categorias") var listCategoriaCFC: ArrayList<CategoriaCFC>? = null,
    @SerializedName("atendeOutros") var listAtendeOutros: ArrayList<AtendeOutros>? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(codMunicipio)
        parcel.writeString(tipo)
        parcel.writeString(bairro)
        // The flag tells a null list from an empty one: a null list writes only 0, while an empty
        // list writes 1 and then a size of 0.
        if (listCategoriaCFC != null) {
            parcel.writeInt(1)
            val listCategoriaCFC = listCategoriaCFC
            // The count comes before the elements so the reader knows how many to read; for
            // example, two categories write 1, 2, then two codigo/descricao/selecionado groups.
            parcel.writeInt(listCategoriaCFC!!.size)
            for (i in listCategoriaCFC!!) {
                // Elements are written inline through their own writeToParcel, without class
                // information, so the reader must call the matching CREATOR directly.
                i.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }

        if (this.listAtendeOutros != null) {
            parcel.writeInt(1)
            val listAtendeOutros = this.listAtendeOutros
            parcel.writeInt(listAtendeOutros!!.size)
            for (i in listAtendeOutros!!) {
                i.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BuscaPraticoTeoricoCFCBody> {
        override fun createFromParcel(parcel: Parcel): BuscaPraticoTeoricoCFCBody {
            val codMunicipio = parcel.readString()
            val tipo = parcel.readString()
            val bairro = parcel.readString()

            val valueExisteListCategoriaCFC = parcel.readInt()

            var listAux: ArrayList<CategoriaCFC>? = ArrayList()
            if (valueExisteListCategoriaCFC != 0) {
                // The range end is read once, so it picks up the count written right after the
                // flag.
                for (item in 0 until parcel.readInt()) {
                    listAux!!.add(CategoriaCFC.createFromParcel(parcel))
                }
            } else {
                // A flag of 0 means the list was null when written, so the pre-built empty list is
                // replaced with null.
                listAux = null
            }

            val valueExisteListAtendeOutros = parcel.readInt()

            var listAux2: ArrayList<AtendeOutros>? = ArrayList()
            if (valueExisteListAtendeOutros != 0) {
                for (item in 0 until parcel.readInt()) {
                    listAux2!!.add(AtendeOutros.createFromParcel(parcel))
                }
            } else {
                listAux2 = null
            }

            return BuscaPraticoTeoricoCFCBody(codMunicipio, tipo, bairro, listAux, listAux2)
        }

        override fun newArray(size: Int): Array<BuscaPraticoTeoricoCFCBody?> {
            return arrayOfNulls(size)
        }
    }
}
