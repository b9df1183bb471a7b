package br.gov.sp.prodesp.pptdigital.health

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.start.AppTest
import br.gov.sp.prodesp.pptdigital.ui.adapter.chamamento_medico.ItemStep
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.vida_sem_drogas.HealthAuthorizationActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.vida_sem_drogas.HealthQuizzActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.vida_sem_drogas.HealthQuizzSummaryActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.vida_sem_drogas.HealthRegisterActivity
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import br.gov.sp.prodesp.pptdigital.ui.fragment.BottomSheetAvaliarFragment
import java.time.Duration

/** The alcohol and nicotine self-assessment questionnaires, the risk level, and registering for care. */
class QuestionnaireTest : AppTest() {

    private val maria = "52998224725"
    private val health get() = HealthRun(run)
    private val seed get() = server.data().`object`("health_care")

    @Test
    fun theAnswersGiveARiskLevelAndTheUserRegistersForCare() {
        // The third answer of the five-answer questions, the first of the others.
        val summary = answer("álcool", "Vida sem Álcool - questionário de consumo de álcool", 0) { answers ->
            answers[if (answers.size() == 5) 2 else 0]
        }

        // The stand-in scores the answers: 2+2+2+2+0+0 = 8, the second of four levels.
        health.waitFor(summary, "Médio")
        val level = seed.getAsJsonArray("questionarios")[0].asJsonObject.getAsJsonArray("niveis")[1].asJsonObject
        health.waitFor(summary, level.get("resultado").asString)
        assertEquals(8, seed.getAsJsonArray("resultados").single().asJsonObject.get("pontos").asInt)

        val register = register(summary)
        // A required field left empty keeps Continue off.
        run.type(register.findViewById<EditText>(R.id.edt_mother_name), "")
        assertFalse(register.findViewById<View>(R.id.bt_continue).isEnabled)
        run.type(register.findViewById<EditText>(R.id.edt_mother_name), "TEREZA SOUZA")
        // The cigarette types are the nicotine programme's.
        assertFalse(register.findViewById<View>(R.id.layout_cigarette).isShown)
        run.tap(register.findViewById(R.id.bt_continue))

        val authorization = run.followTo(HealthAuthorizationActivity::class.java)
        val patient = authorize(authorization)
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

    @Test
    fun aNicotineResultIsSentForCareWithTheCigaretteTypes() {
        val register = nicotineRegister()
        val types = register.findViewById<View>(R.id.layout_cigarette)
        // Continue waits for a cigarette type; "Outro" asks which one.
        assertFalse(register.findViewById<View>(R.id.bt_continue).isEnabled)
        val other = register.findViewById<EditText>(R.id.edit_other)
        assertFalse(other.isShown)
        run.tap(types.findViewById(R.id.check_cigarette))
        run.tap(types.findViewById(R.id.check_other))
        assertTrue(other.isShown)
        assertFalse(register.findViewById<View>(R.id.bt_continue).isEnabled)
        run.type(other, "Cigarro de cravo")
        run.tap(register.findViewById(R.id.bt_continue))

        val patient = authorize(run.followTo(HealthAuthorizationActivity::class.java))
        val nicotine = patient.getAsJsonObject("lifeWithoutNicotine")
        assertEquals("HIGH_RISK", nicotine.get("dependencyLevel").asString)
        assertEquals(listOf("CIGARETTE" to "Cigarro", "OTHER" to "Cigarro de cravo"), nicotine.getAsJsonArray("cigaretteTypes").map {
            it.asJsonObject.get("cigaretteType").asString to it.asJsonObject.get("cigaretteDescription").asString
        })
    }

    @Test
    fun aBlankAddressNumberIsAskedForUnlessThereIsNone() {
        val register = nicotineRegister()
        run.type(register.findViewById<EditText>(R.id.edt_number), "")
        assertEquals(register.findViewById<TextView>(R.id.tv_number_error), health.shown(register, "Campo obrigatório"))
        run.tap(register.findViewById(R.id.cb_no_number))
        assertNull(health.shown(register, "Campo obrigatório"))
    }

    /** The nicotine questionnaire (3+0+1 = 4 points: a high dependence, for which care is offered), to the register. */
    private fun nicotineRegister() =
        register(answer("nicotina", "Vida sem Nicotina - questionário de dependência de nicotina", 1) { it[0] })

    /**
     * Maria starts the questionnaire [service] (searched by [words]), the [index]th of the seed,
     * and answers each question with [choose]; the summary shows her level, and she closes the
     * rating sheet that comes up over it with Back.
     */
    private fun answer(words: String, service: String, index: Int, choose: (JsonArray) -> JsonElement): HealthQuizzSummaryActivity {
        health.startService(run.signIn(maria), words, service)
        val quiz = run.followTo(HealthQuizzActivity::class.java)
        val questions = seed.getAsJsonArray("questionarios")[index].asJsonObject.getAsJsonArray("questions").map { it.asJsonObject }
        questions.forEachIndexed { i, q ->
            health.waitFor(quiz, q.get("text").asString)
            if (i == 1) {
                // The first step is done: its check shows; the third, not reached yet, shows none.
                val row = (quiz.findViewById<ViewGroup>(R.id.nsv_steps).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
                val steps = (0 until row.childCount).map { row.getChildAt(it) }.filterIsInstance<ItemStep>()
                val done = steps[0].findViewById<ImageView>(R.id.iv_checked)
                assertTrue(run.showsImage(done))
                assertFalse(steps[2].findViewById<View>(R.id.iv_checked).isShown)
            }
            // Next waits for an answer.
            assertFalse(quiz.findViewById<View>(R.id.btn_next).isEnabled)
            val chosen = choose(q.getAsJsonArray("answers")).asJsonObject
            run.tap(run.row(quiz.findViewById<RecyclerView>(R.id.recycler_answers), chosen.get("text").asString))
            run.tap(quiz.findViewById(R.id.btn_next))
        }
        val summary = run.followTo(HealthQuizzSummaryActivity::class.java)
        run.wait(Duration.ofSeconds(3))
        val sheet = summary.supportFragmentManager.fragments.filterIsInstance<BottomSheetAvaliarFragment>().single()
        sheet.dialog!!.onBackPressed()
        run.until("the rating sheet to close") { sheet.dialog?.isShowing != true }
        return summary
    }

    /**
     * "Enviar resultado": the citizen registry fills the form, and the CEP service the address;
     * Maria lives elsewhere now (another CEP, looked up) and completes what the registry lacks.
     */
    private fun register(summary: HealthQuizzSummaryActivity): HealthRegisterActivity {
        run.tap(summary.findViewById(R.id.cl_send_result))
        val register = run.followTo(HealthRegisterActivity::class.java)
        run.until("the registry and the CEP") { text(register, R.id.edt_city) == "São Paulo" && text(register, R.id.edt_mother_name) == "TEREZA SOUZA" }
        assertEquals("Avenida Paulista", text(register, R.id.edt_public_place))
        run.type(register.findViewById<EditText>(R.id.edt_cep), "04038001")
        run.tap(register.findViewById(R.id.iv_cep))
        run.until("the new address") { text(register, R.id.edt_neighborhood) == "Vila Mariana" }
        run.type(register.findViewById<EditText>(R.id.edt_number), "1200")
        run.type(register.findViewById<EditText>(R.id.edt_complement), "")
        run.pick(register.findViewById<Spinner>(R.id.spin_marital_status), "Casado(a)")
        run.pick(register.findViewById<Spinner>(R.id.spin_sexual_orientation), "Heterossexual")
        run.pick(register.findViewById<Spinner>(R.id.spin_race), "Pardo")
        run.pick(register.findViewById<Spinner>(R.id.spin_scholarship), "Fundamental II Completo")
        run.pick(register.findViewById<Spinner>(R.id.spin_monthly_income), "até R$ 2.000")
        return register
    }

    /** Maria authorizes sending her data: the patient the stand-in keeps. */
    private fun authorize(authorization: HealthAuthorizationActivity): JsonObject {
        run.tap(authorization.findViewById(R.id.bt_continue))
        run.until("the patient registered") { seed.getAsJsonArray("pacientes").size() == 1 }
        return seed.getAsJsonArray("pacientes")[0].asJsonObject
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()
}
