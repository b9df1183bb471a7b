/*
 * Posts a high-importance notification that opens SplashActivity. sendNotification does nothing
 * while the user has notifications turned off. Otherwise it first creates the channel and then
 * builds the notification. The notification's tap intent carries the message id when present and a
 * push flag. It also carries an iBest flag when "iBest" appears in the title or body. The public
 * companion keys name those intent extras.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.pushnotifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.ui.activity.SplashActivity

class NotificationHelper {
    companion object {
        private const val CHANNEL_ID: String = "05534"
        private const val NOTIFICATION_ID: Int = 1
        private const val CHANNEL_DESCRIPTION: String = "Canal de comunicação spgov"
        const val NOTIFICATION_LINK: String = "id_mensagem"
        const val IS_PUSH_NOTIFICATION: String = "is_pushnotification"
        const val IS_IBEST: String = "is_ibest"
    }

    fun sendNotification(context: Context, title: String, message: String, id: String?) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (notificationManager.areNotificationsEnabled()) {
            buildChannel(context, notificationManager)
            buildNotification(context, notificationManager, title, message, id)
        }
    }

    private fun buildChannel(appCtx: Context, notificationManager: NotificationManager) {
        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel(CHANNEL_ID, CHANNEL_DESCRIPTION, importance)
        channel.lightColor = Color.BLUE;
        channel.enableVibration(true);
        channel.enableLights(true)
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC;

        // If a channel with this id already exists, Android keeps it and the importance the user
        // set, so calling this before every notification does not duplicate it.
        notificationManager.createNotificationChannel(channel)
    }

    private fun buildNotification(
        appCtx: Context,
        notificationManager: NotificationManager,
        title: String,
        body: String,
        idMessage: String?
    ) {
        val iBestsIntent = Intent(appCtx, SplashActivity::class.java)
        iBestsIntent.removeExtra(NOTIFICATION_LINK)
        if (!idMessage.isNullOrBlank()) {
            iBestsIntent.putExtra(NOTIFICATION_LINK, idMessage)
        }

        addIbestTag(title, body, iBestsIntent)
        iBestsIntent.putExtra(IS_PUSH_NOTIFICATION, true)

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
        // extras, so a tap opens with the latest message's extras; FLAG_IMMUTABLE stops other apps
        // from altering them.
        val pendingIntent = PendingIntent.getActivity(
            appCtx,
            0,
            iBestsIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notificationBuilder = NotificationCompat
            .Builder(appCtx, CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(body)
            .setSmallIcon(R.drawable.icon_launcher)
            .setColor(ContextCompat.getColor(appCtx, R.color.black))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)

        // The fixed id 1 makes each new notification replace the one still shown instead of
        // stacking.
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build())
    }

    private fun addIbestTag(title: String, body: String, iBestsIntent: Intent) {
        // The match is case-sensitive, so "ibest" or "IBEST" does not set the flag.
        if (title.contains("iBest") || body.contains("iBest")) {
            iBestsIntent.putExtra(IS_IBEST, true)
        }
    }
}
