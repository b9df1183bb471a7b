/*
 * Drives the older ID-card fragments inside OldCinHost, a host activity declared here and
 * registered with Robolectric's package manager so it can be opened by an explicit Intent. Every
 * test signs in first, then calls start, which opens the host with a DadosCin built from the
 * user's seed record plus that test's own extras. The test then taps one option in the first
 * fragment's list and checks which fragment fl_content holds and what it shows.
 */
package br.gov.sp.prodesp.pptdigital.unreached

import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.model.cin.DadosCin
import br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleRequest
import br.gov.sp.prodesp.pptdigital.repairs.RepairsRun.viewWithText
import br.gov.sp.prodesp.pptdigital.start.AppTest
import br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.SelecioneLocalActivity
import br.gov.sp.prodesp.pptdigital.ui.fragment.cin.BloqueioCinFragment
import br.gov.sp.prodesp.pptdigital.ui.fragment.cin.ConfirmaDadosCinFragment
import br.gov.sp.prodesp.pptdigital.ui.fragment.cin.DependentsCINFragment
import br.gov.sp.prodesp.pptdigital.ui.fragment.cin.SelecionarPessoasFragment
import br.gov.sp.prodesp.pptdigital.util.AbstractFragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The app's one-fragment host (AbstractFragmentActivity: a toolbar, fl_content, the bottom bar)
 * holding the older ID-card flow's first fragment, with the caller's extras as its arguments; the
 * flow's fragments replace each other in fl_content.
 */
class OldCinHost : AbstractFragmentActivity() {
    /**
     * The Intent's extras, DADOS_CIN and whatever a test added, are the same Bundle the fragment
     * receives as its arguments.
     */
    override fun fragment(): Fragment = SelecionarPessoasFragment().apply { arguments = intent.extras }
}

/** The older ID-card fragments ui/fragment/cin, from the choice of who the booking is for. */
class OldCinFragmentsTest : AppTest() {

    private fun start(extras: Intent.() -> Unit): OldCinHost {
        // Without this entry Robolectric could not resolve an Intent to OldCinHost, so opening it
        // would fail.
        shadowOf(run.app.packageManager).addOrUpdateActivity(ActivityInfo().apply {
            name = OldCinHost::class.java.name
            packageName = run.app.packageName
        })
        // The name is read from the server's seed record for CPF, and the test fails at once here
        // if no user has that CPF.
        val maria = server.data().find("users", "cpf", CPF)!!
        // The birth date is in ISO form; the confirmation screen is expected to show it as
        // 12/03/1985.
        val data = DadosCin(nome = maria.get("name").asString, dataNascimento = "1985-03-12", cpf = CPF,
            paisNacionalidade = "Brasil", ufNaturalidade = "SP", nomeMae = "Ana Souza")
        // The extras lambda runs after DADOS_CIN is put, so a test's extras are added on top of
        // it.
        return run.open(Intent(run.app, OldCinHost::class.java).putExtra("DADOS_CIN", data).apply(extras)) as OldCinHost
    }

    /** Taps the row of the option with the text [option]. */
    private fun choose(host: OldCinHost, option: Int) {
        // Only the rows currently attached as children are searched, so the option must already be
        // laid out; first throws if no row's txtItem matches the string.
        val options = host.findViewById<RecyclerView>(R.id.recyclerOptions)
        run.tap((0 until options.childCount).map { options.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.txtItem).text == host.getString(option) })
    }

    @Test
    fun bookingForMyselfShowsMyDataToConfirmThenOpensThePlaces() {
        run.signIn(CPF)
        val host = start {}
        choose(host, R.string.agendar_para_mim)

        // The fragment now in fl_content shows that choosing the option replaced the selection
        // fragment.
        assertTrue(host.supportFragmentManager.findFragmentById(R.id.fl_content) is ConfirmaDadosCinFragment)
        val texts = run.visibleTexts(host)
        // The CPF is expected with dots and dash, and the birth date as day/month/year.
        assertTrue("$texts", texts.containsAll(listOf("Maria Aparecida Souza", "529.982.247-25", "12/03/1985", "Ana Souza")))

        run.tap(host.findViewById<View>(R.id.btn_confirmar))
        val next = run.nextStarted()
        assertEquals(SelecioneLocalActivity::class.java.name, next.component?.className)
        // The ID extra is read with a default of 0, so a missing extra fails unless the constant
        // is 0.
        assertEquals(BaseUrl.CIN_AGENDAMENTO, next.getIntExtra("ID", 0))
    }

    @Test
    fun aRestrictionShowsTheBlockWithItsMessage() {
        run.signIn(CPF)
        // With ERROR_MESSAGE set, the same choice ends on the block fragment instead of the
        // confirmation.
        val host = start { putExtra("ERROR_MESSAGE", "CPF com pendência na Receita Federal") }
        choose(host, R.string.agendar_para_mim)

        assertTrue(host.supportFragmentManager.findFragmentById(R.id.fl_content) is BloqueioCinFragment)
        // The message is expected after a bullet and two spaces.
        assertTrue(run.visibleTexts(host).contains("\u2022  CPF com pendência na Receita Federal"))
    }

    @Test
    fun theDependantsListGoesBackWithItsVoltar() {
        val main = run.signIn(CPF)
        // A default ScheduleRequest is passed as DATA.
        val host = start { putExtra("DATA", ScheduleRequest()) }
        choose(host, R.string.agendar_para_dependentes)

        assertTrue(host.supportFragmentManager.findFragmentById(R.id.fl_content) is DependentsCINFragment)
        val voltar = run.viewWithText(host, "Voltar")
        // Voltar must sit below the dependants list.
        assertTrue(run.isAbove(host.findViewById(R.id.recyclerDependents), voltar))
        run.tap(voltar)
        // As the system's back: the list is on no back stack, so the host closes and the main screen is on top.
        assertTrue(host.isFinishing)
        // Identity check: the activity now on top is the very main activity that signIn returned.
        assertTrue(run.top() === main)
    }

    private companion object {
        const val CPF = "52998224725"
    }
}
