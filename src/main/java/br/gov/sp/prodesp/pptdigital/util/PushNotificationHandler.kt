package br.gov.sp.prodesp.pptdigital.util

import android.app.Activity
import android.app.Application
import android.content.Intent
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.caixa_postal.CaixaPostalDetailsActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.pushnotifications.NotificationHelper

/**
 * Opens the screen a launch asks for once the user is signed in. A notification carries the
 * mailbox message id: its details open on top of the main screen, so Back leads home. Any other
 * launch opens the main screen. Both receive the launch extras (VIEW, FROM_NOTIF, is_ibest ...).
 * The caller finishes itself afterwards.
 */
object PushNotificationHandler {

    fun handlePushNotification(intent: Intent?, activity: Activity, application: Application) {
        val extras = intent?.extras
        val mainIntent = Intent(application, MainActivity::class.java)
        extras?.let { mainIntent.putExtras(it) }

        val idMensagem = extras?.getString(NotificationHelper.NOTIFICATION_LINK)
        if (extras?.getBoolean(NotificationHelper.IS_PUSH_NOTIFICATION, false) == true && !idMensagem.isNullOrBlank()) {
            val detailsIntent = Intent(application, CaixaPostalDetailsActivity::class.java)
            detailsIntent.putExtras(extras)
            detailsIntent.putExtra(CaixaPostalDetailsActivity.MESSAGE_DETAIL_ID_EXTRA, idMensagem)
            activity.startActivities(arrayOf(mainIntent, detailsIntent))
        } else {
            activity.startActivity(mainIntent)
        }
    }
}
