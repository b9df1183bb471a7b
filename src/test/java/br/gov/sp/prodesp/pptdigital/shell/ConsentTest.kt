/*
 * Signs in, walks from the profile to the settings and then to the data-sharing screen, and checks
 * that its switch matches the seeded acceptance. Turning the switch off needs a confirmation
 * dialog. The test then reads the POST body the server received, and reopens the screen through
 * the up button to see the stored refusal shown.
 */
package br.gov.sp.prodesp.pptdigital.shell

import android.widget.Switch
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.start.AppTest
import br.gov.sp.prodesp.pptdigital.ui.activity.ConfigsActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PushConfigActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The data-sharing consent, from the profile's settings. */
class ConsentTest : AppTest() {

    @Test
    fun theSwitchShowsTheStoredDecisionAndTurningItOffStoresIt() {
        val perfil = ShellRun.openProfile(run, run.signIn(ProfileTest.MARIA))
        run.tap(perfil.findViewById(R.id.cl_config))
        val configs = run.followTo(ConfigsActivity::class.java)
        run.tap(configs.findViewById(R.id.cl_share_info))
        val push = run.followTo(PushConfigActivity::class.java)
        val switch = push.findViewById<Switch>(R.id.switch1)
        run.until("the stored decision") { switch.isShown }
        assertTrue("accepted in the seed", switch.isChecked)
        assertTrue(run.visibleTexts(push).contains("Compartilhamento de informações"))

        run.tap(switch)
        // The switch state is awaited only after the dialog's positive button confirms the change.
        run.tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_positive))
        run.until("the new decision") { !switch.isChecked }
        val sent = server.received("POST", "/confiabilidade/aceites/decisoes").single().jsonObject()
        // Aceito in the first decision must be false. The single() above fails on zero or several
        // POSTs.
        assertTrue(sent.toString(), sent.getAsJsonArray("Decisoes")[0].asJsonObject.get("Aceito").asBoolean == false)

        // Back to the settings and in again: the stand-in holds the decision.
        run.tap(ShellRun.upButton(push))
        // configs is the same settings activity as before. Back on it, the item opens a new
        // PushConfigActivity, which must read the stored decision.
        run.tap(configs.findViewById(R.id.cl_share_info))
        val again = run.followTo(PushConfigActivity::class.java)
        val switchAgain = again.findViewById<Switch>(R.id.switch1)
        run.until("the stored decision") { switchAgain.isShown }
        assertFalse(switchAgain.isChecked)
    }
}
