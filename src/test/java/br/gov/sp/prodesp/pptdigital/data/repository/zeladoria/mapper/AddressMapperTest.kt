/*
 * Feeds lists of Places address components into toAddressRequest, then reads the request's fields
 * and its isValid check. The part helper builds a component whose short name defaults to its long
 * name, so only the state entry needs its own short form. The cases are a full address, an address
 * missing its number, district and position, and a place with no street.
 */
package br.gov.sp.prodesp.pptdigital.data.repository.zeladoria.mapper

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AddressComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A place's address parts turned into the address a city repair request is sent with. */
class AddressMapperTest {

    private fun part(name: String, vararg types: String, short: String = name) = AddressComponent(name, short, types.toList())

    @Test
    fun fullAddressKeepsEachPartAndTheStateShortName() {
        // Each field is picked by its component type, and for administrative_area_level_1 the
        // short name is taken as uf.
        val address = listOf(
            part("Avenida Paulista", "route"),
            part("1578", "street_number"),
            part("Bela Vista", "sublocality_level_1", "sublocality"),
            part("São Paulo", "administrative_area_level_2"),
            part("São Paulo", "administrative_area_level_1", short = "SP"),
            part("01310-200", "postal_code")
        ).toAddressRequest(LatLng(-23.561, -46.656))

        assertEquals("Avenida Paulista", address.logradouro)
        assertEquals("1578", address.numero)
        assertEquals("Bela Vista", address.bairro)
        assertEquals("São Paulo", address.municipio)
        assertEquals("SP", address.uf)
        assertEquals("01310-200", address.cep)
        // Coordinates become strings, so the latitude -23.561 gives "-23.561".
        assertEquals("-23.561", address.latitude)
        assertTrue(address.isValid())
    }

    @Test
    fun missingNumberAndDistrictFallBackToNoNumberAndTheCity() {
        val address = listOf(
            part("Rua das Flores", "route"),
            part("Santos", "locality")
        ).toAddressRequest(null)

        // With no street_number the number becomes "0", with no sublocality the district falls
        // back to the locality, and a null position gives "0.0".
        assertEquals("0", address.numero)
        assertEquals("Santos", address.bairro)
        assertEquals("0.0", address.longitude)
        assertTrue(address.isValid())
    }

    @Test
    fun placeWithoutStreetIsNotOffered() {
        // A locality alone has no route, so isValid returns false.
        assertFalse(listOf(part("Santos", "locality")).toAddressRequest(null).isValid())
    }
}
