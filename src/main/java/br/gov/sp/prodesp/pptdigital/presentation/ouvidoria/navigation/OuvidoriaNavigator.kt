/*
 * Declares the navigation actions the flow's screens request, leaving activity launches, settings
 * screens and back-press handling to an implementation.
 */
package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.navigation

import androidx.navigation.NavHostController

interface OuvidoriaNavigator {
    fun navigateToMainActivity(viewType: Int)
    fun navigateToProfile()
    fun navigateToMailBox()
    /**
     * Callers may omit refresh, which then defaults to false.
     */
    fun navigateToLogin(refresh: Boolean = false)
    fun openAccessibilitySuporte(cpf: String)
    fun openAppSettings(packageName: String)
    fun navigateToGPSSettings()
    fun handleBackPress(currentRoute: String?, isProtocolCreated: Boolean, navHostController: NavHostController)
}
