/*
 * Stand-in for Google Play services' fused location provider (LocationServices'
 * FusedLocationProviderClient), which a phone answers from its location service; the host has no
 * Play services to bind to. This Robolectric shadow hands out a client that answers from the
 * phone's LocationManager as Robolectric plays it: the last known GPS (else network) position, and
 * one update with that position when one is asked for.
 */
package standin

import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy

@Implements(LocationServices::class)
class FusedLocationOnDevice {

    companion object {
        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient = client(activity)

        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = client(context)

        private fun client(context: Context): FusedLocationProviderClient {
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            fun last(): Location? = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                ?: manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            return Proxy.newProxyInstance(
                FusedLocationProviderClient::class.java.classLoader,
                arrayOf(FusedLocationProviderClient::class.java)
            ) { _, method, args ->
                when (method.name) {
                    "getLastLocation" -> Tasks.forResult(last())
                    "requestLocationUpdates" -> {
                        val callback = args?.firstOrNull { it is LocationCallback } as LocationCallback?
                        val looper = args?.firstOrNull { it is Looper } as Looper? ?: Looper.getMainLooper()
                        val location = last()
                        if (callback != null && location != null)
                            Handler(looper).post { callback.onLocationResult(LocationResult.create(listOf(location))) }
                        Tasks.forResult<Void>(null)
                    }
                    "removeLocationUpdates", "flushLocations" -> Tasks.forResult<Void>(null)
                    "hashCode" -> System.identityHashCode(manager)
                    "equals" -> false
                    "toString" -> "FusedLocationOnDevice client"
                    else -> throw UnsupportedOperationException("FusedLocationOnDevice: ${method.name}")
                }
            } as FusedLocationProviderClient
        }
    }
}
