/*
 * Declares the navigation actions a tracking screen can trigger; TrackingRouter carries them out
 * from an activity.
 */
package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.tracking.navigator

interface TrackingNavigator {
    fun navigateToMainActivity(viewType: Int)
    fun navigateToProfile()
    fun navigateToMailBox()
    /**
     * Callers that omit refresh get false, and overrides inherit this default.
     */
    fun navigateToLogin(refresh: Boolean = false)
    fun updateApp()
}
