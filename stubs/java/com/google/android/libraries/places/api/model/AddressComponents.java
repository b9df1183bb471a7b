// Stand-in for the Places SDK (com.google.android.libraries.places), whose served 6.x lacks Place.Field.LAT_LNG and
// Place.getLatLng: only the members this app calls.
package com.google.android.libraries.places.api.model;

import java.util.Collections;
import java.util.List;

public final class AddressComponents {

    private final List<AddressComponent> components;

    public AddressComponents(List<AddressComponent> components) {
        this.components = Collections.unmodifiableList(components);
    }

    public List<AddressComponent> asList() {
        return components;
    }
}
