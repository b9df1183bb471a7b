/*
 * Base activity for screens that register push notifications. On creation it asks for the
 * notification permission where needed and provides the shared view model. Subclasses call
 * sendFirebaseToken with the user's CPF to start registration.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.pushnotifications

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity

abstract class PushNotificationsActivity : AppCompatActivity() {

    protected val notificationViewModel by viewModels<PushNotificationViewModel> {
        PushNotificationViewModelFactory()
    }

    private val notificationPermissionResult =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val areNotificationsDisabled = !notificationManager.areNotificationsEnabled()

        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU); on older
        // versions disabled notifications are left as they are.
        if (areNotificationsDisabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermissionResult.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    protected fun sendFirebaseToken(cpf: String) {
        notificationViewModel.startFirebaseAuth(cpf)
    }
}
