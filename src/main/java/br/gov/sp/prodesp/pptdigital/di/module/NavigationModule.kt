/*
 * Koin factory definitions build a new router on every lookup instead of sharing one instance.
 */
package br.gov.sp.prodesp.pptdigital.di.module

import androidx.activity.ComponentActivity
import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.navigation.OuvidoriaNavigator
import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.navigation.OuvidoriaRouter
import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.tracking.navigator.TrackingNavigator
import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.tracking.navigator.TrackingRouter
import org.koin.dsl.module

/**
 * The ombudsman screens' routers, built for the activity passed as the first parameter.
 */
val navigationModule = module {
    // The destructured parameter comes from the lookup, e.g. get { parametersOf(activity) }; a
    // lookup without it fails.
    factory<OuvidoriaNavigator> { (activity: ComponentActivity) -> OuvidoriaRouter(activity) }

    factory<TrackingNavigator> { (activity: ComponentActivity) -> TrackingRouter(activity) }
}
