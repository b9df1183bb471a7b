package br.gov.sp.prodesp.pptdigital.di.module

import android.content.Context
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import org.koin.dsl.module

/**
 * SDK do Google Places: um único `PlacesClient` para todo o app.
 */
val placesModule = module {
    // Places must be initialized before this is first resolved, or createClient throws.
    single<PlacesClient> {
        Places.createClient(get<Context>())
    }
}
