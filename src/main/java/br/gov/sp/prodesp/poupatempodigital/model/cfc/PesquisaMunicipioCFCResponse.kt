/*
 * Flattens a municipality-search result, made of one type record plus a list of categories and a
 * list of municipalities, into an Android Parcel and rebuilds it. writeToParcel writes the type
 * first, then each list as an element count followed by its elements. createFromParcel reads them
 * back in that same sequence. Changing the order on one side without the other misaligns every
 * later read.
 */
package br.gov.sp.prodesp.poupatempodigital.model.cfc

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class PesquisaMunicipioCFCResponse(
        @SerializedName("tipos")
        var tipoCFC: TipoCFCResponse,
        @SerializedName("categorias")
        var listCategoriaCfc: MutableList<CategoriaCFCResponse>,
        @SerializedName("municipios")
        var listMunicipioCfc: MutableList<MunicipioCFCResponse>) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PesquisaMunicipioCFCResponse> {
        override fun createFromParcel(parcel: Parcel): PesquisaMunicipioCFCResponse {

            // The type record comes first in the parcel, so it is read before either count. The
            // two lists start empty and are filled by the loops below.
            val pesquisaMunicipio = PesquisaMunicipioCFCResponse(
                    TipoCFCResponse.CREATOR.createFromParcel(parcel),
                    mutableListOf<CategoriaCFCResponse>(),
                    mutableListOf<MunicipioCFCResponse>()

            )

            // This count was written by writeToParcel before the categories. With two categories
            // and three municipalities, the parcel holds the type, then 2 and two categories, then
            // 3 and three municipalities.
            var size = parcel.readInt()
            for (i in 0 until size) {
                pesquisaMunicipio.listCategoriaCfc.add(CategoriaCFCResponse.CREATOR.createFromParcel(parcel))
            }

            size = parcel.readInt()
            for (i in 0 until size) {
                // parcelableCreator obtains the creator for MunicipioCFCResponse from its type,
                // where categories use their CREATOR object directly.
                pesquisaMunicipio.listMunicipioCfc.add(parcelableCreator<MunicipioCFCResponse>().createFromParcel(parcel))
            }


            return pesquisaMunicipio
        }

        override fun newArray(size: Int): Array<PesquisaMunicipioCFCResponse?> {
            return arrayOfNulls(size)

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flags are passed as 0 to each nested object rather than forwarded.
        tipoCFC.writeToParcel(parcel, 0)

        parcel.writeInt(listCategoriaCfc.size)
        for (categoria in listCategoriaCfc) {
            categoria.writeToParcel(parcel, 0)

        }

        parcel.writeInt(listMunicipioCfc.size)
        for (municipio in listMunicipioCfc) {
            municipio.writeToParcel(parcel, 0)

        }

    }

}
