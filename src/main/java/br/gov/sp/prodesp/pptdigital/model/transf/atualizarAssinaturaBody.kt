/*
 * Parcelable body that sends estado and codigoAnexoAssinaturaVendedor, both nullable, under JSON
 * keys of the same names. Parcelize generates the parceling code.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class atualizarAssinaturaBody(
    @SerializedName("estado")
    val estado: String?,
    @SerializedName("codigoAnexoAssinaturaVendedor")
    val codigoAnexoAssinaturaVendedor: String?
): Parcelable
