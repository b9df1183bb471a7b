package br.gov.sp.prodesp.pptdigital.util

import android.app.Activity

/**
 * A service the app runs natively: its id (the "idapp" of a service's web channel), its name, the
 * screen that starts it, and whether the bronze trust level is enough to use it.
 */
class ServiceModel(
    val serviceId: String,
    val name: String,
    val target: Class<out Activity>,
    val aceitaBronze: Boolean
)
