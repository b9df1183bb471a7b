/*
 * Stand-in for Google Play services being installed on the device. The host has no Play services
 * package; the sign-in screen asks whether they are available before it signs in. This Robolectric
 * shadow answers as a device that has them up to date.
 */
package standin

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(GoogleApiAvailability::class)
class PlayServicesOnDevice {

    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
}
