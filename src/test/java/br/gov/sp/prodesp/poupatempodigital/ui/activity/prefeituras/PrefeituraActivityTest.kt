package br.gov.sp.prodesp.poupatempodigital.ui.activity.prefeituras

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.util.Base64
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.model.login.Cidadao
import br.gov.sp.prodesp.poupatempodigital.ui.activity.PdfViewerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** O30: a city hall's services; one opens in the web screen, whose PDF download is shown in the viewer. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PrefeituraActivityTest {

    @Test
    fun aServiceOpensInTheWebScreenAndItsPdfInTheViewer() {
        val app = RuntimeEnvironment.getApplication()
        LoginDao(app).cidadao = Cidadao("cid-7", "Maria Aparecida Souza", "Maria", "52998224725",
            "10", null, null, null, null, null, null)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)

        val prefeitura = Robolectric.buildActivity(PrefeituraActivity::class.java,
            Intent(app, PrefeituraActivity::class.java).putExtra("prefeitura_id", 43)).setup().get()
        assertEquals("Prefeitura de Jales", prefeitura.supportActionBar!!.title)
        val lista = prefeitura.findViewById<RecyclerView>(R.id.recyclerServicos)
        assertEquals(6, lista.adapter!!.itemCount)
        lista.measure(0, 0); lista.layout(0, 0, 1080, 4000)
        val primeiro = lista.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Alvará de funcionamento", primeiro.findViewById<TextView>(R.id.tv_descricao).text.toString())
        primeiro.performClick()

        val aberta = shadowOf(prefeitura).nextStartedActivity
        assertEquals(WebViewPrefeituraActivity::class.java.name, aberta.component!!.className)
        assertEquals(43, aberta.getIntExtra("prefeitura_id", 0))
        val servico = aberta.getSerializableExtra("service") as PrefeituraActivity.ServicoPrefeitura
        assertEquals("jalesconsultaalvara", servico.urlservice)

        // the page hands over its document as a base64 data URL; the screen writes it and opens the viewer
        val web = Robolectric.buildActivity(WebViewPrefeituraActivity::class.java, aberta).setup().get()
        assertEquals("Alvará de funcionamento", web.supportActionBar!!.title)
        val pdf = "%PDF-1.4\n%%EOF\n".toByteArray()
        shadowOf(web.findViewById<WebView>(R.id.webView)).downloadListener.onDownloadStart(
            "data:application/pdf;base64," + Base64.encodeToString(pdf, Base64.NO_WRAP),
            "agente", null, "application/pdf", pdf.size.toLong())
        shadowOf(Looper.getMainLooper()).idle()

        val visor = shadowOf(web).nextStartedActivity
        assertEquals(PdfViewerActivity::class.java.name, visor.component!!.className)
        val arquivo = File(visor.getStringExtra("file")!!)
        assertTrue(arquivo.readBytes().contentEquals(pdf))
        val viewer = Robolectric.buildActivity(PdfViewerActivity::class.java, visor).setup().get()
        assertEquals("Alvará de funcionamento", viewer.supportActionBar!!.title.toString())
    }
}
