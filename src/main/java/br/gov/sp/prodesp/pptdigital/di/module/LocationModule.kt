/*
 * Koin module that exposes the platform LocationManager as one shared singleton, taken from the
 * application context.
 */
package br.gov.sp.prodesp.pptdigital.di.module

import android.location.LocationManager

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val locationModule = module {
    single {
        androidContext().getSystemService(android.content.Context.LOCATION_SERVICE) as LocationManager
    }
}
