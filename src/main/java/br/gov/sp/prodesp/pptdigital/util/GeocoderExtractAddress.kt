package br.gov.sp.prodesp.pptdigital.util

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Build
import java.util.Locale

class GeocoderExtractAddress {
    fun extractAddress(
        context: Context,
        latitude: Double,
        longitude: Double,
        callback: (Address?) -> Unit) {

        val geocoder = Geocoder(context, Locale.getDefault())

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 the result arrives through the listener, so callback may run after
                // this method returns.
                geocoder.getFromLocation(latitude, longitude, 1, Geocoder.GeocodeListener { addresses ->
                    // The listener may deliver an empty list when no address is found
                    val addr = addresses.firstOrNull()
                    callback(addr)
                })
            } else {
                val addresses = geocoder.getFromLocation(latitude, longitude, 1)
                if (addresses != null) { // Verifica se a lista não é nula
                    // An empty list makes this index throw, and the catch turns that into
                    // callback(null).
                    val address = addresses[0]
                    callback(address)
                } else {
                    callback(null) // Retorna null se a lista for nula
                }
            }
        } catch (e: Exception) {
            callback(null)
        }
    }
}
