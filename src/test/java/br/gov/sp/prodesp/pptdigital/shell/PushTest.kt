/*
 * Plays a Firebase data message into FirebaseMessageReceiver under Robolectric, takes the one
 * notification it posts, and opens that notification's saved intent as the system would after a
 * tap. A message carrying an "id" leads through the splash to that mailbox message's details. A
 * message without one leads to the main screen. Both tests sign in first and then let the looper
 * clock advance before following the started screens.
 */
package br.gov.sp.prodesp.pptdigital.shell

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.start.AppTest
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.caixa_postal.CaixaPostalDetailsActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.pushnotifications.FirebaseMessageReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A push message posts a notification; opening it leads to the screen written for it. */
class PushTest : AppTest() {

    @Test
    fun aMailboxMessagesNotificationOpensTheMessage() {
        run.signIn(ProfileTest.MARIA)
        // openNotification calls single(), so the test fails unless the delivery posted exactly
        // one notification.
        val opened = openNotification(deliver(mapOf("id" to "msg-1003", "title" to "Licenciamento disponível",
            "body" to "O licenciamento do seu veículo já pode ser pago.")))
        // The notification targets the splash screen, not the details screen directly.
        assertEquals(SplashActivity::class.java.name, opened.component!!.className)
        run.open(opened)
        // Advances the main looper by 6 s, as signIn does after launch, before following what the
        // splash starts.
        run.wait(Duration.ofSeconds(6))
        val details = run.followTo(CaixaPostalDetailsActivity::class.java)
        run.until("the message") { details.findViewById<TextView>(R.id.tv_mensagem).text.isNotEmpty() }
        assertTrue(run.visibleTexts(details).contains("Licenciamento disponível"))
        // The main screen is under it, so Back leads home.
        val afterTap = run.opened.map { it.get() }.dropWhile { it !is SplashActivity }
        assertTrue(afterTap.any { it is MainActivity })
    }

    @Test
    fun aNotificationWithoutAMessageOpensTheMainScreen() {
        run.signIn(ProfileTest.MARIA)
        // Without an "id" key there is no message to open, so the notification is expected to end
        // on the home tab.
        val opened = openNotification(deliver(mapOf("title" to "Novidade no SP Gov", "body" to "Conheça os novos serviços.")))
        run.open(opened)
        run.wait(Duration.ofSeconds(6))
        val main = run.followTo(MainActivity::class.java)
        run.until("the home tab") { main.findViewById<android.view.View>(R.id.fl_content).isShown }
    }

    /** The message as Firebase hands it to the app's messaging service (a data message). */
    private fun deliver(data: Map<String, String>): NotificationManager {
        // The action is the one the messaging service receives. The nanoTime suffix gives each
        // delivery its own message id, and each data pair becomes a plain extra.
        val intent = Intent("com.google.android.c2dm.intent.RECEIVE").apply {
            putExtra("google.message_id", "0:" + System.nanoTime())
            putExtra("from", "/topics/spgovbr")
            data.forEach { (k, v) -> putExtra(k, v) }
        }
        // Builds and creates the service, then passes the same intent to handleIntent directly
        // instead of starting the service.
        val service = Robolectric.buildService(FirebaseMessageReceiver::class.java, intent).create().get()
        service.handleIntent(intent)
        return run.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /** The user taps the notification: the system sends its intent. */
    private fun openNotification(manager: NotificationManager): Intent {
        val notification = shadowOf(manager).allNotifications.single()
        // The PendingIntent is never sent: its saved intent is returned for the test to open
        // through run.
        return shadowOf(notification.contentIntent).savedIntent
    }
}
