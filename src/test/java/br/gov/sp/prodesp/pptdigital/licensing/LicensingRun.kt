package br.gov.sp.prodesp.pptdigital.licensing

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.catalogue.startService
import br.gov.sp.prodesp.pptdigital.start.AppRun
import br.gov.sp.prodesp.pptdigital.ui.activity.cartasp.DetailsServicesActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.licenciamento.activities.ChooseVehicleActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import java.time.Duration

/*
 * Steps of the licensing jobs that several tests take, done as the user does them through AppRun.
 */

/** From the launcher to the vehicle list: the home licensing tile, its service page, "Iniciar". */
fun AppRun.openLicensing(cpf: String): ChooseVehicleActivity {
    val main = signIn(cpf)
    val tiles = main.findViewById<RecyclerView>(R.id.rv_most_viewed_services)
    val tile = app.getString(R.string.home_most_viewed_crlv)
    until("the licensing tile") { itemWith(tiles, tile) != null }
    tap(itemWith(tiles, tile)!!)
    val service = followTo(DetailsServicesActivity::class.java)
    startService(service)
    return followTo(ChooseVehicleActivity::class.java)
}

/** The row of [list] that shows [text], scrolled into the list's sight as a finger would. */
fun AppRun.itemWith(list: RecyclerView, text: String): View? {
    val count = list.adapter?.itemCount ?: return null
    for (i in 0 until count) {
        list.scrollToPosition(i)
        wait(Duration.ofMillis(1))
        val row = list.findViewHolderForAdapterPosition(i)?.itemView ?: continue
        if (textsOf(row).any { it.contains(text) }) return row
    }
    return null
}

/** The texts [view] shows. */
fun textsOf(view: View): List<String> {
    if (!view.isShown) return emptyList()
    val out = mutableListOf<String>()
    if (view is TextView && !view.text.isNullOrBlank()) out.add(view.text.toString())
    if (view is ViewGroup) for (i in 0 until view.childCount) out += textsOf(view.getChildAt(i))
    return out
}

/** The dialog on screen, if any. */
fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

/** The texts of the screen on top (and of a dialog over it), waiting until they hold [text]. */
fun AppRun.untilShown(activity: Activity, text: String): List<String> {
    until("'$text' on ${activity.javaClass.simpleName}") { visibleTexts(activity).any { it.contains(text) } }
    return visibleTexts(activity)
}

/**
 * The payer's bank: the user pastes the Pix copy-paste [code] in the bank's app and pays it
 * (the stand-in's bank [path]: licensing's by default, "/banco/pix/transferencias" for transfer codes).
 */
fun StandInServer.payPix(code: String, path: String = "/banco/pix/pagamentos"): Int {
    val client = OkHttpClient.Builder()
        .sslSocketFactory(sslContext().socketFactory, trustManager())
        .build()
    val body = com.google.gson.JsonObject().apply { addProperty("qrCode", code) }.toString()
    val request = Request.Builder().url(baseUrl().trimEnd('/') + path)
        .post(body.toRequestBody("application/json".toMediaType())).build()
    return client.newCall(request).execute().use { it.code }
}
