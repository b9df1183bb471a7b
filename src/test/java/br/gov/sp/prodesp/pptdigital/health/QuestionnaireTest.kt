package br.gov.sp.prodesp.pptdigital.health

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.start.AppTest
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.vida_sem_drogas.HealthAuthorizationActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.vida_sem_drogas.HealthQuizzActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.vida_sem_drogas.HealthQuizzSummaryActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.vida_sem_drogas.HealthRegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import br.gov.sp.prodesp.pptdigital.ui.fragment.BottomSheetAvaliarFragment
import java.time.Duration

/** H6: the alcohol self-assessment questionnaire, its risk level, and registering for care. */
class QuestionnaireTest : AppTest() {

    private val maria = "52998224725"
    private val health get() = HealthRun(run)
    private val seed get() = server.data().`object`("health_care")

    @Test
    fun theAnswersGiveARiskLevelAndTheUserRegistersForCare() {
        health.startService(run.signIn(maria), "álcool", "Vida sem Álcool - questionário de consumo de álcool")
        val quiz = run.followTo(HealthQuizzActivity::class.java)
        val questions = seed.getAsJsonArray("questionarios")[0].asJsonObject.getAsJsonArray("questions").map { it.asJsonObject }
        // The third answer of the five-answer questions, the first of the others.
        val chosen = questions.map { q ->
            val answers = q.getAsJsonArray("answers")
            (if (answers.size() == 5) answers[2] else answers[0]).asJsonObject
        }
        questions.forEachIndexed { i, q ->
            health.waitFor(quiz, q.get("text").asString)
            // Next waits for an answer.
            assertFalse(quiz.findViewById<View>(R.id.btn_next).isEnabled)
            run.tap(run.row(quiz.findViewById<RecyclerView>(R.id.recycler_answers), chosen[i].get("text").asString))
            run.tap(quiz.findViewById(R.id.btn_next))
        }

        // The stand-in scores the answers: 2+2+2+2+0+0 = 8, the second of four levels.
        val summary = run.followTo(HealthQuizzSummaryActivity::class.java)
        health.waitFor(summary, "Médio")
        val level = seed.getAsJsonArray("questionarios")[0].asJsonObject.getAsJsonArray("niveis")[1].asJsonObject
        health.waitFor(summary, level.get("resultado").asString)
        assertEquals(8, seed.getAsJsonArray("resultados").single().asJsonObject.get("pontos").asInt)
        // Reading the result, the rating sheet comes up; the user closes it with Back.
        run.wait(Duration.ofSeconds(3))
        val sheet = summary.supportFragmentManager.fragments.filterIsInstance<BottomSheetAvaliarFragment>().single()
        sheet.dialog!!.onBackPressed()
        run.until("the rating sheet to close") { sheet.dialog?.isShowing != true }

        run.tap(summary.findViewById(R.id.cl_send_result))
        val register = run.followTo(HealthRegisterActivity::class.java)
        // The citizen registry fills the form, and the CEP service the address.
        run.until("the registry and the CEP") { text(register, R.id.edt_city) == "São Paulo" && text(register, R.id.edt_mother_name) == "TEREZA SOUZA" }
        assertEquals("Avenida Paulista", text(register, R.id.edt_public_place))
        // Maria lives elsewhere now: another CEP, looked up.
        run.type(register.findViewById<EditText>(R.id.edt_cep), "04038001")
        run.tap(register.findViewById(R.id.iv_cep))
        run.until("the new address") { text(register, R.id.edt_neighborhood) == "Vila Mariana" }
        run.type(register.findViewById<EditText>(R.id.edt_number), "1200")
        run.type(register.findViewById<EditText>(R.id.edt_complement), "")
        run.pick(register.findViewById<Spinner>(R.id.spin_marital_status), "Casado(a)")
        run.pick(register.findViewById<Spinner>(R.id.spin_sexual_orientation), "Heterossexual")
        run.pick(register.findViewById<Spinner>(R.id.spin_race), "Pardo")
        run.pick(register.findViewById<Spinner>(R.id.spin_scholarship), "Fundamental II Completo")
        // A required field left empty keeps Continue off.
        run.type(register.findViewById<EditText>(R.id.edt_mother_name), "")
        run.pick(register.findViewById<Spinner>(R.id.spin_monthly_income), "até R$ 2.000")
        assertFalse(register.findViewById<View>(R.id.bt_continue).isEnabled)
        run.type(register.findViewById<EditText>(R.id.edt_mother_name), "TEREZA SOUZA")
        run.tap(register.findViewById(R.id.bt_continue))

        val authorization = run.followTo(HealthAuthorizationActivity::class.java)
        run.tap(authorization.findViewById(R.id.bt_continue))
        run.until("the patient registered") { seed.getAsJsonArray("pacientes").size() == 1 }
        val patient = seed.getAsJsonArray("pacientes")[0].asJsonObject
        assertEquals("04038001", patient.getAsJsonObject("address").get("zipCode").asString)
        assertEquals("1200", patient.getAsJsonObject("address").get("number").asString)
        assertEquals("RISK", patient.getAsJsonObject("lifeWithoutAlcool").get("dependencyLevel").asString)
        assertEquals("TEREZA SOUZA", patient.get("motherName").asString)

        // Each screen hands "sent" (72) back to the one that opened it.
        run.backTo(register, authorization)
        run.backTo(summary, register)
        health.waitFor(summary, summary.getString(R.string.health2_quiz_sent_title))
        assertFalse(summary.findViewById<View>(R.id.cl_send_result).isShown)
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()
}
