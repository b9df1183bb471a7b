package br.gov.sp.prodesp.pptdigital.health

import android.content.Intent
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.start.AppTest
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.hemocentro.BloodCenterListActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.hemocentro.BloodCenterSelectLocationActivity
import org.junit.Assert.assertTrue
import org.junit.Test

/** H12: the older health screens nothing reaches, started by the Intents their callers build. */
class LegacyHealthTest : AppTest() {

    private val health get() = HealthRun(run)

    @Test
    fun theOlderPlaceSearchFindsTreatmentForAlcohol() {
        run.signIn("52998224725")
        // As the older alcohol summary (vida_sem_alcool/ResumoActivity) opens it.
        val select = run.open(Intent(run.app, BloodCenterSelectLocationActivity::class.java).putExtra("SERVICE_ID", 3))
            as BloodCenterSelectLocationActivity
        health.pick(select.findViewById<Spinner>(R.id.editRegiao), "Capital")
        health.pick(select.findViewById<Spinner>(R.id.editZona), "Zona Sul")
        health.pick(select.findViewById<Spinner>(R.id.editBairro), "Vila Mariana")
        run.tap(select.findViewById(R.id.btn_buscar))

        val list = run.followTo(BloodCenterListActivity::class.java)
        val unit = run.row(list.findViewById<RecyclerView>(R.id.rv_busca), "CAPS AD Vila Mariana")
        assertTrue(run.texts(unit).contains("Segunda a sexta, das 7h às 19h"))
        assertTrue(server.received("GET", "/backend/ses-unidades/unidades").last().toString().contains("tipoServico=3"))
    }
}
