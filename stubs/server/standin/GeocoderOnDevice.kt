/*
 * Stand-in for the phone's geocoder (android.location.Geocoder), which asks Google's location
 * service for the address at a place; the host has none, and Robolectric's geocoder answers no
 * address. This Robolectric shadow answers from the address list the Places stand-in uses
 * (stubs/places/enderecos.tsv): the listed address nearest to the place, within about 1 km.
 */
package standin

import android.location.Address
import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File
import java.util.Locale

@Implements(Geocoder::class)
class GeocoderOnDevice {

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> {
        val near = addresses()
            .map { it to Math.hypot(it.latitude - latitude, it.longitude - longitude) }
            .filter { it.second < 0.01 }
            .sortedBy { it.second }
        return near.take(maxResults).map { it.first }
    }

    /** The listener form (API 33+): the answer comes a moment later, from the geocoder's service. */
    @Implementation(minSdk = 33)
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) {
        val found = getFromLocation(latitude, longitude, maxResults)
        Thread {
            Thread.sleep(50)
            listener.onGeocode(found.toMutableList())
        }.start()
    }

    companion object {
        @JvmStatic
        @Implementation
        fun isPresent(): Boolean = true

        /** The addresses of the list, as the geocoder describes them. */
        fun addresses(): List<Address> {
            val file = File(System.getProperty("places.addresses",
                File(System.getProperty("basedir", "."), "stubs/places/enderecos.tsv").path))
            val lines = file.readLines(Charsets.UTF_8).filter { it.isNotBlank() }
            val head = lines.first().split('\t')
            return lines.drop(1).map { line ->
                val cells = line.split('\t')
                val v = { name: String -> cells.getOrNull(head.indexOf(name))?.takeIf { it.isNotEmpty() } }
                Address(Locale("pt", "BR")).apply {
                    thoroughfare = v("logradouro")
                    featureName = v("numero")
                    subLocality = v("bairro")
                    subAdminArea = v("municipio")
                    adminArea = v("estado")
                    postalCode = v("cep")
                    countryName = v("pais")
                    countryCode = v("pais_sigla")
                    latitude = v("latitude")!!.toDouble()
                    longitude = v("longitude")!!.toDouble()
                    setAddressLine(0, listOfNotNull(
                        listOfNotNull(thoroughfare, featureName).joinToString(", "),
                        subLocality, "$subAdminArea - ${v("uf")}", postalCode
                    ).filter { it.isNotEmpty() }.joinToString(", "))
                }
            }
        }
    }
}
