/*
 * Turns a free-text address query into validated address requests using the Google Places SDK.
 * searchPlaces builds a rectangle around the user's position to bias results. It then asks the
 * Places client for autocomplete predictions limited to Brazil. Next it fetches each prediction's
 * address components and coordinates, one after another, and keeps only mapped results that pass
 * isValid. Each Places call is suspended with await on its task, so a failed task throws out of
 * searchPlaces.
 */
package br.gov.sp.prodesp.pptdigital.data.repository.zeladoria

import br.gov.sp.prodesp.pptdigital.data.repository.zeladoria.mapper.isValid
import br.gov.sp.prodesp.pptdigital.data.repository.zeladoria.mapper.toAddressRequest
import br.gov.sp.prodesp.pptdigital.domain.repository.zeladoria.PlacesRepository
import br.gov.sp.prodesp.pptdigital.model.cidadessp.AddressRequest

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient

import kotlinx.coroutines.tasks.await

class PlacesRepositoryImpl(
    private val placesClient : PlacesClient
) : PlacesRepository {

    override suspend fun searchPlaces(
        query                : String,
        userLatitude         : Double,
        userLongitude        : Double,
    ) : List<AddressRequest> {
        val locationBias = createLocationBias(userLatitude, userLongitude)

        val predictions = fetchPredictions(query, locationBias)

        // Predictions whose place has no address components yield null and are dropped. The
        // fetches run sequentially, so N predictions cost N+1 round trips in total.
        return predictions.mapNotNull { prediction ->
            fetchAddressFromPrediction(prediction)
        }.filter {
            it.isValid()
        }
    }

    // Square around the user's position, offset given in degrees
    private fun createLocationBias(lat : Double, lng : Double) : RectangularBounds {
        // At roughly 111 km per degree of latitude, 200/111 is about 1.80 degrees, or about 200
        // km. For a latitude of -23.55 the box spans -25.35 to -21.75. The same degree offset is
        // also applied to longitude.
        val offset = 200.0 / 111.0
        return RectangularBounds.newInstance(
            LatLng(lat - offset, lng - offset),
            LatLng(lat + offset, lng + offset)
        )
    }

    private suspend fun fetchPredictions(
        query           : String,
        locationBias    : RectangularBounds,
    ) : List<AutocompletePrediction> {
        return placesClient.findAutocompletePredictions(
            FindAutocompletePredictionsRequest.builder()
                .setQuery(query)
                .setCountries(listOf("BR"))
                .setLocationBias(locationBias)
                .build()
        ).await().autocompletePredictions
    }

    @Suppress("DEPRECATION")
    private suspend fun fetchAddressFromPrediction(
        prediction      : AutocompletePrediction
    ) : AddressRequest? {
        // Only address components and coordinates are requested, which is all the mapping below
        // needs.
        val place = placesClient.fetchPlace(
            FetchPlaceRequest.builder(
                prediction.placeId,
                listOf(
                    Place.Field.ADDRESS_COMPONENTS,
                    Place.Field.LAT_LNG
                )
            ).build()
        ).await().place

        // The result is null when the place has no address components. The coordinates are passed
        // to the mapper as returned.
        return place.addressComponents?.asList()?.toAddressRequest( place.latLng )
    }

}
