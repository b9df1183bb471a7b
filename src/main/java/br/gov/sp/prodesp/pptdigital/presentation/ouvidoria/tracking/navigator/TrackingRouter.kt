/*
 * Carries out TrackingNavigator by starting activities from the single activity it is given,
 * passing any extras in a Bundle. Only the main-screen route adds intent flags, so that
 * MainActivity replaces the existing task. updateApp hands the activity to Utils.
 */
package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.tracking.navigator

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import br.gov.sp.prodesp.pptdigital.presentation.util.NavigationUtils
import br.gov.sp.prodesp.pptdigital.presentation.util.extensions.navigateToDestiny
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.caixa_postal.CaixaPostalActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.util.Utils

class TrackingRouter(private val activity: ComponentActivity) : TrackingNavigator {
    override fun navigateToMainActivity(viewType: Int) {
        // The value sent under "VIEW" is the result of NavigationUtils.getPositionByViewId, not
        // the raw viewType.
        val item =NavigationUtils.getPositionByViewId(viewType)
        val bundle = Bundle()
        // The key is a plain string, so whatever reads it must use the same "VIEW" literal.
        bundle.putInt("VIEW", item)
        // CLEAR_TOP with NEW_TASK and CLEAR_TASK asks Android to drop the current back stack before showing
        // MainActivity.
        activity.navigateToDestiny(MainActivity::class.java, bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    override fun navigateToProfile() = activity.navigateToDestiny(PerfilActivity::class.java)

    override fun navigateToMailBox() = activity.navigateToDestiny(CaixaPostalActivity::class.java)

    override fun navigateToLogin(refresh: Boolean) {
        val bundle = Bundle().apply {
            // Always set, so a caller using the interface default still sends false under
            // "REFRESH".
            putBoolean("REFRESH", refresh)
        }
        activity.navigateToDestiny(LoginInfoActivity::class.java, bundle)
    }

    override fun updateApp() = Utils.updateApp(activity)

}
