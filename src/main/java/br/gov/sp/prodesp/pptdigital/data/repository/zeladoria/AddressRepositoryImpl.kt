package br.gov.sp.prodesp.pptdigital.data.repository.zeladoria

import android.content.Context
import android.location.Address
import android.location.Geocoder
import br.gov.sp.prodesp.pptdigital.domain.repository.zeladoria.AddressRepository
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implementação do repositório de endereços.
 */
class AddressRepositoryImpl(
    private val context: Context
) : AddressRepository {
    
    override suspend fun getAddressFromLocation(
        latitude: Double,
        longitude: Double
    ): Address? {
        // Any exception, such as no network or a latitude outside -90..90, returns null, just as
        // an empty result does.
        return try {
            val geocoder = Geocoder(context, Locale.getDefault())
            // Asks for at most one address. This call blocks until the geocoder answers, so it runs
            // on the IO dispatcher instead of the caller's thread.
            val addresses = withContext(Dispatchers.IO) { geocoder.getFromLocation(latitude, longitude, 1) }
            addresses?.firstOrNull()
        } catch (e: Exception) {
            null
        }
    }
}
