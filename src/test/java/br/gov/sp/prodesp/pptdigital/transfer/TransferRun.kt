package br.gov.sp.prodesp.pptdigital.transfer

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.start.AppRun
import br.gov.sp.prodesp.pptdigital.ui.activity.cartasp.DetailsServicesActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.SelecioneOpcaoActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer

/*
 * Steps of the vehicle transfer jobs that several tests take, done as the user does them.
 */

/** The dialog on screen, if any. */
fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

/**
 * From the launcher to the transfer's first screen: the home tile, its service page, "Iniciar",
 * then the tutorial's pages ("next" on the last one closes it).
 */
fun AppRun.openTransfer(cpf: String): SelecioneOpcaoActivity {
    val main = signIn(cpf)
    val tiles = main.findViewById<RecyclerView>(R.id.rv_most_viewed_services)
    tap(row(tiles, app.getString(R.string.home_most_viewed_tdv)))
    val service = followTo(DetailsServicesActivity::class.java)
    until("the service page") { service.findViewById<View>(R.id.btnStart).isShown }
    tap(service.findViewById(R.id.btnStart))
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

/** The texts of [activity] (and of a dialog over it), waiting until they hold [text]. */
fun AppRun.untilShown(activity: Activity, text: String): List<String> {
    until("'$text' on ${activity.javaClass.simpleName}") { visibleTexts(activity).any { it.contains(text) } }
    return visibleTexts(activity)
}

/**
 * The payer's bank: the buyer pastes the transfer's Pix copy-paste [code] in her bank's app and
 * pays it (the stand-in's bank path for transfer codes).
 */
fun StandInServer.payTransferPix(code: String): Int {
    val client = OkHttpClient.Builder().sslSocketFactory(sslContext().socketFactory, trustManager()).build()
    val body = com.google.gson.JsonObject().apply { addProperty("qrCode", code) }.toString()
    val request = Request.Builder().url(baseUrl().trimEnd('/') + "/banco/pix/transferencias")
        .post(body.toRequestBody("application/json".toMediaType())).build()
    return client.newCall(request).execute().use { it.code }
}
