package br.gov.sp.prodesp.poupatempodigital.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.model.login.Cidadao
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** O35: the services tab of the older main screen opens a category menu, and the menu opens its service. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ServicosMenuTest {

    private fun clicar(lista: RecyclerView, texto: String) {
        lista.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        lista.layout(0, 0, 1080, 4000)
        val item = (0 until lista.childCount).map { lista.getChildAt(it) }
            .first { it.findViewById<TextView>(br.gov.sp.prodesp.pptdigital.R.id.tv_descricao).text.toString() == texto }
        item.performClick()
    }

    @Test
    fun servicesTabOpensTheDocumentsMenuAndItsDriverLicenceServices() {
        val app = RuntimeEnvironment.getApplication()
        LoginDao(app).cidadao = Cidadao("cid-35", "Maria Aparecida Souza", "Maria", "52998224725",
            "10", null, null, null, null, null, null)

        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("VIEW", 1)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

        clicar(main.findViewById(R.id.rv_servicos), app.getString(R.string.label_documentos_pessoais))
        val documentos = shadowOf(main).nextStartedActivity
        assertEquals(ServicosDocumentosPessoaisActivity::class.java.name, documentos.component!!.className)

        val menu = Robolectric.buildActivity(ServicosDocumentosPessoaisActivity::class.java, documentos).setup().get()
        clicar(menu.findViewById(R.id.recyclerServicos), app.getString(R.string.servicos_cnh))
        assertEquals(ServicosCNHActivity::class.java.name, shadowOf(menu).nextStartedActivity.component!!.className)
    }
}
