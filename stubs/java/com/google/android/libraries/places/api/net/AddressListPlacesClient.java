// Stand-in for the Places SDK (com.google.android.libraries.places), whose served 6.x lacks Place.Field.LAT_LNG and
// Place.getLatLng: the client, answering from a list of addresses kept in a file on this machine.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The address list is a tab-separated file with a header line and the columns logradouro, numero, bairro,
 * municipio, estado, uf, cep, pais, pais_sigla, latitude, longitude (numero may be empty). Line n (after the
 * header) is the place "endereco-n". A search finds the addresses whose text holds every word of the query
 * (case and accents aside), in the requested countries, those inside the location bias first and then the
 * nearest to its centre, at most five; fetching a place gives the requested fields of that address.
 */
public class AddressListPlacesClient implements PlacesClient {

    /** The file: the system property places.addresses, else stubs/places/enderecos.tsv under the project's basedir. */
    public static File addressFile() {
        return new File(System.getProperty("places.addresses",
                new File(System.getProperty("basedir", "."), "stubs/places/enderecos.tsv").getPath()));
    }

    private static final String PLACE_ID_PREFIX = "endereco-";
    private static final int MAX_PREDICTIONS = 5;
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "places-stand-in");
        thread.setDaemon(true);
        return thread;
    });

    private final File file;
    private List<Address> addresses;

    public AddressListPlacesClient(File file) {
        this.file = file;
    }

    @Override
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        // Every request runs on one daemon thread, one at a time, and reads no network; the real
        // client sends each request to Google's servers.
        return Tasks.call(EXECUTOR, () -> new FindAutocompletePredictionsResponse(predict(request)));
    }

    @Override
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        return Tasks.call(EXECUTOR, () -> new FetchPlaceResponse(fetch(request)));
    }

    private List<AutocompletePrediction> predict(FindAutocompletePredictionsRequest request) throws IOException {
        String query = request.getQuery() == null ? "" : normalize(request.getQuery());
        List<String> words = new ArrayList<>();
        for (String word : query.split("[\\s,.\\-]+")) {
            if (!word.isEmpty()) {
                words.add(word);
            }
        }
        if (words.isEmpty()) {
            return Collections.emptyList();
        }
        List<Address> found = new ArrayList<>();
        for (Address address : addresses()) {
            if (!request.getCountries().isEmpty() && !containsIgnoreCase(request.getCountries(), address.countryCode)) {
                continue;
            }
            boolean all = true;
            for (String word : words) {
                if (!address.searchText.contains(word)) {
                    all = false;
                    break;
                }
            }
            if (all) {
                found.add(address);
            }
        }
        RectangularBounds bias = request.getLocationBias();
        if (bias != null) {
            double centreLat = (bias.getSouthwest().latitude + bias.getNortheast().latitude) / 2;
            double centreLng = (bias.getSouthwest().longitude + bias.getNortheast().longitude) / 2;
            found.sort(Comparator
                    .comparing((Address a) -> !inside(bias, a.latLng))
                    .thenComparingDouble(a -> squaredDistance(a.latLng, centreLat, centreLng)));
        }
        List<AutocompletePrediction> predictions = new ArrayList<>();
        for (Address address : found.subList(0, Math.min(MAX_PREDICTIONS, found.size()))) {
            predictions.add(new AutocompletePrediction(address.placeId));
        }
        return predictions;
    }

    private Place fetch(FetchPlaceRequest request) throws IOException {
        for (Address address : addresses()) {
            if (address.placeId.equals(request.getPlaceId())) {
                List<Place.Field> fields = request.getPlaceFields();
                return new Place(
                        fields.contains(Place.Field.ADDRESS_COMPONENTS) ? address.components : null,
                        fields.contains(Place.Field.LAT_LNG) ? address.latLng : null);
            }
        }
        // An unknown id fails the returned task with this IllegalArgumentException, where the real
        // client fails it with an ApiException.
        throw new IllegalArgumentException("Lugar desconhecido: " + request.getPlaceId());
    }

    /**
     * The file is read on the first search or fetch, and the list is then kept for the life of
     * this client, so later edits to the file show only in a new client; the real client asks the
     * servers on every call.
     */
    private synchronized List<Address> addresses() throws IOException {
        if (addresses == null) {
            List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
            List<Address> read = new ArrayList<>();
            for (int i = 1; i < lines.size(); i++) {
                if (!lines.get(i).trim().isEmpty()) {
                    read.add(new Address(PLACE_ID_PREFIX + i, lines.get(i).split("\t", -1)));
                }
            }
            addresses = read;
        }
        return addresses;
    }

    private static boolean containsIgnoreCase(List<String> values, String value) {
        for (String candidate : values) {
            if (candidate.equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }

    private static boolean inside(RectangularBounds bounds, LatLng point) {
        return point.latitude >= bounds.getSouthwest().latitude && point.latitude <= bounds.getNortheast().latitude
                && point.longitude >= bounds.getSouthwest().longitude && point.longitude <= bounds.getNortheast().longitude;
    }

    private static double squaredDistance(LatLng point, double lat, double lng) {
        double dLat = point.latitude - lat;
        double dLng = point.longitude - lng;
        return dLat * dLat + dLng * dLng;
    }

    private static String normalize(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    private static final class Address {
        final String placeId;
        final String countryCode;
        final String searchText;
        final AddressComponents components;
        final LatLng latLng;

        Address(String placeId, String[] columns) {
            if (columns.length < 11) {
                throw new IllegalArgumentException("Linha de endereço incompleta: " + String.join("\t", columns));
            }
            String route = columns[0];
            String number = columns[1];
            String neighbourhood = columns[2];
            String city = columns[3];
            String state = columns[4];
            String stateCode = columns[5];
            String postalCode = columns[6];
            String country = columns[7];
            this.placeId = placeId;
            this.countryCode = columns[8];
            this.latLng = new LatLng(Double.parseDouble(columns[9]), Double.parseDouble(columns[10]));
            List<AddressComponent> parts = new ArrayList<>();
            if (!number.isEmpty()) {
                parts.add(new AddressComponent(number, number, Collections.singletonList("street_number")));
            }
            parts.add(new AddressComponent(route, route, Collections.singletonList("route")));
            parts.add(new AddressComponent(neighbourhood, neighbourhood,
                    Arrays.asList("sublocality_level_1", "sublocality", "political")));
            parts.add(new AddressComponent(city, city, Arrays.asList("administrative_area_level_2", "political")));
            parts.add(new AddressComponent(state, stateCode, Arrays.asList("administrative_area_level_1", "political")));
            parts.add(new AddressComponent(country, countryCode, Arrays.asList("country", "political")));
            parts.add(new AddressComponent(postalCode, postalCode, Collections.singletonList("postal_code")));
            this.components = new AddressComponents(parts);
            this.searchText = normalize(String.join(" ", route, number, neighbourhood, city, state, stateCode, postalCode));
        }
    }
}
