package br.gov.sp.prodesp.pptdigital.data.repository.zeladoria.mapper

import br.gov.sp.prodesp.pptdigital.model.cidadessp.AddressRequest
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AddressComponent

/**
 * Builds the address of a place from its components. A missing number becomes "0" (no number), a
 * missing district falls back to the city, and the state uses its short name ("SP").
 */
fun List<AddressComponent>.toAddressRequest(latLng: LatLng?): AddressRequest {
    fun find(vararg types: String): AddressComponent? =
        types.firstNotNullOfOrNull { type -> firstOrNull { type in it.types } }

    val municipio = find("administrative_area_level_2", "locality")?.name ?: ""
    return AddressRequest(
        bairro = find("sublocality_level_1", "sublocality", "neighborhood")?.name ?: municipio,
        cep = find("postal_code")?.name ?: "",
        idMunicipio = "",
        latitude = (latLng?.latitude ?: 0.0).toString(),
        logradouro = find("route")?.name ?: "",
        longitude = (latLng?.longitude ?: 0.0).toString(),
        municipio = municipio,
        numero = find("street_number")?.name ?: "0",
        uf = find("administrative_area_level_1")?.let { it.shortName ?: it.name } ?: ""
    )
}

/**
 * An address can be offered when it names a street and a city.
 */
fun AddressRequest.isValid(): Boolean = logradouro.isNotBlank() && municipio.isNotBlank()
