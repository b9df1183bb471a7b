// Stand-in for the Places SDK (com.google.android.libraries.places), whose served 6.x lacks Place.Field.LAT_LNG and
// Place.getLatLng: only the members this app calls.
package com.google.android.libraries.places.api.model;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

/** A place as fetched: only the fields the request asked for are set, the others are null. */
public final class Place {

    public enum Field {
        ADDRESS_COMPONENTS,
        LAT_LNG
    }

    private final AddressComponents addressComponents;
    private final LatLng latLng;

    public Place(AddressComponents addressComponents, LatLng latLng) {
        this.addressComponents = addressComponents;
        this.latLng = latLng;
    }

    @Nullable
    public AddressComponents getAddressComponents() {
        return addressComponents;
    }

    @Nullable
    public LatLng getLatLng() {
        return latLng;
    }
}
