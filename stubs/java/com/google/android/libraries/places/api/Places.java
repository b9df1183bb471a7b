// Stand-in for the Places SDK (com.google.android.libraries.places), whose served 6.x lacks Place.Field.LAT_LNG and
// Place.getLatLng: only the members this app calls.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.AddressListPlacesClient;
import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {

    private Places() {
    }

    /** A client that answers from the address list of this machine (see AddressListPlacesClient). */
    public static PlacesClient createClient(Context context) {
        return new AddressListPlacesClient(AddressListPlacesClient.addressFile());
    }
}
