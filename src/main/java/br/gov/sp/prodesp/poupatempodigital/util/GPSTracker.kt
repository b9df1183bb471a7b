package br.gov.sp.prodesp.poupatempodigital.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper

import androidx.core.content.ContextCompat

/**
 * The device's position, from GPS or the network. It is read when the tracker is built and kept
 * up to date until stopUsingGPS(). Without the location permission or with both providers off,
 * canGetLocation() is false and latitude/longitude stay 0.0.
 */
class GPSTracker(private val context: Context) : LocationListener {

    private val locationManager: LocationManager? =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?

    private var canGetLocation = false

    var location: Location? = null
        private set

    val latitude: Double
        get() = location?.latitude ?: 0.0

    val longitude: Double
        get() = location?.longitude ?: 0.0

    init {
        updateGPSCoordinates()
    }

    fun canGetLocation(): Boolean = canGetLocation

    /**
     * Asks the enabled providers for updates and takes the newest last-known position.
     */
    fun updateGPSCoordinates() {
        val manager = locationManager ?: return
        val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
        val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .filter { manager.isProviderEnabled(it) }
        canGetLocation = granted && providers.isNotEmpty()
        if (!canGetLocation) return

        try {
            for (provider in providers) {
                manager.requestLocationUpdates(provider, MIN_TIME_UPDATES, MIN_DISTANCE_UPDATES, this, Looper.getMainLooper())
                val last = manager.getLastKnownLocation(provider)
                if (last != null && (location == null || last.time > location!!.time)) {
                    location = last
                }
            }
        } catch (e: SecurityException) {
            canGetLocation = false
        }
    }

    /**
     * Stops the updates; the last position read stays available.
     */
    fun stopUsingGPS() {
        locationManager?.removeUpdates(this)
    }

    override fun onLocationChanged(location: Location) {
        this.location = location
    }

    @Deprecated("Deprecated in Java")
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
    }

    override fun onProviderEnabled(provider: String) {
    }

    override fun onProviderDisabled(provider: String) {
    }

    companion object {
        private const val MIN_DISTANCE_UPDATES = 10f
        private const val MIN_TIME_UPDATES = 60000L
    }
}
