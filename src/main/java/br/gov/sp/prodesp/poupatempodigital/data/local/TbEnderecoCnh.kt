/*
 * Carries a parcelable address result, with an error code and message next to the address fields;
 * it has no Room entity annotation.
 */
package br.gov.sp.prodesp.poupatempodigital.data.local

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TbEnderecoCnh (

    val codErro: Long,
    val codigo: String?,
    val mensagem: String?,
    val logradouro: String?,
    val numero: String?,
    val complemento: String?,
    val bairro: String?,
    val codMunicipio: String?,
    val cep: Long

        ) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
        }
