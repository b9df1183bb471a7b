/*
 * Turns each incoming Firebase data message into a local notification through NotificationHelper
 * and then asks NotificationCache for a refresh; any exception is caught and logged.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.pushnotifications

import br.gov.sp.prodesp.pptdigital.SpLogger
import br.gov.sp.prodesp.pptdigital.util.NotificationCache

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class FirebaseMessageReceiver : FirebaseMessagingService() {
    companion object {
        const val ID_MENSAGEM = "id"
        const val TITLE_MENSAGEM = "title"
        const val BODY_MENSAGEM = "body"
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        try {
            val idMessage = message.data[ID_MENSAGEM]
            val title = message.data[TITLE_MENSAGEM]
            val body = message.data[BODY_MENSAGEM]
            SpLogger.logError(this::class.java.simpleName, message.data.toString())

            // A missing or blank title or body skips only the visible notification; the id may be
            // null and is passed on as is.
            if (!title.isNullOrBlank() && !body.isNullOrBlank()) {
                NotificationHelper().sendNotification(applicationContext, title, body, idMessage)
            }

            // Runs even when no notification was shown, so a data-only message still triggers a
            // refresh.
            NotificationCache.notifyRefreshNeeded()
        } catch (e: Exception) {
            SpLogger.logError(this::class.java.simpleName, e.toString())
        }
    }
}
