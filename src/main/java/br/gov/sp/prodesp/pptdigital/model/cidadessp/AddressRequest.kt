/*
 * Holds an address as plain strings, converts it to and from android.location.Address, and formats
 * it as one display line. fromAddress reads an Address into this type, and toAddress builds a new
 * Address by parsing the coordinate strings. toString, which showAddressDetails reuses, joins the
 * parts into text. In all three, a numero of "0" means there is no house number.
 */
package br.gov.sp.prodesp.pptdigital.model.cidadessp

import android.location.Address
import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter
import java.io.Serializable
import java.util.Locale

data class AddressRequest(
    val bairro: String,
    val cep: String,
    val idMunicipio: String,
    val latitude: String,
    val logradouro: String,
    val longitude: String,
    val municipio: String,
    val numero: String,
    val uf: String
) : Serializable, BaseAdapter.ListAdapterItem {

    /**
     * Joins the parts with ", ", leaving out a bairro equal to municipio and a numero that is
     * empty or "0". For example, Rua A, 10, Centro, Campinas, SP, 13000 gives "Rua A, 10, Centro,
     * Campinas - SP, 13000".
     */
    override fun toString(): String {
        val completeAddress = mutableListOf<String>()
        if (logradouro.isNotBlank()) {
            completeAddress.add("$logradouro${if (numero != "0" && numero.isNotEmpty()) ", $numero"
            else ""}")
            if (bairro != municipio) {
                completeAddress.add(bairro)
            }
        } else if (numero.isNotEmpty() && numero != "0") {
            completeAddress.add(numero)
            if (bairro != municipio) {
                completeAddress.add(bairro)
            }
        } else if (bairro != municipio) {
            completeAddress.add(bairro)
        }
        completeAddress.add("$municipio - $uf")
        completeAddress.add(cep)
        return completeAddress.joinToString(", ")
    }

    fun toAddress(): Address {
        val newAddress = Address(Locale("pt", "BR")).apply {
            thoroughfare = logradouro
            // A number of "0" becomes null again, undoing the default that fromAddress writes.
            featureName = if (numero == "0") null else numero
            subLocality = bairro
            subAdminArea = municipio
            adminArea = uf
            postalCode = cep
            countryName = "Brasil"
            latitude = this@AddressRequest.latitude.toDouble()
            longitude = this@AddressRequest.longitude.toDouble()
        }
        return newAddress
    }

    fun showAddressDetails(): String = this.toString()

    companion object {
        fun empty(): AddressRequest =
            AddressRequest(
                "", "",
                "", "0.0",
                "", "0.0",
                "", "",
                ""
            )

        // bairro falls back to subAdminArea, and logradouro falls back to featureName and then
        // postalCode; !! throws if every fallback is null.
        fun fromAddress(address: Address, idMunicipio: String = ""): AddressRequest =
            AddressRequest(
                bairro = (address.subLocality ?: address.subAdminArea)!!,
                cep = address.postalCode ?: "",
                idMunicipio = idMunicipio,
                latitude = address.latitude.toString(),
                logradouro = (address.thoroughfare ?: address.featureName ?: address.postalCode)!!,
                longitude = address.longitude.toString(),
                municipio = address.subAdminArea ?: "",
                numero = address.featureName ?: "0",
                uf = address.adminArea ?: ""
            )
    }
}
