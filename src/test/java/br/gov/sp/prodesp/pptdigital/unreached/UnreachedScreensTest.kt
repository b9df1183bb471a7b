/*
 * Each test signs in, then opens one screen directly by Intent and checks a single behaviour.
 * PdfActivity is given a Base64 PDF, TesteActivity is checked for its heading, WebViewRawActivity
 * for the URL it loaded, and AllowStorageActivity for its permission flow. The permission tests
 * act as the system: they read the request Robolectric recorded and feed an answer to
 * onRequestPermissionsResult themselves.
 */
package br.gov.sp.prodesp.pptdigital.unreached

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.widget.Button
import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.start.AppTest
import br.gov.sp.prodesp.pptdigital.ui.activity.PdfActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.TesteActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.WebViewRawActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.cidadesp.AllowStorageActivity
import com.github.barteksc.pdfviewer.PDFView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.util.Base64

/** PdfActivity, TesteActivity, WebViewRawActivity and AllowStorageActivity, started by Intent. */
class UnreachedScreensTest : AppTest() {

    /**
     * The viewer takes the PDF's bytes; under Robolectric the viewer's native PDF library
     * (pdfium) is not there, so its pages stay blank: this checks the viewer and Save are shown.
     */
    @Test
    fun thePdfScreenOpensItsViewerWithThePdfItIsGiven() {
        run.signIn("52998224725")
        // The PDF text goes to the screen as a Base64 string in the PDF extra.
        val pdf = Base64.getEncoder().encodeToString(PDF.toByteArray())
        val screen = run.open(Intent(run.app, PdfActivity::class.java)
            .putExtra("PDF", pdf).putExtra("TITLE", "Documento")) as PdfActivity
        val view = screen.findViewById<PDFView>(R.id.pdfView)
        // A height above zero shows the viewer was laid out, not only attached.
        assertTrue(view.isShown && view.height > 0)
        assertTrue(screen.findViewById<Button>(R.id.btSave).isShown)
    }

    @Test
    fun theTestScreenShowsItsNotificationsHeading() {
        run.signIn("52998224725")
        // open's result is asserted non-null; a null result fails the test here.
        val screen = run.open(Intent(run.app, TesteActivity::class.java))!!
        assertTrue(run.visibleTexts(screen).contains(run.app.getString(R.string.layout_bt_push)))
    }

    @Test
    fun theRawWebViewLoadsThePageItIsGiven() {
        run.signIn("52998224725")
        val page = BaseUrl.CENSUS_ITEM_INFO + "svc-cin"
        val screen = run.open(Intent(run.app, WebViewRawActivity::class.java).putExtra("WEBVIEW_URL", page))!!
        // Robolectric's WebView shadow records the last URL passed to loadUrl, so no page has to
        // be fetched.
        assertEquals(page, shadowOf(screen.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun theStorageScreenAsksForThePermissionAndClosesWhenItIsGiven() {
        run.signIn("52998224725")
        // The CITY_DATA text is expected to appear on the screen.
        val screen = run.open(Intent(run.app, AllowStorageActivity::class.java).putExtra("CITY_DATA", "Campinas"))
            as AllowStorageActivity
        assertTrue(run.visibleTexts(screen).contains("Campinas"))

        run.tap(screen.findViewById<View>(R.id.btn_confirmar))
        val asked = shadowOf(screen).lastRequestedPermission
        // Exactly one permission is requested, and it is WRITE_EXTERNAL_STORAGE.
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), asked.requestedPermissions.toList())

        // The system's dialog: the user allows, and the system hands the answer back.
        shadowOf(run.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The permission is granted on the app before the answer is delivered, so any later
        // permission check agrees with the result array.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // A granted answer makes the screen finish.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun afterTwoRefusalsTheStorageScreenOpensTheAppSettings() {
        run.signIn("52998224725")
        val screen = run.open(Intent(run.app, AllowStorageActivity::class.java).putExtra("CITY_DATA", "Campinas"))
            as AllowStorageActivity
        val allow = screen.findViewById<View>(R.id.btn_confirmar)
        // Two denials in a row each leave the screen open.
        repeat(2) {
            run.tap(allow)
            val asked = shadowOf(screen).lastRequestedPermission
            screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
            assertFalse(screen.isFinishing)
        }
        run.tap(allow)
        // After those two refusals, the third tap starts an Intent with the app-details settings
        // action.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, run.nextStarted().action)
    }

    private companion object {
        /** A one-page PDF. */
        const val PDF = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n" +
            "2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n" +
            "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 300 200]>>endobj\n" +
            "trailer<</Root 1 0 R>>\n%%EOF\n"
    }
}
