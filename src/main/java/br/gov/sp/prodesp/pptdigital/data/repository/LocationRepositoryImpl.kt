/*
 * Turns the device's last known position into a postal Address wrapped in a Result, and reports
 * whether the GPS provider is switched on. getCurrentLocation awaits the fused client's cached
 * location, then calls getCityNameFromLatLng on the IO dispatcher, which blocks until the geocoder
 * answers. Every thrown exception, and a null address, ends as Result.failure, so callers never
 * receive an exception from getCurrentLocation.
 */
package br.gov.sp.prodesp.pptdigital.data.repository

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.os.Build
import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.LocationRepository
import com.google.android.gms.location.LocationServices
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class LocationRepositoryImpl @Inject constructor(
    private val context: Context
) : LocationRepository {
    override  suspend fun getCurrentLocation(): Result<Address> = try {
        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
        // lastLocation is null when no fix is cached; throwing here sends that case into the catch
        // below, so the caller gets a failure rather than a null.
        val location = fusedLocationProviderClient.lastLocation.await() ?: throw Exception("Erro ao recuperar a localização.")
        // Both geocoder paths block the thread they run on, so they run on IO to keep the caller's
        // dispatcher free.
        val address = withContext(Dispatchers.IO) { getCityNameFromLatLng(location.latitude,location.longitude) }
        if (address == null) {
            Result.failure(Exception("Não foi possível determinar a cidade a partir da localização."))
        } else {
            Result.success(address)
        }
    } catch (e: Exception) {
        Result.failure(e)
    }

    @Throws(IOException::class, InterruptedException::class)
    private fun getCityNameFromLatLng(latitude : Double, longitude : Double): Address? {
        val geocoder = Geocoder(context, Locale.getDefault())
        var address: Address? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The lock guards the three fields that the callback thread writes and this thread
            // reads; the done flag covers a callback that fires before wait begins and also covers
            // spurious wakeups.
            val lock = Object()
            var firstAddress: Address? = null
            var errorMsg: String? = null
            var done = false
            geocoder.getFromLocation(
                latitude, longitude, 1,
                object : Geocoder.GeocodeListener {
                    override fun onGeocode(addresses: MutableList<Address>) {
                        synchronized(lock) {
                            firstAddress = addresses.firstOrNull()
                            done = true
                            lock.notifyAll()
                        }
                    }

                    override fun onError(errorMessage: String?) {
                        synchronized(lock) {
                            errorMsg = errorMessage
                            done = true
                            lock.notifyAll()
                        }
                    }
                }
            )
            // Waits up to 10 seconds for the asynchronous geocoder callback
            synchronized(lock) {
                // An absolute deadline lets each wakeup recompute what is left, for example waking
                // at 4000 ms leaves a further 6000 ms wait.
                val deadline = System.currentTimeMillis() + 10000
                while (!done) {
                    val remaining = deadline - System.currentTimeMillis()
                    // This break is needed because wait(0) would block with no time limit.
                    if (remaining <= 0) break
                    lock.wait(remaining)
                }
            }
            // A callback error becomes an IOException, which getCurrentLocation turns into a
            // failure; a null or empty message falls through and returns firstAddress instead.
            if (!errorMsg.isNullOrEmpty()) throw IOException(errorMsg)
            address = firstAddress
        } else {
            // The pre-33 overload blocks and may return null, hence the null check.
            val addresses = geocoder.getFromLocation(latitude,longitude, 1)
            if (addresses != null && addresses.isNotEmpty())
                address = addresses[0]
        }
        return address
    }

    override fun isGPSEnabled(): Boolean {
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the GPS provider is checked; the network provider is not consulted.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }
}
