/*
 * Robolectric tests cover the vaccination certificate screen and the validator that checks a
 * certificate by typed code or by scanned QR code. The PDF rendering runs through the
 * PdfiumOnDevice shadow set in @Config. Every test signs in, opens a service by its search words
 * and title with health.startService, then follows activities with run.followTo. The certificate
 * code always comes from the server's seeded data, so the typing and scanning paths submit the
 * same code and expect the same holder's name. The validator paths differ only in how the code
 * reaches the app: typeCode types it on the typing screen, and the scan test hands it to the
 * scanner and passes the result back by hand.
 */
package br.gov.sp.prodesp.pptdigital.health

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.start.AppTest
import br.gov.sp.prodesp.pptdigital.ui.activity.QRCoderReaderActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.vacinacao.ui.certificado.ComprovanteVacinacaoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.vacinacao.ui.certificado.ErrorCertifiedVaccinationActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.vacinacao.ui.validador.ValidadorCarteirinhaActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.vacinacao.ui.validador.ValidadorCarteirinhaDigitarActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.vacinacao.ui.validador.ValidadorCarteirinhaErrorActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.vacinacao.ui.validador.ValidadorCarteirinhaResultActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.PdfiumOnDevice

/** The user's COVID-19 vaccination certificate, and checking someone's certificate. */
@Config(shadows = [PdfiumOnDevice::class])
class VaccinationTest : AppTest() {

    private val maria = "52998224725"
    private val health get() = HealthRun(run)

    /**
     * The first seeded certificate's code, read at call time, so the tests follow whatever the
     * seed holds.
     */
    private fun certificateCode(): String =
        server.data().`object`("health").getAsJsonArray("certificados")[0].asJsonObject.get("codigo").asString

    @Test
    fun theCertificateShowsItsPdfItsQrCodeAndIsShared() {
        health.startService(run.signIn(maria), "vacinação", "Comprovante de vacinação")
        val screen = run.followTo(ComprovanteVacinacaoActivity::class.java)
        // The content stays hidden until the certificate has loaded.
        run.until("the certificate") { screen.findViewById<android.view.View>(R.id.cl_content).isShown }
        // The PDF for the signed-in user is fetched exactly once.
        assertEquals(1, server.received("GET", "/backend/ses-vacinacao-covid/pdf/$maria").size)
        health.waitFor(screen, screen.getString(R.string.certified_success))

        run.tap(screen.findViewById(R.id.floatingActionButton))
        run.tap(screen.findViewById(R.id.expandQrCodeContainer))
        // The QR code is drawn asynchronously; a BitmapDrawable on the dialog's image shows it has
        // been generated.
        run.until("the QR code") { health.dialog()?.findViewById<ImageView>(R.id.imgQrCode)?.drawable is BitmapDrawable }
        run.keep(screen.window.decorView)
        run.tap(health.dialog()!!.findViewById(R.id.imgClose))

        // The options stay open under the QR code.
        run.tap(screen.findViewById(R.id.shareContainer))
        val share = run.nextStarted()
        // The PDF is shared with a send intent whose stream is a content URI, not a file path.
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("application/pdf", share.type)
        assertEquals("content", share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.scheme)
    }

    @Test
    fun aUserWithoutCertificateIsToldSo() {
        // This user has no certificate in the seed, so the error screen opens instead of the
        // certificate.
        health.startService(run.signIn("31857420950"), "vacinação", "Comprovante de vacinação")
        val error = run.followTo(ErrorCertifiedVaccinationActivity::class.java)
        health.waitFor(error, error.getString(R.string.certified_not_found))
    }

    @Test
    fun aTypedCodeShowsWhoseCertificateItIs() {
        val typed = typeCode(certificateCode()) { typed ->
            // "Onde encontro o código?" shows an example certificate and where its code is.
            run.tap(health.waitFor(typed, typed.getString(R.string.health_where_is_the_code)).parent as View)
            val help = health.dialog()!!
            val picture = help.findViewById<ImageView>(R.id.iv_content_src)
            val words = help.findViewById<TextView>(R.id.tv_title)
            // The picture must have an image and fit whole inside the dialog.
            assertTrue("the picture within the dialog", run.showsImage(picture) && run.showsWhole(picture))
            assertTrue("the words within the dialog", words.text == typed.getString(R.string.type_code_instruction) && run.showsWhole(words))
            run.keep(words)
            run.tap(help.findViewById(R.id.iv_close))
        }
        val result = run.followTo(ValidadorCarteirinhaResultActivity::class.java)
        assertEquals("Maria Aparecida Souza", result.findViewById<TextView>(R.id.txtName).text.toString())
        // After a valid code, the typing screen finishes, leaving the result on top.
        assertTrue(typed.isFinishing)
    }

    @Test
    fun aCodeTheServiceDoesNotKnowIsInvalid() {
        typeCode("00000000-0000-0000-0000-000000000000")
        val error = run.followTo(ValidadorCarteirinhaErrorActivity::class.java)
        health.waitFor(error, error.getString(R.string.certified_not_found_validation))
        // The code was posted once, and the error screen is the answer for a code the service does
        // not know.
        assertEquals(1, server.received("POST", "/backend/ses-vacinacao-covid/certificado").size)
    }

    @Test
    fun aScannedQrCodeShowsWhoseCertificateItIs() {
        // The camera permission is granted first, so the scanner screen can open.
        shadowOf(run.app).grantPermissions(Manifest.permission.CAMERA)
        health.startService(run.signIn(maria), "validar", "Validar comprovante de vacinação")
        val validator = run.followTo(ValidadorCarteirinhaActivity::class.java)
        run.tap(validator.findViewById(R.id.btnPayWithPix))
        val scanner = run.followTo(QRCoderReaderActivity::class.java)
        // The camera reads the certificate's QR code and hands its text to the scanner screen.
        scanner.handleResult(Result(certificateCode(), null, null, BarcodeFormat.QR_CODE))
        // The scanner's answer goes back to the screen that asked for it.
        var asked = shadowOf(validator).nextStartedActivityForResult
        // Requests started earlier for a result are skipped until the scanner's is reached; the
        // result is then matched to that request's intent.
        while (asked.intent.component?.className != QRCoderReaderActivity::class.java.name) {
            asked = shadowOf(validator).nextStartedActivityForResult
        }
        // The scanner's result code and intent are delivered to the validator as its activity
        // result.
        shadowOf(validator).receiveResult(asked.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        // The scanner closed: the screen under it comes back to the front.
        run.opened.first { it.get() === validator }.restart().start().resume()
        val result = run.followTo(ValidadorCarteirinhaResultActivity::class.java)
        assertEquals("Maria Aparecida Souza", result.findViewById<TextView>(R.id.txtName).text.toString())
        // The scanner must have finished with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
    }

    /** Types [code] on the typing screen and validates it; [help] runs on that screen before the typing. */
    private fun typeCode(code: String, help: (ValidadorCarteirinhaDigitarActivity) -> Unit = {}):
        ValidadorCarteirinhaDigitarActivity {
        health.startService(run.signIn(maria), "validar", "Validar comprovante de vacinação")
        val validator = run.followTo(ValidadorCarteirinhaActivity::class.java)
        run.tap(validator.findViewById(R.id.btnTypeCode))
        val typed = run.followTo(ValidadorCarteirinhaDigitarActivity::class.java)
        help(typed)
        // The hyphens are removed before typing, so the field receives the code's digits and
        // letters only.
        run.type(typed.findViewById<EditText>(R.id.edt_qr_code), code.replace("-", ""))
        run.tap(typed.findViewById(R.id.btnPayWithPix))
        // The typing screen is returned, so callers can check whether it finished.
        return typed
    }
}
