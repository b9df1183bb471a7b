/*
 * Opens health screens by building the Intents their callers would build, then runs them against
 * the test server. It covers the treatment place search, the alcohol questionnaire with its
 * summary, registration and authorization, the nicotine questionnaire with its places search, and
 * the form's masks and checks. The questionnaire tests go page by page through answer, which uses
 * page to find the pager page showing a question and shownIn to tap inside that page. Results are
 * checked on screen, in the bodies of requests the server recorded, and in the health_legacy seed.
 * That seed's pacientes array fills as registrations arrive, so tests wait on its size before
 * reading the posted patient.
 */
package br.gov.sp.prodesp.pptdigital.health

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.start.AppTest
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.hemocentro.BloodCenterListActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.hemocentro.BloodCenterSelectLocationActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.vida_sem_alcool.AuthorizationActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.vida_sem_alcool.QuestionnaireActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.vida_sem_alcool.RegisterActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.vida_sem_nicotina.BuscarRegiaoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.vida_sem_nicotina.ListaLocalidadeActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.vida_sem_nicotina.LocaisTratamentoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.vida_sem_nicotina.VidaSemNicotinaHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import java.time.Duration
import org.junit.Test

/** The older health screens nothing reaches, started by the Intents their callers build. */
class LegacyHealthTest : AppTest() {

    /**
     * A getter, so each use builds a HealthRun over the current run.
     */
    private val health get() = HealthRun(run)

    /**
     * The SERVICE_ID extra of 3 reaches the units request as tipoServico=3, so this screen
     * searches for whatever service its caller names.
     */
    @Test
    fun theOlderPlaceSearchFindsTreatmentForAlcohol() {
        run.signIn("52998224725")
        // As the older alcohol summary (vida_sem_alcool/ResumoActivity) opens it.
        val select = run.open(Intent(run.app, BloodCenterSelectLocationActivity::class.java).putExtra("SERVICE_ID", 3))
            as BloodCenterSelectLocationActivity
        // Same spinner and button ids as the place search in CarePlacesTest.
        run.pick(select.findViewById<Spinner>(R.id.editRegiao), "Capital")
        run.pick(select.findViewById<Spinner>(R.id.editZona), "Zona Sul")
        run.pick(select.findViewById<Spinner>(R.id.editBairro), "Vila Mariana")
        run.tap(select.findViewById(R.id.btn_buscar))

        val list = run.followTo(BloodCenterListActivity::class.java)
        val unit = run.row(list.findViewById<RecyclerView>(R.id.rv_busca), "CAPS AD Vila Mariana")
        assertTrue(run.texts(unit).contains("Segunda a sexta, das 7h às 19h"))
        assertTrue(server.received("GET", "/backend/ses-unidades/unidades").last().toString().contains("tipoServico=3"))
    }

    /**
     * The full alcohol path: three answers give the medium level and the result is posted. The
     * registration is then sent as a patient, and the summary finally shows its sent state.
     */
    @Test
    fun theAlcoholQuestionnaireGivesTheRiskLevelAndSendsTheResult() {
        run.signIn("52998224725")
        // run.open returns a nullable activity, hence the !!.
        val quiz = run.open(Intent(run.app, QuestionnaireActivity::class.java))!!
        // Each answer taps the choice and then the button on the page that shows the question.
        answer(quiz, "Com que frequência você consome bebidas alcoólicas?", "2 a 4 vezes por mês", "Continuar")
        // The first step is done: its check shows; the fourth, which no page has reached, shows none.
        val done = quiz.findViewById<View>(R.id.ivpStep1).findViewById<ImageView>(R.id.iv_checked)
        assertTrue(run.showsImage(done))
        assertFalse(quiz.findViewById<View>(R.id.ivpStep4).findViewById<View>(R.id.iv_checked).isShown)
        // The third page's button reads Obter resultado instead of Continuar.
        answer(quiz, "Quantas doses você consome num dia em que bebe?", "3 ou 4", "Continuar")
        answer(quiz, "Alguém já se preocupou com o quanto você bebe ou sugeriu que parasse?",
            "Sim, mas não no último ano", "Obter resultado")

        // Qualified in full because vida_sem_alcool and vida_sem_nicotina each have a
        // ResumoActivity.
        val summary = run.followTo(br.gov.sp.prodesp.pptdigital.ui.activity.saude.vida_sem_alcool.ResumoActivity::class.java)
        run.keep(summary.window.decorView)
        val texts = run.visibleTexts(summary)
        assertTrue(texts.toString(), texts.contains("Médio"))
        assertTrue(texts.toString(), texts.contains("Seu consumo de álcool é de risco. Procure reduzir a quantidade e a frequência."))
        // single() fails unless exactly one result was posted; the body must hold one answer's
        // idAnswer and idResponse pair as the app writes it.
        val sent = server.received("POST", "/ses-questionarios/questionario/resultado").single().body
        assertTrue(sent, sent.contains("\"idAnswer\":1,\"idResponse\":3"))

        // "Enviar resultado": the registration form, filled from the registry, the CEP service and the sign-in.
        run.tap(summary.findViewById(R.id.cl_send_result))
        val register = run.followTo(RegisterActivity::class.java)
        // The city comes from the CEP lookup and the mother's name from the registry, so both must
        // arrive before the form is checked.
        run.until("the registry and the CEP") { text(register, R.id.edt_city) == "São Paulo" && text(register, R.id.edt_mother_name) == "TEREZA SOUZA" }
        // These two spinners are not filled in for the user; once both are picked, Continue turns
        // on.
        run.pick(register.findViewById<Spinner>(R.id.spin_marital_status), "Solteiro(a)")
        run.pick(register.findViewById<Spinner>(R.id.spin_sexual_orientation), "Prefiro não responder")
        assertTrue(register.findViewById<View>(R.id.bt_continue).isEnabled)
        run.tap(register.findViewById(R.id.bt_continue))

        val authorization = run.followTo(AuthorizationActivity::class.java)
        run.tap(authorization.findViewById(R.id.bt_continue))
        // The server's pacientes array grows when the registration POST arrives, so waiting on it
        // keeps the checks below from running before the request.
        run.until("the patient registered") { legacy.getAsJsonArray("pacientes").size() == 1 }
        val patient = legacy.getAsJsonArray("pacientes")[0].asJsonObject
        assertEquals("52998224725", patient.get("federalId").asString)
        // The medium result is registered as RISK, and api carries VIDA_SEM_ALCOOL.
        assertEquals("RISK", patient.get("dependencyLevel").asString)
        assertEquals("VIDA_SEM_ALCOOL", patient.get("api").asString)
        // The birth date is sent as year-month-day.
        assertEquals("1980-05-14", patient.get("birthDate").asString)
        // Solteiro(a), picked on screen, is sent as SINGLE.
        assertEquals("SINGLE", patient.get("maritalStatus").asString)
        // The CEP is sent as digits with no hyphen.
        assertEquals("01310100", patient.getAsJsonObject("address").get("zipCode").asString)

        // Each screen hands "sent" (72) back to the one that opened it.
        run.backTo(register, authorization)
        run.backTo(summary, register)
        // After the handback, the summary switches to its sent title and hides the send button.
        health.waitFor(summary, summary.getString(R.string.health3_alcool_enviado_titulo))
        run.keep(summary.window.decorView)
        assertFalse(summary.findViewById<View>(R.id.cl_send_result).isShown)
    }

    /**
     * A one-word mother's name shows the full-name error and turns Continue off, and nothing is
     * posted.
     */
    @Test
    fun theAlcoholRegistrationAsksForTheMothersFullName() {
        run.signIn("52998224725")
        // As the alcohol summary (ResumoActivity) opens it for a risky result.
        val register = run.open(Intent(run.app, RegisterActivity::class.java).putExtra("DEPENDENCY_LEVEL", "RISK"))!!
        // This waits for the city; the registry's mother's name is then overwritten below.
        run.until("the registry and the CEP") { text(register, R.id.edt_city) == "São Paulo" }
        run.pick(register.findViewById<Spinner>(R.id.spin_marital_status), "Solteiro(a)")
        run.pick(register.findViewById<Spinner>(R.id.spin_sexual_orientation), "Prefiro não responder")
        // Continue is on before the edit, so the switch-off below comes from the name.
        assertTrue(register.findViewById<View>(R.id.bt_continue).isEnabled)
        run.type(register.findViewById<EditText>(R.id.edt_mother_name), "TEREZA")

        // waitFor also finds the error if it shows in a dialog.
        health.waitFor(register, register.getString(R.string.vida_sem_alcool_erro_um_nome))
        // Continue stays off: a finger's tap on it does nothing.
        run.keep(register.window.decorView)
        assertFalse(register.findViewById<View>(R.id.bt_continue).isEnabled)
        // No patient registration reached the server.
        assertTrue(server.received("POST", "/ses-questionarios/paciente").isEmpty())
    }

    /**
     * For the second id the registry record has no birth date: the other fields fill in and the
     * date field stays empty.
     */
    @Test
    fun aRegistryRecordWithoutABirthDateLeavesTheDateToTheUser() {
        run.signIn("31857420950")
        val register = run.open(Intent(run.app, RegisterActivity::class.java).putExtra("DEPENDENCY_LEVEL", "RISK"))!!
        // The male gender radio being checked is what shows the registry answer has been applied.
        run.until("the registry") { register.findViewById<RadioButton>(R.id.rb_gender_male).isChecked }
        assertEquals("LUZIA PEREIRA", text(register, R.id.edt_mother_name))
        // The date field is empty, with no date put in its place.
        assertEquals("", text(register, R.id.edt_date_of_birth))
    }

    @Test
    fun aDigitTypedPastTheNinthIsDroppedFromThePhone() {
        run.signIn("52998224725")
        val register = run.open(Intent(run.app, RegisterActivity::class.java).putExtra("DEPENDENCY_LEVEL", "RISK"))!!
        run.until("the registry and the CEP") { text(register, R.id.edt_city) == "São Paulo" }
        run.type(register.findViewById<EditText>(R.id.edt_phone_area_code), "11")
        val phone = register.findViewById<EditText>(R.id.edt_phone_number)
        // Nine digits are shown as five and four, split by a hyphen.
        run.type(phone, "912345678")
        assertEquals("91234-5678", phone.text.toString())
        // One more digit at the end: the mask keeps nine.
        run.type(phone, phone.text.toString() + "0")
        // A tenth digit typed at the end leaves the text as it was.
        assertEquals("91234-5678", phone.text.toString())
        run.pick(register.findViewById<Spinner>(R.id.spin_marital_status), "Solteiro(a)")
        run.pick(register.findViewById<Spinner>(R.id.spin_sexual_orientation), "Prefiro não responder")
        run.tap(register.findViewById(R.id.bt_continue))

        val authorization = run.followTo(AuthorizationActivity::class.java)
        run.tap(authorization.findViewById(R.id.bt_continue))
        run.until("the patient registered") { legacy.getAsJsonArray("pacientes").size() == 1 }
        // The phone is sent as area code plus the nine digits with no hyphen: 11 and 912345678
        // give 11912345678.
        assertEquals("11912345678", legacy.getAsJsonArray("pacientes")[0].asJsonObject.get("phone").asString)
    }

    /**
     * Trying to go on from the second page without an answer keeps the user there with a prompt
     * and posts nothing.
     */
    @Test
    fun theAlcoholQuestionnaireAsksForAnAnswerBeforeGoingOn() {
        run.signIn("52998224725")
        val quiz = run.open(Intent(run.app, QuestionnaireActivity::class.java))!!
        answer(quiz, "Com que frequência você consome bebidas alcoólicas?", "Nunca", "Continuar")
        val page = page(quiz, "Quantas doses você consome num dia em que bebe?")
        // Continuar is tapped with no choice made on this page.
        run.tap(shownIn(page, "Continuar"))

        health.waitFor(quiz, "Selecione uma resposta")
        // The second page is still the one shown.
        assertTrue(page.isShown)
        assertTrue(server.received("POST", "/ses-questionarios/questionario/resultado").isEmpty())
    }

    /**
     * Going back from the third question, the second page's Continuar must keep the width it had
     * before.
     */
    @Test
    fun backFromTheLastAlcoholQuestionContinueSpansThePageAgain() {
        run.signIn("52998224725")
        val quiz = run.open(Intent(run.app, QuestionnaireActivity::class.java))!!
        answer(quiz, "Com que frequência você consome bebidas alcoólicas?", "2 a 4 vezes por mês", "Continuar")
        answer(quiz, "Quantas doses você consome num dia em que bebe?", "3 ou 4", "Continuar")
        // Voltar on the third page returns to the second.
        run.tap(shownIn(page(quiz, "Alguém já se preocupou com o quanto você bebe ou sugeriu que parasse?"), "Voltar"))

        val page = page(quiz, "Quantas doses você consome num dia em que bebe?")
        run.keep(quiz.window.decorView)
        // "Continuar" is as wide as "Voltar" under it, as before the last question.
        assertEquals(shownIn(page, "Voltar").width, shownIn(page, "Continuar").width)
    }

    @Test
    fun theNicotineQuestionnaireGivesTheDependenceLevel() {
        run.signIn("52998224725")
        val quiz = run.open(Intent(run.app, VidaSemNicotinaHomeActivity::class.java))!!
        answer(quiz, "Quanto tempo depois de acordar você fuma o primeiro cigarro?", "Entre 6 e 30 minutos", "Continuar")
        answer(quiz, "Quantos cigarros você fuma por dia?", "De 11 a 20", "Continuar")
        answer(quiz, "Você fuma mais nas primeiras horas da manhã do que no resto do dia?", "Sim", "Obter resultado")

        val summary = run.followTo(br.gov.sp.prodesp.pptdigital.ui.activity.saude.vida_sem_nicotina.ResumoActivity::class.java)
        run.keep(summary.window.decorView)
        // The texts are joined so a failing check prints the whole screen.
        val texts = run.visibleTexts(summary).joinToString("\n")
        assertTrue(texts, texts.contains("Seu grau de dependência à nicotina é médio."))
        assertTrue(texts, texts.contains("Onde obter tratamento"))
        // One questionnaire POST, whose body must hold a perguntaId and respostaId pair as the app
        // writes it.
        val sent = server.received("POST", "/vida-sem-nicotina/questionarios").single().body
        assertTrue(sent, sent.contains("{\"perguntaId\":1,\"respostaId\":2}"))

        // "Onde obter tratamento": the places that treat smokers, by region, zone and neighbourhood.
        run.tap(summary.findViewById(R.id.cl_btn_obter))
        val search = run.followTo(BuscarRegiaoActivity::class.java)
        // This screen's lists use upper-case names.
        run.pick(search.findViewById<Spinner>(R.id.editRegiao), "CAPITAL")
        run.pick(search.findViewById<Spinner>(R.id.editZona), "SUL")
        run.pick(search.findViewById<Spinner>(R.id.editBairro), "VILA MARIANA")
        run.tap(search.findViewById(R.id.btn_buscar))
        val list = run.followTo(ListaLocalidadeActivity::class.java)
        val unit = run.row(list.findViewById<RecyclerView>(R.id.rv_busca), "UBS Vila Mariana")
        // The address line joins street, number, neighbourhood and city: Rua Domingos de Morais -
        // 2000, then VILA MARIANA, then SAO PAULO.
        assertTrue(run.texts(unit).toString(), run.texts(unit).contains("Rua Domingos de Morais - 2000, VILA MARIANA, SAO PAULO"))
    }

    /** Taps one option of the nicotine treatment places' screen. */
    private fun treatmentPlacesOption(label: String) {
        // Signing in here means each test that uses this helper starts signed in.
        run.signIn("52998224725")
        // Nothing in the app starts it: opened by a plain Intent, with no extras.
        val places = run.open(Intent(run.app, LocaisTratamentoActivity::class.java))!!
        // rv_documento lists the options; the tap goes to the option's cv_doc card inside the row.
        val option = run.row(places.findViewById<RecyclerView>(R.id.rv_documento), label)
        run.tap(option.findViewById(R.id.cv_doc))
    }

    @Test
    fun theNicotineTreatmentPlacesOpenTheRegionSearch() {
        treatmentPlacesOption("Buscar por região")
        run.followTo(BuscarRegiaoActivity::class.java)
    }

    @Test
    fun theNicotineTreatmentPlacesNearMeListTheUnits() {
        treatmentPlacesOption("Buscar por locais próximos a mim")
        val list = run.followTo(ListaLocalidadeActivity::class.java)
        // The near-me option lists the seeded units, this one among them.
        run.row(list.findViewById<RecyclerView>(R.id.rv_busca), "UBS Vila Mariana")
    }

    @Test
    fun theNicotineQuestionnaireAsksForAnAnswerBeforeGoingOn() {
        run.signIn("52998224725")
        val quiz = run.open(Intent(run.app, VidaSemNicotinaHomeActivity::class.java))!!
        // The first page is answered so that the check below concerns the second page.
        answer(quiz, "Quanto tempo depois de acordar você fuma o primeiro cigarro?", "Depois de 60 minutos", "Continuar")
        val page = page(quiz, "Quantos cigarros você fuma por dia?")
        run.tap(shownIn(page, "Continuar"))

        health.waitFor(quiz, "Selecione uma resposta")
        assertTrue(page.isShown)
        // No nicotine questionnaire was posted.
        assertTrue(server.received("POST", "/vida-sem-nicotina/questionarios").isEmpty())
    }

    /**
     * At the low level, the summary's button opens the programme's link.
     */
    @Test
    fun aLowNicotineDependenceOpensTheInformationPage() {
        run.signIn("52998224725")
        val quiz = run.open(Intent(run.app, VidaSemNicotinaHomeActivity::class.java))!!
        answer(quiz, "Quanto tempo depois de acordar você fuma o primeiro cigarro?", "Entre 31 e 60 minutos", "Continuar")
        answer(quiz, "Quantos cigarros você fuma por dia?", "10 ou menos", "Continuar")
        answer(quiz, "Você fuma mais nas primeiras horas da manhã do que no resto do dia?", "Sim", "Obter resultado")

        val summary = run.followTo(br.gov.sp.prodesp.pptdigital.ui.activity.saude.vida_sem_nicotina.ResumoActivity::class.java)
        val texts = run.visibleTexts(summary).joinToString("\n")
        assertTrue(texts, texts.contains("Seu grau de dependência à nicotina é baixo."))
        // "Obter mais informações" opens the programme's page, as at the other levels.
        run.tap(summary.findViewById(R.id.cl_btn_obter))
        // The started Intent's data must equal the link held in the health_legacy seed.
        assertEquals(legacy.get("link").asString, run.nextStarted().dataString)
    }

    /**
     * Changing the zone after a neighbourhood was picked reloads the neighbourhood list. Search
     * stays off until a neighbourhood from the new list is picked.
     */
    @Test
    fun anotherZoneAsksForOneOfItsNeighbourhoods() {
        run.signIn("52998224725")
        val search = run.open(Intent(run.app, BuscarRegiaoActivity::class.java))!!
        run.pick(search.findViewById<Spinner>(R.id.editRegiao), "CAPITAL")
        run.pick(search.findViewById<Spinner>(R.id.editZona), "SUL")
        run.pick(search.findViewById<Spinner>(R.id.editBairro), "VILA MARIANA")
        run.pick(search.findViewById<Spinner>(R.id.editZona), "LESTE")
        val neighbourhood = search.findViewById<Spinner>(R.id.editBairro)
        // Position 1 of the neighbourhood adapter turning into TATUAPE is the sign that the east
        // zone's list has been loaded.
        run.until("the east zone's neighbourhoods") { neighbourhood.adapter?.getItem(1) == "TATUAPE" }
        // A further half second lets the screen settle before the button is checked.
        run.wait(Duration.ofMillis(500))
        // Search waits for a neighbourhood of the new list.
        run.keep(search.window.decorView)
        assertFalse(search.findViewById<View>(R.id.btn_buscar).isEnabled)
        run.pick(neighbourhood, "TATUAPE")
        run.tap(search.findViewById(R.id.btn_buscar))
        val list = run.followTo(ListaLocalidadeActivity::class.java)
        // The search with the new neighbourhood lists that neighbourhood's unit.
        run.row(list.findViewById<RecyclerView>(R.id.rv_busca), "UBS Tatuapé")
    }

    /**
     * A house number with a letter is registered exactly as typed.
     */
    @Test
    fun aHouseNumberWithALetterIsSentAsTyped() {
        run.signIn("52998224725")
        val register = run.open(Intent(run.app, RegisterActivity::class.java).putExtra("DEPENDENCY_LEVEL", "RISK"))!!
        run.until("the registry and the CEP") { text(register, R.id.edt_city) == "São Paulo" }
        run.type(register.findViewById<EditText>(R.id.edt_number), "1000A")
        run.pick(register.findViewById<Spinner>(R.id.spin_marital_status), "Solteiro(a)")
        run.pick(register.findViewById<Spinner>(R.id.spin_sexual_orientation), "Prefiro não responder")
        run.tap(register.findViewById(R.id.bt_continue))

        val authorization = run.followTo(AuthorizationActivity::class.java)
        run.tap(authorization.findViewById(R.id.bt_continue))
        run.until("the patient registered") { legacy.getAsJsonArray("pacientes").size() == 1 }
        val address = legacy.getAsJsonArray("pacientes")[0].asJsonObject.getAsJsonObject("address")
        // Gson's get gives null for a missing field, so ?. turns that case into an assertEquals
        // failure instead of an exception.
        assertEquals("1000A", address.get("number")?.asString)
    }

    /**
     * The server's health_legacy object: pacientes gathers posted registrations, and link is the
     * programme page the low-level summary opens.
     */
    private val legacy get() = server.data().`object`("health_legacy")

    /**
     * The text of the view with this id, as a String.
     */
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** On the question page showing [question]: taps [choice], then the page's [button]. */
    private fun answer(quiz: Activity, question: String, choice: String, button: String) {
        val page = page(quiz, question)
        run.tap(shownIn(page, choice))
        run.tap(shownIn(page, button))
        // A second's pause after the button lets the pager move on before the next lookup.
        run.wait(Duration.ofSeconds(1))
    }

    /** The pager page (the question's fragment) that shows [question]. */
    private fun page(quiz: Activity, question: String): View {
        // Starts from the question's own text view, waiting until it shows.
        var view: View = health.waitFor(quiz, question)
        // Climbs parents until one is a RecyclerView, the list that holds the pager's pages; the
        // cast throws if a non-View parent comes first.
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }

    /** The shown text view inside [page] whose text is [text]. */
    private fun shownIn(page: View, text: String): TextView {
        // Matches like HealthRun's search, skipping hidden subtrees and trimming text, but stays
        // within this page so the same label on another page is not picked.
        fun find(view: View): TextView? = when {
            !view.isShown -> null
            view is TextView && view.text?.toString()?.trim() == text -> view
            view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // Fails the test, naming the text, when nothing on the page matches.
        return find(page) ?: throw AssertionError("\"$text\" not shown on the page")
    }
}
