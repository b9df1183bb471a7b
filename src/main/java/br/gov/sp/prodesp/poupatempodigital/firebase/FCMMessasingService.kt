/*
 * Handles incoming Firebase messages that carry both a data payload and a notification part.
 * Depending on which data keys are present, it either shows a system notification or stores a
 * device registration id. Both outcomes are recorded in the private SharedPreferences file named
 * after the package, the same file and REGISTRATION_ID_FCM key that
 * FirebaseRegistrationTokenService writes. Displaying goes through notifyCompact, which first
 * ensures the channel exists and then builds an expandable text notification that opens
 * MainActivity.
 */
package br.gov.sp.prodesp.poupatempodigital.firebase

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.ui.activity.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class FCMMessasingService : FirebaseMessagingService() {

	/**
	 * A message is processed only when its data map is non-empty and it also has a notification
	 * part; any other message is ignored here.
	 */
	override fun onMessageReceived(remoteMessage: RemoteMessage) {

		if (remoteMessage.data.isNotEmpty()) {

			if (remoteMessage.notification != null) {
				val data = remoteMessage.data

				getNotification(remoteMessage, data)
			}
		}
	}

	/**
	 * Reads the message text and the registration device id from the data map, using keys defined
	 * in string resources, and chooses between two exclusive cases. When both values are present,
	 * or neither is, nothing is stored or shown.
	 */
	fun getNotification(remoteMessage: RemoteMessage, data: Map<String, String>) {

		val message = data[getString(R.string.param_notification_message)]
		val registrationDeviceId = data[getString(R.string.param_notification_registrationDeviceId)]

		val USER_DATA = packageName
		val sharedPref = this@FCMMessasingService.getSharedPreferences(USER_DATA, Context.MODE_PRIVATE)
		val editor = sharedPref.edit()

		// A message with no device id marks IS_NOTIFICATION as "true" before the notification is
		// posted.
		if (message != null && (registrationDeviceId == null || registrationDeviceId.isEmpty())) {

			editor.putString("IS_NOTIFICATION", "true")
			editor.apply()

			// SE TEM A MENSAGEM ENVIADA, ENVIA A NOTIFICACAO.
			notifyCompact(this.application.baseContext, data)

		} else if (message == null && registrationDeviceId != null && registrationDeviceId.isNotEmpty()) {

			// A data-only update with no message text replaces the stored registration id.
			editor.putString("REGISTRATION_ID_FCM", registrationDeviceId)
			editor.apply()
		}
	}

	/**
	 * The channel is created before the builder uses its id, because on API 26 and above a
	 * notification posted to a missing channel is not shown.
	 */
	private fun notifyCompact(context: Context, data: Map<String, String>) {

		val channelId = context.getString(R.string.default_notification_channel_id)
		val badge = data[getString(R.string.param_notification_badge)]

		createNotificationChannel(context, channelId)

		val notificationBuilder = NotificationCompat.Builder(context, channelId)

		notificationBuilder.setAutoCancel(true)
				.setDefaults(Notification.DEFAULT_ALL)
				.setWhen(System.currentTimeMillis())
				.setSmallIcon(R.drawable.ic_bell)
				.setTicker(context.getString(R.string.app_name_ppt_digital))
				.setContentTitle(context.getString(R.string.app_name_ppt_digital))
				.setContentText(data[context.getString(R.string.param_notification_message)])
				.setAutoCancel(true)

		val notificationStile = NotificationCompat.BigTextStyle()
		notificationStile.bigText(data[context.getString(R.string.param_notification_message)])
		// The badge count is incremented by one before display, so a badge of "0" yields the
		// singular summary "1" plus the new-message text, and a badge of "2" yields "3" plus the
		// plural text. With no badge, the summary is left out.
		if (badge != null && badge.isNotEmpty()) {

			val  intBagde = Integer.parseInt(badge) + 1

			if (intBagde == 1) {
				notificationStile
						.setSummaryText(intBagde.toString() + context.getString(R.string.msg_notification_nova_mensagem))
			} else {
				notificationStile
						.setSummaryText(intBagde.toString() + context.getString(R.string.msg_notification_novas_mensagens))
			}
		}
		notificationBuilder.setStyle(notificationStile)

		// CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front instead of
		// stacking a new copy, and the task stack builder adds its declared parents for back
		// navigation.
		val intent = Intent(context.applicationContext, MainActivity::class.java)
		intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

		val stackBuilder = TaskStackBuilder.create(context)
		stackBuilder.addParentStack(MainActivity::class.java)
		stackBuilder.addNextIntent(intent)

		val pIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
		notificationBuilder.setContentIntent(pIntent)

		val mNotificationManager: NotificationManager = context
				.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

		val notification: Notification
		notification = notificationBuilder.build()
		notification.flags = Notification.FLAG_AUTO_CANCEL
		notification.defaults = Notification.DEFAULT_ALL
		// Posting with the fixed id 0 makes each new notification replace the previous one instead
		// of adding another entry.
		mNotificationManager.notify(0, notification)
	}

	private fun createNotificationChannel(context: Context, channelId: String) {

		// Notification channels exist only from Android O. Creating one with an existing id
		// updates it rather than duplicating it, so calling this for every message is allowed.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

			val channel = NotificationChannel(
					channelId,
					"My Notifications",
					NotificationManager.IMPORTANCE_DEFAULT)
			// Configure the notification channel.
			channel.enableLights(true)
			channel.enableVibration(true)
			channel.lightColor = Color.YELLOW
			channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC

			manager.createNotificationChannel(channel)
		}
	}

}
