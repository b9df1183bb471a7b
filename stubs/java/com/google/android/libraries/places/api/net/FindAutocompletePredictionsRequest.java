// Stand-in for the Places SDK (com.google.android.libraries.places), whose served 6.x lacks Place.Field.LAT_LNG and
// Place.getLatLng: only the members this app calls.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.RectangularBounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FindAutocompletePredictionsRequest {

    private final String query;
    private final List<String> countries;
    private final RectangularBounds locationBias;

    private FindAutocompletePredictionsRequest(Builder builder) {
        query = builder.query;
        countries = Collections.unmodifiableList(new ArrayList<>(builder.countries));
        locationBias = builder.locationBias;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getQuery() {
        return query;
    }

    /** Two-letter country codes the results must lie in; empty for any country. */
    public List<String> getCountries() {
        return countries;
    }

    public RectangularBounds getLocationBias() {
        return locationBias;
    }

    public static final class Builder {
        private String query;
        private List<String> countries = Collections.emptyList();
        private RectangularBounds locationBias;

        private Builder() {
        }

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public Builder setCountries(List<String> countries) {
            this.countries = countries;
            return this;
        }

        public Builder setLocationBias(RectangularBounds locationBias) {
            this.locationBias = locationBias;
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(this);
        }
    }
}
