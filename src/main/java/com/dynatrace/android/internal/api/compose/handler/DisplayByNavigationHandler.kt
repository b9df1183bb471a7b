/*
 * Reports a Compose display to the tracking API when navigation lands on a new route. Both
 * callbacks share lastNavigatorRoute, so repeating the current route is ignored, and a display is
 * only tracked while the wrapper holds a last view holder.
 */
package com.dynatrace.android.internal.api.compose.handler

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import com.dynatrace.android.internal.api.compose.model.ComposeViewHolderWrapper
import com.dynatrace.android.sessionreplay.tracking.TrackingManager

class DisplayByNavigationHandler(
    private val composeViewHolderWrapper: ComposeViewHolderWrapper
) :
    CoroutineHandler() {

    private var lastNavigatorRoute = ""

    fun onNavControllerNavigate(navDestination: NavDestination) {
        val route = navDestination.route ?: return
        if (lastNavigatorRoute == route) {
            return
        }
        lastNavigatorRoute = route
        if (composeViewHolderWrapper.last != null) {
            TrackingManager.trackingApi.trackComposeDisplay()
        }
    }

    fun onNavControllerPopBackStack(navBackStackEntry: NavBackStackEntry) {
        // On pop, the route used is the parent graph's start destination, so popping inside a
        // graph that starts at "home" yields "home"; with no parent or start route nothing
        // happens.
        val route =
            navBackStackEntry.destination.parent?.startDestinationRoute
                ?: return
        if (lastNavigatorRoute == route) {
            return
        }
        lastNavigatorRoute = route
        if (composeViewHolderWrapper.last != null) {
            TrackingManager.trackingApi.trackComposeDisplay()
        }
    }
}
