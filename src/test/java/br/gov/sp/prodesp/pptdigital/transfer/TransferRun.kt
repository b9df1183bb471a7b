package br.gov.sp.prodesp.pptdigital.transfer

import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.catalogue.startService
import br.gov.sp.prodesp.pptdigital.licensing.shownDialog
import br.gov.sp.prodesp.pptdigital.start.AppRun
import br.gov.sp.prodesp.pptdigital.ui.activity.cartasp.DetailsServicesActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.SelecioneOpcaoActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton

/*
 * Steps of the vehicle transfer jobs that several tests take, done as the user does them.
 */

/**
 * From the launcher to the transfer's first screen: the home tile, its service page, "Iniciar",
 * then the tutorial's pages ("next" on the last one closes it).
 */
fun AppRun.openTransfer(cpf: String): SelecioneOpcaoActivity {
    val main = signIn(cpf)
    val tiles = main.findViewById<RecyclerView>(R.id.rv_most_viewed_services)
    tap(row(tiles, app.getString(R.string.home_most_viewed_tdv)))
    val service = followTo(DetailsServicesActivity::class.java)
    startService(service)
    val options = followTo(SelecioneOpcaoActivity::class.java)
    until("the tutorial") { shownDialog() != null }
    for (page in 1..6) {
        val title = app.getString(R.string::class.java.getField("titulo_onboarding_tdv_$page").getInt(null))
        val dialog = shownDialog() ?: throw AssertionError("no tutorial page '$title'")
        until("tutorial page '$title'") { texts(dialog.window!!.decorView).contains(title) }
        tap(dialog.findViewById<FloatingActionButton>(R.id.fa_proximo))
    }
    if (shownDialog() != null) throw AssertionError("the tutorial stays open")
    return options
}
