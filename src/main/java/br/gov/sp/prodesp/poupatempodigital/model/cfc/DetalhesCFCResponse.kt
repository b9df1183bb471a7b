/*
 * Wraps the CFC detail record that Gson reads from the JSON key cfcDetalhes, and is Parcelable so
 * it can travel between Android components.
 */
package br.gov.sp.prodesp.poupatempodigital.model.cfc

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * If the key is absent, the empty default DadosCFCs remains, because every parameter has a default
 * and Kotlin then emits a no-arg constructor that Gson calls.
 */
@Parcelize
data class DetalhesCFCResponse (

    @SerializedName("cfcDetalhes")
    var cfc: DadosCFCs = DadosCFCs()
):Parcelable
