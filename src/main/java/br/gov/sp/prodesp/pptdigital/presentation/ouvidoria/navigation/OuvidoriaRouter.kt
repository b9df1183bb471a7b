/*
 * Carries out the navigator's actions on top of one host activity. Screen changes start other
 * activities through the navigateToDestiny extension, and external screens are opened with system
 * intents. Back presses either finish the activity or pop the in-flow navigation stack.
 */
package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.navigation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.navigation.NavHostController
import br.gov.sp.prodesp.pptdigital.presentation.util.NavigationUtils
import br.gov.sp.prodesp.pptdigital.presentation.util.extensions.navigateToDestiny
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.caixa_postal.CaixaPostalActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity

class OuvidoriaRouter(private val activity: ComponentActivity) : OuvidoriaNavigator {

    override fun navigateToMainActivity(viewType: Int) {
        // The incoming viewType is translated to a position, which is passed to MainActivity under
        // the VIEW key.
        val viewPosition = NavigationUtils.getPositionByViewId(viewType)
        val bundle = Bundle()
        bundle.putInt("VIEW", viewPosition)
        // Together these flags discard the existing task, so MainActivity starts as the root of a
        // fresh one and back does not return here.
        activity.navigateToDestiny(
            MainActivity::class.java,
            bundle,
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
    }

    override fun navigateToProfile() {
        activity.navigateToDestiny(PerfilActivity::class.java)
    }

    override fun navigateToMailBox() {
        activity.navigateToDestiny(CaixaPostalActivity::class.java)
    }

    override fun navigateToLogin(refresh: Boolean) {
        val bundle = Bundle()
        // Passed under the REFRESH key for the login screen to read.
        bundle.putBoolean("REFRESH", refresh)
        activity.navigateToDestiny(LoginInfoActivity::class.java, bundle)
    }

    override fun openAccessibilitySuporte(cpf: String) {
        val uri =
            "https://icom.app/app-sp-gov?prefixo=$cpf"
        // The cpf is placed as a query value, and the whole address is wrapped in a
        // browser-specific navigate scheme, so opening depends on an installed app handling that
        // scheme.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("googlechrome://navigate?url=$uri"))
        activity.startActivity(intent)
    }

    override fun openAppSettings(packageName: String) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // A package-scheme URI makes the settings intent open the details page of that one
            // app.
            val uri = Uri.fromParts("package", packageName, null)
            data = uri
        }
        activity.startActivity(intent)
    }

    override fun navigateToGPSSettings() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        activity.startActivity(intent)
    }

    override fun handleBackPress(
        currentRoute: String?,
        isProtocolCreated: Boolean,
        navHostController: NavHostController
    ) {
        val isPermissionInformation = (currentRoute == AppDestination.PermissionInformation.route)
        val routesToFinish =
            arrayOf(
                AppDestination.ManifestationType.route,
                AppDestination.ManifestationProtocol.route,
                AppDestination.ManifestationSentEmail.route
            ).contains(currentRoute)

        // The activity finishes when a protocol was created or the route is the type, protocol,
        // sent-email or permission-information screen. For example, route anexos with no protocol
        // pops one screen, while route protocol finishes. A null route matches none of these, so
        // it only pops unless a protocol exists.
        val hasFinished =
            isProtocolCreated || routesToFinish || isPermissionInformation

        if (hasFinished) {
            activity.finish()
        } else {
            navHostController.popBackStack()
        }
    }
}
