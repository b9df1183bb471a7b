// Stand-in for the Places SDK (com.google.android.libraries.places), whose served 6.x lacks Place.Field.LAT_LNG and
// Place.getLatLng: only the members this app calls.
package com.google.android.libraries.places.api.model;

public final class AutocompletePrediction {

    private final String placeId;

    public AutocompletePrediction(String placeId) {
        this.placeId = placeId;
    }

    public String getPlaceId() {
        return placeId;
    }
}
